/*
 * Builds the card-details sheet from its layout resource and gives typed access to its twelve
 * views. These include a CardInput field and text inputs for the expiry date and CVV. inflate
 * creates the view tree and passes the root to bind. bind looks up each view by ID, in a fixed
 * order, under a LinearLayout root. It throws on the first one it cannot find, so every field of a
 * returned instance is non-null. One of the twelve views uses the project's own CardInput class,
 * so the layout must declare that exact class under its ID.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils.CardInput;

public final class PremiumCustomSheetCheckoutCardDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnPay;

  /**
   * Typed as the project's CardInput view. The view under R.id.cardInputText must be a CardInput
   * or a subclass of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final CardInput cardInputText;

  /**
   * Only the TextInputLayout for email is kept; no field refers to its edit text.
   */
  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout parentFrameLayout;

  @NonNull
  public final LinearLayout savedCardLayout;

  /**
   * Found under the ID spin_kit; the field name drops the underscore.
   */
  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final TextInputEditText txtCVV;

  @NonNull
  public final TextInputEditText txtExpDate;

  /**
   * Private, and it takes thirteen arguments: the root plus the twelve views bind has found.
   */
  private PremiumCustomSheetCheckoutCardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnPay, @NonNull CardInput cardInputText,
      @NonNull TextInputLayout emailTIL, @NonNull NestedScrollView nestedScrollView,
      @NonNull FrameLayout parentFrameLayout, @NonNull LinearLayout savedCardLayout,
      @NonNull ProgressBar spinKit, @NonNull SwitchCompat toggleSwitch,
      @NonNull TextInputEditText txtCVV, @NonNull TextInputEditText txtExpDate) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.cardInputText = cardInputText;
    this.emailTIL = emailTIL;
    this.nestedScrollView = nestedScrollView;
    this.parentFrameLayout = parentFrameLayout;
    this.savedCardLayout = savedCardLayout;
    this.spinKit = spinKit;
    this.toggleSwitch = toggleSwitch;
    this.txtCVV = txtCVV;
    this.txtExpDate = txtExpDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCustomSheetCheckoutCardDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumCustomSheetCheckoutCardDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives this layout's root and not parent. For
    // attachToParent true, parent must be non-null because it is added afterwards.
    View root = inflater.inflate(R.layout.premium_custom_sheet_checkout_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumCustomSheetCheckoutCardDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Twelve lookups run in a fixed order, and the first absent view ends the block. If both
    // txtCVV and txtExpDate are absent, only txtCVV is reported.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPay;
      AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cardInputText;
      // The generic return of findChildViewById is cast on assignment. A view of another class
      // under this ID throws ClassCastException here, not a null.
      CardInput cardInputText = ViewBindings.findChildViewById(rootView, id);
      if (cardInputText == null) {
        break missingId;
      }

      id = R.id.emailTIL;
      TextInputLayout emailTIL = ViewBindings.findChildViewById(rootView, id);
      if (emailTIL == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.parentFrameLayout;
      FrameLayout parentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentFrameLayout == null) {
        break missingId;
      }

      id = R.id.savedCardLayout;
      LinearLayout savedCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedCardLayout == null) {
        break missingId;
      }

      // The same spin_kit ID is looked up here, scoped to this layout's own root.
      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.txtCVV;
      TextInputEditText txtCVV = ViewBindings.findChildViewById(rootView, id);
      if (txtCVV == null) {
        break missingId;
      }

      id = R.id.txtExpDate;
      TextInputEditText txtExpDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpDate == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; another root type throws
      // ClassCastException.
      return new PremiumCustomSheetCheckoutCardDetailsBinding((LinearLayout) rootView, bottomLayout,
          btnCancel, btnPay, cardInputText, emailTIL, nestedScrollView, parentFrameLayout,
          savedCardLayout, spinKit, toggleSwitch, txtCVV, txtExpDate);
    }
    // Reports the ID in package:id/name form, for example ending in id/toggleSwitch if only the
    // switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
