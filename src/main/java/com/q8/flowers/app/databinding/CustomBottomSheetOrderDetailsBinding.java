/*
 * Binds the custom_bottom_sheet_order_details layout, exposing a NestedScrollView, a RecyclerView
 * and a title TextView under a ConstraintLayout root. inflate produces the view tree and calls
 * bind. bind checks each id under the root in turn and builds the binding only when all three are
 * present. If one is absent, bind throws a NullPointerException with that view's resource name.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class CustomBottomSheetOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView orderDetailsRV;

  @NonNull
  public final TextView titleTV;

  private CustomBottomSheetOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView orderDetailsRV,
      @NonNull TextView titleTV) {
    // Fields are final and set only here, so a binding keeps pointing at the same views for its
    // whole life, even if the layout is later changed at runtime.
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.orderDetailsRV = orderDetailsRV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_* attributes, because the inflater has no
    // container to generate layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the root view. Attaching is done by the explicit
    // addView, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The three lookups run in field order. Each null result jumps past the return, and id records
    // which lookup failed.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.orderDetailsRV;
      // findChildViewById infers the target type from this assignment, so a view with this id that
      // is not a RecyclerView fails with ClassCastException rather than returning null.
      RecyclerView orderDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // has another type.
      return new CustomBottomSheetOrderDetailsBinding((ConstraintLayout) rootView, nestedScrollView,
          orderDetailsRV, titleTV);
    }
    // The numeric id is converted to its resource name so the exception identifies the missing
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
