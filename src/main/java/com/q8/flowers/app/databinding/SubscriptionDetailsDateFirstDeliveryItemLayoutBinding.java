/*
 * Wraps subscription_details_date_first_delivery_item_layout, a ConstraintLayout root that also
 * serves as clContainerAllViewsDate, holding a MaterialCardView and two TextViews,
 * tvValueResultDate and tvValueResultDay. Both inflate overloads end in bind. bind checks the
 * three children in order and either returns a fully populated binding or throws with the first
 * missing view's resource name.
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

public final class SubscriptionDetailsDateFirstDeliveryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerAllViewsDate;

  @NonNull
  public final MaterialCardView cvSubContainerAllViews;

  @NonNull
  public final TextView tvValueResultDate;

  @NonNull
  public final TextView tvValueResultDay;

  /**
   * bind passes the same object as both rootView and clContainerAllViewsDate.
   */
  private SubscriptionDetailsDateFirstDeliveryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerAllViewsDate,
      @NonNull MaterialCardView cvSubContainerAllViews, @NonNull TextView tvValueResultDate,
      @NonNull TextView tvValueResultDay) {
    this.rootView = rootView;
    this.clContainerAllViewsDate = clContainerAllViewsDate;
    this.cvSubContainerAllViews = cvSubContainerAllViews;
    this.tvValueResultDate = tvValueResultDate;
    this.tvValueResultDay = tvValueResultDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailsDateFirstDeliveryItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root gets no container
    // layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailsDateFirstDeliveryItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, while attaching is left to the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_details_date_first_delivery_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailsDateFirstDeliveryItemLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the clContainerAllViewsDate container.
    ConstraintLayout clContainerAllViewsDate = (ConstraintLayout) rootView;

    // Checks run card, date text, day text. If both text views are missing, the message names
    // tv_value_result_date because that check comes first.
    int id;
    missingId: {
      id = R.id.cv_sub_container_all_views;
      MaterialCardView cvSubContainerAllViews = ViewBindings.findChildViewById(rootView, id);
      if (cvSubContainerAllViews == null) {
        break missingId;
      }

      id = R.id.tv_value_result_date;
      TextView tvValueResultDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValueResultDate == null) {
        break missingId;
      }

      id = R.id.tv_value_result_day;
      TextView tvValueResultDay = ViewBindings.findChildViewById(rootView, id);
      if (tvValueResultDay == null) {
        break missingId;
      }

      // The ConstraintLayout cast here has already succeeded at the top of bind, so this step
      // cannot fail on type.
      return new SubscriptionDetailsDateFirstDeliveryItemLayoutBinding((ConstraintLayout) rootView,
          clContainerAllViewsDate, cvSubContainerAllViews, tvValueResultDate, tvValueResultDay);
    }
    // Reached only by a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
