/*
 * Binds the delivery time slot list item layout, rooted in a ConstraintLayout, to two TextViews
 * and a nested ConstraintLayout. Inflation from R.layout.prem_list_item_delivery_time_slots always
 * ends in bind. bind stops at the first child it cannot find and throws a NullPointerException
 * with that id's resource name.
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

public final class PremListItemDeliveryTimeSlotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final TextView busyTxt;

  @NonNull
  public final ConstraintLayout containerLayout;

  private PremListItemDeliveryTimeSlotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTime, @NonNull TextView busyTxt,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.busyTxt = busyTxt;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremListItemDeliveryTimeSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremListItemDeliveryTimeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to parent only on the branch
    // below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.prem_list_item_delivery_time_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremListItemDeliveryTimeSlotsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btnTime, then busyTxt, then containerLayout; the first missing one is the
    // one reported.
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

      // All three children were found, so this is the only exit that returns; the cast assumes the
      // root is a ConstraintLayout.
      return new PremListItemDeliveryTimeSlotsBinding((ConstraintLayout) rootView, btnTime, busyTxt,
          containerLayout);
    }
    // id holds the last constant assigned, for example R.id.busyTxt when btnTime was found but
    // busyTxt was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
