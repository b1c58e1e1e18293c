/*
 * Binds the create-account screen's layout to typed view fields, so callers reach its inputs
 * without repeated lookups. inflate builds the view tree from the prem_activity_create_account
 * layout and hands its root to bind. bind finds every required child by ID, wraps the toolbar
 * child in its own binding, and passes them all to the private constructor. An instance exists
 * only once every child has been found; if any is absent, bind throws instead of returning a
 * partial object. Callers typically show getRoot() as the screen content and then work with the
 * public fields.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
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
import com.q8.flowers.app.customViews.RoundRectCornerImageView5;

/**
 * Instances cannot change after creation: every field is final and is filled only by the
 * constructor, which only bind calls.
 */
public final class PremActivityCreateAccountBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot as the ViewBinding interface requires; bind
   * casts it, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout countryCodeTIL;

  @NonNull
  public final TextView countryCodeTV;

  @NonNull
  public final RoundRectCornerImageView5 countryIV;

  @NonNull
  public final ConstraintLayout dobTIL;

  @NonNull
  public final TextView dobTxt;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final TextInputEditText fNameET;

  @NonNull
  public final ConstraintLayout genderDropDownLayout;

  @NonNull
  public final TextView genderHeaderTxt;

  @NonNull
  public final ListView genderList;

  @NonNull
  public final ConstraintLayout genderTIL;

  @NonNull
  public final TextView genderTxt;

  @NonNull
  public final AppCompatTextView getStartedBtn;

  @NonNull
  public final TextInputLayout nameTIL;

  @NonNull
  public final TextInputEditText passwordET;

  @NonNull
  public final TextInputLayout passwordTIL;

  @NonNull
  public final TextInputLayout phoneTIL;

  @NonNull
  public final TextInputEditText phonedET;

  /**
   * Holds a nested binding rather than a View: bind wraps the included toolbar view with
   * PremCustomToolbarBinding.bind, so toolbar children are reached through this object.
   */
  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  /**
   * Private, so instances come only from bind, which passes an argument only after its lookup
   * returned non-null.
   */
  private PremActivityCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout countryCodeTIL, @NonNull TextView countryCodeTV,
      @NonNull RoundRectCornerImageView5 countryIV, @NonNull ConstraintLayout dobTIL,
      @NonNull TextView dobTxt, @NonNull TextInputEditText emailET,
      @NonNull TextInputLayout emailTIL, @NonNull TextInputEditText fNameET,
      @NonNull ConstraintLayout genderDropDownLayout, @NonNull TextView genderHeaderTxt,
      @NonNull ListView genderList, @NonNull ConstraintLayout genderTIL,
      @NonNull TextView genderTxt, @NonNull AppCompatTextView getStartedBtn,
      @NonNull TextInputLayout nameTIL, @NonNull TextInputEditText passwordET,
      @NonNull TextInputLayout passwordTIL, @NonNull TextInputLayout phoneTIL,
      @NonNull TextInputEditText phonedET, @NonNull PremCustomToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.countryCodeTIL = countryCodeTIL;
    this.countryCodeTV = countryCodeTV;
    this.countryIV = countryIV;
    this.dobTIL = dobTIL;
    this.dobTxt = dobTxt;
    this.emailET = emailET;
    this.emailTIL = emailTIL;
    this.fNameET = fNameET;
    this.genderDropDownLayout = genderDropDownLayout;
    this.genderHeaderTxt = genderHeaderTxt;
    this.genderList = genderList;
    this.genderTIL = genderTIL;
    this.genderTxt = genderTxt;
    this.getStartedBtn = getStartedBtn;
    this.nameTIL = nameTIL;
    this.passwordET = passwordET;
    this.passwordTIL = passwordTIL;
    this.phoneTIL = phoneTIL;
    this.phonedET = phonedET;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always inflates with attachToRoot false and adds the view by hand below, so that bind
    // receives the inflated root itself; inflating with true would return the parent instead.
    View root_view = inflater.inflate(R.layout.prem_activity_create_account, root, false);
    // When attachToRoot is true, root must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToRoot) {
      root.addView(root_view);
    }
    return bind(root_view);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding every ID below under it, as the
   * inflated prem_activity_create_account root does.
   */
  @NonNull
  public static PremActivityCreateAccountBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing ends the block and is reported.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the ID of the
    // child that was not found.
    missingId: {
      id = R.id.countryCodeTIL;
      ConstraintLayout countryCodeTIL = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTIL == null) {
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

      id = R.id.dobTIL;
      ConstraintLayout dobTIL = ViewBindings.findChildViewById(rootView, id);
      if (dobTIL == null) {
        break missingId;
      }

      id = R.id.dobTxt;
      TextView dobTxt = ViewBindings.findChildViewById(rootView, id);
      if (dobTxt == null) {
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

      id = R.id.genderDropDownLayout;
      ConstraintLayout genderDropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderDropDownLayout == null) {
        break missingId;
      }

      id = R.id.genderHeaderTxt;
      TextView genderHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (genderHeaderTxt == null) {
        break missingId;
      }

      id = R.id.genderList;
      ListView genderList = ViewBindings.findChildViewById(rootView, id);
      if (genderList == null) {
        break missingId;
      }

      id = R.id.genderTIL;
      ConstraintLayout genderTIL = ViewBindings.findChildViewById(rootView, id);
      if (genderTIL == null) {
        break missingId;
      }

      id = R.id.genderTxt;
      TextView genderTxt = ViewBindings.findChildViewById(rootView, id);
      if (genderTxt == null) {
        break missingId;
      }

      id = R.id.getStartedBtn;
      AppCompatTextView getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.nameTIL;
      TextInputLayout nameTIL = ViewBindings.findChildViewById(rootView, id);
      if (nameTIL == null) {
        break missingId;
      }

      id = R.id.passwordET;
      TextInputEditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.passwordTIL;
      TextInputLayout passwordTIL = ViewBindings.findChildViewById(rootView, id);
      if (passwordTIL == null) {
        break missingId;
      }

      id = R.id.phoneTIL;
      TextInputLayout phoneTIL = ViewBindings.findChildViewById(rootView, id);
      if (phoneTIL == null) {
        break missingId;
      }

      id = R.id.phonedET;
      TextInputEditText phonedET = ViewBindings.findChildViewById(rootView, id);
      if (phonedET == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar child gets its own binding here, and that bind call may itself throw if the
      // toolbar lacks its own required children.
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      // Reached only when all lookups succeed; the cast throws ClassCastException if rootView is a
      // different kind of view.
      return new PremActivityCreateAccountBinding((ConstraintLayout) rootView, countryCodeTIL,
          countryCodeTV, countryIV, dobTIL, dobTxt, emailET, emailTIL, fNameET,
          genderDropDownLayout, genderHeaderTxt, genderList, genderTIL, genderTxt, getStartedBtn,
          nameTIL, passwordET, passwordTIL, phoneTIL, phonedET, binding_toolbarLayout);
    }
    // Worked example: if the first five lookups succeed and emailET is absent, id holds
    // R.id.emailET, getResourceName returns its full name in package:id/emailET form, and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails here, at inflate or bind time, instead of handing out an object with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
