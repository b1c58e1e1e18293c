/*
 * Binds the views of the custom_bottom_sheet_premium_password_update layout, whose root is a
 * LinearLayout, to typed final fields. Callers can then reach the three password inputs, their
 * TextInputLayouts, the progress bar, the explanation text and the update and close controls
 * without looking each one up by id. Both inflate methods end in bind, and a root that is already
 * inflated can go to bind directly. bind looks up eleven views in a fixed order and stops at the
 * first one that is absent, naming it in a NullPointerException. Because the constructor is
 * private, every instance comes out of bind with all fields non-null.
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

public final class CustomBottomSheetPremiumPasswordUpdateBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to LinearLayout, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextInputLayout confirmPwdTIL;

  @NonNull
  public final TextInputEditText edtConfirmPwd;

  @NonNull
  public final TextInputEditText edtCurrentPwd;

  @NonNull
  public final TextInputEditText edtNewPwd;

  @NonNull
  public final ProgressBar markerProgress;

  @NonNull
  public final TextInputLayout newPWDTIL;

  @NonNull
  public final ConstraintLayout parentFrameLayout;

  @NonNull
  public final TextInputLayout pwdTIL;

  @NonNull
  public final TextView textExplTV;

  @NonNull
  public final AppCompatTextView updateBtn;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * it only stores references and does no lookups of its own.
   */
  private CustomBottomSheetPremiumPasswordUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextInputLayout confirmPwdTIL,
      @NonNull TextInputEditText edtConfirmPwd, @NonNull TextInputEditText edtCurrentPwd,
      @NonNull TextInputEditText edtNewPwd, @NonNull ProgressBar markerProgress,
      @NonNull TextInputLayout newPWDTIL, @NonNull ConstraintLayout parentFrameLayout,
      @NonNull TextInputLayout pwdTIL, @NonNull TextView textExplTV,
      @NonNull AppCompatTextView updateBtn) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmPwdTIL = confirmPwdTIL;
    this.edtConfirmPwd = edtConfirmPwd;
    this.edtCurrentPwd = edtCurrentPwd;
    this.edtNewPwd = edtNewPwd;
    this.markerProgress = markerProgress;
    this.newPWDTIL = newPWDTIL;
    this.parentFrameLayout = parentFrameLayout;
    this.pwdTIL = pwdTIL;
    this.textExplTV = textExplTV;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; this root is what a caller places in a sheet or
    // dialog.
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetPremiumPasswordUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetPremiumPasswordUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is fixed to false lets the inflater size the root from
    // the parent's layout params, and leaves attaching to the step below.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_premium_password_update, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetPremiumPasswordUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps straight past the constructor call with id still holding the
    // failing id. For example, if closeButton is found but confirmPwdTIL is not, id equals
    // R.id.confirmPwdTIL when the block is left.
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // when rootView is not a ViewGroup, so in that case this first lookup already fails.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmPwdTIL;
      TextInputLayout confirmPwdTIL = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdTIL == null) {
        break missingId;
      }

      id = R.id.edtConfirmPwd;
      TextInputEditText edtConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPwd == null) {
        break missingId;
      }

      id = R.id.edtCurrentPwd;
      TextInputEditText edtCurrentPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentPwd == null) {
        break missingId;
      }

      id = R.id.edtNewPwd;
      TextInputEditText edtNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPwd == null) {
        break missingId;
      }

      // The layout id is marker_progress while the field is markerProgress; the lookup must use
      // the layout's id.
      id = R.id.marker_progress;
      ProgressBar markerProgress = ViewBindings.findChildViewById(rootView, id);
      if (markerProgress == null) {
        break missingId;
      }

      id = R.id.newPWDTIL;
      TextInputLayout newPWDTIL = ViewBindings.findChildViewById(rootView, id);
      if (newPWDTIL == null) {
        break missingId;
      }

      id = R.id.parentFrameLayout;
      ConstraintLayout parentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentFrameLayout == null) {
        break missingId;
      }

      id = R.id.pwdTIL;
      TextInputLayout pwdTIL = ViewBindings.findChildViewById(rootView, id);
      if (pwdTIL == null) {
        break missingId;
      }

      id = R.id.textExplTV;
      TextView textExplTV = ViewBindings.findChildViewById(rootView, id);
      if (textExplTV == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      AppCompatTextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new CustomBottomSheetPremiumPasswordUpdateBinding((LinearLayout) rootView, closeButton,
          confirmPwdTIL, edtConfirmPwd, edtCurrentPwd, edtNewPwd, markerProgress, newPWDTIL,
          parentFrameLayout, pwdTIL, textExplTV, updateBtn);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
