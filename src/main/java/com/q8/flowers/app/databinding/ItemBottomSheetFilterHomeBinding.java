/*
 * Holds typed references to one home filter row: a root LinearLayout with an arrow icon, two text
 * views and a plain View. Inflating goes through bind, which resolves the four children by id in a
 * fixed order and builds the holder only when all of them are found. Otherwise bind throws with
 * the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemBottomSheetFilterHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final TextView filterItemsTV;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view;

  private ItemBottomSheetFilterHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIV, @NonNull TextView filterItemsTV, @NonNull TextView txtTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.filterItemsTV = filterItemsTV;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetFilterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls whether the new row is added to parent afterwards. A true flag
   * with a null parent fails at addView.
   */
  @NonNull
  public static ItemBottomSheetFilterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_sheet_filter_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is arrowIV, filterItemsTV, txtTitle, view. If arrowIV is absent, the method stops at
   * once and the error names arrowIV, even when later children are also missing.
   */
  @NonNull
  public static ItemBottomSheetFilterHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.arrowIV;
      ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }

      id = R.id.filterItemsTV;
      TextView filterItemsTV = ViewBindings.findChildViewById(rootView, id);
      if (filterItemsTV == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The child is typed as a plain View, so any kind of view with this id passes the check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemBottomSheetFilterHomeBinding((LinearLayout) rootView, arrowIV, filterItemsTV,
          txtTitle, view);
    }
    // Reached only by a break, because a successful run returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
