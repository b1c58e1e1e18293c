/*
 * Binds R.layout.view_product_care. inflate creates the layout, and bind finds its LinearLayout,
 * plain View and ShowMoreView children by id, then wraps them together with the ConstraintLayout
 * root. Each binding holds only the references found in one inflated tree.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.Views.custom.ShowMoreView;

public final class ViewProductCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInstruction;

  @NonNull
  public final View viewFadeSeparator;

  @NonNull
  public final ShowMoreView viewShowMoreCare;

  private ViewProductCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llInstruction, @NonNull View viewFadeSeparator,
      @NonNull ShowMoreView viewShowMoreCare) {
    this.rootView = rootView;
    this.llInstruction = llInstruction;
    this.viewFadeSeparator = viewFadeSeparator;
    this.viewShowMoreCare = viewShowMoreCare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductCareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_instruction;
      LinearLayout llInstruction = ViewBindings.findChildViewById(rootView, id);
      if (llInstruction == null) {
        break missingId;
      }

      id = R.id.view_fade_separator;
      // Typed only as View, so a view of any class with this id satisfies the lookup.
      View viewFadeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewFadeSeparator == null) {
        break missingId;
      }

      id = R.id.viewShowMoreCare;
      // findChildViewById is generic, so its result is cast to ShowMoreView on assignment. A view
      // with this id but another class throws ClassCastException here instead of reaching the null
      // check.
      ShowMoreView viewShowMoreCare = ViewBindings.findChildViewById(rootView, id);
      if (viewShowMoreCare == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast requires the root to be a
      // ConstraintLayout.
      return new ViewProductCareBinding((ConstraintLayout) rootView, llInstruction,
          viewFadeSeparator, viewShowMoreCare);
    }
    // If view_fade_separator is missing, id is R.id.view_fade_separator at the break, and only
    // that name is reported, even if viewShowMoreCare is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
