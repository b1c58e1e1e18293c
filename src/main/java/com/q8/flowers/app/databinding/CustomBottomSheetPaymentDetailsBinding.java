/*
 * Binds the custom_bottom_sheet_payment_details layout to six typed fields under a
 * ConstraintLayout root: an AppCompatTextView button, a RecyclerView, a LinearLayout and three
 * TextViews. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves each id beneath that root and returns a binding only when all six views exist. The
 * first absent id becomes a NullPointerException that carries its resource name.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class CustomBottomSheetPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCheckout;

  @NonNull
  public final RecyclerView paymentDetailsRV;

  @NonNull
  public final LinearLayout rollerView;

  @NonNull
  public final TextView summaryTitleTV;

  @NonNull
  public final TextView totalAmountTV;

  @NonNull
  public final TextView totalTitleTV;

  /**
   * Only bind calls this, after null-checking every view. Three parameters are TextViews in a row,
   * so the argument order in bind is the only thing keeping summaryTitleTV, totalAmountTV and
   * totalTitleTV pointed at the right views.
   */
  private CustomBottomSheetPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCheckout, @NonNull RecyclerView paymentDetailsRV,
      @NonNull LinearLayout rollerView, @NonNull TextView summaryTitleTV,
      @NonNull TextView totalAmountTV, @NonNull TextView totalTitleTV) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.paymentDetailsRV = paymentDetailsRV;
    this.rollerView = rollerView;
    this.summaryTitleTV = summaryTitleTV;
    this.totalAmountTV = totalAmountTV;
    this.totalTitleTV = totalTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater cannot turn the root's layout_* attributes into layout
    // params; they are lost until a container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the root view. attachToParent is
    // then honoured by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetPaymentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run btnCheckout first and totalTitleTV last. The first one that comes back null
    // breaks out with id naming it, so later views are not checked at all.
    missingId: {
      id = R.id.btnCheckout;
      AppCompatTextView btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.paymentDetailsRV;
      RecyclerView paymentDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsRV == null) {
        break missingId;
      }

      id = R.id.rollerView;
      // The LinearLayout type comes from this declaration; a view with this id of another class
      // raises ClassCastException rather than a missing-view error.
      LinearLayout rollerView = ViewBindings.findChildViewById(rootView, id);
      if (rollerView == null) {
        break missingId;
      }

      id = R.id.summaryTitleTV;
      TextView summaryTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitleTV == null) {
        break missingId;
      }

      id = R.id.totalAmountTV;
      TextView totalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTV == null) {
        break missingId;
      }

      id = R.id.totalTitleTV;
      TextView totalTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTV == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. Arguments are
      // positional, so the three TextViews must stay in the constructor's order.
      return new CustomBottomSheetPaymentDetailsBinding((ConstraintLayout) rootView, btnCheckout,
          paymentDetailsRV, rollerView, summaryTitleTV, totalAmountTV, totalTitleTV);
    }
    // id still holds the failing lookup's value here, and getResourceName turns it into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
