/*
 * Binds the postal-code list row: a title, a description and an arrow icon under a
 * ConstraintLayout root. The inflate overloads create the views and forward the root to bind. bind
 * resolves the three children by ID and fails on the first one that is absent, reporting its
 * resource name.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ListItemPostalCodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final AppCompatImageView rightArrowICon;

  @NonNull
  public final TextView titleTV;

  private ListItemPostalCodeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTV, @NonNull AppCompatImageView rightArrowICon,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.descriptionTV = descriptionTV;
    this.rightArrowICon = rightArrowICon;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPostalCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent layout params, so callers that need those use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPostalCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the row root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.list_item_postal_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPostalCodeListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // IDs are tried in the order descriptionTV, rightArrowICon, titleTV. With only titleTV
    // missing, id ends as R.id.titleTV after the first two succeed.
    missingId: {
      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.rightArrowICon;
      // Typed as AppCompatImageView, so the view under this ID must be that class or a subclass.
      AppCompatImageView rightArrowICon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowICon == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ListItemPostalCodeListBinding((ConstraintLayout) rootView, descriptionTV,
          rightArrowICon, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
