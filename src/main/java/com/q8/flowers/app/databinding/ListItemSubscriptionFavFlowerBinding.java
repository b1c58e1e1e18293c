/*
 * Binds the list_item_subscription_fav_flower layout, a ConstraintLayout root holding an image
 * inside a card and a product-name label. The inflate overloads create the tree and give the root
 * to bind. bind takes the root itself as clContainerViews and then looks up three children in
 * order. A complete set becomes the binding; the first absent id is reported in an exception.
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

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView;

public final class ListItemSubscriptionFavFlowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout clContainerViews;

  @NonNull
  public final RoundRectCornerImageView ivSubscriptionProduct;

  @NonNull
  public final MaterialCardView mcvImageContainer;

  @NonNull
  public final TextView tvSubProductName;

  private ListItemSubscriptionFavFlowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerViews,
      @NonNull RoundRectCornerImageView ivSubscriptionProduct,
      @NonNull MaterialCardView mcvImageContainer, @NonNull TextView tvSubProductName) {
    this.rootView = rootView;
    this.clContainerViews = clContainerViews;
    this.ivSubscriptionProduct = ivSubscriptionProduct;
    this.mcvImageContainer = mcvImageContainer;
    this.tvSubProductName = tvSubProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubscriptionFavFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubscriptionFavFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new root, not parent, reaches bind. A true attachToParent
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.list_item_subscription_fav_flower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubscriptionFavFlowerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This is the root itself rather than a lookup, so it cannot be missing and never sets id. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout clContainerViews = (ConstraintLayout) rootView;

      id = R.id.iv_subscription_product;
      // The lookups run iv_subscription_product, mcv_image_container, tv_sub_product_name. If the
      // image is found but the card is not, the message names mcv_image_container.
      RoundRectCornerImageView ivSubscriptionProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionProduct == null) {
        break missingId;
      }

      id = R.id.mcv_image_container;
      // The card is fetched by its own id with no check that it contains the image. Each view is
      // searched independently below rootView.
      MaterialCardView mcvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcvImageContainer == null) {
        break missingId;
      }

      id = R.id.tv_sub_product_name;
      TextView tvSubProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubProductName == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which keeps all @NonNull fields
      // non-null.
      return new ListItemSubscriptionFavFlowerBinding((ConstraintLayout) rootView,
          clContainerViews, ivSubscriptionProduct, mcvImageContainer, tvSubProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying the resource name of whichever id
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
