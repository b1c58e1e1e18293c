/*
 * Wraps subscription_details_duration_item_layout, whose ConstraintLayout root is exposed both
 * through getRoot and as clContainerAllViewsDuration, together with a MaterialCardView and a
 * TextView. Inflation and binding follow one path. inflate creates the view tree, and bind finds
 * the two children by ID and either builds the binding or throws, naming the missing ID.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class SubscriptionDetailsDurationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerAllViewsDuration;

  @NonNull
  public final MaterialCardView cvSubContainerAllViews;

  @NonNull
  public final TextView tvValueResult;

  /**
   * Private; bind is the only caller, after both lookups succeed.
   */
  private SubscriptionDetailsDurationItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerAllViewsDuration,
      @NonNull MaterialCardView cvSubContainerAllViews, @NonNull TextView tvValueResult) {
    this.rootView = rootView;
    this.clContainerAllViewsDuration = clContainerAllViewsDuration;
    this.cvSubContainerAllViews = cvSubContainerAllViews;
    this.tvValueResult = tvValueResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailsDurationItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailsDurationItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root without attaching it, so
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.subscription_details_duration_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailsDurationItemLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the clContainerAllViewsDuration container.
    ConstraintLayout clContainerAllViewsDuration = (ConstraintLayout) rootView;

    // A root that is not a ConstraintLayout fails on the cast above with ClassCastException before
    // any lookup runs.
    int id;
    missingId: {
      id = R.id.cv_sub_container_all_views;
      MaterialCardView cvSubContainerAllViews = ViewBindings.findChildViewById(rootView, id);
      if (cvSubContainerAllViews == null) {
        break missingId;
      }

      id = R.id.tv_value_result;
      TextView tvValueResult = ViewBindings.findChildViewById(rootView, id);
      if (tvValueResult == null) {
        break missingId;
      }

      return new SubscriptionDetailsDurationItemLayoutBinding((ConstraintLayout) rootView,
          clContainerAllViewsDuration, cvSubContainerAllViews, tvValueResult);
    }
    // id keeps the last ID tried. For instance, if the card exists but tv_value_result does not,
    // the message names tv_value_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
