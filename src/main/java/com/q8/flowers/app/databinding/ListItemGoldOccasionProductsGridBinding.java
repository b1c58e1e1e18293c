/*
 * Binds the list_item_gold_occasion_products_grid layout: a ConstraintLayout root with a
 * RecyclerView, a title, a text button and a view-collection card made of an icon and a label.
 * inflate builds the tree from the layout resource and hands it to bind. bind can also be called
 * on a tree the caller already holds. bind resolves the six children by ID in a fixed order and
 * returns a fully populated binding, or throws NullPointerException naming the first ID it could
 * not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class ListItemGoldOccasionProductsGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final MaterialCardView viewCollectionButton;

  @NonNull
  public final ImageView viewCollectionIcon;

  @NonNull
  public final TextView viewCollectionText;

  /**
   * Private, so instances come only from bind, after each child has been found. The constructor
   * just stores the references.
   */
  private ListItemGoldOccasionProductsGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull TextView titleText, @NonNull TextView tvButton,
      @NonNull MaterialCardView viewCollectionButton, @NonNull ImageView viewCollectionIcon,
      @NonNull TextView viewCollectionText) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.titleText = titleText;
    this.tvButton = tvButton;
    this.viewCollectionButton = viewCollectionButton;
    this.viewCollectionIcon = viewCollectionIcon;
    this.viewCollectionText = viewCollectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGoldOccasionProductsGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no LayoutParams, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoldOccasionProductsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type.
    // Whether to attach is decided below, and attaching requires a non-null parent.
    View view = inflater.inflate(R.layout.list_item_gold_occasion_products_grid, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemGoldOccasionProductsGridBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // Each ID is written to id before its lookup, so a null result can break out of the block with
    // that ID still available for the error message below.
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

      id = R.id.view_collection_button;
      MaterialCardView viewCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionButton == null) {
        break missingId;
      }

      id = R.id.view_collection_icon;
      ImageView viewCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionIcon == null) {
        break missingId;
      }

      id = R.id.view_collection_text;
      TextView viewCollectionText = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionText == null) {
        break missingId;
      }

      // Runs only if all six lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ListItemGoldOccasionProductsGridBinding((ConstraintLayout) rootView, rvContent,
          titleText, tvButton, viewCollectionButton, viewCollectionIcon, viewCollectionText);
    }
    // If tvButton were missing, for instance, rvContent and title_text would already have been
    // found. id would hold R.id.tvButton, and the message would name that ID in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
