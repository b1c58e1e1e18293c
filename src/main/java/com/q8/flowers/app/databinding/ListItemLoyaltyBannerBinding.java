/*
 * Binds the list_item_loyalty_banner layout, which has no child lookups. inflate builds the tree
 * from the layout resource and passes it to bind. bind rejects a null view and casts the root to
 * FrameLayout for both fields.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.q8.flowers.app.R;

/**
 * Binding for list_item_loyalty_banner, whose root is itself draleniaPointsView. The field and
 * getRoot() return the same object.
 */
public final class ListItemLoyaltyBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout draleniaPointsView;

  private ListItemLoyaltyBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout draleniaPointsView) {
    this.rootView = rootView;
    this.draleniaPointsView = draleniaPointsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams. When attachToParent is true it must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_loyalty_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoyaltyBannerBinding bind(@NonNull View rootView) {
    // No child is searched for, so this check is the only explicit failure path. A null argument
    // throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not a FrameLayout fails this cast with ClassCastException.
    FrameLayout draleniaPointsView = (FrameLayout) rootView;

    return new ListItemLoyaltyBannerBinding((FrameLayout) rootView, draleniaPointsView);
  }
}
