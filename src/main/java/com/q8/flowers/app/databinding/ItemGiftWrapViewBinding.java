/*
 * Holds typed references to one gift-wrap item: a root ConstraintLayout with a card, an image and
 * a price text. The inflate overloads load the layout and pass it to bind, which resolves the
 * card, image and price text by id in that order and exposes the root a second time as
 * giftWrapItemParentView. Any child bind cannot find ends in an exception naming that child.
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

public final class ItemGiftWrapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView giftWrapItemCard;

  @NonNull
  public final ImageView giftWrapItemImage;

  /**
   * Filled from the root itself in bind, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout giftWrapItemParentView;

  @NonNull
  public final TextView priceText;

  private ItemGiftWrapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView giftWrapItemCard, @NonNull ImageView giftWrapItemImage,
      @NonNull ConstraintLayout giftWrapItemParentView, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.giftWrapItemCard = giftWrapItemCard;
    this.giftWrapItemImage = giftWrapItemImage;
    this.giftWrapItemParentView = giftWrapItemParentView;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftWrapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the item itself is returned, then adds it to parent only when
   * attachToParent is true. parent must not be null in that case.
   */
  @NonNull
  public static ItemGiftWrapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_wrap_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the card and image are found but price_text is not, id equals R.id.price_text when the
   * block is left, and the exception names it. Note that the card id is written with a double
   * underscore in the layout.
   */
  @NonNull
  public static ItemGiftWrapViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.gift_wrap__item_card;
      MaterialCardView giftWrapItemCard = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapItemCard == null) {
        break missingId;
      }

      id = R.id.gift_wrap_item_image;
      ImageView giftWrapItemImage = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapItemImage == null) {
        break missingId;
      }

      // This cast runs after the card and image lookups, so missing children are reported before a
      // wrong root type is.
      ConstraintLayout giftWrapItemParentView = (ConstraintLayout) rootView;

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ItemGiftWrapViewBinding((ConstraintLayout) rootView, giftWrapItemCard,
          giftWrapItemImage, giftWrapItemParentView, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
