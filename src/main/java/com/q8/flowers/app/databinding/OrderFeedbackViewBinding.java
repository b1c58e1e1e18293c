/*
 * Binds the order-feedback layout: a reason list, title and subtitle text, a counter text, and an
 * input for other reasons inside its own container. inflate inflates the layout resource and
 * forwards the root to bind. bind finds each child by id, in field order, and either builds an
 * instance holding those final references or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class OrderFeedbackViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView counterText;

  /**
   * The list is only located here. This class sets no adapter or layout manager on it, so it shows
   * nothing until those are assigned elsewhere.
   */
  @NonNull
  public final RecyclerView feedbackReasonList;

  @NonNull
  public final TextView feedbackSubTitleTV;

  @NonNull
  public final TextView feedbackTitleTV;

  @NonNull
  public final AppCompatEditText otherReasonText;

  @NonNull
  public final ConstraintLayout otherTextLayout;

  /**
   * Private, and called only from bind after every argument has been checked for null.
   */
  private OrderFeedbackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView counterText, @NonNull RecyclerView feedbackReasonList,
      @NonNull TextView feedbackSubTitleTV, @NonNull TextView feedbackTitleTV,
      @NonNull AppCompatEditText otherReasonText, @NonNull ConstraintLayout otherTextLayout) {
    this.rootView = rootView;
    this.counterText = counterText;
    this.feedbackReasonList = feedbackReasonList;
    this.feedbackSubTitleTV = feedbackSubTitleTV;
    this.feedbackTitleTV = feedbackTitleTV;
    this.otherReasonText = otherReasonText;
    this.otherTextLayout = otherTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root layout attributes such as width and height are not applied
   * through a container's layout params.
   */
  @NonNull
  public static OrderFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root rather than the
    // parent; that returned view is what bind expects.
    View root = inflater.inflate(R.layout.order_feedback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFeedbackViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the return below. id then holds the last value assigned,
    // which is the one whose lookup failed.
    missingId: {
      id = R.id.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.feedbackReasonList;
      RecyclerView feedbackReasonList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackReasonList == null) {
        break missingId;
      }

      id = R.id.feedbackSubTitleTV;
      TextView feedbackSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubTitleTV == null) {
        break missingId;
      }

      id = R.id.feedbackTitleTV;
      TextView feedbackTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleTV == null) {
        break missingId;
      }

      id = R.id.otherReasonText;
      AppCompatEditText otherReasonText = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonText == null) {
        break missingId;
      }

      id = R.id.otherTextLayout;
      ConstraintLayout otherTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherTextLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new OrderFeedbackViewBinding((ConstraintLayout) rootView, counterText,
          feedbackReasonList, feedbackSubTitleTV, feedbackTitleTV, otherReasonText,
          otherTextLayout);
    }
    // getResourceName gives the full package:type/name of the failed id, making the exception
    // message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
