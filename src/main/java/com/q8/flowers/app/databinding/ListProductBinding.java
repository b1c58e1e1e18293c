/*
 * Gives typed access to the views of the list_product layout, so callers use fields instead of
 * repeated id lookups. Both inflate paths inflate the layout and pass its root to bind. bind finds
 * each required child by id, reuses the root itself as one field, and throws a
 * NullPointerException naming the first id it cannot find. After construction the object only
 * holds fixed references.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ListProductBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns. It is the same object as listItemProductsLay, so
   * both references reach the row's outer layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * This field is not found by id. bind fills it by casting the root, because the child search
   * looks only below the root view.
   */
  @NonNull
  public final ConstraintLayout listItemProductsLay;

  @NonNull
  public final TextView preorderLabel;

  @NonNull
  public final TextView proDiscPrice;

  @NonNull
  public final AppCompatImageView proImg;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView proPrice;

  @NonNull
  public final TextView startingPrice;

  @NonNull
  public final TextView tvProductStatus;

  @NonNull
  public final TextView tvVariantProduct;

  private ListProductBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout listItemProductsLay, @NonNull TextView preorderLabel,
      @NonNull TextView proDiscPrice, @NonNull AppCompatImageView proImg,
      @NonNull TextView proName, @NonNull TextView proPrice, @NonNull TextView startingPrice,
      @NonNull TextView tvProductStatus, @NonNull TextView tvVariantProduct) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.listItemProductsLay = listItemProductsLay;
    this.preorderLabel = preorderLabel;
    this.proDiscPrice = proDiscPrice;
    this.proImg = proImg;
    this.proName = proName;
    this.proPrice = proPrice;
    this.startingPrice = startingPrice;
    this.tvProductStatus = tvProductStatus;
    this.tvVariantProduct = tvVariantProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
    // so the caller's container decides the root's size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. Passing parent only lets it build layout params
    // for the root. Attaching is done by hand below, so bind sees the same unattached tree in both
    // cases.
    View root = inflater.inflate(R.layout.list_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProductBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed.
    int id;
    missingId: {
      id = R.id.card_view;
      // Each lookup searches the root's descendants, and a null result jumps straight to the error
      // path. Lookups run in this fixed order, so only the first missing view is reported.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout. It
      // runs only after card_view has been found.
      ConstraintLayout listItemProductsLay = (ConstraintLayout) rootView;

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
      AppCompatImageView proImg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.startingPrice;
      TextView startingPrice = ViewBindings.findChildViewById(rootView, id);
      if (startingPrice == null) {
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

      // This line is reached only when all nine lookups succeeded, so every field of the binding
      // is non-null.
      return new ListProductBinding((ConstraintLayout) rootView, cardView, listItemProductsLay,
          preorderLabel, proDiscPrice, proImg, proName, proPrice, startingPrice, tvProductStatus,
          tvVariantProduct);
    }
    // Example: if preorder_label is absent, id still equals R.id.preorder_label here, and the
    // message ends with the full resource name in the form package:id/preorder_label rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
