/*
 * Binds the item_new_time_slot_list layout to typed references for its TextViews, an inner
 * ConstraintLayout and a CardView. inflate creates the layout and passes its root to bind, or bind
 * is called on an existing root. bind finds the six children in a fixed order and throws a
 * NullPointerException naming the first ID that is absent.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemNewTimeSlotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final TextView busyTxt;

  /**
   * A ConstraintLayout found by ID among the root's descendants, held separately from rootView,
   * which is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView deliveryCharge;

  @NonNull
  public final TextView description;

  @NonNull
  public final CardView fNameView;

  private ItemNewTimeSlotListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnTime,
      @NonNull TextView busyTxt, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView deliveryCharge, @NonNull TextView description,
      @NonNull CardView fNameView) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.busyTxt = busyTxt;
    this.containerLayout = containerLayout;
    this.deliveryCharge = deliveryCharge;
    this.description = description;
    this.fNameView = fNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTimeSlotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTimeSlotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root for bind, with parent used only for
    // layout params; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_time_slot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTimeSlotListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last ID tried.
    int id;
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

      // The resource ID is the snake_case delivery_charge while the field is deliveryCharge.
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

      // Runs only once all six children exist; the root cast then throws ClassCastException if the
      // top element is not a ConstraintLayout.
      return new ItemNewTimeSlotListBinding((ConstraintLayout) rootView, btnTime, busyTxt,
          containerLayout, deliveryCharge, description, fNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking description fails after btnTime, busyTxt, containerLayout and
    // delivery_charge are found, with id holding R.id.description.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
