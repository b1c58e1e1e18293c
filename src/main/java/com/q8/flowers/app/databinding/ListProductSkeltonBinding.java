/*
 * Gives typed access to the views of the list_product_skelton layout, whose root is a LinearLayout
 * rather than a ConstraintLayout. The inflate paths create the view tree and hand it to bind. bind
 * runs fourteen id lookups in a fixed order and reuses the root as a fifteenth field. It throws a
 * NullPointerException naming the first id that yields no view. The resulting binding only keeps
 * references to the found views.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ListProductSkeltonBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns. It is the same object as listItemProductsLay, so
   * code can use either one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final RoundRectCornerImageView5 designerImage;

  @NonNull
  public final ConstraintLayout imageLay;

  @NonNull
  public final ImageView likeIV;

  @NonNull
  public final FrameLayout likeLayout;

  /**
   * This field is filled by casting the root, not by an id lookup, because the child search never
   * returns the root itself.
   */
  @NonNull
  public final LinearLayout listItemProductsLay;

  @NonNull
  public final AppCompatTextView outOfStockTV;

  @NonNull
  public final TextView proDiscPrice;

  /**
   * In this layout proImg is typed as RoundRectCornerImageView5. The view under proImg must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundRectCornerImageView5 proImg;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView proPrice;

  @NonNull
  public final ConstraintLayout prodDetailsLayout;

  @NonNull
  public final ImageView storeIcon;

  /**
   * bind is the only caller, and it passes already-checked views. Several parameters share a type,
   * such as ImageView or TextView, so the call must keep this exact order or views end up in the
   * wrong fields without any error.
   */
  private ListProductSkeltonBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView cardView,
      @NonNull ImageView deliveryIcon, @NonNull RoundRectCornerImageView5 designerImage,
      @NonNull ConstraintLayout imageLay, @NonNull ImageView likeIV,
      @NonNull FrameLayout likeLayout, @NonNull LinearLayout listItemProductsLay,
      @NonNull AppCompatTextView outOfStockTV, @NonNull TextView proDiscPrice,
      @NonNull RoundRectCornerImageView5 proImg, @NonNull TextView proName,
      @NonNull TextView proPrice, @NonNull ConstraintLayout prodDetailsLayout,
      @NonNull ImageView storeIcon) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardView = cardView;
    this.deliveryIcon = deliveryIcon;
    this.designerImage = designerImage;
    this.imageLay = imageLay;
    this.likeIV = likeIV;
    this.likeLayout = likeLayout;
    this.listItemProductsLay = listItemProductsLay;
    this.outOfStockTV = outOfStockTV;
    this.proDiscPrice = proDiscPrice;
    this.proImg = proImg;
    this.proName = proName;
    this.proPrice = proPrice;
    this.prodDetailsLayout = prodDetailsLayout;
    this.storeIcon = storeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProductSkeltonBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflater builds no layout params from the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProductSkeltonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view. parent, when given, only supplies layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_product_skelton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProductSkeltonBinding bind(@NonNull View rootView) {
    // id keeps the last id tried. When a lookup fails and breaks out, the error path can name
    // exactly that view.
    int id;
    missingId: {
      id = R.id.animation_view;
      // Each lookup returns null when no descendant has the id. A null result skips all remaining
      // lookups and goes to the throw.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // The cast comes after seven successful lookups. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout listItemProductsLay = (LinearLayout) rootView;

      id = R.id.outOfStockTV;
      AppCompatTextView outOfStockTV = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTV == null) {
        break missingId;
      }

      id = R.id.proDiscPrice;
      TextView proDiscPrice = ViewBindings.findChildViewById(rootView, id);
      if (proDiscPrice == null) {
        break missingId;
      }

      id = R.id.proImg;
      RoundRectCornerImageView5 proImg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.storeIcon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups succeeded, so the constructor receives
      // no null view.
      return new ListProductSkeltonBinding((LinearLayout) rootView, animationView, cardView,
          deliveryIcon, designerImage, imageLay, likeIV, likeLayout, listItemProductsLay,
          outOfStockTV, proDiscPrice, proImg, proName, proPrice, prodDetailsLayout, storeIcon);
    }
    // Example: if outOfStockTV is absent, the seven earlier lookups passed and id equals
    // R.id.outOfStockTV. The message then carries the package:id/outOfStockTV name instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
