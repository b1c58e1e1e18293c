/*
 * Binds item_time_slot to typed fields for one time-slot row: time and busy texts, a container, a
 * delivery charge, a description, a card and a selection image. Callers obtain an instance through
 * inflate or by passing an existing tree to bind. bind resolves all seven children by id in a
 * fixed order and calls the private constructor only when every one is found. Otherwise it throws
 * a NullPointerException naming the first missing resource.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemTimeSlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final TextView busyTxt;

  /**
   * A container inside the root, separate from rootView, found by the containerLayout id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView deliveryCharge;

  @NonNull
  public final TextView description;

  /**
   * Typed as a CardView despite its name; the view under fNameView must be a CardView or a
   * subclass for the assignment to hold.
   */
  @NonNull
  public final CardView fNameView;

  @NonNull
  public final AppCompatImageView selectionIv;

  private ItemTimeSlotBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnTime,
      @NonNull TextView busyTxt, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView deliveryCharge, @NonNull TextView description, @NonNull CardView fNameView,
      @NonNull AppCompatImageView selectionIv) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.busyTxt = busyTxt;
    this.containerLayout = containerLayout;
    this.deliveryCharge = deliveryCharge;
    this.description = description;
    this.fNameView = fNameView;
    this.selectionIv = selectionIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and has no container until the caller
    // adds one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when true, the explicit addView below
    // attaches the root instead. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share this labeled block. Whichever returns null first breaks out with id
    // holding its value, and the remaining children are not searched.
    missingId: {
      id = R.id.btnTime;
      TextView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.busyTxt;
      TextView busyTxt = ViewBindings.findChildViewById(rootView, id);
      if (busyTxt == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // Several ids mix naming styles, here snake_case, so the field name and the id can differ
      // while still referring to the same view.
      id = R.id.delivery_charge;
      TextView deliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCharge == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fNameView;
      CardView fNameView = ViewBindings.findChildViewById(rootView, id);
      if (fNameView == null) {
        break missingId;
      }

      id = R.id.selection_iv;
      AppCompatImageView selectionIv = ViewBindings.findChildViewById(rootView, id);
      if (selectionIv == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ItemTimeSlotBinding((ConstraintLayout) rootView, btnTime, busyTxt, containerLayout,
          deliveryCharge, description, fNameView, selectionIv);
    }
    // Reached only by a break, so id names the missing child; getResourceName turns it into text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
