/*
 * Wraps the login screen's inflated layout and gives typed, non-null access to each of its named
 * views: the email and password fields and their wrappers, the login, forgot-password and
 * create-account controls, the three social login cards, and an included toolbar. Callers either
 * call inflate, which builds the view tree and passes it to bind, or call bind on a tree they
 * already have. bind resolves every id in a fixed order and builds the instance only if all of
 * them are found. Otherwise it throws with the name of the first id it could not find.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;

public final class PremActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView applePayLoginView;

  @NonNull
  public final TextView createACcountBtn;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final AppCompatImageView fbIcon;

  @NonNull
  public final CardView fbLoginView;

  @NonNull
  public final TextView forgotPwdBtn;

  @NonNull
  public final AppCompatImageView googleIcon;

  @NonNull
  public final CardView googleLoginView;

  @NonNull
  public final AppCompatTextView loginBtn;

  @NonNull
  public final TextInputEditText passwordET;

  @NonNull
  public final TextInputLayout passwordTIL;

  @NonNull
  public final ConstraintLayout socialButtonLayout;

  @NonNull
  public final ConstraintLayout socialLoginLayout;

  @NonNull
  public final TextView titleSignUp;

  /**
   * Unlike the other fields, this holds a binding for the nested toolbar layout, so its own child
   * views are reached through it.
   */
  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txtOR;

  private PremActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView applePayLoginView, @NonNull TextView createACcountBtn,
      @NonNull TextInputEditText emailET, @NonNull TextInputLayout emailTIL,
      @NonNull AppCompatImageView fbIcon, @NonNull CardView fbLoginView,
      @NonNull TextView forgotPwdBtn, @NonNull AppCompatImageView googleIcon,
      @NonNull CardView googleLoginView, @NonNull AppCompatTextView loginBtn,
      @NonNull TextInputEditText passwordET, @NonNull TextInputLayout passwordTIL,
      @NonNull ConstraintLayout socialButtonLayout, @NonNull ConstraintLayout socialLoginLayout,
      @NonNull TextView titleSignUp, @NonNull PremCustomToolbarBinding toolbarLayout,
      @NonNull TextView txtOR) {
    this.rootView = rootView;
    this.applePayLoginView = applePayLoginView;
    this.createACcountBtn = createACcountBtn;
    this.emailET = emailET;
    this.emailTIL = emailTIL;
    this.fbIcon = fbIcon;
    this.fbLoginView = fbLoginView;
    this.forgotPwdBtn = forgotPwdBtn;
    this.googleIcon = googleIcon;
    this.googleLoginView = googleLoginView;
    this.loginBtn = loginBtn;
    this.passwordET = passwordET;
    this.passwordTIL = passwordTIL;
    this.socialButtonLayout = socialButtonLayout;
    this.socialLoginLayout = socialLoginLayout;
    this.titleSignUp = titleSignUp;
    this.toolbarLayout = toolbarLayout;
    this.txtOR = txtOR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The returned view is what a caller hands to setContentView or adds to a container.
    return rootView;
  }

  @NonNull
  public static PremActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; the parent is passed only so layout parameters can
    // be created for it. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.prem_activity_login, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout missing any expected id fails here rather
    // than later at a use site.
    return bind(root);
  }

  @NonNull
  public static PremActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id being checked at each step, so that after a break it names the view that was
    // not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the error path below. The
    // constructor is reached only when all seventeen views are found. Because the checks run in
    // this order, the error names the first missing id in this sequence, not necessarily the only
    // one.
    missingId: {
      id = R.id.applePayLoginView;
      // The search covers views beneath rootView, so the root itself is never matched by these
      // ids.
      CardView applePayLoginView = ViewBindings.findChildViewById(rootView, id);
      if (applePayLoginView == null) {
        break missingId;
      }

      id = R.id.createACcountBtn;
      TextView createACcountBtn = ViewBindings.findChildViewById(rootView, id);
      if (createACcountBtn == null) {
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

      id = R.id.fbIcon;
      AppCompatImageView fbIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbIcon == null) {
        break missingId;
      }

      id = R.id.fbLoginView;
      CardView fbLoginView = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginView == null) {
        break missingId;
      }

      id = R.id.forgotPwdBtn;
      TextView forgotPwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdBtn == null) {
        break missingId;
      }

      id = R.id.googleIcon;
      AppCompatImageView googleIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleIcon == null) {
        break missingId;
      }

      id = R.id.googleLoginView;
      CardView googleLoginView = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginView == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      AppCompatTextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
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

      id = R.id.socialButtonLayout;
      ConstraintLayout socialButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialButtonLayout == null) {
        break missingId;
      }

      id = R.id.socialLoginLayout;
      ConstraintLayout socialLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLoginLayout == null) {
        break missingId;
      }

      id = R.id.titleSignUp;
      TextView titleSignUp = ViewBindings.findChildViewById(rootView, id);
      if (titleSignUp == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // The toolbar is first located as a plain view, because it is turned into its own binding
      // below instead of being stored directly.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind can throw in the same way if the toolbar's own required children are
      // absent.
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      id = R.id.txtOR;
      TextView txtOR = ViewBindings.findChildViewById(rootView, id);
      if (txtOR == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException, even when every id was found.
      return new PremActivityLoginBinding((ConstraintLayout) rootView, applePayLoginView,
          createACcountBtn, emailET, emailTIL, fbIcon, fbLoginView, forgotPwdBtn, googleIcon,
          googleLoginView, loginBtn, passwordET, passwordTIL, socialButtonLayout, socialLoginLayout,
          titleSignUp, binding_toolbarLayout, txtOR);
    }
    // The resource name has the form package:type/entry, for example a name ending in id/emailET,
    // which tells which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
