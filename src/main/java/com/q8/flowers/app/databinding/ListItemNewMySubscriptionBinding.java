/*
 * Binds the list_item_new_my_subscription layout: its root ConstraintLayout and nine child views
 * are held in typed final fields. inflate builds the tree from the layout resource and optionally
 * adds it to a parent, then always calls bind. bind looks up every child by id and builds the
 * binding only when none is missing.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

/**
 * Every public field is final and non-null, so the view references cannot change after bind
 * returns.
 */
public final class ListItemNewMySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView contentCV;

  @NonNull
  public final TextView endDateTV;

  /**
   * The id and the field are both spelled endDateTtitle, so any lookup of this view must use that
   * exact spelling.
   */
  @NonNull
  public final TextView endDateTtitle;

  @NonNull
  public final CardView imageCV;

  @NonNull
  public final TextView orderIdTV;

  @NonNull
  public final ImageView proImg;

  @NonNull
  public final TextView startDateTV;

  @NonNull
  public final TextView startDateTitleTV;

  /**
   * Despite its name this is typed as a ConstraintLayout, not a card, and the cast in the lookup
   * relies on the layout declaring it as one.
   */
  @NonNull
  public final ConstraintLayout trackCardView;

  private ListItemNewMySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView contentCV, @NonNull TextView endDateTV, @NonNull TextView endDateTtitle,
      @NonNull CardView imageCV, @NonNull TextView orderIdTV, @NonNull ImageView proImg,
      @NonNull TextView startDateTV, @NonNull TextView startDateTitleTV,
      @NonNull ConstraintLayout trackCardView) {
    this.rootView = rootView;
    this.contentCV = contentCV;
    this.endDateTV = endDateTV;
    this.endDateTtitle = endDateTtitle;
    this.imageCV = imageCV;
    this.orderIdTV = orderIdTV;
    this.proImg = proImg;
    this.startDateTV = startDateTV;
    this.startDateTitleTV = startDateTitleTV;
    this.trackCardView = trackCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attach stays false; attaching, if requested, happens
    // on the next line.
    View root = inflater.inflate(R.layout.list_item_new_my_subscription, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewMySubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from contentCV to trackCardView; if several views are absent, only the earliest
    // in this order is named in the exception.
    missingId: {
      id = R.id.contentCV;
      CardView contentCV = ViewBindings.findChildViewById(rootView, id);
      if (contentCV == null) {
        break missingId;
      }

      id = R.id.endDateTV;
      TextView endDateTV = ViewBindings.findChildViewById(rootView, id);
      if (endDateTV == null) {
        break missingId;
      }

      id = R.id.endDateTtitle;
      TextView endDateTtitle = ViewBindings.findChildViewById(rootView, id);
      if (endDateTtitle == null) {
        break missingId;
      }

      id = R.id.imageCV;
      CardView imageCV = ViewBindings.findChildViewById(rootView, id);
      if (imageCV == null) {
        break missingId;
      }

      id = R.id.orderIdTV;
      TextView orderIdTV = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTV == null) {
        break missingId;
      }

      id = R.id.proImg;
      ImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.startDateTV;
      TextView startDateTV = ViewBindings.findChildViewById(rootView, id);
      if (startDateTV == null) {
        break missingId;
      }

      id = R.id.startDateTitleTV;
      TextView startDateTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (startDateTitleTV == null) {
        break missingId;
      }

      id = R.id.trackCardView;
      ConstraintLayout trackCardView = ViewBindings.findChildViewById(rootView, id);
      if (trackCardView == null) {
        break missingId;
      }

      // Reached only when all nine views were found; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ListItemNewMySubscriptionBinding((ConstraintLayout) rootView, contentCV, endDateTV,
          endDateTtitle, imageCV, orderIdTV, proImg, startDateTV, startDateTitleTV, trackCardView);
    }
    // The failing int id is turned into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
