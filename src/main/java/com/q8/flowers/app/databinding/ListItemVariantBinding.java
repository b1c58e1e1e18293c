/*
 * Binds the list_item_variant layout, a LinearLayout root holding a card, an image, an
 * out-of-stock label and name and price texts. The inflate overloads create the views and pass the
 * root to bind. bind looks up five children by id in a fixed order and also stores the root a
 * second time as llCardContainer. Only a complete set produces a binding; otherwise the first
 * absent id is reported.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class ListItemVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvCardContainer;

  @NonNull
  public final AppCompatImageView ivVariant;

  /**
   * The same object as rootView, because bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout llCardContainer;

  @NonNull
  public final AppCompatTextView outOfStockTV;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ListItemVariantBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvCardContainer, @NonNull AppCompatImageView ivVariant,
      @NonNull LinearLayout llCardContainer, @NonNull AppCompatTextView outOfStockTV,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cvCardContainer = cvCardContainer;
    this.ivVariant = ivVariant;
    this.llCardContainer = llCardContainer;
    this.outOfStockTV = outOfStockTV;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params while the
    // LinearLayout stays the returned root. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVariantBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cv_card_container;
      // The lookup order is cv_card_container, iv_variant, outOfStockTV, tv_name, tv_price. If the
      // first three exist and tv_name does not, the error names tv_name.
      MaterialCardView cvCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvCardContainer == null) {
        break missingId;
      }

      id = R.id.iv_variant;
      AppCompatImageView ivVariant = ViewBindings.findChildViewById(rootView, id);
      if (ivVariant == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it leaves id unchanged and cannot trigger the
      // missing-view path. A root of another class throws ClassCastException here.
      LinearLayout llCardContainer = (LinearLayout) rootView;

      id = R.id.outOfStockTV;
      // findChildViewById takes its type from the variable. A view with this id that is not an
      // AppCompatTextView throws ClassCastException rather than returning null.
      AppCompatTextView outOfStockTV = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTV == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every @NonNull field holds a real view.
      return new ListItemVariantBinding((LinearLayout) rootView, cvCardContainer, ivVariant,
          llCardContainer, outOfStockTV, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException whose message ends with the resource name of
    // the last id tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
