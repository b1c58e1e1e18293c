/*
 * Binds the item-name and price text views of one order-item row, created by inflating its layout
 * or by binding an existing view. inflate delegates to bind, which finds both views before
 * building the object.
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

public final class PremiumListOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNameTV;

  @NonNull
  public final TextView priceTV;

  private PremiumListOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNameTV, @NonNull TextView priceTV) {
    this.rootView = rootView;
    this.itemNameTV = itemNameTV;
    this.priceTV = priceTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumListOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumListOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added with addView right after inflating; a null
    // parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.premium_list_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumListOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // itemNameTV is looked up before priceTV, so if both are missing the exception names only
    // itemNameTV.
    missingId: {
      id = R.id.itemNameTV;
      TextView itemNameTV = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      return new PremiumListOrderItemBinding((ConstraintLayout) rootView, itemNameTV, priceTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of the missing ID rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
