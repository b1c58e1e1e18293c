/*
 * Binds the item_basket_list layout: a LinearLayout root holding a title, a reqdTV text and a
 * RecyclerView for the basket's products. inflate hands the root to bind, which requires all three
 * children and throws naming the first one absent.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemBasketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView basketProductList;

  @NonNull
  public final TextView reqdTV;

  @NonNull
  public final TextView titleTV;

  private ItemBasketListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView basketProductList, @NonNull TextView reqdTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.basketProductList = basketProductList;
    this.reqdTV = reqdTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but not attached, so bind
    // receives the layout's root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_basket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break here skips the constructor and reaches the exception with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.basketProductList;
      RecyclerView basketProductList = ViewBindings.findChildViewById(rootView, id);
      if (basketProductList == null) {
        break missingId;
      }

      id = R.id.reqdTV;
      TextView reqdTV = ViewBindings.findChildViewById(rootView, id);
      if (reqdTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ItemBasketListBinding((LinearLayout) rootView, basketProductList, reqdTV,
          titleTV);
    }
    // For example, a layout lacking reqdTV passes the first lookup, breaks on the second, and
    // reports the id reqdTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
