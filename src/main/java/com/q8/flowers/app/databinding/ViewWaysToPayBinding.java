/*
 * Binds the view_ways_to_pay layout, whose root must be a LinearLayout, to fields for two payment
 * RecyclerViews and a separator view. Both inflate overloads inflate the layout detached and pass
 * the new root to bind. bind finds each child by id in a fixed order and stops at the first
 * missing one with a NullPointerException that names its resource.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ViewWaysToPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBigPayments;

  @NonNull
  public final RecyclerView rvSmallPayments;

  @NonNull
  public final View vSeparator;

  private ViewWaysToPayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBigPayments, @NonNull RecyclerView rvSmallPayments,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.rvBigPayments = rvBigPayments;
    this.rvSmallPayments = rvSmallPayments;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaysToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaysToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from the parent
    // without adding the view. Attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_ways_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaysToPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_big_payments;
      RecyclerView rvBigPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvBigPayments == null) {
        break missingId;
      }

      id = R.id.rv_small_payments;
      RecyclerView rvSmallPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvSmallPayments == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ViewWaysToPayBinding((LinearLayout) rootView, rvBigPayments, rvSmallPayments,
          vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
