/*
 * Builds the error layout from its layout resource and gives typed access to its description text,
 * icon and button. inflate creates the view tree and passes the root to bind. bind finds the three
 * views by ID under a ConstraintLayout root and throws if any is absent, so a returned instance
 * has all three fields set.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumErrorLayoutNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as AppCompatTextView, so the view under R.id.orderNowBtn must be that class or a
   * subclass of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView orderNowBtn;

  /**
   * Private, so instances come only from bind once all three views are found.
   */
  private PremiumErrorLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTV, @NonNull ImageView icon,
      @NonNull AppCompatTextView orderNowBtn) {
    this.rootView = rootView;
    this.descriptionTV = descriptionTV;
    this.icon = icon;
    this.orderNowBtn = orderNowBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumErrorLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumErrorLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this layout's root. A true attachToParent needs a
    // non-null parent, which is added afterwards.
    View root = inflater.inflate(R.layout.premium_error_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumErrorLayoutNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Checked in the order description, icon, button. With more than one absent, only the first
      // is named.
      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.orderNowBtn;
      AppCompatTextView orderNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderNowBtn == null) {
        break missingId;
      }

      // The cast needs the root element to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new PremiumErrorLayoutNewBinding((ConstraintLayout) rootView, descriptionTV, icon,
          orderNowBtn);
    }
    // Reports the ID in package:id/name form, for example ending in id/icon if only the icon is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
