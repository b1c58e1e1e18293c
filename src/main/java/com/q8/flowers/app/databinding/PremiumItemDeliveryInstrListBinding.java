/*
 * Wraps the delivery-instruction row layout: a plain View (lineView), an AppCompatRadioButton
 * (radioBtn) and a TextView (titleTV) inside a ConstraintLayout root. Both inflate overloads end
 * in bind. bind resolves the three children in a fixed order and only then constructs the binding,
 * so an instance never holds a null field. The constructor is private, so bind is the only way to
 * get an instance.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumItemDeliveryInstrListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  @NonNull
  public final TextView titleTV;

  private PremiumItemDeliveryInstrListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineView, @NonNull AppCompatRadioButton radioBtn, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.radioBtn = radioBtn;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumItemDeliveryInstrListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumItemDeliveryInstrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root, so the addView call below is the
    // only attach. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.premium_item_delivery_instr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumItemDeliveryInstrListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    // Lookups run lineView, then radioBtn, then titleTV. When several children are missing, only
    // the first in that order is reported. For example, if radioBtn and titleTV are both absent,
    // the message names radioBtn.
    missingId: {
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.radioBtn;
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new PremiumItemDeliveryInstrListBinding((ConstraintLayout) rootView, lineView,
          radioBtn, titleTV);
    }
    // getResourceName turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
