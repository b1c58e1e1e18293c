/*
 * Builds a bottom sheet with a phone-number form from its layout resource and gives typed access
 * to its eleven views. Either inflate method creates the view tree and passes the root to bind.
 * bind finds each child by ID and passes them all to the private constructor. If any view is
 * absent, bind throws instead of returning a partly filled object. The form fields, the loading
 * views and the error text all sit under one ConstraintLayout root, returned by getRoot().
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;

public final class PremiumCustomBottomSheetStcPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalised because the name follows the layout ID R.id.VoucherCode that bind looks up, so
   * this field and that ID must stay in step.
   */
  @NonNull
  public final TextInputLayout VoucherCode;

  @NonNull
  public final AppCompatTextView btnPay;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * countryCodeET and countryCodeTIL are found separately. bind does not check that the edit text
   * sits inside the input layout, only that both exist under the root.
   */
  @NonNull
  public final TextInputEditText countryCodeET;

  @NonNull
  public final TextInputLayout countryCodeTIL;

  @NonNull
  public final TextView errorTV;

  @NonNull
  public final ConstraintLayout loadingLayout;

  /**
   * Typed as a plain ProgressBar and found under the ID spin_kit; the field name drops the
   * underscore.
   */
  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final ImageView stcLogo;

  @NonNull
  public final TextInputEditText txtPhoneNumber;

  /**
   * Private, so the only way in is bind, which passes only views it has found.
   */
  private PremiumCustomBottomSheetStcPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout VoucherCode, @NonNull AppCompatTextView btnPay,
      @NonNull TextView cancelBtn, @NonNull LinearLayout contentLayout,
      @NonNull TextInputEditText countryCodeET, @NonNull TextInputLayout countryCodeTIL,
      @NonNull TextView errorTV, @NonNull ConstraintLayout loadingLayout,
      @NonNull ProgressBar spinKit, @NonNull ImageView stcLogo,
      @NonNull TextInputEditText txtPhoneNumber) {
    this.rootView = rootView;
    this.VoucherCode = VoucherCode;
    this.btnPay = btnPay;
    this.cancelBtn = cancelBtn;
    this.contentLayout = contentLayout;
    this.countryCodeET = countryCodeET;
    this.countryCodeTIL = countryCodeTIL;
    this.errorTV = errorTV;
    this.loadingLayout = loadingLayout;
    this.spinKit = spinKit;
    this.stcLogo = stcLogo;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCustomBottomSheetStcPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attachment; the caller adds
    // getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumCustomBottomSheetStcPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets this layout's root rather than parent. Adding
    // the view happens afterwards, which is why a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_custom_bottom_sheet_stc_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumCustomBottomSheetStcPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Eleven lookups run in a fixed order, and the first absent view ends the block, so only that
    // one ID appears in the error even if later views are also absent.
    missingId: {
      id = R.id.VoucherCode;
      TextInputLayout VoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (VoucherCode == null) {
        break missingId;
      }

      id = R.id.btnPay;
      // findChildViewById takes its return type from the variable, so a view of another class
      // under this ID throws ClassCastException at this assignment, not a null.
      AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.countryCodeET;
      TextInputEditText countryCodeET = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeET == null) {
        break missingId;
      }

      id = R.id.countryCodeTIL;
      TextInputLayout countryCodeTIL = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTIL == null) {
        break missingId;
      }

      id = R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The layout ID is spin_kit, so a missing progress bar is reported under that name and not
      // as spinKit.
      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.stcLogo;
      ImageView stcLogo = ViewBindings.findChildViewById(rootView, id);
      if (stcLogo == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextInputEditText txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; another root type
      // throws ClassCastException.
      return new PremiumCustomBottomSheetStcPayBinding((ConstraintLayout) rootView, VoucherCode,
          btnPay, cancelBtn, contentLayout, countryCodeET, countryCodeTIL, errorTV, loadingLayout,
          spinKit, stcLogo, txtPhoneNumber);
    }
    // Reports the ID in its package:id/name form, for example ending in id/txtPhoneNumber if only
    // the phone field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
