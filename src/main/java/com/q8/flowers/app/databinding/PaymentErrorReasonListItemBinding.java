/*
 * Binds a list item with a ConstraintLayout root and two text views, dot_tv and reason_text.
 * inflate builds R.layout.payment_error_reason_list_item and calls bind. bind looks the ids up in
 * that order, so if both are missing the exception names dot_tv. A root that is not a
 * ConstraintLayout fails at the cast with ClassCastException.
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

public final class PaymentErrorReasonListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dotTv;

  @NonNull
  public final TextView reasonText;

  private PaymentErrorReasonListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dotTv, @NonNull TextView reasonText) {
    this.rootView = rootView;
    this.dotTv = dotTv;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentErrorReasonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, which suits callers that add the item themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentErrorReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.payment_error_reason_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentErrorReasonListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dot_tv;
      TextView dotTv = ViewBindings.findChildViewById(rootView, id);
      if (dotTv == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself can never match
      // either id.
      return new PaymentErrorReasonListItemBinding((ConstraintLayout) rootView, dotTv, reasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
