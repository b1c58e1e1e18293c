/*
 * Holds typed references to the views of the basic-information layout, so callers reach each view
 * without their own id lookups. inflate builds the tree from R.layout.activity_basic_information
 * and hands its root to bind. bind finds every required view by id and passes them all to the
 * private constructor in one call. A missing view makes bind throw rather than return a partly
 * filled object, so every public field of a returned instance is set.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;

/**
 * Every field is final and set only by the private constructor, so an instance can be obtained
 * only through inflate or bind.
 */
public final class ActivityBasicInformationBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts the given root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinuePersonalInfo;

  @NonNull
  public final TextInputLayout countryCodeLayout;

  /**
   * A nested binding rather than a view; bind builds it from the view found under
   * R.id.customToolbar.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final LinearLayout parentContainerView;

  @NonNull
  public final LinearLayout personalDetailsLayout;

  @NonNull
  public final TextInputEditText txtCountryCode;

  @NonNull
  public final TextInputEditText txtEmail;

  @NonNull
  public final TextInputEditText txtFirstName;

  @NonNull
  public final TextInputEditText txtLastName;

  @NonNull
  public final TextInputEditText txtPhone;

  private ActivityBasicInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinuePersonalInfo,
      @NonNull TextInputLayout countryCodeLayout,
      @NonNull CustomToolBarCenterTitleBinding customToolbar,
      @NonNull LinearLayout parentContainerView, @NonNull LinearLayout personalDetailsLayout,
      @NonNull TextInputEditText txtCountryCode, @NonNull TextInputEditText txtEmail,
      @NonNull TextInputEditText txtFirstName, @NonNull TextInputEditText txtLastName,
      @NonNull TextInputEditText txtPhone) {
    this.rootView = rootView;
    this.btnContinuePersonalInfo = btnContinuePersonalInfo;
    this.countryCodeLayout = countryCodeLayout;
    this.customToolbar = customToolbar;
    this.parentContainerView = parentContainerView;
    this.personalDetailsLayout = personalDetailsLayout;
    this.txtCountryCode = txtCountryCode;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back unattached, and the caller must place it in
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given; a non-null parent still
    // supplies layout params for the root, and the addView below attaches only when requested.
    View root = inflater.inflate(R.layout.activity_basic_information, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicInformationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnContinuePersonalInfo;
      AppCompatTextView btnContinuePersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePersonalInfo == null) {
        break missingId;
      }

      id = R.id.countryCodeLayout;
      TextInputLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Built only after the toolbar view is known to exist, so the nested bind never receives
      // null.
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.parentContainerView;
      LinearLayout parentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (parentContainerView == null) {
        break missingId;
      }

      id = R.id.personalDetailsLayout;
      LinearLayout personalDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsLayout == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      TextInputEditText txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextInputEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      TextInputEditText txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      TextInputEditText txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextInputEditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityBasicInformationBinding((ConstraintLayout) rootView,
          btnContinuePersonalInfo, countryCodeLayout, binding_customToolbar, parentContainerView,
          personalDetailsLayout, txtCountryCode, txtEmail, txtFirstName, txtLastName, txtPhone);
    }
    // Converts the id of the first missing view into its full resource name; for example, a
    // missing last-name field yields a message ending in the package:id/txtLastName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
