/*
 * Binds the item_added_box_list layout: a ConstraintLayout root with closeIV, itemNameTV and
 * itemPriceTV as required children. inflate passes the root to bind, which finds each child by id
 * and returns the binding only if all three are present.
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

public final class ItemAddedBoxListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView itemNameTV;

  @NonNull
  public final TextView itemPriceTV;

  private ItemAddedBoxListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIV,
      @NonNull TextView itemNameTV, @NonNull TextView itemPriceTV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.itemNameTV = itemNameTV;
    this.itemPriceTV = itemPriceTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddedBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddedBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attaching is done separately so the returned view is
    // the layout's root; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_added_box_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddedBoxListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go closeIV, itemNameTV, itemPriceTV; the first null breaks out with id set to that
    // view's id, so later views are not searched.
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.itemNameTV;
      TextView itemNameTV = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTV == null) {
        break missingId;
      }

      id = R.id.itemPriceTV;
      TextView itemPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTV == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemAddedBoxListBinding((ConstraintLayout) rootView, closeIV, itemNameTV,
          itemPriceTV);
    }
    // For example, if only itemPriceTV is missing, the first two lookups succeed and the message
    // names the id itemPriceTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
