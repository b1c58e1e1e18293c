/*
 * Wraps an inflated list_item_addon_productrs row and exposes its card, images, like controls,
 * stock label, price and name texts and inner layouts as typed fields. Callers get an instance
 * from one of the inflate overloads or from bind on an already inflated root. bind checks thirteen
 * child IDs one after another and then treats the root itself as listItemProductsLay. It builds
 * the holder only when every check passes, so a returned instance never carries a null field.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView;

public final class ListItemAddonProductrsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.card_view; the underscored ID maps to this camel-case field name.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final ShapeableImageView designerImage;

  @NonNull
  public final RelativeLayout imageLay;

  @NonNull
  public final ImageView likeIV;

  @NonNull
  public final FrameLayout likeLayout;

  /**
   * Not a child lookup: this is the root LinearLayout, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout listItemProductsLay;

  @NonNull
  public final AppCompatTextView outOfStockTV;

  /**
   * One of three TextView fields here (proDiscPrice, proName, proPrice); they differ only by the
   * ID each was found under.
   */
  @NonNull
  public final TextView proDiscPrice;

  @NonNull
  public final RoundRectCornerImageView proImg;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView proPrice;

  @NonNull
  public final LinearLayout prodDetailsLayout;

  @NonNull
  public final ImageView storeIcon;

  /**
   * Only bind calls this, after every lookup has succeeded. Argument order must match parameter
   * order: several parameters share a type, so swapping proName and proPrice would still compile
   * but bind the wrong views.
   */
  private ListItemAddonProductrsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView deliveryIcon,
      @NonNull ShapeableImageView designerImage, @NonNull RelativeLayout imageLay,
      @NonNull ImageView likeIV, @NonNull FrameLayout likeLayout,
      @NonNull LinearLayout listItemProductsLay, @NonNull AppCompatTextView outOfStockTV,
      @NonNull TextView proDiscPrice, @NonNull RoundRectCornerImageView proImg,
      @NonNull TextView proName, @NonNull TextView proPrice,
      @NonNull LinearLayout prodDetailsLayout, @NonNull ImageView storeIcon) {
    this.rootView = rootView;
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
  public static ListItemAddonProductrsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddonProductrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater derive layout params from it without
    // attaching; attaching is done by addView below. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.list_item_addon_productrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddonProductrsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The thirteen lookups run in a fixed order, and each one sets id first. If card_view
      // through proDiscPrice are found but proImg is absent, the break leaves id at R.id.proImg,
      // and proName, proPrice, prodDetailsLayout and storeIcon are never searched.
      id = R.id.card_view;
      // The lookup result takes the declared variable type, so a view of a different class under
      // this ID fails with ClassCastException rather than a null.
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
      ShapeableImageView designerImage = ViewBindings.findChildViewById(rootView, id);
      if (designerImage == null) {
        break missingId;
      }

      id = R.id.imageLay;
      RelativeLayout imageLay = ViewBindings.findChildViewById(rootView, id);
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

      // Reusing the root needs no lookup, but the cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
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
      RoundRectCornerImageView proImg = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout prodDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailsLayout == null) {
        break missingId;
      }

      id = R.id.storeIcon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      return new ListItemAddonProductrsBinding((LinearLayout) rootView, cardView, deliveryIcon,
          designerImage, imageLay, likeIV, likeLayout, listItemProductsLay, outOfStockTV,
          proDiscPrice, proImg, proName, proPrice, prodDetailsLayout, storeIcon);
    }
    // The numeric ID is turned into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
