/*
 * Binds the item_list_custom_card layout, a ConstraintLayout root, to typed references for two
 * TextViews, three ImageViews and a MaterialCardView. Callers either use inflate, which creates
 * the layout and forwards its root to bind, or call bind directly on an existing root. bind
 * resolves the six children by ID in order and stops at the first absent one with a
 * NullPointerException that names it.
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

public final class ItemListCustomCardBinding implements ViewBinding {
  /**
   * Root handed to bind; the layout's top element must be a ConstraintLayout for the cast in bind
   * to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardPriceTV;

  @NonNull
  public final TextView cardTitleTV;

  @NonNull
  public final ImageView customCardIV;

  @NonNull
  public final MaterialCardView itemCardView;

  @NonNull
  public final ImageView magnifierIcon;

  @NonNull
  public final ImageView tickIcon;

  private ItemListCustomCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardPriceTV, @NonNull TextView cardTitleTV,
      @NonNull ImageView customCardIV, @NonNull MaterialCardView itemCardView,
      @NonNull ImageView magnifierIcon, @NonNull ImageView tickIcon) {
    this.rootView = rootView;
    this.cardPriceTV = cardPriceTV;
    this.cardTitleTV = cardTitleTV;
    this.customCardIV = customCardIV;
    this.itemCardView = itemCardView;
    this.magnifierIcon = magnifierIcon;
    this.tickIcon = tickIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCustomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCustomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false so the returned view is
    // the item root, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_list_custom_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCustomCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last ID tried.
    int id;
    missingId: {
      id = R.id.cardPriceTV;
      TextView cardPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (cardPriceTV == null) {
        break missingId;
      }

      id = R.id.cardTitleTV;
      TextView cardTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTV == null) {
        break missingId;
      }

      id = R.id.customCardIV;
      ImageView customCardIV = ViewBindings.findChildViewById(rootView, id);
      if (customCardIV == null) {
        break missingId;
      }

      id = R.id.itemCardView;
      // The lookup result is assigned to MaterialCardView, so a view with this ID of another type
      // would fail with ClassCastException here rather than yielding null.
      MaterialCardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.magnifierIcon;
      ImageView magnifierIcon = ViewBindings.findChildViewById(rootView, id);
      if (magnifierIcon == null) {
        break missingId;
      }

      id = R.id.tickIcon;
      ImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ItemListCustomCardBinding((ConstraintLayout) rootView, cardPriceTV, cardTitleTV,
          customCardIV, itemCardView, magnifierIcon, tickIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the last ID tried, e.g. R.id.tickIcon when only tickIcon is absent, since every
    // earlier step succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
