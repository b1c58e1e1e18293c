/*
 * Binds the product_added_with_free_delivery_view layout, rooted at a FrameLayout, to typed fields
 * for its animation, buttons, free-delivery progress view, guideline, texts and shadow. Both
 * inflate methods inflate the layout detached, attach it only on request, and then call bind,
 * which can also be given an existing root directly. bind finds nine children by id in a set order
 * and builds the holder only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id. cartViewFrameLayout is never looked up,
 * because it is the root itself.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.q8.flowers.app.R;
import com.q8.flowers.app.presentation.cart.FreeDeliveryProgressView;

public final class ProductAddedWithFreeDeliveryViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final FrameLayout cartViewFrameLayout;

  @NonNull
  public final AppCompatTextView continueBtn;

  @NonNull
  public final FreeDeliveryProgressView freeDeliveryView;

  /**
   * Guideline extends View, so it is required and looked up by id like the visible children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView itemsAdded;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView subTotalPrice;

  @NonNull
  public final AppCompatTextView viewCartBtn;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ProductAddedWithFreeDeliveryViewBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout cartViewFrameLayout,
      @NonNull AppCompatTextView continueBtn, @NonNull FreeDeliveryProgressView freeDeliveryView,
      @NonNull Guideline guideline, @NonNull TextView itemsAdded, @NonNull View shadow,
      @NonNull TextView subTotal, @NonNull TextView subTotalPrice,
      @NonNull AppCompatTextView viewCartBtn) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cartViewFrameLayout = cartViewFrameLayout;
    this.continueBtn = continueBtn;
    this.freeDeliveryView = freeDeliveryView;
    this.guideline = guideline;
    this.itemsAdded = itemsAdded;
    this.shadow = shadow;
    this.subTotal = subTotal;
    this.subTotalPrice = subTotalPrice;
    this.viewCartBtn = viewCartBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAddedWithFreeDeliveryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, which leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAddedWithFreeDeliveryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because LayoutInflater.inflate would otherwise return the
    // parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.product_added_with_free_delivery_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAddedWithFreeDeliveryViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both animationView and viewCartBtn reports
      // animationView.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Unchecked cast taken before the remaining lookups; a root of another type throws
      // ClassCastException instead of the missing-view error.
      FrameLayout cartViewFrameLayout = (FrameLayout) rootView;

      id = R.id.continueBtn;
      AppCompatTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.freeDeliveryView;
      FreeDeliveryProgressView freeDeliveryView = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.itemsAdded;
      TextView itemsAdded = ViewBindings.findChildViewById(rootView, id);
      if (itemsAdded == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.subTotal;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.subTotalPrice;
      TextView subTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (subTotalPrice == null) {
        break missingId;
      }

      id = R.id.viewCartBtn;
      AppCompatTextView viewCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewCartBtn == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as cartViewFrameLayout, so both fields
      // refer to the same view.
      return new ProductAddedWithFreeDeliveryViewBinding((FrameLayout) rootView, animationView,
          cartViewFrameLayout, continueBtn, freeDeliveryView, guideline, itemsAdded, shadow,
          subTotal, subTotalPrice, viewCartBtn);
    }
    // id still holds whichever lookup failed; its resource name, such as package:id/subTotal, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
