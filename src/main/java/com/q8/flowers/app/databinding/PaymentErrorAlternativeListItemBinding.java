/*
 * Binds a list item layout whose LinearLayout root holds one ImageView, alternative_payment_icon.
 * inflate builds R.layout.payment_error_alternative_list_item and passes the root to bind. bind
 * throws NullPointerException naming the id if the icon is missing, and ClassCastException if the
 * root is not a LinearLayout.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PaymentErrorAlternativeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alternativePaymentIcon;

  private PaymentErrorAlternativeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alternativePaymentIcon) {
    this.rootView = rootView;
    this.alternativePaymentIcon = alternativePaymentIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentErrorAlternativeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentErrorAlternativeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after a detached inflate keeps the item root as the returned view; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.payment_error_alternative_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentErrorAlternativeListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.alternative_payment_icon;
      ImageView alternativePaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (alternativePaymentIcon == null) {
        break missingId;
      }

      return new PaymentErrorAlternativeListItemBinding((LinearLayout) rootView,
          alternativePaymentIcon);
    }
    // Only a failed lookup reaches this point, so the message always names
    // alternative_payment_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
