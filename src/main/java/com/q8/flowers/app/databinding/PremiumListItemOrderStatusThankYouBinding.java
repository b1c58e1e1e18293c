/*
 * Binds the thank-you page's order-status row layout: three plain Views (circleView, line and
 * lineView) and two TextViews (descriptionTV and timeTxt) under a ConstraintLayout root. The
 * inflate overloads create the tree and delegate to bind. bind resolves the five ids in sequence
 * and builds the binding only when all are present, so no field is ever null. The first id that
 * fails to resolve is reported through a NullPointerException.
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

import com.q8.flowers.app.R;

public final class PremiumListItemOrderStatusThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circleView;

  @NonNull
  public final TextView descriptionTV;

  /**
   * line and lineView are bound from two separate ids, R.id.line and R.id.lineView, so they are
   * distinct views even though both are plain View.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView timeTxt;

  private PremiumListItemOrderStatusThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull View circleView, @NonNull TextView descriptionTV, @NonNull View line,
      @NonNull View lineView, @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.descriptionTV = descriptionTV;
    this.line = line;
    this.lineView = lineView;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumListItemOrderStatusThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumListItemOrderStatusThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root suitable LayoutParams without attaching it.
    // attachToParent true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_list_item_order_status_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumListItemOrderStatusThankYouBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    // The order is circleView, descriptionTV, line, lineView, timeTxt. For example, if line is
    // present but lineView and timeTxt are absent, the message names lineView, because it is the
    // first one that fails.
    missingId: {
      id = R.id.circleView;
      View circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PremiumListItemOrderStatusThankYouBinding((ConstraintLayout) rootView, circleView,
          descriptionTV, line, lineView, timeTxt);
    }
    // getResourceName maps the failing int id back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
