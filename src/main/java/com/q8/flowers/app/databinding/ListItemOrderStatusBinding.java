/*
 * Wraps the order-status list item layout in a holder with one field per required child. The
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * looks up nine children by ID and builds the holder only when every one is found. Each call
 * produces a new holder over the views it is given, and nothing is shared between instances.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

/**
 * The constructor is private, so holders come only from bind, either directly or through inflate,
 * and every field is final.
 */
public final class ListItemOrderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentCL;

  @NonNull
  public final CardView contentCV;

  @NonNull
  public final TextView dateTitleTv;

  @NonNull
  public final TextView dateValueTv;

  @NonNull
  public final TextView orderDescriptionTv;

  @NonNull
  public final TextView orderIdTV;

  @NonNull
  public final TextView orderStatusTitleTv;

  @NonNull
  public final ImageView proImg;

  @NonNull
  public final AppCompatImageView trackArrow;

  private ListItemOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentCL, @NonNull CardView contentCV,
      @NonNull TextView dateTitleTv, @NonNull TextView dateValueTv,
      @NonNull TextView orderDescriptionTv, @NonNull TextView orderIdTV,
      @NonNull TextView orderStatusTitleTv, @NonNull ImageView proImg,
      @NonNull AppCompatImageView trackArrow) {
    this.rootView = rootView;
    this.contentCL = contentCL;
    this.contentCV = contentCV;
    this.dateTitleTv = dateTitleTv;
    this.dateValueTv = dateValueTv;
    this.orderDescriptionTv = orderDescriptionTv;
    this.orderIdTV = orderIdTV;
    this.orderStatusTitleTv = orderStatusTitleTv;
    this.proImg = proImg;
    this.trackArrow = trackArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params, and the addView below does the
    // attaching, so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.list_item_order_status, parent, false);
    // Asking to attach means parent is dereferenced, so callers pair a true flag with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderStatusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Each lookup writes its ID into id before testing, so the reported view is the earliest
    // missing one in this order. For example, if contentCL, contentCV and date_title_tv resolve
    // but date_value_tv does not, the block exits with id equal to R.id.date_value_tv, and the
    // later views are never searched.
    missingId: {
      id = R.id.contentCL;
      ConstraintLayout contentCL = ViewBindings.findChildViewById(rootView, id);
      if (contentCL == null) {
        break missingId;
      }

      id = R.id.contentCV;
      CardView contentCV = ViewBindings.findChildViewById(rootView, id);
      if (contentCV == null) {
        break missingId;
      }

      id = R.id.date_title_tv;
      // The generic lookup is cast to TextView when assigned, so a view with this ID of some other
      // class fails with ClassCastException instead of taking the missing-view path.
      TextView dateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTv == null) {
        break missingId;
      }

      id = R.id.date_value_tv;
      TextView dateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dateValueTv == null) {
        break missingId;
      }

      id = R.id.order_description_tv;
      TextView orderDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDescriptionTv == null) {
        break missingId;
      }

      id = R.id.orderIdTV;
      TextView orderIdTV = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTV == null) {
        break missingId;
      }

      id = R.id.order_status_title_tv;
      TextView orderStatusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTitleTv == null) {
        break missingId;
      }

      id = R.id.proImg;
      ImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.trackArrow;
      AppCompatImageView trackArrow = ViewBindings.findChildViewById(rootView, id);
      if (trackArrow == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ListItemOrderStatusBinding((ConstraintLayout) rootView, contentCL, contentCV,
          dateTitleTv, dateValueTv, orderDescriptionTv, orderIdTV, orderStatusTitleTv, proImg,
          trackArrow);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the exception message
    // names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
