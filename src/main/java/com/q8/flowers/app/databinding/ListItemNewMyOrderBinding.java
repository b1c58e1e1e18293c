/*
 * Binds the order list-item layout to typed references for its root and seventeen required child
 * views. These include two MaterialCardViews, a SwipeLayout, a RecyclerView and several nested
 * layouts. inflate creates the tree from the layout resource and passes its root to bind. bind
 * resolves each child by ID in a fixed order and, only when all are found, passes them to the
 * private constructor. Otherwise it throws with the name of the first missing ID. Callers then use
 * the public final fields to populate a row and getRoot as the row's view.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class ListItemNewMyOrderBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; its ConstraintLayout type is also the type bind casts
   * the supplied view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final MaterialCardView contentCV;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView dateTitleTv;

  @NonNull
  public final LinearLayoutCompat deleteContainer;

  @NonNull
  public final LinearLayout deliveredLayout;

  @NonNull
  public final AppCompatTextView hideView;

  @NonNull
  public final MaterialCardView imageCV;

  @NonNull
  public final AppCompatTextView orderIdTV;

  @NonNull
  public final AppCompatImageView proImg;

  @NonNull
  public final ConstraintLayout recipientMessageView;

  /**
   * Looked up through the sl_delete_layout ID, the same name the saved-address row uses. Each bind
   * searches only under its own root, so the two rows do not interfere.
   */
  @NonNull
  public final SwipeLayout slDeleteLayout;

  @NonNull
  public final AppCompatImageView statusIcon;

  /**
   * The binding only exposes this list and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView stepsList;

  @NonNull
  public final ConstraintLayout trackCardView;

  @NonNull
  public final AppCompatTextView txtDeliveryArea;

  @NonNull
  public final TextView txtStatus;

  /**
   * Reachable only through bind, which supplies every argument after checking it is non-null.
   */
  private ListItemNewMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDelete, @NonNull MaterialCardView contentCV,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView dateTitleTv,
      @NonNull LinearLayoutCompat deleteContainer, @NonNull LinearLayout deliveredLayout,
      @NonNull AppCompatTextView hideView, @NonNull MaterialCardView imageCV,
      @NonNull AppCompatTextView orderIdTV, @NonNull AppCompatImageView proImg,
      @NonNull ConstraintLayout recipientMessageView, @NonNull SwipeLayout slDeleteLayout,
      @NonNull AppCompatImageView statusIcon, @NonNull RecyclerView stepsList,
      @NonNull ConstraintLayout trackCardView, @NonNull AppCompatTextView txtDeliveryArea,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.contentCV = contentCV;
    this.contentLayout = contentLayout;
    this.dateTitleTv = dateTitleTv;
    this.deleteContainer = deleteContainer;
    this.deliveredLayout = deliveredLayout;
    this.hideView = hideView;
    this.imageCV = imageCV;
    this.orderIdTV = orderIdTV;
    this.proImg = proImg;
    this.recipientMessageView = recipientMessageView;
    this.slDeleteLayout = slDeleteLayout;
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
  public static ListItemNewMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not turned into layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is always the item view; parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.list_item_new_my_order, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewMyOrderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that after a break it identifies which view was missing.
    int id;
    // Every failed lookup jumps past the return at the end of this block to the error code below
    // it.
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID, for example when bind gets a view from a different layout.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.contentCV;
      MaterialCardView contentCV = ViewBindings.findChildViewById(rootView, id);
      if (contentCV == null) {
        break missingId;
      }

      // snake_case IDs such as content_layout map to camelCase fields such as contentLayout;
      // changing the layout ID means changing the constant used here.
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

      id = R.id.hideView;
      AppCompatTextView hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.imageCV;
      MaterialCardView imageCV = ViewBindings.findChildViewById(rootView, id);
      if (imageCV == null) {
        break missingId;
      }

      id = R.id.orderIdTV;
      AppCompatTextView orderIdTV = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTV == null) {
        break missingId;
      }

      id = R.id.proImg;
      AppCompatImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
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
      ConstraintLayout trackCardView = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only after all seventeen lookups succeed; the cast fails if rootView is not a
      // ConstraintLayout.
      return new ListItemNewMyOrderBinding((ConstraintLayout) rootView, btnDelete, contentCV,
          contentLayout, dateTitleTv, deleteContainer, deliveredLayout, hideView, imageCV,
          orderIdTV, proImg, recipientMessageView, slDeleteLayout, statusIcon, stepsList,
          trackCardView, txtDeliveryArea, txtStatus);
    }
    // getResourceName gives the full name of the failing ID; if txtDeliveryArea were missing the
    // message would end in id/txtDeliveryArea, and txtStatus would never be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
