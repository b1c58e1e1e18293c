/*
 * Gives typed access to the filter bottom sheet layout, a ConstraintLayout whose required children
 * include a category RecyclerView, a title and several action and decoration containers. inflate
 * creates the tree and passes its root to bind. bind looks up seven children in a fixed order and
 * throws on the first one absent. A binding that is returned therefore has every public field
 * non-null, and each field points into the tree rooted at getRoot.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

/**
 * Instances are built only through the static inflate and bind methods, because the constructor is
 * private. Each field is assigned once there and is final.
 */
public final class FilterHomeCustomBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView categoryListRV;

  @NonNull
  public final LinearLayout clearAllLayout;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final LinearLayout rollerView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView titleTV;

  private FilterHomeCustomBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView categoryListRV,
      @NonNull LinearLayout clearAllLayout, @NonNull LinearLayout doneLayout,
      @NonNull LinearLayout rollerView, @NonNull View shadowView, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.categoryListRV = categoryListRV;
    this.clearAllLayout = clearAllLayout;
    this.doneLayout = doneLayout;
    this.rollerView = rollerView;
    this.shadowView = shadowView;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterHomeCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterHomeCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so the root receives matching layout params, but attachment is
    // left to the addView below. This split is why a null parent is fine only while attachToParent
    // is false.
    View root = inflater.inflate(R.layout.filter_home_custom_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterHomeCustomBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved. When a lookup returns null and breaks out, it still
    // holds that id, so the exception reports the first missing view from bottomLayout through
    // titleTV.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.categoryListRV;
      RecyclerView categoryListRV = ViewBindings.findChildViewById(rootView, id);
      if (categoryListRV == null) {
        break missingId;
      }

      id = R.id.clearAllLayout;
      LinearLayout clearAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearAllLayout == null) {
        break missingId;
      }

      id = R.id.doneLayout;
      LinearLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.rollerView;
      LinearLayout rollerView = ViewBindings.findChildViewById(rootView, id);
      if (rollerView == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once all seven lookups succeed. A different root
      // type with all children present throws ClassCastException here.
      return new FilterHomeCustomBottomSheetBinding((ConstraintLayout) rootView, bottomLayout,
          categoryListRV, clearAllLayout, doneLayout, rollerView, shadowView, titleTV);
    }
    // The id is resolved to its resource name for the message, so a missing titleTV is reported by
    // name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
