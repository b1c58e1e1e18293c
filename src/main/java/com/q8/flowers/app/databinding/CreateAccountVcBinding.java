/*
 * Binds the create_account_vc layout: a ConstraintLayout holding txtFName, txtEmail, txtPhone and
 * txtPassword edit fields with their TextInputLayouts, country code and dob rows, a create button
 * and an included toolbar. inflate builds the tree and passes its top view to bind, which resolves
 * thirteen ids in order. For the included toolbar, bind wraps the found view in its own
 * CustomToolBarCenterTitleBinding, so that field holds a nested binding instead of a View. The
 * private constructor is reached only after all lookups succeed.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CreateAccountVcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCreateAccount;

  @NonNull
  public final ConstraintLayout countryCodeLayout;

  @NonNull
  public final TextView countryCodeTV;

  /**
   * Declared as the project's RoundRectCornerImageView5. A view of another class at countryIV
   * fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final RoundRectCornerImageView5 countryIV;

  /**
   * Holds the nested binding object for the included toolbar, not a View.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final TextView dobTxt;

  @NonNull
  public final ConstraintLayout dobView;

  /**
   * passwordTIL and phoneTIL are the TextInputLayout wrappers, while txtPassword and txtPhone are
   * the editable fields inside them. Code that reads the typed text needs the edit fields, not
   * these layouts.
   */
  @NonNull
  public final TextInputLayout passwordTIL;

  @NonNull
  public final TextInputLayout phoneTIL;

  @NonNull
  public final TextInputEditText txtEmail;

  @NonNull
  public final TextInputEditText txtFName;

  @NonNull
  public final TextInputEditText txtPassword;

  @NonNull
  public final TextInputEditText txtPhone;

  private CreateAccountVcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCreateAccount, @NonNull ConstraintLayout countryCodeLayout,
      @NonNull TextView countryCodeTV, @NonNull RoundRectCornerImageView5 countryIV,
      @NonNull CustomToolBarCenterTitleBinding customToolbar, @NonNull TextView dobTxt,
      @NonNull ConstraintLayout dobView, @NonNull TextInputLayout passwordTIL,
      @NonNull TextInputLayout phoneTIL, @NonNull TextInputEditText txtEmail,
      @NonNull TextInputEditText txtFName, @NonNull TextInputEditText txtPassword,
      @NonNull TextInputEditText txtPhone) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.countryCodeLayout = countryCodeLayout;
    this.countryCodeTV = countryCodeTV;
    this.countryIV = countryIV;
    this.customToolbar = customToolbar;
    this.dobTxt = dobTxt;
    this.dobView = dobView;
    this.passwordTIL = passwordTIL;
    this.phoneTIL = phoneTIL;
    this.txtEmail = txtEmail;
    this.txtFName = txtFName;
    this.txtPassword = txtPassword;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAccountVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAccountVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the form's ConstraintLayout. Attaching
    // happens through addView afterwards, and only when requested, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.create_account_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAccountVcBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btnCreateAccount;
      AppCompatTextView btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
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

      id = R.id.customToolbar;
      // Looked up as a plain View because the included layout is bound through its own binding
      // class rather than stored directly.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The nested bind runs before dobTxt and the later ids are checked. If it throws, the
      // exception propagates from here and the remaining lookups never run; the missing-view
      // message below covers only this class's own ids.
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.dobTxt;
      TextView dobTxt = ViewBindings.findChildViewById(rootView, id);
      if (dobTxt == null) {
        break missingId;
      }

      id = R.id.dobView;
      ConstraintLayout dobView = ViewBindings.findChildViewById(rootView, id);
      if (dobView == null) {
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

      id = R.id.txtEmail;
      TextInputEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFName;
      TextInputEditText txtFName = ViewBindings.findChildViewById(rootView, id);
      if (txtFName == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextInputEditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextInputEditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // The customToolbar field receives binding_customToolbar, not the raw View; the other
      // arguments follow field order.
      return new CreateAccountVcBinding((ConstraintLayout) rootView, btnCreateAccount,
          countryCodeLayout, countryCodeTV, countryIV, binding_customToolbar, dobTxt, dobView,
          passwordTIL, phoneTIL, txtEmail, txtFName, txtPassword, txtPhone);
    }
    // The name covers only this layout's ids. For example, if only the last lookup fails, the name
    // ends in :id/txtPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
