/*
 * Gives typed, non-null access to seven views of the prem_custom_bottom_sheet_area_list layout,
 * among them a RecyclerView, an AppCompatEditText and close and cancel controls. inflate expands
 * the layout and passes the result to bind, which looks up each view by id, builds the instance,
 * or throws naming the first id it cannot find. getRoot returns the LinearLayout root that all
 * fields sit beneath.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremCustomBottomSheetAreaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the lookup is done here; no adapter or layout manager is set, and a RecyclerView shows no
   * items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView areaRV;

  @NonNull
  public final AppCompatEditText areaSearchET;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout parentFrameLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Private, so bind is the only way in, and it passes every view only after a non-null check.
   */
  private PremCustomBottomSheetAreaListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView areaRV, @NonNull AppCompatEditText areaSearchET,
      @NonNull TextView cancelBtn, @NonNull ImageView closeBtn,
      @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout parentFrameLayout,
      @NonNull ConstraintLayout searchLayout) {
    this.rootView = rootView;
    this.areaRV = areaRV;
    this.areaSearchET = areaSearchET;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.nestedScrollView = nestedScrollView;
    this.parentFrameLayout = parentFrameLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremCustomBottomSheetAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremCustomBottomSheetAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so it returns the inflated root rather than the parent,
    // while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.prem_custom_bottom_sheet_area_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremCustomBottomSheetAreaListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so after a break id holds the first view that
    // was missing.
    missingId: {
      id = R.id.areaRV;
      RecyclerView areaRV = ViewBindings.findChildViewById(rootView, id);
      if (areaRV == null) {
        break missingId;
      }

      id = R.id.areaSearchET;
      AppCompatEditText areaSearchET = ViewBindings.findChildViewById(rootView, id);
      if (areaSearchET == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.parentFrameLayout;
      FrameLayout parentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentFrameLayout == null) {
        break missingId;
      }

      // Example: if only searchLayout were absent, the six earlier lookups pass, id is left at
      // R.id.searchLayout, and the exception names that id.
      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException even though
      // every child was found.
      return new PremCustomBottomSheetAreaListBinding((LinearLayout) rootView, areaRV, areaSearchET,
          cancelBtn, closeBtn, nestedScrollView, parentFrameLayout, searchLayout);
    }
    // Turns the numeric id into its readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
