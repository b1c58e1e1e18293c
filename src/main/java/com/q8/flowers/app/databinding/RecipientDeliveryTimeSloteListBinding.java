/*
 * Binds the recipient_delivery_time_slote_list layout, rooted at a ConstraintLayout, to fields for
 * its day, time slot, title, description and amount texts and an inner slot-info layout. The
 * inflate methods inflate the layout detached, attach it if asked, and then pass it to bind. bind
 * looks up six children by id in order and throws a NullPointerException naming the first one that
 * is missing. parentLayout is the root itself, so it needs no lookup.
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

public final class RecipientDeliveryTimeSloteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dayText;

  /**
   * Same instance as rootView; bind fills it from the cast root.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView slotDescriptionText;

  @NonNull
  public final ConstraintLayout slotInfoLayout;

  @NonNull
  public final TextView timeSlotText;

  @NonNull
  public final TextView timeSlotTitleTV;

  /**
   * Private; reached only from bind once all six lookups have passed.
   */
  private RecipientDeliveryTimeSloteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountText, @NonNull TextView dayText,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView slotDescriptionText,
      @NonNull ConstraintLayout slotInfoLayout, @NonNull TextView timeSlotText,
      @NonNull TextView timeSlotTitleTV) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.dayText = dayText;
    this.parentLayout = parentLayout;
    this.slotDescriptionText = slotDescriptionText;
    this.slotInfoLayout = slotInfoLayout;
    this.timeSlotText = timeSlotText;
    this.timeSlotTitleTV = timeSlotTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientDeliveryTimeSloteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the row root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientDeliveryTimeSloteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated root that bind needs; attaching follows only
    // when asked.
    View root = inflater.inflate(R.layout.recipient_delivery_time_slote_list, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientDeliveryTimeSloteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides which id the error names: if amountText and dayText are both
      // missing, amountText is reported.
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // Unchecked cast; a root of another type throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.slotDescriptionText;
      TextView slotDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (slotDescriptionText == null) {
        break missingId;
      }

      id = R.id.slotInfoLayout;
      ConstraintLayout slotInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (slotInfoLayout == null) {
        break missingId;
      }

      id = R.id.timeSlotText;
      TextView timeSlotText = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotText == null) {
        break missingId;
      }

      id = R.id.timeSlotTitleTV;
      TextView timeSlotTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotTitleTV == null) {
        break missingId;
      }

      return new RecipientDeliveryTimeSloteListBinding((ConstraintLayout) rootView, amountText,
          dayText, parentLayout, slotDescriptionText, slotInfoLayout, timeSlotText, timeSlotTitleTV);
    }
    // id holds the failed lookup's id, and getResourceName gives a name such as
    // package:id/timeSlotText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
