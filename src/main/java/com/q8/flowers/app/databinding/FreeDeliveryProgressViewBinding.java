/*
 * Binds the free_delivery_progress_view layout, a ConstraintLayout holding an icon, two text
 * views, a divider view and a progress bar, to typed fields. inflate builds the tree and passes
 * its root to bind. bind finds the six children in order and either constructs the object or
 * throws an error that names the first absent id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class FreeDeliveryProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deliveryIcon;

  /**
   * A separate ConstraintLayout beneath the root, not the root itself, because the lookup in bind
   * never matches rootView.
   */
  @NonNull
  public final ConstraintLayout freeDeliveryLayout;

  @NonNull
  public final TextView freeDeliveryMinimumValue;

  @NonNull
  public final TextView freeDeliveryTitle;

  /**
   * Plain View, so any view type under lineView passes the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ProgressBar progressBar;

  private FreeDeliveryProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deliveryIcon, @NonNull ConstraintLayout freeDeliveryLayout,
      @NonNull TextView freeDeliveryMinimumValue, @NonNull TextView freeDeliveryTitle,
      @NonNull View lineView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.deliveryIcon = deliveryIcon;
    this.freeDeliveryLayout = freeDeliveryLayout;
    this.freeDeliveryMinimumValue = freeDeliveryMinimumValue;
    this.freeDeliveryTitle = freeDeliveryTitle;
    this.lineView = lineView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeDeliveryProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeDeliveryProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays the layout's own root; passing attachToParent as
    // true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.free_delivery_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeDeliveryProgressViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    // If both freeDeliveryTitle and progressBar were absent, the block breaks at freeDeliveryTitle
    // because it is checked first, and only that id is reported.
    missingId: {
      id = R.id.deliveryIcon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.freeDeliveryLayout;
      ConstraintLayout freeDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.freeDeliveryMinimumValue;
      TextView freeDeliveryMinimumValue = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryMinimumValue == null) {
        break missingId;
      }

      id = R.id.freeDeliveryTitle;
      TextView freeDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after every child was found.
      return new FreeDeliveryProgressViewBinding((ConstraintLayout) rootView, deliveryIcon,
          freeDeliveryLayout, freeDeliveryMinimumValue, freeDeliveryTitle, lineView, progressBar);
    }
    // getResourceName gives the failed id in package:type/entry form, and the NullPointerException
    // message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
