/*
 * Gives typed access to the views of the activity_login_with_social_integration layout: email and
 * password fields, login, guest, account-creation and password-reset controls, and two card views
 * with icons inside the social layouts. inflate builds the view tree and forwards its root to
 * bind. bind checks sixteen ids in turn, expanding the toolbar include into its own binding, and
 * calls the private constructor only after all are found. A failed lookup ends in an exception
 * naming the first absent id, so a returned instance never holds a null field.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ActivityLoginWithSocialIntegrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAsGuest;

  /**
   * Declared as TextView while btnLogin is AppCompatTextView; findChildViewById's generic result
   * is cast on assignment in bind, so a layout element of an incompatible type fails there with
   * ClassCastException.
   */
  @NonNull
  public final TextView btnCreateAccount;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final AppCompatTextView btnLogin;

  /**
   * Nested binding for the included toolbar layout, not a View; its own children are resolved by
   * CustomToolBarCenterTitleBinding.bind.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final LinearLayout emailLoginLayout;

  @NonNull
  public final AppCompatImageView fbIcon;

  @NonNull
  public final CardView fbLoginView;

  @NonNull
  public final AppCompatImageView googleIcon;

  @NonNull
  public final CardView googleLoginView;

  @NonNull
  public final ConstraintLayout socialButtonLayout;

  @NonNull
  public final ConstraintLayout socialLoginLayout;

  @NonNull
  public final TextView titleSignUp;

  @NonNull
  public final AppCompatEditText txtEmail;

  @NonNull
  public final TextView txtOR;

  @NonNull
  public final AppCompatEditText txtPassword;

  /**
   * Takes the resolved views in the same order bind looks them up. Several adjacent parameters
   * share a type, such as btnCreateAccount and btnForgetPassword, so a swap at the call in bind
   * would compile yet wire fields to the wrong views.
   */
  private ActivityLoginWithSocialIntegrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAsGuest, @NonNull TextView btnCreateAccount,
      @NonNull TextView btnForgetPassword, @NonNull AppCompatTextView btnLogin,
      @NonNull CustomToolBarCenterTitleBinding customToolbar,
      @NonNull LinearLayout emailLoginLayout, @NonNull AppCompatImageView fbIcon,
      @NonNull CardView fbLoginView, @NonNull AppCompatImageView googleIcon,
      @NonNull CardView googleLoginView, @NonNull ConstraintLayout socialButtonLayout,
      @NonNull ConstraintLayout socialLoginLayout, @NonNull TextView titleSignUp,
      @NonNull AppCompatEditText txtEmail, @NonNull TextView txtOR,
      @NonNull AppCompatEditText txtPassword) {
    this.rootView = rootView;
    this.btnAsGuest = btnAsGuest;
    this.btnCreateAccount = btnCreateAccount;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.customToolbar = customToolbar;
    this.emailLoginLayout = emailLoginLayout;
    this.fbIcon = fbIcon;
    this.fbLoginView = fbLoginView;
    this.googleIcon = googleIcon;
    this.googleLoginView = googleLoginView;
    this.socialButtonLayout = socialButtonLayout;
    this.socialLoginLayout = socialLoginLayout;
    this.titleSignUp = titleSignUp;
    this.txtEmail = txtEmail;
    this.txtOR = txtOR;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithSocialIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithSocialIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the call returns the layout root rather than parent;
    // attachToParent true then adds it manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_with_social_integration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithSocialIntegrationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Every failed check breaks out of this labelled block with id still set to the id being
    // searched, which the code after the block turns into the error message. Order matters for
    // reporting: if both fbIcon and txtEmail were absent, fbIcon is named.
    missingId: {
      id = R.id.btnAsGuest;
      AppCompatTextView btnAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnAsGuest == null) {
        break missingId;
      }

      id = R.id.btnCreateAccount;
      TextView btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btnForgetPassword;
      TextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      // An included layout is found as a plain View; CustomToolBarCenterTitleBinding.bind may
      // itself throw for a missing toolbar child before emailLoginLayout and the later ids are
      // checked.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.emailLoginLayout;
      LinearLayout emailLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginLayout == null) {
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

      id = R.id.txtEmail;
      AppCompatEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtOR;
      TextView txtOR = ViewBindings.findChildViewById(rootView, id);
      if (txtOR == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      AppCompatEditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast to ConstraintLayout throws
      // ClassCastException if the layout's top element is another type.
      return new ActivityLoginWithSocialIntegrationBinding((ConstraintLayout) rootView, btnAsGuest,
          btnCreateAccount, btnForgetPassword, btnLogin, binding_customToolbar, emailLoginLayout,
          fbIcon, fbLoginView, googleIcon, googleLoginView, socialButtonLayout, socialLoginLayout,
          titleSignUp, txtEmail, txtOR, txtPassword);
    }
    // The numeric id is turned into its package:type/entry name so the message shows which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
