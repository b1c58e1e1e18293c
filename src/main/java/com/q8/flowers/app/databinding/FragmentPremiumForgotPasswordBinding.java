/*
 * Holds the forgot-password layout's five views in final fields after bind checks that each one
 * exists beneath the root. Both inflate overloads end in bind, and the private constructor runs
 * only after every lookup succeeds.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;

public final class FragmentPremiumForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final TextView descTV;

  /**
   * The text field and the TextInputLayout are bound as two separate fields, each found by its own
   * ID, so neither is reached through the other.
   */
  @NonNull
  public final EditText emailET;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final TextView title1TV;

  /**
   * Only bind calls this private constructor, and only after its null checks, so every field is
   * non-null.
   */
  private FragmentPremiumForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull TextView descTV, @NonNull EditText emailET,
      @NonNull TextInputLayout emailTIL, @NonNull TextView title1TV) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.descTV = descTV;
    this.emailET = emailET;
    this.emailTIL = emailTIL;
    this.title1TV = title1TV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. Inflation uses parent only for layout params,
   * and the manual addView keeps the view passed to bind equal to the layout root.
   */
  @NonNull
  public static FragmentPremiumForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_premium_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the view that failed. For example, if btnSubmit and descTV
    // resolve but emailET does not, the message names emailET and emailTIL is never checked.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.emailET;
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailTIL;
      TextInputLayout emailTIL = ViewBindings.findChildViewById(rootView, id);
      if (emailTIL == null) {
        break missingId;
      }

      id = R.id.title1TV;
      TextView title1TV = ViewBindings.findChildViewById(rootView, id);
      if (title1TV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentPremiumForgotPasswordBinding((ConstraintLayout) rootView, btnSubmit, descTV,
          emailET, emailTIL, title1TV);
    }
    // getResourceName yields the readable package:type/entry name for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
