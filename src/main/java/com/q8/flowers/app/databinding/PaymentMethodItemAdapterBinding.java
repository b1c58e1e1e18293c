/*
 * Binds a payment method row: a ConstraintLayout root, two image views, a radio button and two
 * text views, along with a LinearLayout. Unlike the other bindings here, bind does not look up
 * clContainerPaymentMethod by id. It is the root itself, so that field and getRoot return the same
 * object. bind checks the other six ids in order and names the first missing one in a
 * NullPointerException.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PaymentMethodItemAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so padding, listeners or visibility set through it apply to the
   * whole row.
   */
  @NonNull
  public final ConstraintLayout clContainerPaymentMethod;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView expireDateText;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final RadioButton rbCheckPaymentMethod;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView tvPaymentMethodName;

  private PaymentMethodItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerPaymentMethod, @NonNull ImageView deleteIcon,
      @NonNull TextView expireDateText, @NonNull ImageView ivPaymentMethod,
      @NonNull RadioButton rbCheckPaymentMethod, @NonNull LinearLayout textLayout,
      @NonNull TextView tvPaymentMethodName) {
    this.rootView = rootView;
    this.clContainerPaymentMethod = clContainerPaymentMethod;
    this.deleteIcon = deleteIcon;
    this.expireDateText = expireDateText;
    this.ivPaymentMethod = ivPaymentMethod;
    this.rbCheckPaymentMethod = rbCheckPaymentMethod;
    this.textLayout = textLayout;
    this.tvPaymentMethodName = tvPaymentMethodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after a detached inflate returns the row root, not the parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.payment_method_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast comes before id is set, so a root of the wrong type throws ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout clContainerPaymentMethod = (ConstraintLayout) rootView;

      // From here on, each id is searched only among the root's descendants, never the root
      // itself.
      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.expireDateText;
      TextView expireDateText = ViewBindings.findChildViewById(rootView, id);
      if (expireDateText == null) {
        break missingId;
      }

      id = R.id.iv_payment_method;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rb_check_payment_method;
      RadioButton rbCheckPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_name;
      TextView tvPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodName == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as clContainerPaymentMethod.
      return new PaymentMethodItemAdapterBinding((ConstraintLayout) rootView,
          clContainerPaymentMethod, deleteIcon, expireDateText, ivPaymentMethod,
          rbCheckPaymentMethod, textLayout, tvPaymentMethodName);
    }
    // Example: if rb_check_payment_method is missing, id holds that id here, so the message names
    // it, and textLayout and tv_payment_method_name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
