/*
 * Binds the item_new_country_list layout, a ConstraintLayout root, to typed references for a
 * CardView, a LinearLayout, a RoundRectCornerImageView10 and a TextView. inflate builds the layout
 * and passes the root to bind; bind looks up the four children in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView10;

public final class ItemNewCountryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView fNameView;

  @NonNull
  public final LinearLayout imageContainer;

  /**
   * Declared as the project's own view class; bind assigns the lookup result to this type, so the
   * layout must use that class for this ID.
   */
  @NonNull
  public final RoundRectCornerImageView10 itemIV;

  @NonNull
  public final TextView itemNameTV;

  private ItemNewCountryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView fNameView, @NonNull LinearLayout imageContainer,
      @NonNull RoundRectCornerImageView10 itemIV, @NonNull TextView itemNameTV) {
    this.rootView = rootView;
    this.fNameView = fNameView;
    this.imageContainer = imageContainer;
    this.itemIV = itemIV;
    this.itemNameTV = itemNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated item root, not parent, is returned to bind; parent only
    // lends layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCountryListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last ID tried.
    int id;
    missingId: {
      id = R.id.fNameView;
      // The ID name fNameView is also used by the time slot layout; the search is limited to this
      // root's descendants, so only this item's card is found.
      CardView fNameView = ViewBindings.findChildViewById(rootView, id);
      if (fNameView == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.itemIV;
      RoundRectCornerImageView10 itemIV = ViewBindings.findChildViewById(rootView, id);
      if (itemIV == null) {
        break missingId;
      }

      id = R.id.itemNameTV;
      TextView itemNameTV = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTV == null) {
        break missingId;
      }

      return new ItemNewCountryListBinding((ConstraintLayout) rootView, fNameView, imageContainer,
          itemIV, itemNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if itemNameTV is missing, the first three lookups passed and id holds
    // R.id.itemNameTV for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
