/*
 * Binds the subscription variant of an order list item, whose root is a LinearLayout holding a
 * rounded product image and a style text. inflate forwards the inflated root to bind. bind finds
 * both children by id and throws a NullPointerException naming the first one missing.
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
import com.q8.flowers.app.customViews.RoundRectCornerImageView;

public final class OrderListItemSubscriptionBinding implements ViewBinding {
  /**
   * Unlike the other item bindings, the root here is a LinearLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectCornerImageView proImageSub;

  @NonNull
  public final TextView subStyleText;

  private OrderListItemSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectCornerImageView proImageSub, @NonNull TextView subStyleText) {
    this.rootView = rootView;
    this.proImageSub = proImageSub;
    this.subStyleText = subStyleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_list_item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast at construction throws ClassCastException otherwise,
   * but only after both lookups succeed.
   */
  @NonNull
  public static OrderListItemSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // proImageSub is looked up first, so if both ids are absent the error names proImageSub.
    missingId: {
      id = R.id.proImageSub;
      RoundRectCornerImageView proImageSub = ViewBindings.findChildViewById(rootView, id);
      if (proImageSub == null) {
        break missingId;
      }

      id = R.id.subStyleText;
      TextView subStyleText = ViewBindings.findChildViewById(rootView, id);
      if (subStyleText == null) {
        break missingId;
      }

      return new OrderListItemSubscriptionBinding((LinearLayout) rootView, proImageSub,
          subStyleText);
    }
    // Reached only via break, with id set to the lookup that returned null; getResourceName gives
    // its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
