/*
 * Wraps one inflated size-variant item so callers can reach its child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads inflate the item layout and pass
 * the new tree to bind. bind resolves every required child in a fixed order, then either builds
 * the holder or throws with the name of the first missing id. The holder stores nothing but these
 * references, so it is tied to that one view tree.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class AvailableSizeVariantItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWholeContainer;

  @NonNull
  public final MaterialCardView cvCardContainer;

  @NonNull
  public final AppCompatImageView ivProductSize;

  @NonNull
  public final AppCompatImageView ivSelectedSize;

  @NonNull
  public final LinearLayout llCardContainer;

  @NonNull
  public final AppCompatTextView outOfStockTV;

  @NonNull
  public final RelativeLayout rlContainerControl;

  @NonNull
  public final TextView tvDescriptionSelectedSize;

  @NonNull
  public final TextView tvSizeName;

  private AvailableSizeVariantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWholeContainer, @NonNull MaterialCardView cvCardContainer,
      @NonNull AppCompatImageView ivProductSize, @NonNull AppCompatImageView ivSelectedSize,
      @NonNull LinearLayout llCardContainer, @NonNull AppCompatTextView outOfStockTV,
      @NonNull RelativeLayout rlContainerControl, @NonNull TextView tvDescriptionSelectedSize,
      @NonNull TextView tvSizeName) {
    this.rootView = rootView;
    this.clWholeContainer = clWholeContainer;
    this.cvCardContainer = cvCardContainer;
    this.ivProductSize = ivProductSize;
    this.ivSelectedSize = ivSelectedSize;
    this.llCardContainer = llCardContainer;
    this.outOfStockTV = outOfStockTV;
    this.rlContainerControl = rlContainerControl;
    this.tvDescriptionSelectedSize = tvDescriptionSelectedSize;
    this.tvSizeName = tvSizeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableSizeVariantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableSizeVariantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attach stays false so the call
    // returns the inflated root, which is what bind needs, and not the parent.
    View root = inflater.inflate(R.layout.available_size_variant_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableSizeVariantItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any id is checked.
      ConstraintLayout clWholeContainer = (ConstraintLayout) rootView;

      id = R.id.cv_card_container;
      MaterialCardView cvCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvCardContainer == null) {
        break missingId;
      }

      id = R.id.iv_product_size;
      // The lookups stop at the first gap. If both iv_product_size and tv_size_name are absent,
      // the error names only iv_product_size.
      AppCompatImageView ivProductSize = ViewBindings.findChildViewById(rootView, id);
      if (ivProductSize == null) {
        break missingId;
      }

      id = R.id.iv_selected_size;
      AppCompatImageView ivSelectedSize = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedSize == null) {
        break missingId;
      }

      id = R.id.ll_card_container;
      LinearLayout llCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardContainer == null) {
        break missingId;
      }

      id = R.id.outOfStockTV;
      AppCompatTextView outOfStockTV = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTV == null) {
        break missingId;
      }

      id = R.id.rl_container_control;
      RelativeLayout rlContainerControl = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerControl == null) {
        break missingId;
      }

      id = R.id.tv_description_selected_size;
      TextView tvDescriptionSelectedSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSelectedSize == null) {
        break missingId;
      }

      id = R.id.tv_size_name;
      TextView tvSizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeName == null) {
        break missingId;
      }

      // This is reached only when all eight lookups found a view. rootView is passed twice, once
      // as the private root and once as clWholeContainer.
      return new AvailableSizeVariantItemBinding((ConstraintLayout) rootView, clWholeContainer,
          cvCardContainer, ivProductSize, ivSelectedSize, llCardContainer, outOfStockTV,
          rlContainerControl, tvDescriptionSelectedSize, tvSizeName);
    }
    // id still holds the value set just before the lookup that failed. getResourceName turns it
    // into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning a partly filled holder, so no @NonNull field is ever
    // left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
