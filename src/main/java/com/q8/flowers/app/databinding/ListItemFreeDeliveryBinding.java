/*
 * Binds the list_item_free_delivery layout, a ConstraintLayout root with a description text and an
 * icon. Both inflate overloads delegate to bind, which resolves the two children by id and throws
 * with the missing id's name if either is absent.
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

public final class ListItemFreeDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView freeDeliveryDesc;

  @NonNull
  public final ImageView freeDeliveryIcon;

  private ListItemFreeDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView freeDeliveryDesc, @NonNull ImageView freeDeliveryIcon) {
    this.rootView = rootView;
    this.freeDeliveryDesc = freeDeliveryDesc;
    this.freeDeliveryIcon = freeDeliveryIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFreeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFreeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at the inflater. Attaching is done by addView below only when
    // attachToParent is set, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_free_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFreeDeliveryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The description is checked before the icon, so if both are missing only freeDeliveryDesc is
    // reported.
    missingId: {
      id = R.id.freeDeliveryDesc;
      TextView freeDeliveryDesc = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryDesc == null) {
        break missingId;
      }

      id = R.id.freeDeliveryIcon;
      ImageView freeDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a non-ConstraintLayout root throws
      // ClassCastException after both children are found.
      return new ListItemFreeDeliveryBinding((ConstraintLayout) rootView, freeDeliveryDesc,
          freeDeliveryIcon);
    }
    // id still holds the lookup that failed, since every break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
