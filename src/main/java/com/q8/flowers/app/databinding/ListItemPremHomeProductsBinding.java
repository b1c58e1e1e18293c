/*
 * Binds the home product row: a line view, price and name texts, and a ShapeableImageView, all
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up the four
 * children in a fixed order, constructs the holder once all are present, and otherwise throws
 * naming the first gap.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.q8.flowers.app.R;

/**
 * Instances come only from bind. getRoot narrows the return type to LinearLayout, so callers get
 * the concrete root type without casting.
 */
public final class ListItemPremHomeProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TextView prodNameText;

  @NonNull
  public final ShapeableImageView productIV;

  private ListItemPremHomeProductsBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull TextView priceTV, @NonNull TextView prodNameText,
      @NonNull ShapeableImageView productIV) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.priceTV = priceTV;
    this.prodNameText = prodNameText;
    this.productIV = productIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPremHomeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPremHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so that attaching happens in a single place, the addView below.
    View root = inflater.inflate(R.layout.list_item_prem_home_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPremHomeProductsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookup order is lineView, priceTV, prodNameText, productIV. If only productIV is absent,
      // three lookups succeed first and id is R.id.productIV at the break.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.prodNameText;
      TextView prodNameText = ViewBindings.findChildViewById(rootView, id);
      if (prodNameText == null) {
        break missingId;
      }

      id = R.id.productIV;
      // The view under this ID must be a ShapeableImageView from the Material components library,
      // or the assignment cast fails.
      ShapeableImageView productIV = ViewBindings.findChildViewById(rootView, id);
      if (productIV == null) {
        break missingId;
      }

      // Unlike most rows here, the root must be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new ListItemPremHomeProductsBinding((LinearLayout) rootView, lineView, priceTV,
          prodNameText, productIV);
    }
    // The resource name of the first unresolved ID becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
