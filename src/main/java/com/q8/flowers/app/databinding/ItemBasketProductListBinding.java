/*
 * Binds the item_basket_product_list layout, a product row with image, name, price, an add button,
 * a quantity section with increase and decrease buttons, and selection icons. inflate passes the
 * root to bind, which looks up ten children by id and throws on the first absent one. cardView is
 * not looked up but is the root itself, so it and getRoot return the same ConstraintLayout.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemBasketProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addBtn;

  @NonNull
  public final ImageView addeQtyBtn;

  /**
   * The same object as the root; setting listeners or visibility on it affects the whole row.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView imageSelection;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final ImageView proImg;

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

  /**
   * Private so instances come only from bind, which null-checks each looked-up view before
   * calling.
   */
  private ItemBasketProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addBtn, @NonNull ImageView addeQtyBtn,
      @NonNull ConstraintLayout cardView, @NonNull ImageView imageSelection,
      @NonNull TextView priceTV, @NonNull ImageView proImg, @NonNull TextView productNameTV,
      @NonNull LinearLayout qtyLayout, @NonNull TextView qtyTV, @NonNull ImageView reduceQtyBtn,
      @NonNull ImageView tickIcon) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addeQtyBtn = addeQtyBtn;
    this.cardView = cardView;
    this.imageSelection = imageSelection;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives layout params from it while returning the layout's own root,
    // which bind needs; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_basket_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order, and any break skips the return and leaves id set to the view
    // that was missing.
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

      // The root needs no lookup or null check; id keeps addeQtyBtn's value, which is harmless
      // because no break follows before the next assignment.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.imageSelection;
      ImageView imageSelection = ViewBindings.findChildViewById(rootView, id);
      if (imageSelection == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.proImg;
      ImageView proImg = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast requires a ConstraintLayout root; rootView and cardView are passed as the
      // same object.
      return new ItemBasketProductListBinding((ConstraintLayout) rootView, addBtn, addeQtyBtn,
          cardView, imageSelection, priceTV, proImg, productNameTV, qtyLayout, qtyTV, reduceQtyBtn,
          tickIcon);
    }
    // For example, if qtyTV is missing, the lookups before it succeed, the break leaves id as
    // R.id.qtyTV, and the message ends with package:id/qtyTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
