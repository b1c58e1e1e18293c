/*
 * Wraps the thank-you order-status row in a holder that exposes two text views and three plain
 * views. inflate creates the tree from the layout and delegates to bind. bind resolves the five
 * children in a fixed order and fails on the first one it cannot find. The root is kept as a
 * ConstraintLayout and returned by getRoot.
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

public final class ListItemOrderStatusThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circleView;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final View line;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView timeTxt;

  private ListItemOrderStatusThankYouBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemOrderStatusThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderStatusThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and is then added explicitly when requested, so the
    // parent's layout params apply in both cases.
    View root = inflater.inflate(R.layout.list_item_order_status_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderStatusThankYouBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Worked case: if circleView and descriptionTV are found but line is absent, id is R.id.line
    // when the break fires, and lineView and timeTxt are not searched.
    missingId: {
      id = R.id.circleView;
      // Declared as plain View, so any widget carrying this ID satisfies the lookup, and only its
      // absence can fail.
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

      // The root must be a ConstraintLayout or this cast throws.
      return new ListItemOrderStatusThankYouBinding((ConstraintLayout) rootView, circleView,
          descriptionTV, line, lineView, timeTxt);
    }
    // Reports the first unresolved ID by its resource name, then throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
