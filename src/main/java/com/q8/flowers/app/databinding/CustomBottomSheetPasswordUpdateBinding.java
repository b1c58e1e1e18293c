/*
 * Binds the custom_bottom_sheet_password_update layout to ten typed fields: a close ImageView,
 * three TextInputLayouts each paired by name with a TextInputEditText, a ProgressBar, an
 * explanatory TextView and an update AppCompatTextView. inflate builds the tree from the layout
 * and hands the root to bind. bind resolves all ten ids under that root and builds the binding
 * only when none are missing. The first id that cannot be found is reported through a
 * NullPointerException naming its resource.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class CustomBottomSheetPasswordUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextInputLayout confirmPwdTIL;

  @NonNull
  public final TextInputLayout currentPWDTIL;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtCurrentPwd;

  @NonNull
  public final TextInputEditText edtNewPwd;

  /**
   * Bound from R.id.marker_progress; the field name is the id written in camel case, so a renamed
   * id changes the lookup.
   */
  @NonNull
  public final ProgressBar markerProgress;

  @NonNull
  public final TextInputLayout newPWDTIL;

  @NonNull
  public final TextView textExplTV;

  @NonNull
  public final AppCompatTextView updateBtn;

  /**
   * Private and fed only by bind, so every argument has already been checked for null. Several
   * parameters share a type, three TextInputLayouts and three TextInputEditTexts, so a reordered
   * argument list would still compile but would silently assign views to the wrong fields.
   */
  private CustomBottomSheetPasswordUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextInputLayout confirmPwdTIL,
      @NonNull TextInputLayout currentPWDTIL, @NonNull TextInputEditText edtConfirmPassword,
      @NonNull TextInputEditText edtCurrentPwd, @NonNull TextInputEditText edtNewPwd,
      @NonNull ProgressBar markerProgress, @NonNull TextInputLayout newPWDTIL,
      @NonNull TextView textExplTV, @NonNull AppCompatTextView updateBtn) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmPwdTIL = confirmPwdTIL;
    this.currentPWDTIL = currentPWDTIL;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtCurrentPwd = edtCurrentPwd;
    this.edtNewPwd = edtNewPwd;
    this.markerProgress = markerProgress;
    this.newPWDTIL = newPWDTIL;
    this.textExplTV = textExplTV;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* XML attributes are not applied, because the inflater
    // cannot build layout params without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater size the root's layout params, but attaching is always false so
    // the call returns the root. The addView below attaches only on request, and that fails if
    // parent is null.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_password_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetPasswordUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ten lookups run in the order the fields are declared. A null result breaks out of this
    // labeled block, leaving id set to the failing id, so only the first missing view is reported
    // even if several are absent.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmPwdTIL;
      // The return type of findChildViewById is inferred from the variable, so a view with this id
      // that is not a TextInputLayout raises ClassCastException here instead of reaching the
      // missing-view path.
      TextInputLayout confirmPwdTIL = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdTIL == null) {
        break missingId;
      }

      id = R.id.currentPWDTIL;
      TextInputLayout currentPWDTIL = ViewBindings.findChildViewById(rootView, id);
      if (currentPWDTIL == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      TextInputEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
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

      // Arguments must follow the constructor's parameter order exactly. For example, swapping
      // edtCurrentPwd and edtNewPwd would compile, because both are TextInputEditText, but would
      // expose each field as the other's view.
      return new CustomBottomSheetPasswordUpdateBinding((ConstraintLayout) rootView, closeButton,
          confirmPwdTIL, currentPWDTIL, edtConfirmPassword, edtCurrentPwd, edtNewPwd,
          markerProgress, newPWDTIL, textExplTV, updateBtn);
    }
    // Reached only by a break. getResourceName maps the stored numeric id back to its name so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
