/*
 * Binds the country list item layout, whose LinearLayout root doubles as listHolder, and finds its
 * single child TextView txtTitle by id. When txtTitle is absent, bind throws a
 * NullPointerException naming that id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremListItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listHolder;

  @NonNull
  public final TextView txtTitle;

  private PremListItemCountryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listHolder, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.listHolder = listHolder;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremListItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremListItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prem_list_item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremListItemCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // listHolder is the root itself, not a child, so it and getRoot() return the same object.
      // This cast runs before any id is set, so a non-LinearLayout root fails with
      // ClassCastException instead of taking the missing-view path.
      LinearLayout listHolder = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new PremListItemCountryBinding((LinearLayout) rootView, listHolder, txtTitle);
    }
    // Only the txtTitle lookup can leave the block early, so id here is always R.id.txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
