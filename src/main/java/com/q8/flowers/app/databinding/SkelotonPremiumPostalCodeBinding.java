/*
 * Wraps an inflated skeloton_premium_postal_code layout, a ConstraintLayout root holding two
 * AppCompatTextViews and an ImageView, and gives callers typed references to those children. Both
 * inflate overloads end in bind. bind looks up each child by ID and builds the binding through the
 * private constructor only when all three are found; otherwise it throws, naming the first missing
 * ID.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class SkelotonPremiumPostalCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTV;

  @NonNull
  public final ImageView rightArrowICon;

  @NonNull
  public final AppCompatTextView titleTV;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * three children is null.
   */
  private SkelotonPremiumPostalCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTV, @NonNull ImageView rightArrowICon,
      @NonNull AppCompatTextView titleTV) {
    this.rootView = rootView;
    this.descriptionTV = descriptionTV;
    this.rightArrowICon = rightArrowICon;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkelotonPremiumPostalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkelotonPremiumPostalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent, when given, to build the root's layout params without
    // attaching it. Attaching is done by the addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.skeloton_premium_postal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkelotonPremiumPostalCodeBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.descriptionTV;
      AppCompatTextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.rightArrowICon;
      ImageView rightArrowICon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowICon == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new SkelotonPremiumPostalCodeBinding((ConstraintLayout) rootView, descriptionTV,
          rightArrowICon, titleTV);
    }
    // id still holds the ID of the child that failed. Children are checked in the order
    // descriptionTV, rightArrowICon, titleTV, so if only titleTV is absent the message ends with
    // titleTV's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
