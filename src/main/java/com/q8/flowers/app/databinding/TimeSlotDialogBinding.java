/*
 * Wraps time_slot_dialog, a MaterialCardView root containing two RecyclerViews, a confirm
 * AppCompatTextView, a ProgressBar, image and text views, and an included title section exposed as
 * a nested TitleDeliveryTimePopupBinding. Callers create it with either inflate overload or with
 * bind on an existing view. bind looks up the thirteen children in field order and wraps the
 * included title view in its own binding. It returns only when every lookup succeeds; the first
 * missing view stops the process with an exception naming its ID.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class TimeSlotDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Distinct from rootView: it is found as a child under the ID bottomLayout, even though it has
   * the same MaterialCardView type as the root.
   */
  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final AppCompatImageView calenderIv;

  @NonNull
  public final AppCompatTextView confirmBtn;

  @NonNull
  public final RecyclerView deliveryDateList;

  @NonNull
  public final RecyclerView deliveryTimeRV;

  @NonNull
  public final TextView noSlotsTxt;

  @NonNull
  public final TextView selectDateTv;

  @NonNull
  public final TextView selectTimeTv;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final AppCompatImageView timeSlotIv;

  /**
   * Holds a nested binding built from the view found under title_dialog_lo, rather than that view
   * itself.
   */
  @NonNull
  public final TitleDeliveryTimePopupBinding titleDialogLo;

  @NonNull
  public final TextView tvDisclaimerTxtAvailableExpress;

  @NonNull
  public final TextView tvDisclaimerTxtAvailableSameDay;

  /**
   * Private: only bind constructs it, after all thirteen lookups succeed.
   */
  private TimeSlotDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bottomLayout, @NonNull AppCompatImageView calenderIv,
      @NonNull AppCompatTextView confirmBtn, @NonNull RecyclerView deliveryDateList,
      @NonNull RecyclerView deliveryTimeRV, @NonNull TextView noSlotsTxt,
      @NonNull TextView selectDateTv, @NonNull TextView selectTimeTv, @NonNull ProgressBar spinKit,
      @NonNull AppCompatImageView timeSlotIv, @NonNull TitleDeliveryTimePopupBinding titleDialogLo,
      @NonNull TextView tvDisclaimerTxtAvailableExpress,
      @NonNull TextView tvDisclaimerTxtAvailableSameDay) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.calenderIv = calenderIv;
    this.confirmBtn = confirmBtn;
    this.deliveryDateList = deliveryDateList;
    this.deliveryTimeRV = deliveryTimeRV;
    this.noSlotsTxt = noSlotsTxt;
    this.selectDateTv = selectDateTv;
    this.selectTimeTv = selectTimeTv;
    this.spinKit = spinKit;
    this.timeSlotIv = timeSlotIv;
    this.titleDialogLo = titleDialogLo;
    this.tvDisclaimerTxtAvailableExpress = tvDisclaimerTxtAvailableExpress;
    this.tvDisclaimerTxtAvailableSameDay = tvDisclaimerTxtAvailableSameDay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root gets no container
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, while attaching is left to the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.time_slot_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotDialogBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // IDs are checked in field order, and id is updated before each lookup so that a break
      // leaves it naming the view that was not found.
      id = R.id.bottomLayout;
      MaterialCardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.calender_iv;
      AppCompatImageView calenderIv = ViewBindings.findChildViewById(rootView, id);
      if (calenderIv == null) {
        break missingId;
      }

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

      id = R.id.deliveryTimeRV;
      RecyclerView deliveryTimeRV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeRV == null) {
        break missingId;
      }

      id = R.id.noSlotsTxt;
      TextView noSlotsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noSlotsTxt == null) {
        break missingId;
      }

      id = R.id.select_date_tv;
      TextView selectDateTv = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTv == null) {
        break missingId;
      }

      id = R.id.select_time_tv;
      TextView selectTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeTv == null) {
        break missingId;
      }

      // spin_kit is typed only as ProgressBar here, so the binding accepts any ProgressBar
      // subclass the layout uses.
      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.time_slot_iv;
      AppCompatImageView timeSlotIv = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotIv == null) {
        break missingId;
      }

      id = R.id.title_dialog_lo;
      // Looked up as a plain View because the included layout is bound separately on the next
      // line.
      View titleDialogLo = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogLo == null) {
        break missingId;
      }
      // Runs the nested bind before the two disclaimer lookups; if it throws, that exception
      // escapes from here and the later checks never run.
      TitleDeliveryTimePopupBinding binding_titleDialogLo = TitleDeliveryTimePopupBinding.bind(titleDialogLo);

      id = R.id.tv_disclaimer_txt_available_express;
      TextView tvDisclaimerTxtAvailableExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerTxtAvailableExpress == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer_txt_available_same_day;
      TextView tvDisclaimerTxtAvailableSameDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerTxtAvailableSameDay == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView; otherwise this cast throws ClassCastException
      // after all lookups have passed.
      return new TimeSlotDialogBinding((MaterialCardView) rootView, bottomLayout, calenderIv,
          confirmBtn, deliveryDateList, deliveryTimeRV, noSlotsTxt, selectDateTv, selectTimeTv,
          spinKit, timeSlotIv, binding_titleDialogLo, tvDisclaimerTxtAvailableExpress,
          tvDisclaimerTxtAvailableSameDay);
    }
    // Reached only via a break. For example, a missing tv_disclaimer_txt_available_same_day leaves
    // id at that ID after twelve successful checks, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
