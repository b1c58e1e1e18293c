/*
 * Holds typed references to one basket-product row: its root ConstraintLayout and ten child views
 * found by id. The two inflate overloads build the row from its layout, and bind wraps a view that
 * is already inflated; both paths end in bind, which checks every child and then calls the private
 * constructor. All fields are final and set once, so a holder stays tied to the view tree it was
 * bound to. cardView and the private root field hold the same view object.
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

public final class ItemBasketProductListRedesignBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind also stores this same view as cardView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addBtn;

  @NonNull
  public final ImageView addeQtyBtn;

  /**
   * Filled from the root itself rather than from a child lookup, so changes made through it act on
   * the whole row.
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

  private ItemBasketProductListRedesignBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Passes no parent, so the row gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ItemBasketProductListRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params, and the view is added to it here when asked.
   * If attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemBasketProductListRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the row itself rather than the parent, and bind needs the row as
    // its root.
    View root = inflater.inflate(R.layout.item_basket_product_list_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, addBtn first and tickIcon last, and stops at the first
   * one that is missing. For example, if addBtn and addeQtyBtn are found but imageSelection is
   * not, id still holds R.id.imageSelection when the block is left, and the exception names that
   * resource. rootView must be a ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ItemBasketProductListRedesignBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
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

      // This cast comes after two lookups, so a root of the wrong type that also lacks addBtn
      // reports the missing id rather than a ClassCastException.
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

      return new ItemBasketProductListRedesignBinding((ConstraintLayout) rootView, addBtn,
          addeQtyBtn, cardView, imageSelection, priceTV, proImg, productNameTV, qtyLayout, qtyTV,
          reduceQtyBtn, tickIcon);
    }
    // Turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
