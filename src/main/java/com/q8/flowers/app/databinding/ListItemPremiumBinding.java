/*
 * Binds the list_item_premium layout, whose root view is itself the banner image, so no child
 * lookup takes place. Either inflate overload builds the view tree and passes its root to bind,
 * which casts that root once and stores it in both fields.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView10;

public final class ListItemPremiumBinding implements ViewBinding {
  @NonNull
  private final RoundRectCornerImageView10 rootView;

  @NonNull
  public final RoundRectCornerImageView10 premBannerIV;

  private ListItemPremiumBinding(@NonNull RoundRectCornerImageView10 rootView,
      @NonNull RoundRectCornerImageView10 premBannerIV) {
    this.rootView = rootView;
    this.premBannerIV = premBannerIV;
  }

  @Override
  @NonNull
  public RoundRectCornerImageView10 getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_premium, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPremiumBinding bind(@NonNull View rootView) {
    // A null root stops here with the message rootView. A root of any other class instead fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundRectCornerImageView10 premBannerIV = (RoundRectCornerImageView10) rootView;

    return new ListItemPremiumBinding((RoundRectCornerImageView10) rootView, premBannerIV);
  }
}
