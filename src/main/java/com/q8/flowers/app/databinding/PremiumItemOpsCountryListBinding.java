/*
 * Binds the country list item layout: a CardView (fNameView), a FrameLayout (imageContainer), two
 * RoundRectCornerImageView10 views (itemIV and shadowIV), a TextView (itemNameTV) and a
 * LinearLayout (shadowView), all under a ConstraintLayout root. The inflate overloads produce a
 * root and pass it to bind. bind checks the six ids one after another and builds the binding only
 * when all of them resolve. Any missing id ends in a NullPointerException, so a returned binding
 * always has all six references set.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class PremiumItemOpsCountryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView fNameView;

  @NonNull
  public final FrameLayout imageContainer;

  /**
   * itemIV and shadowIV share a type but come from different ids, R.id.itemIV and R.id.shadowIV,
   * so they are separate view instances.
   */
  @NonNull
  public final RoundRectCornerImageView10 itemIV;

  @NonNull
  public final TextView itemNameTV;

  @NonNull
  public final RoundRectCornerImageView10 shadowIV;

  @NonNull
  public final LinearLayout shadowView;

  private PremiumItemOpsCountryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView fNameView, @NonNull FrameLayout imageContainer,
      @NonNull RoundRectCornerImageView10 itemIV, @NonNull TextView itemNameTV,
      @NonNull RoundRectCornerImageView10 shadowIV, @NonNull LinearLayout shadowView) {
    this.rootView = rootView;
    this.fNameView = fNameView;
    this.imageContainer = imageContainer;
    this.itemIV = itemIV;
    this.itemNameTV = itemNameTV;
    this.shadowIV = shadowIV;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumItemOpsCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumItemOpsCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching LayoutParams, and false defers attaching to the
    // explicit addView. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_item_ops_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumItemOpsCountryListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    // The checks run fNameView, imageContainer, itemIV, itemNameTV, shadowIV, shadowView. id holds
    // the latest id tried, so only the first missing one is reported. For example, with both
    // itemIV and shadowView absent, the message names itemIV.
    missingId: {
      id = R.id.fNameView;
      CardView fNameView = ViewBindings.findChildViewById(rootView, id);
      if (fNameView == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.shadowIV;
      RoundRectCornerImageView10 shadowIV = ViewBindings.findChildViewById(rootView, id);
      if (shadowIV == null) {
        break missingId;
      }

      id = R.id.shadowView;
      LinearLayout shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PremiumItemOpsCountryListBinding((ConstraintLayout) rootView, fNameView,
          imageContainer, itemIV, itemNameTV, shadowIV, shadowView);
    }
    // Converts the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
