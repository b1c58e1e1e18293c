/*
 * Binds the item_order_feedback_reason_layout layout to typed references for an AppCompatCheckBox,
 * an inner ConstraintLayout and a TextView, created through inflate or by calling bind on an
 * inflated root, and fails with a NullPointerException naming the first of the three IDs not
 * found.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemOrderFeedbackReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox reasonCb;

  /**
   * Found by ID under the root, so it is a descendant ConstraintLayout separate from rootView.
   */
  @NonNull
  public final ConstraintLayout reasonItemLayout;

  @NonNull
  public final TextView reasonText;

  private ItemOrderFeedbackReasonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox reasonCb, @NonNull ConstraintLayout reasonItemLayout,
      @NonNull TextView reasonText) {
    this.rootView = rootView;
    this.reasonCb = reasonCb;
    this.reasonItemLayout = reasonItemLayout;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFeedbackReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFeedbackReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root, not parent, is returned for bind; parent lends layout
    // params only, and addView below needs it non-null.
    View root = inflater.inflate(R.layout.item_order_feedback_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFeedbackReasonLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last ID tried.
    int id;
    missingId: {
      // The resource ID is reason_cb in snake_case while the field is reasonCb.
      id = R.id.reason_cb;
      AppCompatCheckBox reasonCb = ViewBindings.findChildViewById(rootView, id);
      if (reasonCb == null) {
        break missingId;
      }

      id = R.id.reasonItemLayout;
      ConstraintLayout reasonItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonItemLayout == null) {
        break missingId;
      }

      id = R.id.reasonText;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // Built only after the three lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemOrderFeedbackReasonLayoutBinding((ConstraintLayout) rootView, reasonCb,
          reasonItemLayout, reasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if reasonText is missing, id is R.id.reasonText and its full resource name ends the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
