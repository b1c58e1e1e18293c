/*
 * Binds the views of the premium_activity_collect_phone_number layout into final, non-null fields
 * of one object. inflate inflates the layout and passes its root to bind, which looks up each
 * required id and builds the object only when all of them are found. The toolbar comes first in
 * the lookup order and is wrapped in its own PremCustomToolbarBinding before the other views are
 * checked. A missing view ends in a NullPointerException naming its id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.q8.flowers.app.R;

public final class PremiumActivityCollectPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included toolbar rather than a view. Here its root is found under
   * R.id.customToolbar, not under the toolbarLayout id the other bindings use.
   */
  @NonNull
  public final PremCustomToolbarBinding customToolbar;

  @NonNull
  public final TextView enterPhoneNumberTV;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final TextView phoneTitleTV;

  @NonNull
  public final TextInputEditText phonedET;

  @NonNull
  public final AppCompatTextView signInBtn;

  @NonNull
  public final TextInputEditText txtCountryCode;

  private PremiumActivityCollectPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull PremCustomToolbarBinding customToolbar, @NonNull TextView enterPhoneNumberTV,
      @NonNull LinearLayout phoneNumberLayout, @NonNull TextView phoneTitleTV,
      @NonNull TextInputEditText phonedET, @NonNull AppCompatTextView signInBtn,
      @NonNull TextInputEditText txtCountryCode) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.enterPhoneNumberTV = enterPhoneNumberTV;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneTitleTV = phoneTitleTV;
    this.phonedET = phonedET;
    this.signInBtn = signInBtn;
    this.txtCountryCode = txtCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumActivityCollectPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumActivityCollectPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.premium_activity_collect_phone_number, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumActivityCollectPhoneNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as its root is found, before enterPhoneNumberTV is looked up.
      // An exception from this nested bind therefore comes before any later missing-view error.
      PremCustomToolbarBinding binding_customToolbar = PremCustomToolbarBinding.bind(customToolbar);

      id = R.id.enterPhoneNumberTV;
      TextView enterPhoneNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneNumberTV == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      LinearLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phoneTitleTV;
      TextView phoneTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleTV == null) {
        break missingId;
      }

      id = R.id.phonedET;
      TextInputEditText phonedET = ViewBindings.findChildViewById(rootView, id);
      if (phonedET == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      AppCompatTextView signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      TextInputEditText txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups have succeeded, so a
      // root of another type fails with ClassCastException at this point.
      return new PremiumActivityCollectPhoneNumberBinding((ConstraintLayout) rootView,
          binding_customToolbar, enterPhoneNumberTV, phoneNumberLayout, phoneTitleTV, phonedET,
          signInBtn, txtCountryCode);
    }
    // For example, if every earlier view is present but txtCountryCode is absent, id equals
    // R.id.txtCountryCode and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
