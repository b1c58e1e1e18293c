/*
 * Binds the list_item_gift_wrap_cart layout: a ConstraintLayout root holding a material card, an
 * item image and a price text. Both inflate overloads end in bind, which checks the three children
 * in order. It either returns the holder or throws with the first missing view's resource name.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class ListItemGiftWrapCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView giftWrapCard;

  @NonNull
  public final ImageView giftWrapItemImage;

  @NonNull
  public final TextView giftWrapPrice;

  private ListItemGiftWrapCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView giftWrapCard, @NonNull ImageView giftWrapItemImage,
      @NonNull TextView giftWrapPrice) {
    this.rootView = rootView;
    this.giftWrapCard = giftWrapCard;
    this.giftWrapItemImage = giftWrapItemImage;
    this.giftWrapPrice = giftWrapPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGiftWrapCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater has no container to derive layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGiftWrapCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and attached via addView below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_gift_wrap_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiftWrapCartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The order is card, image, price. For example, a layout missing only gift_wrap_price passes
    // two lookups and throws naming gift_wrap_price.
    missingId: {
      id = R.id.gift_wrap_card;
      MaterialCardView giftWrapCard = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapCard == null) {
        break missingId;
      }

      id = R.id.gift_wrap_item_image;
      ImageView giftWrapItemImage = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapItemImage == null) {
        break missingId;
      }

      id = R.id.gift_wrap_price;
      TextView giftWrapPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapPrice == null) {
        break missingId;
      }

      // The root cast happens only after the three children are found, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ListItemGiftWrapCartBinding((ConstraintLayout) rootView, giftWrapCard,
          giftWrapItemImage, giftWrapPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
