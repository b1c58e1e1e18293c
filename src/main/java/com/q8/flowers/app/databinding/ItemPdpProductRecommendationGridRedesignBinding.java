/*
 * Binds the redesigned recommendation card, an add button plus two included product cells. Each
 * cell is wrapped by ItemPdpProductRecommendationRedesignBinding rather than the single-product
 * binding used by the other grid. The flow matches that grid: inflate creates the card and calls
 * bind. bind looks up the button, then each include, binding each one right after finding it.
 * Construction happens only when all three lookups and both nested binds complete.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class ItemPdpProductRecommendationGridRedesignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView addBtn;

  /**
   * Wraps the included view found under id mainProductView; both grid bindings use the same id,
   * but the wrapper type differs.
   */
  @NonNull
  public final ItemPdpProductRecommendationRedesignBinding mainProductView;

  @NonNull
  public final ItemPdpProductRecommendationRedesignBinding recommendationProductView;

  private ItemPdpProductRecommendationGridRedesignBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView addBtn,
      @NonNull ItemPdpProductRecommendationRedesignBinding mainProductView,
      @NonNull ItemPdpProductRecommendationRedesignBinding recommendationProductView) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.mainProductView = mainProductView;
    this.recommendationProductView = recommendationProductView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpProductRecommendationGridRedesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpProductRecommendationGridRedesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the card layout params from parent without attaching it; the
    // next step adds it if asked.
    View root = inflater.inflate(R.layout.item_pdp_product_recommendation_grid_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpProductRecommendationGridRedesignBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path reports whichever id was being searched when
    // the block was left.
    int id;
    missingId: {
      id = R.id.addBtn;
      AppCompatTextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.mainProductView;
      View mainProductView = ViewBindings.findChildViewById(rootView, id);
      if (mainProductView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, before the recommendation include
      // is searched.
      ItemPdpProductRecommendationRedesignBinding binding_mainProductView = ItemPdpProductRecommendationRedesignBinding.bind(mainProductView);

      id = R.id.recommendationProductView;
      View recommendationProductView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationProductView == null) {
        break missingId;
      }
      ItemPdpProductRecommendationRedesignBinding binding_recommendationProductView = ItemPdpProductRecommendationRedesignBinding.bind(recommendationProductView);

      // The root is cast to MaterialCardView, so the card layout must keep that root type.
      return new ItemPdpProductRecommendationGridRedesignBinding((MaterialCardView) rootView, addBtn,
          binding_mainProductView, binding_recommendationProductView);
    }
    // For example, if addBtn is missing, id is R.id.addBtn and neither include is searched or
    // bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
