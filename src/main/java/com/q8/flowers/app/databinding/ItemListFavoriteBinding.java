/*
 * Binds the item_list_favorite layout, whose root is a LinearLayout, to typed references for its
 * thirteen named views. inflate creates the layout and passes the root to bind, or bind is called
 * on an already inflated root. bind resolves twelve children by ID in a fixed order;
 * listItemProductsLay needs no lookup because it is the root itself. The first child not found
 * stops the sequence and produces a NullPointerException naming its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemListFavoriteBinding implements ViewBinding {
  /**
   * Same object as listItemProductsLay; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final RelativeLayout imageLay;

  @NonNull
  public final FrameLayout likeLayout;

  /**
   * Not a separate child: bind assigns the root view here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout listItemProductsLay;

  @NonNull
  public final AppCompatTextView outOfStockTV;

  @NonNull
  public final TextView proDiscPrice;

  @NonNull
  public final ImageView proImg;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView proPrice;

  @NonNull
  public final LinearLayout prodDetailsLayout;

  @NonNull
  public final TextView startingPrice;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView tvVariantProduct;

  private ItemListFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deliveryIcon, @NonNull RelativeLayout imageLay,
      @NonNull FrameLayout likeLayout, @NonNull LinearLayout listItemProductsLay,
      @NonNull AppCompatTextView outOfStockTV, @NonNull TextView proDiscPrice,
      @NonNull ImageView proImg, @NonNull TextView proName, @NonNull TextView proPrice,
      @NonNull LinearLayout prodDetailsLayout, @NonNull TextView startingPrice,
      @NonNull ImageView storeIcon, @NonNull TextView tvVariantProduct) {
    this.rootView = rootView;
    this.deliveryIcon = deliveryIcon;
    this.imageLay = imageLay;
    this.likeLayout = likeLayout;
    this.listItemProductsLay = listItemProductsLay;
    this.outOfStockTV = outOfStockTV;
    this.proDiscPrice = proDiscPrice;
    this.proImg = proImg;
    this.proName = proName;
    this.proPrice = proPrice;
    this.prodDetailsLayout = prodDetailsLayout;
    this.startingPrice = startingPrice;
    this.storeIcon = storeIcon;
    this.tvVariantProduct = tvVariantProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root rather than parent, while parent
    // still supplies layout params. With attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_list_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFavoriteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last ID tried.
    int id;
    missingId: {
      id = R.id.deliveryIcon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.imageLay;
      RelativeLayout imageLay = ViewBindings.findChildViewById(rootView, id);
      if (imageLay == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      FrameLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup or null check is needed; id is not updated,
      // so a later failure still reports the child actually missing. The cast throws
      // ClassCastException if the root is not a LinearLayout.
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
      LinearLayout prodDetailsLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The resource ID uses the snake_case name tv_variant_product while the field is
      // tvVariantProduct; renaming the ID in the layout means changing it here too.
      id = R.id.tv_variant_product;
      TextView tvVariantProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantProduct == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object as listItemProductsLay,
      // already cast above.
      return new ItemListFavoriteBinding((LinearLayout) rootView, deliveryIcon, imageLay,
          likeLayout, listItemProductsLay, outOfStockTV, proDiscPrice, proImg, proName, proPrice,
          prodDetailsLayout, startingPrice, storeIcon, tvVariantProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if proPrice alone is missing, the seven earlier lookups and the root assignment
    // have passed, id equals R.id.proPrice, and its resource name is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
