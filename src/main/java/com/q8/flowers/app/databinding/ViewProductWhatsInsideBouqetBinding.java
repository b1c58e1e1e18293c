/*
 * Binds R.layout.view_product_whats_inside_bouqet, exposing its RecyclerView and its description
 * TextView. inflate creates the layout and passes the root to bind. bind checks both ids in order
 * and throws a NullPointerException naming the first missing one; otherwise it wraps both views
 * together with the ConstraintLayout root.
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

public final class ViewProductWhatsInsideBouqetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productBouquetItemsList;

  @NonNull
  public final TextView productInsideBoqDescription;

  private ViewProductWhatsInsideBouqetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productBouquetItemsList,
      @NonNull TextView productInsideBoqDescription) {
    this.rootView = rootView;
    this.productBouquetItemsList = productBouquetItemsList;
    this.productInsideBoqDescription = productInsideBoqDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductWhatsInsideBouqetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so placing getRoot in a hierarchy is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductWhatsInsideBouqetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout params at this step; attaching happens
    // separately, so the inflated root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.view_product_whats_inside_bouqet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductWhatsInsideBouqetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both children are missing, the message names
      // product_bouquet_items_list.
      id = R.id.product_bouquet_items_list;
      RecyclerView productBouquetItemsList = ViewBindings.findChildViewById(rootView, id);
      if (productBouquetItemsList == null) {
        break missingId;
      }

      id = R.id.product_inside_boq_description;
      TextView productInsideBoqDescription = ViewBindings.findChildViewById(rootView, id);
      if (productInsideBoqDescription == null) {
        break missingId;
      }

      // The binding only stores the RecyclerView reference; it sets no adapter or layout manager.
      return new ViewProductWhatsInsideBouqetBinding((ConstraintLayout) rootView,
          productBouquetItemsList, productInsideBoqDescription);
    }
    // For example, a layout with the list but no product_inside_boq_description leaves id at
    // R.id.product_inside_boq_description, and that name follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
