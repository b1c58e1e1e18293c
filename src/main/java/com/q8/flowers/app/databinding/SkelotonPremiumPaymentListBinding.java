/*
 * Binds the skeloton_premium_payment_list layout to typed fields: a ConstraintLayout root and four
 * required children. The inflate overloads build the tree from the layout and pass its root to
 * bind. bind returns an instance once every child is found, or throws naming the first missing id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class SkelotonPremiumPaymentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconIV;

  /**
   * lineView and paymentTitleTV are typed only as View, so any view class under those ids is
   * accepted and callers must cast before using type-specific methods.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View paymentTitleTV;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  /**
   * Private and called only from bind, so every field is non-null.
   */
  private SkelotonPremiumPaymentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconIV, @NonNull View lineView, @NonNull View paymentTitleTV,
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
  public static SkelotonPremiumPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkelotonPremiumPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; addView below attaches, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.skeloton_premium_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkelotonPremiumPaymentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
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
      View paymentTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTV == null) {
        break missingId;
      }

      id = R.id.radioBtn;
      // The assignment casts the found view to AppCompatRadioButton; a view of another class under
      // this id throws ClassCastException.
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SkelotonPremiumPaymentListBinding((ConstraintLayout) rootView, iconIV, lineView,
          paymentTitleTV, radioBtn);
    }
    // Example: with iconIV present but lineView missing, id is R.id.lineView, so the message names
    // that id in the form package:id/lineView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
