/*
 * Binds the delivery date list item layout, whose root is a ConstraintLayout, to its three
 * children: a calendar ImageView, an AppCompatTextView for the date and an inner ConstraintLayout.
 * The inflate overloads create the tree from R.layout.prem_list_item_delivery_date and delegate to
 * bind, which builds an instance only when every child is found.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremListItemDeliveryDateBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's root type must stay
   * ConstraintLayout for bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final AppCompatTextView deliveryDateTV;

  @NonNull
  public final ConstraintLayout deliveryDateTodayLayout;

  private PremListItemDeliveryDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarIcon, @NonNull AppCompatTextView deliveryDateTV,
      @NonNull ConstraintLayout deliveryDateTodayLayout) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.deliveryDateTV = deliveryDateTV;
    this.deliveryDateTodayLayout = deliveryDateTodayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremListItemDeliveryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremListItemDeliveryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, so root is the layout's own root even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.prem_list_item_delivery_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremListItemDeliveryDateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.calendarIcon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.deliveryDateTV;
      AppCompatTextView deliveryDateTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTV == null) {
        break missingId;
      }

      // deliveryDateTodayLayout is a child found under rootView, a different view from the root
      // ConstraintLayout.
      id = R.id.deliveryDateTodayLayout;
      ConstraintLayout deliveryDateTodayLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTodayLayout == null) {
        break missingId;
      }

      return new PremListItemDeliveryDateBinding((ConstraintLayout) rootView, calendarIcon,
          deliveryDateTV, deliveryDateTodayLayout);
    }
    // If calendarIcon is absent, the message names its id and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
