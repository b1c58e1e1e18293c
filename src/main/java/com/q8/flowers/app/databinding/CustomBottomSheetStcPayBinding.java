/*
 * Binds the custom_bottom_sheet_stc_pay layout, with a ConstraintLayout root, to twelve typed view
 * fields. These cover the phone number and country code inputs, the VoucherCode layout, pay and
 * cancel controls, an error text, the content and loading containers, a spinner and a logo. Both
 * inflate methods feed the inflated tree to bind, and bind can also take a root that is already
 * inflated. bind checks each view in a fixed order and throws a NullPointerException with the
 * resource name of the first one absent, so a returned instance never holds a null field.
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

public final class CustomBottomSheetStcPayBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is read only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field name starts with a capital letter to match the layout id VoucherCode, which the lookup
   * in bind uses unchanged.
   */
  @NonNull
  public final TextInputLayout VoucherCode;

  @NonNull
  public final AppCompatTextView btnPay;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextInputEditText countryCodeET;

  @NonNull
  public final TextInputLayout countryCodeLayout;

  @NonNull
  public final TextView errorTV;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final LinearLayout rollerView;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final ImageView stcLogo;

  @NonNull
  public final TextInputEditText txtPhoneNumber;

  /**
   * Private: the only caller is bind, after all twelve lookups succeeded, so every argument is
   * non-null here.
   */
  private CustomBottomSheetStcPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout VoucherCode, @NonNull AppCompatTextView btnPay,
      @NonNull TextView cancelBtn, @NonNull LinearLayout contentLayout,
      @NonNull TextInputEditText countryCodeET, @NonNull TextInputLayout countryCodeLayout,
      @NonNull TextView errorTV, @NonNull ConstraintLayout loadingLayout,
      @NonNull LinearLayout rollerView, @NonNull ProgressBar spinKit, @NonNull ImageView stcLogo,
      @NonNull TextInputEditText txtPhoneNumber) {
    this.rootView = rootView;
    this.VoucherCode = VoucherCode;
    this.btnPay = btnPay;
    this.cancelBtn = cancelBtn;
    this.contentLayout = contentLayout;
    this.countryCodeET = countryCodeET;
    this.countryCodeLayout = countryCodeLayout;
    this.errorTV = errorTV;
    this.loadingLayout = loadingLayout;
    this.rollerView = rollerView;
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
  public static CustomBottomSheetStcPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetStcPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false here so that the parent only supplies layout params; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_stc_pay, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing view throws while the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetStcPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first lookup that returns null breaks out, leaving id on that view. For example, if
    // VoucherCode, btnPay and cancelBtn are found but contentLayout is not, id is
    // R.id.contentLayout.
    missingId: {
      id = R.id.VoucherCode;
      // findChildViewById searches below rootView but never matches rootView itself. It returns
      // null if rootView is not a ViewGroup, so in that case the VoucherCode lookup fails first.
      TextInputLayout VoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (VoucherCode == null) {
        break missingId;
      }

      id = R.id.btnPay;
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

      id = R.id.countryCodeLayout;
      TextInputLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLayout == null) {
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

      id = R.id.rollerView;
      LinearLayout rollerView = ViewBindings.findChildViewById(rootView, id);
      if (rollerView == null) {
        break missingId;
      }

      // Layout id spin_kit maps to the field spinKit; the lookup uses the layout's id.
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

      // Reached only after all twelve lookups returned views. The cast throws ClassCastException
      // if the view given to bind is not a ConstraintLayout.
      return new CustomBottomSheetStcPayBinding((ConstraintLayout) rootView, VoucherCode, btnPay,
          cancelBtn, contentLayout, countryCodeET, countryCodeLayout, errorTV, loadingLayout,
          rollerView, spinKit, stcLogo, txtPhoneNumber);
    }
    // Converts the failing numeric id into its package:id/entry name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
