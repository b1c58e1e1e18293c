/*
 * Binds the views of the custom_bottom_sheet_delete_my_account_confirm layout to typed fields.
 * Both inflate overloads build the view tree and pass its root to bind, which looks up two
 * AppCompatTextViews and two TextViews by id. bind creates the binding only after every lookup has
 * succeeded, so callers can read the public fields without null checks. A view missing from the
 * layout ends in a NullPointerException that names its resource id.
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

import com.q8.flowers.app.R;

public final class CustomBottomSheetDeleteMyAccountConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final AppCompatTextView submitBtn;

  @NonNull
  public final TextView title1TV;

  @NonNull
  public final TextView title2TV;

  /**
   * Private, so bind is the only way to create a binding and every argument it passes has already
   * been checked for null.
   */
  private CustomBottomSheetDeleteMyAccountConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelBtn, @NonNull AppCompatTextView submitBtn,
      @NonNull TextView title1TV, @NonNull TextView title2TV) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.submitBtn = submitBtn;
    this.title1TV = title1TV;
    this.title2TV = title2TV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetDeleteMyAccountConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetDeleteMyAccountConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // always false here so the call returns the layout root, not the parent, and the addView below
    // does the attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_delete_my_account_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetDeleteMyAccountConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the id that was not found. The checks run top to bottom, so if several views are missing,
    // cancelBtn is reported before submitBtn and so on.
    missingId: {
      id = R.id.cancelBtn;
      AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title1TV;
      TextView title1TV = ViewBindings.findChildViewById(rootView, id);
      if (title1TV == null) {
        break missingId;
      }

      id = R.id.title2TV;
      TextView title2TV = ViewBindings.findChildViewById(rootView, id);
      if (title2TV == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CustomBottomSheetDeleteMyAccountConfirmBinding((ConstraintLayout) rootView,
          cancelBtn, submitBtn, title1TV, title2TV);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
