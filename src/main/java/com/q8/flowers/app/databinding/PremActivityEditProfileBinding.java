/*
 * Binds the edit-profile screen's layout to typed view fields, so callers can fill the profile
 * inputs and react to the change, edit and save controls without their own lookups. inflate builds
 * the view tree from the prem_activity_edit_profile layout and passes its root to bind. bind looks
 * up each required child by ID in a fixed order, binds the included toolbar through
 * PremCustomToolbarBinding, and only then calls the private constructor. A missing child stops the
 * process with an exception naming it, so a returned binding never has a null field. Callers
 * typically set getRoot() as the content view before using the fields.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView5;

/**
 * Instances cannot change after creation: each field is final and is assigned only in the
 * constructor, which only bind calls.
 */
public final class PremActivityEditProfileBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root it is given to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final ConstraintLayout countryCodeLayout;

  @NonNull
  public final TextView countryCodeTV;

  @NonNull
  public final RoundRectCornerImageView5 countryIV;

  /**
   * Date of birth, gender and password are bound as TextInputEditText inside a TextInputLayout
   * here, so their values are read through each field's text.
   */
  @NonNull
  public final TextInputEditText dobET;

  @NonNull
  public final TextInputLayout dobTIL;

  @NonNull
  public final ImageView editIcon;

  /**
   * Bound as a FrameLayout container, not an image view; the profile image itself is profileIV.
   */
  @NonNull
  public final FrameLayout editProfileIV;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final TextInputEditText fNameET;

  @NonNull
  public final TextInputLayout fNameTIL;

  @NonNull
  public final TextInputEditText genderET;

  @NonNull
  public final TextInputLayout genderTIL;

  @NonNull
  public final TextInputEditText lNameET;

  @NonNull
  public final TextInputLayout lNameTIL;

  @NonNull
  public final TextInputEditText phoneET;

  @NonNull
  public final TextInputLayout phoneTil;

  @NonNull
  public final ShapeableImageView profileIV;

  @NonNull
  public final TextInputEditText pwdET;

  @NonNull
  public final TextInputLayout pwdTIL;

  @NonNull
  public final AppCompatTextView saveBtn;

  /**
   * A nested binding, not a View: toolbar children are reached through this object's own fields.
   */
  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  /**
   * Private, so the only route to an instance is bind, which supplies each argument only after its
   * lookup succeeded.
   */
  private PremActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeBtn, @NonNull ConstraintLayout countryCodeLayout,
      @NonNull TextView countryCodeTV, @NonNull RoundRectCornerImageView5 countryIV,
      @NonNull TextInputEditText dobET, @NonNull TextInputLayout dobTIL, @NonNull ImageView editIcon,
      @NonNull FrameLayout editProfileIV, @NonNull TextInputEditText emailET,
      @NonNull TextInputLayout emailTIL, @NonNull TextInputEditText fNameET,
      @NonNull TextInputLayout fNameTIL, @NonNull TextInputEditText genderET,
      @NonNull TextInputLayout genderTIL, @NonNull TextInputEditText lNameET,
      @NonNull TextInputLayout lNameTIL, @NonNull TextInputEditText phoneET,
      @NonNull TextInputLayout phoneTil, @NonNull ShapeableImageView profileIV,
      @NonNull TextInputEditText pwdET, @NonNull TextInputLayout pwdTIL,
      @NonNull AppCompatTextView saveBtn, @NonNull PremCustomToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.changeBtn = changeBtn;
    this.countryCodeLayout = countryCodeLayout;
    this.countryCodeTV = countryCodeTV;
    this.countryIV = countryIV;
    this.dobET = dobET;
    this.dobTIL = dobTIL;
    this.editIcon = editIcon;
    this.editProfileIV = editProfileIV;
    this.emailET = emailET;
    this.emailTIL = emailTIL;
    this.fNameET = fNameET;
    this.fNameTIL = fNameTIL;
    this.genderET = genderET;
    this.genderTIL = genderTIL;
    this.lNameET = lNameET;
    this.lNameTIL = lNameTIL;
    this.phoneET = phoneET;
    this.phoneTil = phoneTil;
    this.profileIV = profileIV;
    this.pwdET = pwdET;
    this.pwdTIL = pwdTIL;
    this.saveBtn = saveBtn;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so layout params on the XML
    // root stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is always false here; attaching is done by hand below so that bind receives the
    // inflated root rather than the parent that inflate would return when attaching.
    View root_view = inflater.inflate(R.layout.prem_activity_edit_profile, root, false);
    // root must be non-null whenever attachToRoot is true, since addView is then called on it.
    if (attachToRoot) {
      root.addView(root_view);
    }
    return bind(root_view);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout with all the IDs below beneath it; the
   * inflated prem_activity_edit_profile root satisfies this.
   */
  @NonNull
  public static PremActivityEditProfileBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing ends the block and is reported.
    int id;
    // id is declared before the labelled block so it keeps the ID of the failed lookup after a
    // break.
    missingId: {
      // Worked example: if changeBtn is missing, id still holds R.id.changeBtn from this first
      // assignment, no later lookup runs, and the exception names changeBtn.
      id = R.id.changeBtn;
      TextView changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.countryCodeLayout;
      ConstraintLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.countryCodeTV;
      TextView countryCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTV == null) {
        break missingId;
      }

      id = R.id.countryIV;
      RoundRectCornerImageView5 countryIV = ViewBindings.findChildViewById(rootView, id);
      if (countryIV == null) {
        break missingId;
      }

      id = R.id.dobET;
      TextInputEditText dobET = ViewBindings.findChildViewById(rootView, id);
      if (dobET == null) {
        break missingId;
      }

      id = R.id.dobTIL;
      TextInputLayout dobTIL = ViewBindings.findChildViewById(rootView, id);
      if (dobTIL == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editProfileIV;
      FrameLayout editProfileIV = ViewBindings.findChildViewById(rootView, id);
      if (editProfileIV == null) {
        break missingId;
      }

      id = R.id.emailET;
      TextInputEditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailTIL;
      TextInputLayout emailTIL = ViewBindings.findChildViewById(rootView, id);
      if (emailTIL == null) {
        break missingId;
      }

      id = R.id.fNameET;
      TextInputEditText fNameET = ViewBindings.findChildViewById(rootView, id);
      if (fNameET == null) {
        break missingId;
      }

      id = R.id.fNameTIL;
      TextInputLayout fNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (fNameTIL == null) {
        break missingId;
      }

      id = R.id.genderET;
      TextInputEditText genderET = ViewBindings.findChildViewById(rootView, id);
      if (genderET == null) {
        break missingId;
      }

      id = R.id.genderTIL;
      TextInputLayout genderTIL = ViewBindings.findChildViewById(rootView, id);
      if (genderTIL == null) {
        break missingId;
      }

      id = R.id.lNameET;
      TextInputEditText lNameET = ViewBindings.findChildViewById(rootView, id);
      if (lNameET == null) {
        break missingId;
      }

      id = R.id.lNameTIL;
      TextInputLayout lNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (lNameTIL == null) {
        break missingId;
      }

      id = R.id.phoneET;
      TextInputEditText phoneET = ViewBindings.findChildViewById(rootView, id);
      if (phoneET == null) {
        break missingId;
      }

      id = R.id.phoneTil;
      TextInputLayout phoneTil = ViewBindings.findChildViewById(rootView, id);
      if (phoneTil == null) {
        break missingId;
      }

      id = R.id.profileIV;
      ShapeableImageView profileIV = ViewBindings.findChildViewById(rootView, id);
      if (profileIV == null) {
        break missingId;
      }

      id = R.id.pwdET;
      TextInputEditText pwdET = ViewBindings.findChildViewById(rootView, id);
      if (pwdET == null) {
        break missingId;
      }

      id = R.id.pwdTIL;
      TextInputLayout pwdTIL = ViewBindings.findChildViewById(rootView, id);
      if (pwdTIL == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      AppCompatTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar is bound through its own binding class, whose bind call may throw for
      // its own missing children.
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new PremActivityEditProfileBinding((ConstraintLayout) rootView, changeBtn,
          countryCodeLayout, countryCodeTV, countryIV, dobET, dobTIL, editIcon, editProfileIV,
          emailET, emailTIL, fNameET, fNameTIL, genderET, genderTIL, lNameET, lNameTIL, phoneET,
          phoneTil, profileIV, pwdET, pwdTIL, saveBtn, binding_toolbarLayout);
    }
    // getResourceName turns the numeric id back into a readable name of the form package:id/entry,
    // so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException at bind time, so a missing required view fails here instead
    // of reaching callers as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
