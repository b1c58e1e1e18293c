/*
 * Binds the add-on product popup layout, whose RelativeLayout root holds twelve required children.
 * They are text views, image views, an AppCompatTextView, a CardView, a ConstraintLayout, a
 * LinearLayout and a RoundRectCornerImageView. inflate builds R.layout.popup_addpon_product and
 * passes the root to bind, which looks up the twelve ids in the order the fields are declared. The
 * first id not found is named in a NullPointerException, and the ids after it are not checked. A
 * complete object holds every view as a final field for the popup's code to fill in and attach
 * listeners to.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView;

public final class PopupAddponProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An AppCompatTextView, so it takes text and click listeners like any TextView.
   */
  @NonNull
  public final AppCompatTextView addBtn;

  @NonNull
  public final ImageView addeQtyBtn;

  @NonNull
  public final ConstraintLayout btnSessionLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final TextView priceTV;

  /**
   * RoundRectCornerImageView is an app view; here it is only found and stored.
   */
  @NonNull
  public final RoundRectCornerImageView proImg;

  @NonNull
  public final TextView productNameTV;

  @NonNull
  public final LinearLayout qtyLayout;

  @NonNull
  public final TextView qtyTV;

  @NonNull
  public final ImageView reduceQtyBtn;

  @NonNull
  public final ImageView tickIcon;

  private PopupAddponProductBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView addBtn, @NonNull ImageView addeQtyBtn,
      @NonNull ConstraintLayout btnSessionLayout, @NonNull CardView cardView,
      @NonNull TextView descTV, @NonNull TextView priceTV,
      @NonNull RoundRectCornerImageView proImg, @NonNull TextView productNameTV,
      @NonNull LinearLayout qtyLayout, @NonNull TextView qtyTV, @NonNull ImageView reduceQtyBtn,
      @NonNull ImageView tickIcon) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addeQtyBtn = addeQtyBtn;
    this.btnSessionLayout = btnSessionLayout;
    this.cardView = cardView;
    this.descTV = descTV;
    this.priceTV = priceTV;
    this.proImg = proImg;
    this.productNameTV = productNameTV;
    this.qtyLayout = qtyLayout;
    this.qtyTV = qtyTV;
    this.reduceQtyBtn = reduceQtyBtn;
    this.tickIcon = tickIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddponProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddponProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.popup_addpon_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddponProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addBtn;
      AppCompatTextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.addeQtyBtn;
      ImageView addeQtyBtn = ViewBindings.findChildViewById(rootView, id);
      if (addeQtyBtn == null) {
        break missingId;
      }

      id = R.id.btnSessionLayout;
      ConstraintLayout btnSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnSessionLayout == null) {
        break missingId;
      }

      // PopupCountinueShopingBinding also uses the id card_view; the two never clash because each
      // bind searches only below its own root.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.proImg;
      RoundRectCornerImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.productNameTV;
      TextView productNameTV = ViewBindings.findChildViewById(rootView, id);
      if (productNameTV == null) {
        break missingId;
      }

      id = R.id.qtyLayout;
      LinearLayout qtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtyLayout == null) {
        break missingId;
      }

      id = R.id.qtyTV;
      TextView qtyTV = ViewBindings.findChildViewById(rootView, id);
      if (qtyTV == null) {
        break missingId;
      }

      id = R.id.reduceQtyBtn;
      ImageView reduceQtyBtn = ViewBindings.findChildViewById(rootView, id);
      if (reduceQtyBtn == null) {
        break missingId;
      }

      id = R.id.tickIcon;
      ImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new PopupAddponProductBinding((RelativeLayout) rootView, addBtn, addeQtyBtn,
          btnSessionLayout, cardView, descTV, priceTV, proImg, productNameTV, qtyLayout, qtyTV,
          reduceQtyBtn, tickIcon);
    }
    // Example: if qtyTV is missing, id holds R.id.qtyTV when the block is left, so the message
    // names it, and reduceQtyBtn and tickIcon are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
