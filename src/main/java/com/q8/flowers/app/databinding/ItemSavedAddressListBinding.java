/*
 * Binds item_saved_address_list to typed fields: two address text lines, a selectable container
 * and a tick image. Callers get an instance by inflating the layout with inflate or by passing an
 * existing tree to bind. Either way, bind finds the four children by id in declaration order and
 * builds the binding only if all are present. Otherwise it throws a NullPointerException naming
 * the first id that is missing.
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

public final class ItemSavedAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressOneTxt;

  @NonNull
  public final TextView addressTwoTxt;

  /**
   * A container inside the root, distinct from rootView itself, found by its own id.
   */
  @NonNull
  public final ConstraintLayout selectedLayout;

  @NonNull
  public final ImageView tickIV;

  private ItemSavedAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressOneTxt, @NonNull TextView addressTwoTxt,
      @NonNull ConstraintLayout selectedLayout, @NonNull ImageView tickIV) {
    this.rootView = rootView;
    this.addressOneTxt = addressOneTxt;
    this.addressTwoTxt = addressTwoTxt;
    this.selectedLayout = selectedLayout;
    this.tickIV = tickIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned root is not added to any layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; attachToParent only decides whether the explicit addView
    // runs. With attachToParent true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_saved_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Each break out of this labeled block skips the return and falls through to the throw, with
    // id still naming the lookup that failed.
    missingId: {
      id = R.id.addressOneTxt;
      TextView addressOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressOneTxt == null) {
        break missingId;
      }

      id = R.id.addressTwoTxt;
      TextView addressTwoTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTwoTxt == null) {
        break missingId;
      }

      id = R.id.selectedLayout;
      ConstraintLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.tickIV;
      ImageView tickIV = ViewBindings.findChildViewById(rootView, id);
      if (tickIV == null) {
        break missingId;
      }

      // Both the cast and the constructor run only after all four lookups succeed; a root that is
      // not a ConstraintLayout throws ClassCastException.
      return new ItemSavedAddressListBinding((ConstraintLayout) rootView, addressOneTxt,
          addressTwoTxt, selectedLayout, tickIV);
    }
    // Converts the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
