/*
 * Binds the list_item_recommended_products layout, a LinearLayout root holding a card, a product
 * image and a name label. Inflation creates the views and hands the root to bind. bind looks up
 * the three children in the order card_view, proImg, productNameTV and throws for the first one
 * absent. A complete set becomes a holder whose fields are final and whose getRoot returns the
 * LinearLayout.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView;

public final class ListItemRecommendedProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundRectCornerImageView proImg;

  @NonNull
  public final TextView productNameTV;

  private ListItemRecommendedProductsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull RoundRectCornerImageView proImg,
      @NonNull TextView productNameTV) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.proImg = proImg;
    this.productNameTV = productNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the new layout root. With true, inflate would return
    // parent, and bind would receive that instead.
    View root = inflater.inflate(R.layout.list_item_recommended_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecommendedProductsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.proImg;
      // findChildViewById takes its type from the variable. A view with this id but of another
      // class therefore throws ClassCastException here rather than yielding null.
      RoundRectCornerImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.productNameTV;
      TextView productNameTV = ViewBindings.findChildViewById(rootView, id);
      if (productNameTV == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which keeps the @NonNull fields
      // non-null.
      return new ListItemRecommendedProductsBinding((LinearLayout) rootView, cardView, proImg,
          productNameTV);
    }
    // id holds whichever lookup failed. It is proImg, for example, if card_view was found and
    // proImg was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
