/*
 * Binds the variant-two payment row, rooted at a ConstraintLayout, to a radio button, delete icon,
 * expiry text, option icon and title. inflate creates the row and delegates to bind, which
 * resolves five children in order and throws on the first one missing. paymentVariantTwoLayout is
 * the root itself, so this field and getRoot return the same object.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemPaymentViewVariantTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton checkPaymentMethodRB;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView expireDateText;

  @NonNull
  public final AppCompatImageView paymentOptionIcon;

  @NonNull
  public final TextView paymentOptionTitle;

  /**
   * Not a separate child: bind fills it by casting rootView, so changes made through it apply to
   * the whole row.
   */
  @NonNull
  public final ConstraintLayout paymentVariantTwoLayout;

  private ItemPaymentViewVariantTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checkPaymentMethodRB, @NonNull ImageView deleteIcon,
      @NonNull TextView expireDateText, @NonNull AppCompatImageView paymentOptionIcon,
      @NonNull TextView paymentOptionTitle,
      @NonNull ConstraintLayout paymentVariantTwoLayout) {
    this.rootView = rootView;
    this.checkPaymentMethodRB = checkPaymentMethodRB;
    this.deleteIcon = deleteIcon;
    this.expireDateText = expireDateText;
    this.paymentOptionIcon = paymentOptionIcon;
    this.paymentOptionTitle = paymentOptionTitle;
    this.paymentVariantTwoLayout = paymentVariantTwoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentViewVariantTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so the caller must attach
    // and size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentViewVariantTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_view_variant_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentViewVariantTwoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.checkPaymentMethodRB;
      RadioButton checkPaymentMethodRB = ViewBindings.findChildViewById(rootView, id);
      if (checkPaymentMethodRB == null) {
        break missingId;
      }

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

      id = R.id.paymentOptionIcon;
      // The declared type must match the view in the layout; a mismatched class throws
      // ClassCastException at this assignment rather than producing the missing-view error.
      AppCompatImageView paymentOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionIcon == null) {
        break missingId;
      }

      id = R.id.paymentOptionTitle;
      TextView paymentOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionTitle == null) {
        break missingId;
      }

      // Taken only after all five lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout paymentVariantTwoLayout = (ConstraintLayout) rootView;

      return new ItemPaymentViewVariantTwoBinding((ConstraintLayout) rootView,
          checkPaymentMethodRB, deleteIcon, expireDateText, paymentOptionIcon, paymentOptionTitle,
          paymentVariantTwoLayout);
    }
    // Reached only through a break. For example, a layout lacking expireDateText leaves id as
    // R.id.expireDateText and the message names that resource, while paymentOptionIcon and
    // paymentOptionTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
