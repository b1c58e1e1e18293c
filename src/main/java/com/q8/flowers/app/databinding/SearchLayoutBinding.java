/*
 * Binds the search layout, whose root is a MaterialCardView, to typed references for its
 * LinearLayout container and its AppCompatEditText. inflate builds the view tree from
 * R.layout.search_layout and passes the root to bind, which looks up the two children in order and
 * either returns a complete binding or throws naming the absent view.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout searchCardView;

  @NonNull
  public final AppCompatEditText searchTxt;

  private SearchLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout searchCardView, @NonNull AppCompatEditText searchTxt) {
    this.rootView = rootView;
    this.searchCardView = searchCardView;
    this.searchTxt = searchTxt;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is added after inflation
      // so bind gets the card view itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.searchCardView;
      LinearLayout searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.searchTxt;
      AppCompatEditText searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a MaterialCardView; a different root type
      // fails here, after both lookups have succeeded.
      return new SearchLayoutBinding((MaterialCardView) rootView, searchCardView, searchTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
