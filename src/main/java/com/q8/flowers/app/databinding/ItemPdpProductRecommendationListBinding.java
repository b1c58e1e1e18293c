/*
 * Binds the product-page recommendation section, a title and a RecyclerView for the product list
 * inside a ConstraintLayout root. inflate builds the section and bind resolves the two children.
 * bind returns a binding or throws with the name of the first child absent. recommendationLayout
 * and getRoot are the same view.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemPdpProductRecommendationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting rootView in bind rather than by a lookup, so it is the root itself.
   */
  @NonNull
  public final ConstraintLayout recommendationLayout;

  @NonNull
  public final RecyclerView recommendationProducts;

  @NonNull
  public final TextView recommendationTitleTV;

  private ItemPdpProductRecommendationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recommendationLayout,
      @NonNull RecyclerView recommendationProducts,
      @NonNull TextView recommendationTitleTV) {
    this.rootView = rootView;
    this.recommendationLayout = recommendationLayout;
    this.recommendationProducts = recommendationProducts;
    this.recommendationTitleTV = recommendationTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpProductRecommendationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpProductRecommendationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the section; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_pdp_product_recommendation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpProductRecommendationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the children are checked.
      ConstraintLayout recommendationLayout = (ConstraintLayout) rootView;

      id = R.id.recommendationProducts;
      // bind gives the RecyclerView neither a layout manager nor an adapter; the caller must set
      // both before it shows items.
      RecyclerView recommendationProducts = ViewBindings.findChildViewById(rootView, id);
      if (recommendationProducts == null) {
        break missingId;
      }

      id = R.id.recommendationTitleTV;
      TextView recommendationTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitleTV == null) {
        break missingId;
      }

      return new ItemPdpProductRecommendationListBinding((ConstraintLayout) rootView,
          recommendationLayout, recommendationProducts, recommendationTitleTV);
    }
    // For example, a section without recommendationTitleTV passes the RecyclerView check and then
    // reports the title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
