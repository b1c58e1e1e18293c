/*
 * Binds filter_detail_custom_bottom_sheet, a ConstraintLayout root with a RecyclerView
 * categoryListRV, three LinearLayouts (bottomLayout, clearAllLayout, doneLayout), a title TextView
 * and two plain Views. Both inflate overloads build the layout and call bind. bind resolves all
 * seven children by id in field order and returns a holder only if each one is present; otherwise
 * it throws naming the first absent id.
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

public final class FilterDetailCustomBottomSheetBinding implements ViewBinding {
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

  /**
   * rollerView and shadowView are typed as plain View, so any view class with their ids is
   * accepted; only their absence fails binding.
   */
  @NonNull
  public final View rollerView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView titleTV;

  /**
   * Private; bind is the only caller, and it passes seven children it has already checked for
   * null.
   */
  private FilterDetailCustomBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView categoryListRV,
      @NonNull LinearLayout clearAllLayout, @NonNull LinearLayout doneLayout,
      @NonNull View rollerView, @NonNull View shadowView, @NonNull TextView titleTV) {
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
  public static FilterDetailCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDetailCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent, if given, supply layout params without the inflater attaching.
    // addView does that step, and throws NullPointerException when asked to attach to a null
    // parent.
    View root = inflater.inflate(R.layout.filter_detail_custom_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDetailCustomBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Example: with rollerView and titleTV both missing, the break happens at rollerView, the
    // fifth lookup, so its name is reported and titleTV is never checked.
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
      View rollerView = ViewBindings.findChildViewById(rootView, id);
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

      return new FilterDetailCustomBottomSheetBinding((ConstraintLayout) rootView, bottomLayout,
          categoryListRV, clearAllLayout, doneLayout, rollerView, shadowView, titleTV);
    }
    // Runs only after a break; id still holds the failed lookup's id, which getResourceName turns
    // into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
