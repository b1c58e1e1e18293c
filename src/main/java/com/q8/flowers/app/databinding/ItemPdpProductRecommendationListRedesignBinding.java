/*
 * Binds the redesigned recommendation section, which has the same shape as the list above: a
 * ConstraintLayout root, a title and a RecyclerView, inflated from its own layout resource. bind
 * reads the root as recommendationLayout, resolves the two children in order and throws, naming
 * the first id not found. Callers must populate and configure the list, since this class only
 * holds the references.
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

public final class ItemPdpProductRecommendationListRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set in bind by casting rootView, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout recommendationLayout;

  @NonNull
  public final RecyclerView recommendationProducts;

  @NonNull
  public final TextView recommendationTitleTV;

  private ItemPdpProductRecommendationListRedesignBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPdpProductRecommendationListRedesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpProductRecommendationListRedesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params, then adds the section only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pdp_product_recommendation_list_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpProductRecommendationListRedesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root of the wrong type fails with ClassCastException before any child is
      // searched.
      ConstraintLayout recommendationLayout = (ConstraintLayout) rootView;

      id = R.id.recommendationProducts;
      // Found among the root's descendants; no adapter or layout manager is set here, so the list
      // stays empty until the caller sets both.
      RecyclerView recommendationProducts = ViewBindings.findChildViewById(rootView, id);
      if (recommendationProducts == null) {
        break missingId;
      }

      id = R.id.recommendationTitleTV;
      TextView recommendationTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitleTV == null) {
        break missingId;
      }

      return new ItemPdpProductRecommendationListRedesignBinding((ConstraintLayout) rootView,
          recommendationLayout, recommendationProducts, recommendationTitleTV);
    }
    // For example, if recommendationProducts is missing, id is R.id.recommendationProducts and the
    // title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
