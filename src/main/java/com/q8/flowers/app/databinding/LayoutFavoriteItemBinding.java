/*
 * Binds a favorite-item row layout made of an image, three text views and a container. bind
 * resolves each child by id in a fixed order and stops at the first one that is absent; the
 * inflate overloads inflate the layout and then delegate to bind. The container field is the root
 * view itself, so the same LinearLayout is reachable through both getRoot and llContainerViews.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class LayoutFavoriteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFavoriteItemImage;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llContainerViews;

  @NonNull
  public final TextView tvDescriptionFavoriteFlowerItemList;

  @NonNull
  public final TextView tvStartingPackageMonthly;

  @NonNull
  public final TextView tvTitleFavoriteFlowerItemList;

  private LayoutFavoriteItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFavoriteItemImage, @NonNull LinearLayout llContainerViews,
      @NonNull TextView tvDescriptionFavoriteFlowerItemList,
      @NonNull TextView tvStartingPackageMonthly,
      @NonNull TextView tvTitleFavoriteFlowerItemList) {
    this.rootView = rootView;
    this.ivFavoriteItemImage = ivFavoriteItemImage;
    this.llContainerViews = llContainerViews;
    this.tvDescriptionFavoriteFlowerItemList = tvDescriptionFavoriteFlowerItemList;
    this.tvStartingPackageMonthly = tvStartingPackageMonthly;
    this.tvTitleFavoriteFlowerItemList = tvTitleFavoriteFlowerItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while false defers attaching to the
    // addView call; that call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavoriteItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_favorite_item_image;
      ImageView ivFavoriteItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteItemImage == null) {
        break missingId;
      }

      // No lookup here: the root is taken as the container, so this cast throws ClassCastException
      // if the layout's root is not a LinearLayout, before the later lookups run.
      LinearLayout llContainerViews = (LinearLayout) rootView;

      id = R.id.tv_description_favorite_flower_item_list;
      TextView tvDescriptionFavoriteFlowerItemList = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionFavoriteFlowerItemList == null) {
        break missingId;
      }

      id = R.id.tv_starting_package_monthly;
      TextView tvStartingPackageMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingPackageMonthly == null) {
        break missingId;
      }

      id = R.id.tv_title_favorite_flower_item_list;
      TextView tvTitleFavoriteFlowerItemList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFavoriteFlowerItemList == null) {
        break missingId;
      }

      return new LayoutFavoriteItemBinding((LinearLayout) rootView, ivFavoriteItemImage,
          llContainerViews, tvDescriptionFavoriteFlowerItemList, tvStartingPackageMonthly,
          tvTitleFavoriteFlowerItemList);
    }
    // id still holds the last id assigned before the break; for example, if the image and
    // description are found but tv_starting_package_monthly is not, that id's resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
