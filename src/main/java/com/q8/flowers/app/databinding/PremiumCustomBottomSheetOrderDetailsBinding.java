/*
 * Builds the order-details bottom sheet from its layout resource and gives typed access to its
 * views. Either inflate method creates the view tree and passes the root to bind. bind looks up
 * five child views by ID and keeps them, together with the LinearLayout root, in final fields.
 * bind creates an instance only after every lookup has succeeded, so a caller holding one can use
 * each field without a null check.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumCustomBottomSheetOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView orderDetailsRV;

  /**
   * Like the other public view fields, this one is set once in the constructor and is final, so it
   * always refers to the view that bind found.
   */
  @NonNull
  public final FrameLayout parentFrameLayout;

  @NonNull
  public final TextView titleTV;

  /**
   * Private, so instances come only from bind, after it has found every view it passes in.
   */
  private PremiumCustomBottomSheetOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView orderDetailsRV, @NonNull FrameLayout parentFrameLayout,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.nestedScrollView = nestedScrollView;
    this.orderDetailsRV = orderDetailsRV;
    this.parentFrameLayout = parentFrameLayout;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCustomBottomSheetOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached
    // anywhere, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumCustomBottomSheetOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, even when attachToParent is true, so the returned view is
    // this layout's own root and not parent. bind needs that root. The view is added by hand only
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_custom_bottom_sheet_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumCustomBottomSheetOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when several views are absent.
      // closeButton is checked first.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.orderDetailsRV;
      RecyclerView orderDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRV == null) {
        break missingId;
      }

      id = R.id.parentFrameLayout;
      FrameLayout parentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentFrameLayout == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new PremiumCustomBottomSheetOrderDetailsBinding((LinearLayout) rootView, closeButton,
          nestedScrollView, orderDetailsRV, parentFrameLayout, titleTV);
    }
    // getResourceName turns the int ID into its full package:id/name form, so if only the title is
    // absent the message ends in id/titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
