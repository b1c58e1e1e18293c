/*
 * Binds the list_item_home_shop_by layout: a ConstraintLayout root with a category-name TextView
 * and an ImageView. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves both children by ID, in the order catNameTV then proImg, and either returns a complete
 * binding or throws NullPointerException naming the first missing ID.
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

import com.q8.flowers.app.R;

public final class ListItemHomeShopByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView catNameTV;

  @NonNull
  public final ImageView proImg;

  private ListItemHomeShopByBinding(@NonNull ConstraintLayout rootView, @NonNull TextView catNameTV,
      @NonNull ImageView proImg) {
    this.rootView = rootView;
    this.catNameTV = catNameTV;
    this.proImg = proImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeShopByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeShopByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching LayoutParams without attaching. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.list_item_home_shop_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeShopByBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // Because id is set before each search, a null result breaks out with that ID. If both views
    // were absent, only catNameTV would be named, since it is checked first.
    missingId: {
      id = R.id.catNameTV;
      TextView catNameTV = ViewBindings.findChildViewById(rootView, id);
      if (catNameTV == null) {
        break missingId;
      }

      id = R.id.proImg;
      ImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      // Runs only when both views are found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ListItemHomeShopByBinding((ConstraintLayout) rootView, catNameTV, proImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
