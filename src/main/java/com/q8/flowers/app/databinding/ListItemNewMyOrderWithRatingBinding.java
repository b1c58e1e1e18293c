/*
 * Binds the list_item_new_my_order_with_rating layout: its root ConstraintLayout and twenty-three
 * child views are held in typed final fields. The inflate methods build the view tree from the
 * layout resource, optionally add it to a parent, and always pass it on to bind. bind looks up
 * every child by id in a fixed order and calls the private constructor only after all lookups
 * succeed, so a returned instance never holds a null field. A missing id ends binding with a
 * NullPointerException naming that id, and a root that is not a ConstraintLayout fails at the
 * cast.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.ui.view.RatingIndicatorView;

public final class ListItemNewMyOrderWithRatingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView dateTitleTv;

  @NonNull
  public final LinearLayoutCompat deleteContainer;

  @NonNull
  public final LinearLayout deliveredLayout;

  @NonNull
  public final CardView imageCV;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final AppCompatTextView orderIdTV;

  /**
   * A ConstraintLayout Barrier draws nothing itself and takes its position from the views it
   * references, so it is held for constraint purposes rather than as content.
   */
  @NonNull
  public final Barrier orderInfoHorizontalBarrier;

  @NonNull
  public final ConstraintLayout orderRatingContainer;

  @NonNull
  public final AppCompatImageView proImg;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout, so
   * setting visibility here changes all of those views together.
   */
  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final ImageView ratingIcon;

  @NonNull
  public final RatingIndicatorView ratingIndicator;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final ConstraintLayout recipientMessageView;

  /**
   * Swipe container from the daimajia swipe library; this class only stores the reference, so
   * listeners and open or closed state are left to the caller.
   */
  @NonNull
  public final SwipeLayout slDeleteLayout;

  @NonNull
  public final AppCompatImageView statusIcon;

  /**
   * Only the reference is bound here; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView stepsList;

  @NonNull
  public final MaterialCardView trackCardView;

  @NonNull
  public final AppCompatTextView txtDeliveryArea;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ListItemNewMyOrderWithRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDelete, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView dateTitleTv, @NonNull LinearLayoutCompat deleteContainer,
      @NonNull LinearLayout deliveredLayout, @NonNull CardView imageCV,
      @NonNull ImageView messageIcon, @NonNull TextView messageTitle,
      @NonNull AppCompatTextView orderIdTV, @NonNull Barrier orderInfoHorizontalBarrier,
      @NonNull ConstraintLayout orderRatingContainer, @NonNull AppCompatImageView proImg,
      @NonNull Group ratingGroup, @NonNull ImageView ratingIcon,
      @NonNull RatingIndicatorView ratingIndicator, @NonNull TextView ratingTitle,
      @NonNull ConstraintLayout recipientMessageView, @NonNull SwipeLayout slDeleteLayout,
      @NonNull AppCompatImageView statusIcon, @NonNull RecyclerView stepsList,
      @NonNull MaterialCardView trackCardView, @NonNull AppCompatTextView txtDeliveryArea,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.contentLayout = contentLayout;
    this.dateTitleTv = dateTitleTv;
    this.deleteContainer = deleteContainer;
    this.deliveredLayout = deliveredLayout;
    this.imageCV = imageCV;
    this.messageIcon = messageIcon;
    this.messageTitle = messageTitle;
    this.orderIdTV = orderIdTV;
    this.orderInfoHorizontalBarrier = orderInfoHorizontalBarrier;
    this.orderRatingContainer = orderRatingContainer;
    this.proImg = proImg;
    this.ratingGroup = ratingGroup;
    this.ratingIcon = ratingIcon;
    this.ratingIndicator = ratingIndicator;
    this.ratingTitle = ratingTitle;
    this.recipientMessageView = recipientMessageView;
    this.slDeleteLayout = slDeleteLayout;
    this.statusIcon = statusIcon;
    this.stepsList = stepsList;
    this.trackCardView = trackCardView;
    this.txtDeliveryArea = txtDeliveryArea;
    this.txtStatus = txtStatus;
  }

  /**
   * Returns the root held since construction; the ConstraintLayout return type lets callers use it
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, only what its own XML
   * declares.
   */
  @NonNull
  public static ListItemNewMyOrderWithRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewMyOrderWithRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply LayoutParams while the
    // view stays detached; attaching is done separately below.
    View root = inflater.inflate(R.layout.list_item_new_my_order_with_rating, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs whether or not the view was attached, so a missing child id fails here in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static ListItemNewMyOrderWithRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order, so when several views are missing only the first is reported:
    // with both btn_delete and txtStatus absent, the message names btn_delete.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id whose view
      // was not found.
      id = R.id.btn_delete;
      // findChildViewById looks among the children of rootView, not rootView itself, and returns
      // null instead of throwing when no view carries the id.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date_title_tv;
      AppCompatTextView dateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTv == null) {
        break missingId;
      }

      id = R.id.delete_container;
      LinearLayoutCompat deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.deliveredLayout;
      LinearLayout deliveredLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveredLayout == null) {
        break missingId;
      }

      id = R.id.imageCV;
      CardView imageCV = ViewBindings.findChildViewById(rootView, id);
      if (imageCV == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.orderIdTV;
      AppCompatTextView orderIdTV = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTV == null) {
        break missingId;
      }

      id = R.id.orderInfoHorizontalBarrier;
      Barrier orderInfoHorizontalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoHorizontalBarrier == null) {
        break missingId;
      }

      id = R.id.orderRatingContainer;
      ConstraintLayout orderRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingContainer == null) {
        break missingId;
      }

      id = R.id.proImg;
      AppCompatImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.ratingGroup;
      Group ratingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingGroup == null) {
        break missingId;
      }

      id = R.id.ratingIcon;
      ImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.ratingIndicator;
      RatingIndicatorView ratingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ratingIndicator == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.recipientMessageView;
      ConstraintLayout recipientMessageView = ViewBindings.findChildViewById(rootView, id);
      if (recipientMessageView == null) {
        break missingId;
      }

      id = R.id.sl_delete_layout;
      SwipeLayout slDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (slDeleteLayout == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.stepsList;
      RecyclerView stepsList = ViewBindings.findChildViewById(rootView, id);
      if (stepsList == null) {
        break missingId;
      }

      id = R.id.trackCardView;
      MaterialCardView trackCardView = ViewBindings.findChildViewById(rootView, id);
      if (trackCardView == null) {
        break missingId;
      }

      id = R.id.txtDeliveryArea;
      AppCompatTextView txtDeliveryArea = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryArea == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ListItemNewMyOrderWithRatingBinding((ConstraintLayout) rootView, btnDelete,
          contentLayout, dateTitleTv, deleteContainer, deliveredLayout, imageCV, messageIcon,
          messageTitle, orderIdTV, orderInfoHorizontalBarrier, orderRatingContainer, proImg,
          ratingGroup, ratingIcon, ratingIndicator, ratingTitle, recipientMessageView,
          slDeleteLayout, statusIcon, stepsList, trackCardView, txtDeliveryArea, txtStatus);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
