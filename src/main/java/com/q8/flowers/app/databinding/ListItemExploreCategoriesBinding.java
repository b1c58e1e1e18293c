/*
 * Binds the list_item_explore_categories layout: a LinearLayout root holding a card, a category
 * name text and an image. inflate called with only an inflater uses no parent and no attach. Both
 * inflate paths finish in bind, which resolves all three children or throws.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ListItemExploreCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView catNameTV;

  @NonNull
  public final ImageView proImg;

  private ListItemExploreCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull TextView catNameTV, @NonNull ImageView proImg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.catNameTV = catNameTV;
    this.proImg = proImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExploreCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExploreCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_explore_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExploreCategoriesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before the search, so on a break id names the failing view. For example,
    // if catNameTV is absent, card_view has already passed and the exception names catNameTV.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      // The root cast is reached only after all three children are found, so a missing child is
      // reported before a wrong root type would be.
      return new ListItemExploreCategoriesBinding((LinearLayout) rootView, cardView, catNameTV,
          proImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
