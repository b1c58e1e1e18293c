/*
 * Binds the item_list_prem_discover_exp_single layout, a LinearLayout root holding one
 * ShapeableImageView, through inflate or bind, and fails with a NullPointerException if productIV
 * is absent.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.q8.flowers.app.R;

public final class ItemListPremDiscoverExpSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView productIV;

  private ItemListPremDiscoverExpSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView productIV) {
    this.rootView = rootView;
    this.productIV = productIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPremDiscoverExpSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPremDiscoverExpSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the item root; parent only supplies layout params,
    // and addView below runs only when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_list_prem_discover_exp_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPremDiscoverExpSingleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last ID tried.
    int id;
    missingId: {
      id = R.id.productIV;
      // With a single lookup, id at the error below can only be R.id.productIV.
      ShapeableImageView productIV = ViewBindings.findChildViewById(rootView, id);
      if (productIV == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemListPremDiscoverExpSingleBinding((LinearLayout) rootView, productIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
