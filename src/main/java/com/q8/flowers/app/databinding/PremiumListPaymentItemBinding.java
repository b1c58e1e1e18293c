/*
 * Binds the icon image, lineView, title text and AppCompatRadioButton of one payment-list row to
 * typed fields. Instances come from inflate or bind; bind looks up the four IDs in order and
 * constructs the binding only when all are present, throwing otherwise.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumListPaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView paymentTitleTV;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  private PremiumListPaymentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconIV, @NonNull View lineView, @NonNull TextView paymentTitleTV,
      @NonNull AppCompatRadioButton radioBtn) {
    this.rootView = rootView;
    this.iconIV = iconIV;
    this.lineView = lineView;
    this.paymentTitleTV = paymentTitleTV;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumListPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so layout parameters declared on the row's root are not applied by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumListPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout parameters while the root is added
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.premium_list_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumListPaymentItemBinding bind(@NonNull View rootView) {
    int id;
    // A miss at any of the four lookups jumps past the return with id left at that view's ID; with
    // iconIV and lineView present but paymentTitleTV absent, the error names paymentTitleTV and
    // radioBtn is never searched.
    missingId: {
      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.paymentTitleTV;
      TextView paymentTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTV == null) {
        break missingId;
      }

      id = R.id.radioBtn;
      // The view with this ID must be an AppCompatRadioButton; a view of another class fails the
      // cast at this assignment.
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      return new PremiumListPaymentItemBinding((ConstraintLayout) rootView, iconIV, lineView,
          paymentTitleTV, radioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
