/*
 * Holds typed references to the children of the activity_payment_errors layout so callers read
 * them as fields instead of looking them up by id. Both inflate methods build the view tree and
 * pass its root to bind, which finds each required child in a fixed order, wraps the included
 * toolbar in its own binding, and hands everything to the private constructor. Because instances
 * come only from bind, each public field is set once and is never null, and a missing child makes
 * bind throw rather than return a partial binding.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ActivityPaymentErrorsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot, which narrows
   * the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView alternativePaymentListRv;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final LinearLayout backToPaymentBtnLayout;

  @NonNull
  public final ImageView calanderIcon;

  @NonNull
  public final TextView contactusTV;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView errorLogo;

  @NonNull
  public final TextView errorSubTitleTV;

  @NonNull
  public final TextView errorTitleTV;

  @NonNull
  public final TextView orderNumberTV;

  @NonNull
  public final ConstraintLayout paymentFailureReasonLayout;

  @NonNull
  public final RecyclerView paymentReasonListRv;

  @NonNull
  public final TextView reasonTitle;

  /**
   * Declared as a plain View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View shadowView;

  /**
   * A nested binding rather than a view, built by CustomToolBarCenterTitleBinding.bind from the
   * child whose id is toolbarLayout.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding toolbarLayout;

  @NonNull
  public final TextView transactionDetailsTitle;

  @NonNull
  public final ImageView walletIcon;

  /**
   * Private so that bind is the only caller, which means every argument has already passed a null
   * check before it is stored.
   */
  private ActivityPaymentErrorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView alternativePaymentListRv, @NonNull TextView amountTitle,
      @NonNull TextView amountTv, @NonNull LinearLayout backToPaymentBtnLayout,
      @NonNull ImageView calanderIcon, @NonNull TextView contactusTV, @NonNull ImageView copyIcon,
      @NonNull TextView dateTitle, @NonNull TextView dateTv, @NonNull ImageView errorLogo,
      @NonNull TextView errorSubTitleTV, @NonNull TextView errorTitleTV,
      @NonNull TextView orderNumberTV,
      @NonNull ConstraintLayout paymentFailureReasonLayout,
      @NonNull RecyclerView paymentReasonListRv, @NonNull TextView reasonTitle,
      @NonNull View shadowView, @NonNull CustomToolBarCenterTitleBinding toolbarLayout,
      @NonNull TextView transactionDetailsTitle, @NonNull ImageView walletIcon) {
    this.rootView = rootView;
    this.alternativePaymentListRv = alternativePaymentListRv;
    this.amountTitle = amountTitle;
    this.amountTv = amountTv;
    this.backToPaymentBtnLayout = backToPaymentBtnLayout;
    this.calanderIcon = calanderIcon;
    this.contactusTV = contactusTV;
    this.copyIcon = copyIcon;
    this.dateTitle = dateTitle;
    this.dateTv = dateTv;
    this.errorLogo = errorLogo;
    this.errorSubTitleTV = errorSubTitleTV;
    this.errorTitleTV = errorTitleTV;
    this.orderNumberTV = orderNumberTV;
    this.paymentFailureReasonLayout = paymentFailureReasonLayout;
    this.paymentReasonListRv = paymentReasonListRv;
    this.reasonTitle = reasonTitle;
    this.shadowView = shadowView;
    this.toolbarLayout = toolbarLayout;
    this.transactionDetailsTitle = transactionDetailsTitle;
    this.walletIcon = walletIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static ActivityPaymentErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is requested, because inflating with
    // attachment returns the parent instead of the layout root. Bind needs the layout root itself
    // so that it can cast it to ConstraintLayout, so the root is added to the parent by hand
    // below.
    View root = inflater.inflate(R.layout.activity_payment_errors, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id and whose root is a ConstraintLayout.
   * Otherwise it throws NullPointerException for a missing id, or ClassCastException from the cast
   * at the end.
   */
  @NonNull
  public static ActivityPaymentErrorsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Worked case: if alternative_payment_list_rv is found but amount_title is absent, id holds
    // R.id.amount_title at the break, no later id is searched, and the error names amount_title.
    missingId: {
      id = R.id.alternative_payment_list_rv;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id, which is what each null check relies on.
      RecyclerView alternativePaymentListRv = ViewBindings.findChildViewById(rootView, id);
      if (alternativePaymentListRv == null) {
        break missingId;
      }

      id = R.id.amount_title;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.back_to_payment_btn_layout;
      LinearLayout backToPaymentBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backToPaymentBtnLayout == null) {
        break missingId;
      }

      id = R.id.calander_icon;
      ImageView calanderIcon = ViewBindings.findChildViewById(rootView, id);
      if (calanderIcon == null) {
        break missingId;
      }

      id = R.id.contactusTV;
      TextView contactusTV = ViewBindings.findChildViewById(rootView, id);
      if (contactusTV == null) {
        break missingId;
      }

      id = R.id.copyIcon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.errorLogo;
      ImageView errorLogo = ViewBindings.findChildViewById(rootView, id);
      if (errorLogo == null) {
        break missingId;
      }

      id = R.id.errorSubTitleTV;
      TextView errorSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (errorSubTitleTV == null) {
        break missingId;
      }

      id = R.id.errorTitleTV;
      TextView errorTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTV == null) {
        break missingId;
      }

      id = R.id.orderNumberTV;
      TextView orderNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTV == null) {
        break missingId;
      }

      id = R.id.payment_failure_reason_layout;
      ConstraintLayout paymentFailureReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailureReasonLayout == null) {
        break missingId;
      }

      id = R.id.payment_reason_list_rv;
      RecyclerView paymentReasonListRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentReasonListRv == null) {
        break missingId;
      }

      id = R.id.reason_title;
      TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, so if a later id is missing,
      // this nested binding is discarded with the exception.
      CustomToolBarCenterTitleBinding binding_toolbarLayout = CustomToolBarCenterTitleBinding.bind(toolbarLayout);

      id = R.id.transaction_details_title;
      TextView transactionDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsTitle == null) {
        break missingId;
      }

      id = R.id.wallet_icon;
      ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast assumes the root passed in is
      // a ConstraintLayout.
      return new ActivityPaymentErrorsBinding((ConstraintLayout) rootView,
          alternativePaymentListRv, amountTitle, amountTv, backToPaymentBtnLayout, calanderIcon,
          contactusTV, copyIcon, dateTitle, dateTv, errorLogo, errorSubTitleTV, errorTitleTV,
          orderNumberTV, paymentFailureReasonLayout, paymentReasonListRv, reasonTitle, shadowView,
          binding_toolbarLayout, transactionDetailsTitle, walletIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view is reported when bind runs, rather than
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
