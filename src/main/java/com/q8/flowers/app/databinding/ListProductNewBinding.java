/*
 * Gives typed access to the views of the list_product_new layout. Either inflate path inflates
 * that layout and passes the root to bind. bind runs nineteen id lookups in a fixed order and
 * reuses the root as one more field. The first lookup that returns null stops the sequence, and a
 * NullPointerException is thrown naming that id. Once constructed, the binding only holds
 * references to views that were all present; it adds no listeners and sets no state on them.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView5;

public final class ListProductNewBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as listItemProductsLay.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type must match the view actually placed under animation_view. The lookup result
   * is cast to LottieAnimationView when assigned, so a different view class fails with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clCardContainer;

  @NonNull
  public final ImageView deliveryIcon;

  /**
   * This field has the same type rule as animationView: the layout must hold a
   * RoundRectCornerImageView5, or a subclass of it, under designerImage.
   */
  @NonNull
  public final RoundRectCornerImageView5 designerImage;

  @NonNull
  public final ConstraintLayout imageLay;

  @NonNull
  public final ImageView likeIV;

  @NonNull
  public final FrameLayout likeLayout;

  /**
   * This field is never looked up by id. bind casts the root into it, because the child search
   * does not match the root view itself.
   */
  @NonNull
  public final ConstraintLayout listItemProductsLay;

  @NonNull
  public final AppCompatTextView outOfStockTV;

  @NonNull
  public final TextView preorderLabel;

  @NonNull
  public final TextView proDiscPrice;

  @NonNull
  public final ImageView proImg;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView proPrice;

  @NonNull
  public final ConstraintLayout prodDetailsLayout;

  @NonNull
  public final TextView startingPrice;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView tvProductStatus;

  @NonNull
  public final TextView tvVariantProduct;

  /**
   * Only bind calls this constructor, and it passes views already checked for null. Many
   * parameters share a type, for example five TextViews in a row. Swapping two of them at the call
   * site would still compile but would bind the wrong views, so the argument order must follow
   * this list.
   */
  private ListProductNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clCardContainer, @NonNull ImageView deliveryIcon,
      @NonNull RoundRectCornerImageView5 designerImage, @NonNull ConstraintLayout imageLay,
      @NonNull ImageView likeIV, @NonNull FrameLayout likeLayout,
      @NonNull ConstraintLayout listItemProductsLay, @NonNull AppCompatTextView outOfStockTV,
      @NonNull TextView preorderLabel, @NonNull TextView proDiscPrice,
      @NonNull ImageView proImg, @NonNull TextView proName, @NonNull TextView proPrice,
      @NonNull ConstraintLayout prodDetailsLayout, @NonNull TextView startingPrice,
      @NonNull ImageView storeIcon, @NonNull TextView tvProductStatus,
      @NonNull TextView tvVariantProduct) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardView = cardView;
    this.clCardContainer = clCardContainer;
    this.deliveryIcon = deliveryIcon;
    this.designerImage = designerImage;
    this.imageLay = imageLay;
    this.likeIV = likeIV;
    this.likeLayout = likeLayout;
    this.listItemProductsLay = listItemProductsLay;
    this.outOfStockTV = outOfStockTV;
    this.preorderLabel = preorderLabel;
    this.proDiscPrice = proDiscPrice;
    this.proImg = proImg;
    this.proName = proName;
    this.proPrice = proPrice;
    this.prodDetailsLayout = prodDetailsLayout;
    this.startingPrice = startingPrice;
    this.storeIcon = storeIcon;
    this.tvProductStatus = tvProductStatus;
    this.tvVariantProduct = tvVariantProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no layout params from the inflater.
    // The container that later receives the view decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only borrows parent for layout params.
    // Attaching happens below, by hand, when the caller asks for it.
    View root = inflater.inflate(R.layout.list_product_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProductNewBinding bind(@NonNull View rootView) {
    // The current lookup id is stored before each search. After a break, this variable therefore
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.animation_view;
      // ViewBindings.findChildViewById searches below rootView. A null result breaks out of the
      // labeled block and skips every later lookup.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_card_container;
      ConstraintLayout clCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCardContainer == null) {
        break missingId;
      }

      id = R.id.deliveryIcon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.designerImage;
      RoundRectCornerImageView5 designerImage = ViewBindings.findChildViewById(rootView, id);
      if (designerImage == null) {
        break missingId;
      }

      id = R.id.imageLay;
      ConstraintLayout imageLay = ViewBindings.findChildViewById(rootView, id);
      if (imageLay == null) {
        break missingId;
      }

      id = R.id.likeIV;
      ImageView likeIV = ViewBindings.findChildViewById(rootView, id);
      if (likeIV == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      FrameLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      // The root is cast after the first eight lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here, and only if those eight views were found.
      ConstraintLayout listItemProductsLay = (ConstraintLayout) rootView;

      id = R.id.outOfStockTV;
      AppCompatTextView outOfStockTV = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTV == null) {
        break missingId;
      }

      id = R.id.preorder_label;
      TextView preorderLabel = ViewBindings.findChildViewById(rootView, id);
      if (preorderLabel == null) {
        break missingId;
      }

      id = R.id.proDiscPrice;
      TextView proDiscPrice = ViewBindings.findChildViewById(rootView, id);
      if (proDiscPrice == null) {
        break missingId;
      }

      id = R.id.proImg;
      ImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.proName;
      TextView proName = ViewBindings.findChildViewById(rootView, id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.proPrice;
      TextView proPrice = ViewBindings.findChildViewById(rootView, id);
      if (proPrice == null) {
        break missingId;
      }

      id = R.id.prodDetailsLayout;
      ConstraintLayout prodDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsLayout == null) {
        break missingId;
      }

      id = R.id.startingPrice;
      TextView startingPrice = ViewBindings.findChildViewById(rootView, id);
      if (startingPrice == null) {
        break missingId;
      }

      id = R.id.storeIcon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.tv_product_status;
      TextView tvProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatus == null) {
        break missingId;
      }

      id = R.id.tv_variant_product;
      TextView tvVariantProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantProduct == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views. The fields are fully
      // populated before any caller sees the binding.
      return new ListProductNewBinding((ConstraintLayout) rootView, animationView, cardView,
          clCardContainer, deliveryIcon, designerImage, imageLay, likeIV, likeLayout,
          listItemProductsLay, outOfStockTV, preorderLabel, proDiscPrice, proImg, proName, proPrice,
          prodDetailsLayout, startingPrice, storeIcon, tvProductStatus, tvVariantProduct);
    }
    // Example: if storeIcon is missing, every earlier lookup succeeded and id equals
    // R.id.storeIcon. getResourceName turns it into the package:id/storeIcon form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
