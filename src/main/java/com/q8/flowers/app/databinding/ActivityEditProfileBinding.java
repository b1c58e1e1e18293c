/*
 * Gives typed access to the views of the activity_edit_profile layout: text fields and their
 * wrapping layouts, profile and country images, a progress bar, buttons and an included toolbar.
 * Both inflate overloads funnel into bind, which is also the entry point for a root inflated
 * elsewhere. bind resolves twenty-five views one id at a time and stops at the first missing one.
 * A broken layout is therefore reported only by the earliest absent id in lookup order, not by all
 * of them. The finished binding holds every view as a final field and never looks them up again.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
 * Instances are built only by bind, since the constructor is private; each public field is final
 * and non-null once construction succeeds.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LNameTIL with a capital L is a TextInputLayout, while lNameET is a separate TextInputEditText
   * field; the two names differ in the case of the first letter, so check which one is referenced.
   */
  @NonNull
  public final TextInputLayout LNameTIL;

  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final ConstraintLayout countryCodeLayout;

  @NonNull
  public final TextView countryCodeTV;

  @NonNull
  public final RoundRectCornerImageView5 countryIV;

  @NonNull
  public final TextInputEditText dobET;

  @NonNull
  public final TextInputLayout dobTIL;

  @NonNull
  public final ImageView editIcon;

  /**
   * Bound as a FrameLayout despite the IV suffix, so image-view methods are not available on it.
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
  public final ProgressBar imageLoder;

  @NonNull
  public final TextInputEditText lNameET;

  @NonNull
  public final TextInputEditText passwordET;

  @NonNull
  public final ConstraintLayout passwordLayout;

  /**
   * Bound as a ConstraintLayout, not a TextInputLayout like the other TIL fields, so
   * TextInputLayout methods such as error and hint setters cannot be called on it.
   */
  @NonNull
  public final ConstraintLayout passwordTIL;

  @NonNull
  public final TextInputEditText phoneET;

  /**
   * phoneTil uses a lowercase il, unlike the other TIL fields; the id lookup in bind uses the same
   * spelling.
   */
  @NonNull
  public final TextInputLayout phoneTil;

  @NonNull
  public final ShapeableImageView profileIV;

  /**
   * saveBtn is typed as AppCompatTextView rather than as a Button class.
   */
  @NonNull
  public final AppCompatTextView saveBtn;

  /**
   * Holds the nested binding created by CustomToolBarCenterTitleBinding.bind for the included
   * toolbar view, not a plain View.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding toolbarLayout;

  /**
   * Receives views that bind has already checked for null, in the same order bind resolves them,
   * and only stores them.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout LNameTIL, @NonNull TextView changeBtn,
      @NonNull ConstraintLayout countryCodeLayout, @NonNull TextView countryCodeTV,
      @NonNull RoundRectCornerImageView5 countryIV, @NonNull TextInputEditText dobET,
      @NonNull TextInputLayout dobTIL, @NonNull ImageView editIcon,
      @NonNull FrameLayout editProfileIV, @NonNull TextInputEditText emailET,
      @NonNull TextInputLayout emailTIL, @NonNull TextInputEditText fNameET,
      @NonNull TextInputLayout fNameTIL, @NonNull TextInputEditText genderET,
      @NonNull TextInputLayout genderTIL, @NonNull ProgressBar imageLoder,
      @NonNull TextInputEditText lNameET, @NonNull TextInputEditText passwordET,
      @NonNull ConstraintLayout passwordLayout, @NonNull ConstraintLayout passwordTIL,
      @NonNull TextInputEditText phoneET, @NonNull TextInputLayout phoneTil,
      @NonNull ShapeableImageView profileIV, @NonNull AppCompatTextView saveBtn,
      @NonNull CustomToolBarCenterTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.LNameTIL = LNameTIL;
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
    this.imageLoder = imageLoder;
    this.lNameET = lNameET;
    this.passwordET = passwordET;
    this.passwordLayout = passwordLayout;
    this.passwordTIL = passwordTIL;
    this.phoneET = phoneET;
    this.phoneTil = phoneTil;
    this.profileIV = profileIV;
    this.saveBtn = saveBtn;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates without a parent, so the root's layout_* attributes are not turned
    // into layout params and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards with addView; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id. It works on a root from any inflater as long
   * as the ids exist beneath it and the root itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // For example, if emailTIL is absent, id equals R.id.emailTIL and none of the later lookups
    // run.
    missingId: {
      id = R.id.LNameTIL;
      TextInputLayout LNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (LNameTIL == null) {
        break missingId;
      }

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

      id = R.id.imageLoder;
      ProgressBar imageLoder = ViewBindings.findChildViewById(rootView, id);
      if (imageLoder == null) {
        break missingId;
      }

      id = R.id.lNameET;
      TextInputEditText lNameET = ViewBindings.findChildViewById(rootView, id);
      if (lNameET == null) {
        break missingId;
      }

      id = R.id.passwordET;
      TextInputEditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // A view with this id but of another type fails at this generic assignment with
      // ClassCastException, not with the missing-id error.
      id = R.id.passwordTIL;
      ConstraintLayout passwordTIL = ViewBindings.findChildViewById(rootView, id);
      if (passwordTIL == null) {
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

      id = R.id.saveBtn;
      AppCompatTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because it is passed on to the nested binding's
      // bind rather than stored directly.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      CustomToolBarCenterTitleBinding binding_toolbarLayout = CustomToolBarCenterTitleBinding.bind(toolbarLayout);

      // Casts rootView to ConstraintLayout; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, LNameTIL, changeBtn,
          countryCodeLayout, countryCodeTV, countryIV, dobET, dobTIL, editIcon, editProfileIV,
          emailET, emailTIL, fNameET, fNameTIL, genderET, genderTIL, imageLoder, lNameET, passwordET,
          passwordLayout, passwordTIL, phoneET, phoneTil, profileIV, saveBtn, binding_toolbarLayout);
    }
    // getResourceName turns the failed id back into its package:type/entry name; for example, a
    // missing saveBtn gives a message ending in id/saveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
