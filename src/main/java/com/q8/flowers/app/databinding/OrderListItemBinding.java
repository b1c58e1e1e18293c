/*
 * Binds one order line item: product image, name, quantity, price and a cake message text. inflate
 * inflates the item layout and forwards it to bind. bind finds the five children by id and either
 * throws a NullPointerException naming the first missing one or wraps them in an instance with
 * final fields.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView;

public final class OrderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cakeMessageTxt;

  /**
   * proImg uses the app's RoundRectCornerImageView type. The view declared with this id must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundRectCornerImageView proImg;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOrderQty;

  @NonNull
  public final TextView txtPrice;

  private OrderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cakeMessageTxt, @NonNull RoundRectCornerImageView proImg,
      @NonNull TextView txtName, @NonNull TextView txtOrderQty, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.cakeMessageTxt = cakeMessageTxt;
    this.proImg = proImg;
    this.txtName = txtName;
    this.txtOrderQty = txtOrderQty;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the item layout params resolved against that
   * parent while leaving it detached. Passing true adds it immediately and needs a non-null
   * parent.
   */
  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups proceed in declaration order and stop at the first null. id then holds that view's
    // id for the message after the block.
    missingId: {
      id = R.id.cakeMessageTxt;
      TextView cakeMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (cakeMessageTxt == null) {
        break missingId;
      }

      id = R.id.proImg;
      RoundRectCornerImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOrderQty;
      TextView txtOrderQty = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderQty == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new OrderListItemBinding((ConstraintLayout) rootView, cakeMessageTxt, proImg, txtName,
          txtOrderQty, txtPrice);
    }
    // The numeric id is turned back into its resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
