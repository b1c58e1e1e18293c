/*
 * Binds the custom_bottom_sheet_customer_care layout: a ConstraintLayout root with a RecyclerView
 * itemRV and two TextViews, title1TV and title2TV. inflate builds the tree and hands its top view
 * to bind. bind resolves the three ids in that order and returns them with the root, or throws
 * naming the first absent id.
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

public final class CustomBottomSheetCustomerCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets no adapter or layout manager on this list; it only hands over the view.
   */
  @NonNull
  public final RecyclerView itemRV;

  @NonNull
  public final TextView title1TV;

  @NonNull
  public final TextView title2TV;

  private CustomBottomSheetCustomerCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemRV, @NonNull TextView title1TV, @NonNull TextView title2TV) {
    this.rootView = rootView;
    this.itemRV = itemRV;
    this.title1TV = title1TV;
    this.title2TV = title2TV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetCustomerCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetCustomerCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; parent only supplies the
    // layout params type.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_customer_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetCustomerCareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // With both titles absent, the break at title1TV leaves that id in id, and title2TV is never
    // checked.
    missingId: {
      id = R.id.itemRV;
      RecyclerView itemRV = ViewBindings.findChildViewById(rootView, id);
      if (itemRV == null) {
        break missingId;
      }

      id = R.id.title1TV;
      TextView title1TV = ViewBindings.findChildViewById(rootView, id);
      if (title1TV == null) {
        break missingId;
      }

      id = R.id.title2TV;
      TextView title2TV = ViewBindings.findChildViewById(rootView, id);
      if (title2TV == null) {
        break missingId;
      }

      // The cast requires the top element to be a ConstraintLayout, matching the type returned by
      // getRoot.
      return new CustomBottomSheetCustomerCareBinding((ConstraintLayout) rootView, itemRV,
          title1TV, title2TV);
    }
    // The full resource name is resolved from the root's Resources, for example one ending in
    // :id/itemRV when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
