/*
 * Binds the premium_validation_process_vc layout to typed fields: a logo image, two text views, a
 * scan button, a title and the included toolbar as a nested PremCustomToolbarBinding. Inflation
 * goes through the inflate overloads into bind, which resolves each required id in a fixed order
 * and either returns a fully populated instance or throws naming the first missing id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumValidationProcessVcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final TextView premText;

  @NonNull
  public final AppCompatTextView scanBtn;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txtTitleInviCode;

  /**
   * Private so that instances exist only after bind has found every view.
   */
  private PremiumValidationProcessVcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoIV, @NonNull TextView premText, @NonNull AppCompatTextView scanBtn,
      @NonNull TextView titleTV, @NonNull PremCustomToolbarBinding toolbarLayout,
      @NonNull TextView txtTitleInviCode) {
    this.rootView = rootView;
    this.logoIV = logoIV;
    this.premText = premText;
    this.scanBtn = scanBtn;
    this.titleTV = titleTV;
    this.toolbarLayout = toolbarLayout;
    this.txtTitleInviCode = txtTitleInviCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumValidationProcessVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumValidationProcessVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view and makes it return the layout root itself;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.premium_validation_process_vc, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumValidationProcessVcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this block with id holding the id just tried; reaching the
    // end returns the binding, so the code after the block only handles failure.
    missingId: {
      id = R.id.logoIV;
      ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      id = R.id.premText;
      TextView premText = ViewBindings.findChildViewById(rootView, id);
      if (premText == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      AppCompatTextView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Located as a plain View and passed to PremCustomToolbarBinding.bind, which binds the
      // toolbar's own children before txtTitleInviCode is looked up.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      id = R.id.txtTitleInviCode;
      TextView txtTitleInviCode = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleInviCode == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is any
      // other class.
      return new PremiumValidationProcessVcBinding((ConstraintLayout) rootView, logoIV, premText,
          scanBtn, titleTV, binding_toolbarLayout, txtTitleInviCode);
    }
    // The resource name comes from the last id tried, so with scanBtn and txtTitleInviCode both
    // absent the message names scanBtn, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
