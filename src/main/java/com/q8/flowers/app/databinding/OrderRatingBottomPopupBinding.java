/*
 * Binds the views of the order rating bottom popup layout to typed fields, so callers can reach
 * them without repeated lookups. inflate builds the tree from R.layout.order_rating_bottom_popup
 * and hands the root to bind. bind finds each required child by id, wraps the two nested sections
 * in their own binding objects and stores everything in one immutable instance. getRoot returns
 * the root ConstraintLayout. bind throws on the first required id it cannot find, so a layout that
 * drops or renames one of these ids fails at bind time.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class OrderRatingBottomPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Wraps the feedback section child; its own bind runs on that child before this object is built.
   */
  @NonNull
  public final OrderFeedbackViewBinding orderFeedbackView;

  /**
   * Wraps the rating section child; OrderRatingViewBinding.bind requires that child to be a
   * ConstraintLayout that holds all of its ids.
   */
  @NonNull
  public final OrderRatingViewBinding ratingView;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final LinearLayout sendBtnLayout;

  /**
   * Held as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View sendBtnShadow;

  private OrderRatingBottomPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull LinearLayout containerLayout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull OrderFeedbackViewBinding orderFeedbackView,
      @NonNull OrderRatingViewBinding ratingView, @NonNull TextView sendBtn,
      @NonNull LinearLayout sendBtnLayout, @NonNull View sendBtnShadow) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.containerLayout = containerLayout;
    this.nestedScrollView = nestedScrollView;
    this.orderFeedbackView = orderFeedbackView;
    this.ratingView = ratingView;
    this.sendBtn = sendBtn;
    this.sendBtnLayout = sendBtnLayout;
    this.sendBtnShadow = sendBtnShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRatingBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRatingBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps the layout's own root as the
    // returned view, so bind always gets that root; parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.order_rating_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRatingBottomPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup leaves this labeled block early, so reaching the return means every id was
    // found.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.orderFeedbackView;
      View orderFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (orderFeedbackView == null) {
        break missingId;
      }
      // Runs before the later lookups, so a missing id inside the nested section throws from that
      // bind before sendBtn and the ids after it are checked.
      OrderFeedbackViewBinding binding_orderFeedbackView = OrderFeedbackViewBinding.bind(orderFeedbackView);

      id = R.id.ratingView;
      View ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }
      OrderRatingViewBinding binding_ratingView = OrderRatingViewBinding.bind(ratingView);

      id = R.id.sendBtn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sendBtnLayout;
      LinearLayout sendBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendBtnLayout == null) {
        break missingId;
      }

      id = R.id.sendBtn_shadow;
      View sendBtnShadow = ViewBindings.findChildViewById(rootView, id);
      if (sendBtnShadow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new OrderRatingBottomPopupBinding((ConstraintLayout) rootView, closeButton,
          containerLayout, nestedScrollView, binding_orderFeedbackView, binding_ratingView, sendBtn,
          sendBtnLayout, sendBtnShadow);
    }
    // id still holds the last id tried, so the message names the view that failed, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
