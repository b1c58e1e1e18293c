/*
 * Binds the occasion list-item layout to typed references for its root and nine required child
 * views. Either inflate builds the view tree and passes the root to bind. bind looks up each child
 * by ID and hands them all to the private constructor. bind throws rather than returning a partial
 * binding, so every field of a returned instance is non-null.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.uikit.MyCalendarDateView;

public final class ListItemMyOccasionNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its static type decides what bind casts the
   * given view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final MyCalendarDateView dateView;

  @NonNull
  public final AppCompatTextView editTV;

  @NonNull
  public final CardView fNameView;

  @NonNull
  public final TextView occasionDescTV;

  @NonNull
  public final ImageView occasionImage;

  @NonNull
  public final TextView occasionNameTV;

  @NonNull
  public final TextView scheduleGiftTV;

  @NonNull
  public final ImageView shareOccasionIV;

  private ListItemMyOccasionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull MyCalendarDateView dateView,
      @NonNull AppCompatTextView editTV, @NonNull CardView fNameView,
      @NonNull TextView occasionDescTV, @NonNull ImageView occasionImage,
      @NonNull TextView occasionNameTV, @NonNull TextView scheduleGiftTV,
      @NonNull ImageView shareOccasionIV) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dateView = dateView;
    this.editTV = editTV;
    this.fNameView = fNameView;
    this.occasionDescTV = occasionDescTV;
    this.occasionImage = occasionImage;
    this.occasionNameTV = occasionNameTV;
    this.scheduleGiftTV = scheduleGiftTV;
    this.shareOccasionIV = shareOccasionIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyOccasionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's XML layout attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyOccasionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build the root's layout params, so the
    // returned view is always the item root; attaching happens on the next line if asked.
    View root = inflater.inflate(R.layout.list_item_my_occasion_new, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyOccasionNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Every null lookup breaks out of this labeled block, so control only reaches the code after
    // the block when a view is missing.
    missingId: {
      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.dateView;
      MyCalendarDateView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.editTV;
      AppCompatTextView editTV = ViewBindings.findChildViewById(rootView, id);
      if (editTV == null) {
        break missingId;
      }

      id = R.id.fNameView;
      CardView fNameView = ViewBindings.findChildViewById(rootView, id);
      if (fNameView == null) {
        break missingId;
      }

      id = R.id.occasionDescTV;
      TextView occasionDescTV = ViewBindings.findChildViewById(rootView, id);
      if (occasionDescTV == null) {
        break missingId;
      }

      id = R.id.occasionImage;
      ImageView occasionImage = ViewBindings.findChildViewById(rootView, id);
      if (occasionImage == null) {
        break missingId;
      }

      id = R.id.occasionNameTV;
      TextView occasionNameTV = ViewBindings.findChildViewById(rootView, id);
      if (occasionNameTV == null) {
        break missingId;
      }

      id = R.id.scheduleGiftTV;
      TextView scheduleGiftTV = ViewBindings.findChildViewById(rootView, id);
      if (scheduleGiftTV == null) {
        break missingId;
      }

      id = R.id.shareOccasionIV;
      ImageView shareOccasionIV = ViewBindings.findChildViewById(rootView, id);
      if (shareOccasionIV == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown after all lookups succeed.
      return new ListItemMyOccasionNewBinding((ConstraintLayout) rootView, containerLayout,
          dateView, editTV, fNameView, occasionDescTV, occasionImage, occasionNameTV, scheduleGiftTV,
          shareOccasionIV);
    }
    // If occasionNameTV were absent, the message would end with id/occasionNameTV. Later lookups
    // never run, so only one ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
