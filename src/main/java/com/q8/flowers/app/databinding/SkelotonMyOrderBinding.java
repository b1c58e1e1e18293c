/*
 * Binds the skeloton_my_order layout to typed fields, with a ConstraintLayout as the root and
 * thirteen required child views. Both inflate overloads build the tree from the layout and pass
 * its root to bind. bind looks the children up by id in a fixed order and either returns an
 * instance holding all of them or throws for the first one missing. Callers then reach the
 * children through the public final fields and the root through getRoot. No state is kept besides
 * these references, and none of them can be reassigned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class SkelotonMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView contentCV;

  @NonNull
  public final AppCompatTextView dateTitleTv;

  @NonNull
  public final LinearLayout deliveredLayout;

  /**
   * A ConstraintLayout found by id below the root, so it is a different object from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout demiDeleteView;

  @NonNull
  public final AppCompatTextView hideView;

  @NonNull
  public final CardView imageCV;

  @NonNull
  public final AppCompatTextView orderIdTV;

  @NonNull
  public final ImageView proImg;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final AppCompatTextView stepsList;

  /**
   * Like demiDeleteView, a nested ConstraintLayout separate from the root.
   */
  @NonNull
  public final ConstraintLayout trackCardView;

  @NonNull
  public final TextView txtDeliveryArea;

  @NonNull
  public final TextView txtStatus;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what makes
   * each field safe to read without a check.
   */
  private SkelotonMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView contentCV, @NonNull AppCompatTextView dateTitleTv,
      @NonNull LinearLayout deliveredLayout, @NonNull ConstraintLayout demiDeleteView,
      @NonNull AppCompatTextView hideView, @NonNull CardView imageCV,
      @NonNull AppCompatTextView orderIdTV, @NonNull ImageView proImg,
      @NonNull ImageView statusIcon, @NonNull AppCompatTextView stepsList,
      @NonNull ConstraintLayout trackCardView, @NonNull TextView txtDeliveryArea,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.contentCV = contentCV;
    this.dateTitleTv = dateTitleTv;
    this.deliveredLayout = deliveredLayout;
    this.demiDeleteView = demiDeleteView;
    this.hideView = hideView;
    this.imageCV = imageCV;
    this.orderIdTV = orderIdTV;
    this.proImg = proImg;
    this.statusIcon = statusIcon;
    this.stepsList = stepsList;
    this.trackCardView = trackCardView;
    this.txtDeliveryArea = txtDeliveryArea;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkelotonMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkelotonMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only supplies layout params,
    // and addView below attaches only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.skeloton_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkelotonMyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.contentCV;
      // The target type fixes the cast applied to the found view, so a view of a different class
      // under this id throws ClassCastException here.
      CardView contentCV = ViewBindings.findChildViewById(rootView, id);
      if (contentCV == null) {
        break missingId;
      }

      id = R.id.date_title_tv;
      AppCompatTextView dateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTv == null) {
        break missingId;
      }

      id = R.id.deliveredLayout;
      LinearLayout deliveredLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveredLayout == null) {
        break missingId;
      }

      id = R.id.demiDeleteView;
      ConstraintLayout demiDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (demiDeleteView == null) {
        break missingId;
      }

      id = R.id.hideView;
      AppCompatTextView hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.imageCV;
      CardView imageCV = ViewBindings.findChildViewById(rootView, id);
      if (imageCV == null) {
        break missingId;
      }

      id = R.id.orderIdTV;
      AppCompatTextView orderIdTV = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTV == null) {
        break missingId;
      }

      id = R.id.proImg;
      ImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // stepsList is bound as a text view, not a list widget; its declared type decides what
      // callers can do with it.
      id = R.id.stepsList;
      AppCompatTextView stepsList = ViewBindings.findChildViewById(rootView, id);
      if (stepsList == null) {
        break missingId;
      }

      id = R.id.trackCardView;
      ConstraintLayout trackCardView = ViewBindings.findChildViewById(rootView, id);
      if (trackCardView == null) {
        break missingId;
      }

      id = R.id.txtDeliveryArea;
      TextView txtDeliveryArea = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryArea == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SkelotonMyOrderBinding((ConstraintLayout) rootView, contentCV, dateTitleTv,
          deliveredLayout, demiDeleteView, hideView, imageCV, orderIdTV, proImg, statusIcon,
          stepsList, trackCardView, txtDeliveryArea, txtStatus);
    }
    // Only the first missing view is reported: if imageCV and stepsList are both absent, the loop
    // breaks at imageCV, so id is R.id.imageCV and the message names that id in the form
    // package:id/imageCV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
