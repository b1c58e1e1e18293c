/*
 * Binds the payment-model row, a LinearLayout holding a checkbox area, a knetLayout container,
 * icon, tick and delete images and a title, to typed fields. inflate builds the row from its
 * layout resource and delegates to bind. bind looks up the seven children in a fixed order and
 * either returns a fully populated binding or throws, naming the first absent id. Callers keep the
 * instance and read its final fields, so nothing needs to be looked up again.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemPaymentModelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final LinearLayout knetLayout;

  @NonNull
  public final ImageView modelIconIV;

  @NonNull
  public final ImageView modelTickIV;

  @NonNull
  public final TextView modelTitleTV;

  private ItemPaymentModelListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkBoxLayout, @NonNull CheckBox checkbox,
      @NonNull ImageView deleteIV, @NonNull LinearLayout knetLayout,
      @NonNull ImageView modelIconIV, @NonNull ImageView modelTickIV,
      @NonNull TextView modelTitleTV) {
    this.rootView = rootView;
    this.checkBoxLayout = checkBoxLayout;
    this.checkbox = checkbox;
    this.deleteIV = deleteIV;
    this.knetLayout = knetLayout;
    this.modelIconIV = modelIconIV;
    this.modelTickIV = modelTickIV;
    this.modelTitleTV = modelTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentModelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the row; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_payment_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentModelListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives the break and
    // reaches the error message below.
    int id;
    missingId: {
      id = R.id.checkBoxLayout;
      // findChildViewById searches the root's descendants; null here means no view in that subtree
      // has this id.
      LinearLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      ImageView deleteIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.knetLayout;
      LinearLayout knetLayout = ViewBindings.findChildViewById(rootView, id);
      if (knetLayout == null) {
        break missingId;
      }

      id = R.id.modelIconIV;
      ImageView modelIconIV = ViewBindings.findChildViewById(rootView, id);
      if (modelIconIV == null) {
        break missingId;
      }

      id = R.id.modelTickIV;
      ImageView modelTickIV = ViewBindings.findChildViewById(rootView, id);
      if (modelTickIV == null) {
        break missingId;
      }

      id = R.id.modelTitleTV;
      TextView modelTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (modelTitleTV == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here, after all seven lookups succeed.
      return new ItemPaymentModelListBinding((LinearLayout) rootView, checkBoxLayout, checkbox,
          deleteIV, knetLayout, modelIconIV, modelTickIV, modelTitleTV);
    }
    // For example, if modelTickIV is absent but the five views before it are present, id is
    // R.id.modelTickIV and the message names that entry; modelTitleTV is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
