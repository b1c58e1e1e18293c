/*
 * Binds item_price_delivery_layout to typed fields for a card container and two value text views,
 * one for price and one for delivery. The layout's root is also exposed a second time, as
 * clPriceDeliveryViewContainer. Both inflate overloads end in bind, which takes that container
 * directly from the root and finds the other three views by id. The first child that is not found
 * stops construction with a NullPointerException naming its resource.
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

public final class ItemPriceDeliveryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, published under its own name so callers can reach the root
   * container without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout clPriceDeliveryViewContainer;

  @NonNull
  public final MaterialCardView cvSubContainerAllViews;

  @NonNull
  public final TextView tvValueResultDelivery;

  @NonNull
  public final TextView tvValueResultPrice;

  private ItemPriceDeliveryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPriceDeliveryViewContainer,
      @NonNull MaterialCardView cvSubContainerAllViews,
      @NonNull TextView tvValueResultDelivery, @NonNull TextView tvValueResultPrice) {
    this.rootView = rootView;
    this.clPriceDeliveryViewContainer = clPriceDeliveryViewContainer;
    this.cvSubContainerAllViews = cvSubContainerAllViews;
    this.tvValueResultDelivery = tvValueResultDelivery;
    this.tvValueResultPrice = tvValueResultPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated stand-alone and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the root is added only below, when attachToParent is
    // true. That addView call throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_price_delivery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceDeliveryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it is cast rather than looked up; findChildViewById
      // searches only below the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout clPriceDeliveryViewContainer = (ConstraintLayout) rootView;

      // id is assigned first here, so a failure report can only name one of the three children
      // that follow.
      id = R.id.cv_sub_container_all_views;
      MaterialCardView cvSubContainerAllViews = ViewBindings.findChildViewById(rootView, id);
      if (cvSubContainerAllViews == null) {
        break missingId;
      }

      id = R.id.tv_value_result_delivery;
      TextView tvValueResultDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvValueResultDelivery == null) {
        break missingId;
      }

      id = R.id.tv_value_result_price;
      TextView tvValueResultPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvValueResultPrice == null) {
        break missingId;
      }

      // rootView and clPriceDeliveryViewContainer are passed as the same reference, so both fields
      // point at one view.
      return new ItemPriceDeliveryLayoutBinding((ConstraintLayout) rootView,
          clPriceDeliveryViewContainer, cvSubContainerAllViews, tvValueResultDelivery,
          tvValueResultPrice);
    }
    // Reached only through a break, so id holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
