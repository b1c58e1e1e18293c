/*
 * Binds a card that pairs two product cells with an add button. mainProductView and
 * recommendationProductView are included copies of the single-product layout, each wrapped in its
 * own ItemPdpProductRecommendationBinding. bind finds each included view by id and then hands it
 * to that class's bind, so both nested bindings are complete before this one is built. A view
 * missing either here or inside an include stops construction with NullPointerException.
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

public final class ItemPdpProductRecommendationGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView addBtn;

  /**
   * A nested binding whose root is the included view found under id mainProductView; its fields
   * reach that cell's image, name, price and checkbox.
   */
  @NonNull
  public final ItemPdpProductRecommendationBinding mainProductView;

  @NonNull
  public final ItemPdpProductRecommendationBinding recommendationProductView;

  private ItemPdpProductRecommendationGridBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView addBtn,
      @NonNull ItemPdpProductRecommendationBinding mainProductView,
      @NonNull ItemPdpProductRecommendationBinding recommendationProductView) {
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
  public static ItemPdpProductRecommendationGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpProductRecommendationGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdp_product_recommendation_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpProductRecommendationGridBinding bind(@NonNull View rootView) {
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
      // The nested bind runs before the next lookup. If the included cell lacks one of its own
      // children, the exception names that child's id rather than one from this layout, and
      // recommendationProductView is never searched.
      ItemPdpProductRecommendationBinding binding_mainProductView = ItemPdpProductRecommendationBinding.bind(mainProductView);

      id = R.id.recommendationProductView;
      View recommendationProductView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationProductView == null) {
        break missingId;
      }
      ItemPdpProductRecommendationBinding binding_recommendationProductView = ItemPdpProductRecommendationBinding.bind(recommendationProductView);

      // The cast assumes a MaterialCardView root; any other root type throws ClassCastException
      // after both nested binds succeed.
      return new ItemPdpProductRecommendationGridBinding((MaterialCardView) rootView, addBtn,
          binding_mainProductView, binding_recommendationProductView);
    }
    // For example, a card without recommendationProductView reports that id, after the main cell
    // has already been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
