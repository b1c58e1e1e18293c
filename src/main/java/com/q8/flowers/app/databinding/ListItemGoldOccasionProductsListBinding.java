/*
 * Binds the list_item_gold_occasion_products_list layout: a ConstraintLayout root holding a
 * RecyclerView, a title text and a text button. inflate builds the tree from the layout resource
 * and passes it to bind. bind finds the three children by ID in a fixed order and either returns a
 * complete binding or throws NullPointerException naming the first ID it could not find.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ListItemGoldOccasionProductsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvButton;

  /**
   * Private, so only bind creates instances, and only once all three views are non-null.
   */
  private ListItemGoldOccasionProductsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView titleText, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.titleText = titleText;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGoldOccasionProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoldOccasionProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the LayoutParams type but is not attached to here. When attachToParent
    // is true, parent must be non-null for the addView call below.
    View view = inflater.inflate(R.layout.list_item_gold_occasion_products_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemGoldOccasionProductsListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // Lookups go rvContent, then title_text, then tvButton. If several are absent, the exception
    // names the earliest of them in that order.
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ListItemGoldOccasionProductsListBinding((ConstraintLayout) rootView, rvContent,
          titleText, tvButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
