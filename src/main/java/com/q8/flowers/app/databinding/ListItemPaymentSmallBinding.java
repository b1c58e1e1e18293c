/*
 * Binds the compact payment row, whose only required child is the payment-method image inside a
 * FrameLayout root. inflate builds the tree and calls bind. bind returns a holder once that image
 * is found, or throws with the image's resource name.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

/**
 * A holder of two final views, created only through bind.
 */
public final class ListItemPaymentSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPaymentMethod;

  private ListItemPaymentSmallBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPaymentMethod) {
    this.rootView = rootView;
    this.ivPaymentMethod = ivPaymentMethod;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that attaching happens only through the explicit addView when the flag is
    // set.
    View root = inflater.inflate(R.layout.list_item_payment_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentSmallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // With a single required view, the only possible reported ID is iv_payment_method.
    missingId: {
      id = R.id.iv_payment_method;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      // Unlike the larger rows, this layout's root must be a FrameLayout, and a different root
      // type fails at this cast.
      return new ListItemPaymentSmallBinding((FrameLayout) rootView, ivPaymentMethod);
    }
    // Builds the message from the resource name so the missing view is identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
