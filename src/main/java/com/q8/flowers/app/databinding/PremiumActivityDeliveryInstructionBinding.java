/*
 * Binds the views of the premium_activity_delivery_instruction layout, including a RecyclerView
 * and the included toolbar, into final fields of one object. Either inflate overload inflates the
 * layout without attaching it through the inflater and passes the root to bind. bind looks up each
 * id in a fixed order, wraps the toolbar in its own binding, and constructs the object only after
 * every lookup succeeds. A missing view ends in a NullPointerException naming that view's id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumActivityDeliveryInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.addressTIL is held as an AppCompatEditText, so the layout must declare a
   * view of that type at that id.
   */
  @NonNull
  public final AppCompatEditText addressTIL;

  @NonNull
  public final AppCompatTextView continueBtn;

  @NonNull
  public final RecyclerView deliveryInstrList;

  @NonNull
  public final TextView deliveryInstrTitleTV;

  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  private PremiumActivityDeliveryInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText addressTIL, @NonNull AppCompatTextView continueBtn,
      @NonNull RecyclerView deliveryInstrList, @NonNull TextView deliveryInstrTitleTV,
      @NonNull PremCustomToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.addressTIL = addressTIL;
    this.continueBtn = continueBtn;
    this.deliveryInstrList = deliveryInstrList;
    this.deliveryInstrTitleTV = deliveryInstrTitleTV;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumActivityDeliveryInstructionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumActivityDeliveryInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.premium_activity_delivery_instruction, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumActivityDeliveryInstructionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id the error names when several views are missing:
    // addressTIL is checked first and toolbarLayout last.
    missingId: {
      id = R.id.addressTIL;
      AppCompatEditText addressTIL = ViewBindings.findChildViewById(rootView, id);
      if (addressTIL == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      AppCompatTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.deliveryInstrList;
      RecyclerView deliveryInstrList = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInstrList == null) {
        break missingId;
      }

      id = R.id.deliveryInstrTitleTV;
      TextView deliveryInstrTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInstrTitleTV == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the toolbar's root in its own binding. Any exception from that call propagates
      // unchanged.
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      // rootView is cast to ConstraintLayout here, after every lookup has passed.
      return new PremiumActivityDeliveryInstructionBinding((ConstraintLayout) rootView, addressTIL,
          continueBtn, deliveryInstrList, deliveryInstrTitleTV, binding_toolbarLayout);
    }
    // For example, if addressTIL and continueBtn are found but deliveryInstrList is not, id is
    // R.id.deliveryInstrList and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
