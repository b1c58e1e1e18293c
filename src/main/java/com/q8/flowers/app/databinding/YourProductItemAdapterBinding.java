/*
 * Binds the your_product_item_adapter layout, rooted at a ConstraintLayout, to fields for one
 * order line: a rounded image view and five text views for name, price, quantity, delivery
 * duration and subscription type. Both inflate overloads inflate the layout detached, optionally
 * add the root to the parent, and hand it to bind. bind can also be called alone to wrap a view
 * that is already inflated.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView10;

public final class YourProductItemAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind is generic, so the layout element with this id must be an instance of this
   * app view class.
   */
  @NonNull
  public final RoundRectCornerImageView10 ivImageYourOrder;

  @NonNull
  public final TextView tvYourOrderDeliverDuration;

  @NonNull
  public final TextView tvYourOrderName;

  @NonNull
  public final TextView tvYourOrderPrice;

  @NonNull
  public final TextView tvYourOrderQuantity;

  @NonNull
  public final TextView tvYourOrderSubscriptionType;

  private YourProductItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectCornerImageView10 ivImageYourOrder,
      @NonNull TextView tvYourOrderDeliverDuration, @NonNull TextView tvYourOrderName,
      @NonNull TextView tvYourOrderPrice, @NonNull TextView tvYourOrderQuantity,
      @NonNull TextView tvYourOrderSubscriptionType) {
    this.rootView = rootView;
    this.ivImageYourOrder = ivImageYourOrder;
    this.tvYourOrderDeliverDuration = tvYourOrderDeliverDuration;
    this.tvYourOrderName = tvYourOrderName;
    this.tvYourOrderPrice = tvYourOrderPrice;
    this.tvYourOrderQuantity = tvYourOrderQuantity;
    this.tvYourOrderSubscriptionType = tvYourOrderSubscriptionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YourProductItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the item's root have nothing to be resolved
    // against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourProductItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.your_product_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourProductItemAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The six lookups run in field order. For example, if tv_your_order_price is absent, three
      // lookups succeed, the fourth returns null, and the exception names that price id.
      id = R.id.iv_image_your_order;
      RoundRectCornerImageView10 ivImageYourOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivImageYourOrder == null) {
        break missingId;
      }

      id = R.id.tv_your_order_deliver_duration;
      TextView tvYourOrderDeliverDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvYourOrderDeliverDuration == null) {
        break missingId;
      }

      id = R.id.tv_your_order_name;
      TextView tvYourOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvYourOrderName == null) {
        break missingId;
      }

      id = R.id.tv_your_order_price;
      TextView tvYourOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYourOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_your_order_quantity;
      TextView tvYourOrderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvYourOrderQuantity == null) {
        break missingId;
      }

      id = R.id.tv_your_order_subscription_type;
      TextView tvYourOrderSubscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (tvYourOrderSubscriptionType == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new YourProductItemAdapterBinding((ConstraintLayout) rootView, ivImageYourOrder,
          tvYourOrderDeliverDuration, tvYourOrderName, tvYourOrderPrice, tvYourOrderQuantity,
          tvYourOrderSubscriptionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
