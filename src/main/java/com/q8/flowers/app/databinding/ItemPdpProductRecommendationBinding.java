/*
 * Binds a single recommended-product cell, rooted at a ConstraintLayout, with an image, name,
 * price and a selection checkbox. bind resolves the four children in order and throws, naming the
 * first missing id. The grid binding calls this bind on included copies of this layout, so a
 * failure here also surfaces from its bind.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.q8.flowers.app.R;

public final class ItemPdpProductRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView proImg;

  @NonNull
  public final TextView proNameTV;

  @NonNull
  public final TextView proPriceTV;

  @NonNull
  public final MaterialCheckBox proSelectionCB;

  /**
   * Private, so only bind constructs it, and only after every lookup has returned non-null.
   */
  private ItemPdpProductRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView proImg, @NonNull TextView proNameTV,
      @NonNull TextView proPriceTV, @NonNull MaterialCheckBox proSelectionCB) {
    this.rootView = rootView;
    this.proImg = proImg;
    this.proNameTV = proNameTV;
    this.proPriceTV = proPriceTV;
    this.proSelectionCB = proSelectionCB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpProductRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpProductRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching happens only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pdp_product_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpProductRecommendationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the id reported below.
    int id;
    missingId: {
      id = R.id.proImg;
      AppCompatImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.proNameTV;
      TextView proNameTV = ViewBindings.findChildViewById(rootView, id);
      if (proNameTV == null) {
        break missingId;
      }

      id = R.id.proPriceTV;
      TextView proPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (proPriceTV == null) {
        break missingId;
      }

      id = R.id.proSelectionCB;
      MaterialCheckBox proSelectionCB = ViewBindings.findChildViewById(rootView, id);
      if (proSelectionCB == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; an included copy whose root is another type
      // throws ClassCastException here.
      return new ItemPdpProductRecommendationBinding((ConstraintLayout) rootView, proImg,
          proNameTV, proPriceTV, proSelectionCB);
    }
    // For example, a cell missing proPriceTV reports that name, and proSelectionCB is never looked
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
