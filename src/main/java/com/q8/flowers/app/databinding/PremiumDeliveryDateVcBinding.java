/*
 * Builds the delivery date and time screen from its layout resource and gives typed access to its
 * views. These are two RecyclerViews for dates and times, labels, a confirm button, a time-slot
 * container and a toolbar. inflate creates the view tree and passes the root to bind. bind finds
 * each view by ID under a ConstraintLayout root and throws on the first one it cannot find. The
 * toolbar is not kept as a view. Its view is handed to PremCustomToolbarBinding.bind, and the
 * resulting binding is kept instead.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumDeliveryDateVcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirmBtn;

  /**
   * deliveryDateList and deliveryTimeList are separate RecyclerViews with their own IDs; bind
   * checks dates first.
   */
  @NonNull
  public final RecyclerView deliveryDateList;

  @NonNull
  public final RecyclerView deliveryTimeList;

  @NonNull
  public final TextView noSlotsTxt;

  @NonNull
  public final TextView selectDateTitleTV;

  @NonNull
  public final TextView selectTimeTitleTV;

  @NonNull
  public final ConstraintLayout timeSlotLayout;

  /**
   * Holds the binding returned by PremCustomToolbarBinding.bind for the view under
   * R.id.toolbarLayout, not that view itself.
   */
  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  /**
   * Private, so instances come only from bind, which passes the nested toolbar binding instead of
   * a raw view.
   */
  private PremiumDeliveryDateVcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmBtn, @NonNull RecyclerView deliveryDateList,
      @NonNull RecyclerView deliveryTimeList, @NonNull TextView noSlotsTxt,
      @NonNull TextView selectDateTitleTV, @NonNull TextView selectTimeTitleTV,
      @NonNull ConstraintLayout timeSlotLayout, @NonNull PremCustomToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.deliveryDateList = deliveryDateList;
    this.deliveryTimeList = deliveryTimeList;
    this.noSlotsTxt = noSlotsTxt;
    this.selectDateTitleTV = selectDateTitleTV;
    this.selectTimeTitleTV = selectTimeTitleTV;
    this.timeSlotLayout = timeSlotLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDeliveryDateVcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attachment; the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDeliveryDateVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this layout's root. A true attachToParent needs a
    // non-null parent, which is added by hand afterwards.
    View root = inflater.inflate(R.layout.premium_delivery_date_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDeliveryDateVcBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Eight lookups run in order, and the first absent view ends the block. The toolbar comes
    // last, so an absent toolbar is reported only if every other view exists.
    missingId: {
      id = R.id.confirmBtn;
      AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.deliveryDateList;
      RecyclerView deliveryDateList = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateList == null) {
        break missingId;
      }

      id = R.id.deliveryTimeList;
      RecyclerView deliveryTimeList = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeList == null) {
        break missingId;
      }

      id = R.id.noSlotsTxt;
      TextView noSlotsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noSlotsTxt == null) {
        break missingId;
      }

      id = R.id.selectDateTitleTV;
      TextView selectDateTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTitleTV == null) {
        break missingId;
      }

      id = R.id.selectTimeTitleTV;
      TextView selectTimeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeTitleTV == null) {
        break missingId;
      }

      id = R.id.timeSlotLayout;
      ConstraintLayout timeSlotLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Kept as a plain View because it is only passed on to the nested bind below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception from this nested bind passes straight out of this method. It does not go
      // through the missing-ID message below.
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      // The cast needs the root element to be a ConstraintLayout, or ClassCastException is thrown.
      return new PremiumDeliveryDateVcBinding((ConstraintLayout) rootView, confirmBtn,
          deliveryDateList, deliveryTimeList, noSlotsTxt, selectDateTitleTV, selectTimeTitleTV,
          timeSlotLayout, binding_toolbarLayout);
    }
    // Reports the ID in package:id/name form, for example ending in id/noSlotsTxt if only that
    // label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
