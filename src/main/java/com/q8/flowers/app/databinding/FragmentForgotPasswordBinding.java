/*
 * Turns the fragment_forgot_password layout into typed fields: a ConstraintLayout root holding
 * title and description text, an email field inside a TextInputLayout, and a reset button. inflate
 * builds the tree, using parent only for layout parameters unless attachToParent is set, then
 * forwards it to bind. bind resolves the five children by id in a fixed order and stops at the
 * first one that is absent. A returned binding therefore never has a null field.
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

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final EditText txtEmail;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnReset, @NonNull TextView descTV,
      @NonNull TextInputLayout emailTIL, @NonNull TextView titleTV, @NonNull EditText txtEmail) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.descTV = descTV;
    this.emailTIL = emailTIL;
    this.titleTV = titleTV;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so its layout parameters apply; addView then attaches only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. If both btnReset and txtEmail are absent,
    // the block breaks at btnReset first, so only that name appears in the exception.
    missingId: {
      id = R.id.btnReset;
      // The generic lookup casts to the declared type on assignment, so a view with this id of
      // another type throws ClassCastException here.
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.emailTIL;
      TextInputLayout emailTIL = ViewBindings.findChildViewById(rootView, id);
      if (emailTIL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A layout whose root is another type fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, btnReset, descTV,
          emailTIL, titleTV, txtEmail);
    }
    // The id left over from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
