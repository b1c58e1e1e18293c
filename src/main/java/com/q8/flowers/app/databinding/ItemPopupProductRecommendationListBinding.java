/*
 * Binds the item_popup_product_recommendation_list layout to typed fields for an add button, its
 * container, a check image and a nested product view. Both inflate overloads lead into bind, which
 * finds each child by id in a fixed order. Unlike the plain views, the productView child is
 * wrapped in its own ListProductNewBinding before the instance is built. The first id that cannot
 * be found ends the lookup with a NullPointerException naming that resource.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemPopupProductRecommendationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addBtn;

  @NonNull
  public final ConstraintLayout addBtnLayout;

  @NonNull
  public final AppCompatImageView checkIV;

  /**
   * Holds a nested binding rather than a View, so the product card's own children are reached
   * through this field. Its root is the view found under R.id.productView.
   */
  @NonNull
  public final ListProductNewBinding productView;

  private ItemPopupProductRecommendationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addBtn, @NonNull ConstraintLayout addBtnLayout,
      @NonNull AppCompatImageView checkIV, @NonNull ListProductNewBinding productView) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addBtnLayout = addBtnLayout;
    this.checkIV = checkIV;
    this.productView = productView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupProductRecommendationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupProductRecommendationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens only through the explicit
    // addView call. A true attachToParent with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_popup_product_recommendation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupProductRecommendationListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the child that failed, and the
    // throw after the block can report it.
    missingId: {
      id = R.id.addBtn;
      AppCompatTextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.addBtnLayout;
      ConstraintLayout addBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBtnLayout == null) {
        break missingId;
      }

      id = R.id.checkIV;
      AppCompatImageView checkIV = ViewBindings.findChildViewById(rootView, id);
      if (checkIV == null) {
        break missingId;
      }

      id = R.id.productView;
      // Fetched as a plain View because it only needs to exist here; ListProductNewBinding.bind
      // below works out its inner structure.
      View productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view. Any
      // exception it throws passes straight out of this method.
      ListProductNewBinding binding_productView = ListProductNewBinding.bind(productView);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemPopupProductRecommendationListBinding((ConstraintLayout) rootView, addBtn,
          addBtnLayout, checkIV, binding_productView);
    }
    // The message carries the resource name rather than the raw integer id, so it is readable in a
    // stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
