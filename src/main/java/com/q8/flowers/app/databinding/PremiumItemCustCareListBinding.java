/*
 * Binds the customer-care list row layout to typed references: an ImageView (menuIcon) and a
 * TextView (titleTV) under a ConstraintLayout root. Both inflate overloads build the view tree and
 * then call bind. You can also pass an already inflated root straight to bind. bind looks up each
 * child by id and creates the holder only when every child is found, so its public fields are
 * never null.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumItemCustCareListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView titleTV;

  private PremiumItemCustCareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuIcon, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumItemCustCareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumItemCustCareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root LayoutParams that suit parent without
    // adding it yet. When attachToParent is true, the next step adds it by hand, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.premium_item_cust_care_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumItemCustCareListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PremiumItemCustCareListBinding((ConstraintLayout) rootView, menuIcon, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
