/*
 * Binds the list_item_single_subscription layout, a MaterialCardView root wrapping one
 * AppCompatImageView. inflate produces the tree and passes the root to bind. bind requires
 * iv_subscription below the root and otherwise throws, naming that id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class ListItemSingleSubscriptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivSubscription;

  private ListItemSingleSubscriptionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivSubscription) {
    this.rootView = rootView;
    this.ivSubscription = ivSubscription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card itself, the outermost view of the layout.
    return rootView;
  }

  @NonNull
  public static ListItemSingleSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSingleSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while the
    // card stays the returned root. Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_single_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSingleSubscriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // With a single lookup, the error path can only ever name iv_subscription.
      id = R.id.iv_subscription;
      AppCompatImageView ivSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView. Any other root class throws
      // ClassCastException before the binding exists.
      return new ListItemSingleSubscriptionBinding((MaterialCardView) rootView, ivSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so callers only ever receive a complete
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
