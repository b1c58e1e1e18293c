/*
 * Binds the postal code list item layout, a ConstraintLayout root holding two TextViews and an
 * arrow ImageView. Both inflate overloads create the tree from
 * R.layout.prem_list_item_postal_code_list and pass its root to bind. bind returns a binding only
 * when all three children are found, and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremListItemPostalCodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final ImageView rightArrowICon;

  @NonNull
  public final TextView titleTV;

  private PremListItemPostalCodeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTV, @NonNull ImageView rightArrowICon,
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
  public static PremListItemPostalCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremListItemPostalCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind is given the layout root rather than parent.
    View root = inflater.inflate(R.layout.prem_list_item_postal_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremListItemPostalCodeListBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order descriptionTV, rightArrowICon, titleTV, and the block is
    // left at the first null.
    missingId: {
      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.rightArrowICon;
      ImageView rightArrowICon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowICon == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reaching this constructor call means all three lookups returned views; the root is then
      // cast to ConstraintLayout.
      return new PremListItemPostalCodeListBinding((ConstraintLayout) rootView, descriptionTV,
          rightArrowICon, titleTV);
    }
    // For a layout that lacks titleTV but has the other two views, id is R.id.titleTV here and the
    // message ends with id/titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
