/*
 * Ties the inflated fragment_subscription_custom_favorite_flower_list layout to typed references
 * for its eight child views and its root. Callers get an instance from inflate, which inflates the
 * layout and hands the result to bind, or they call bind on a view they inflated themselves. bind
 * resolves every view by ID before it calls the private constructor, so an instance exists only
 * when all eight were found. The references never change for the life of the instance.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot.
 */
public final class FragmentSubscriptionCustomFavoriteFlowerListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to ConstraintLayout, so the layout's
   * root element must be one or that cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView continueBtn;

  @NonNull
  public final CardView cvBottomBtn;

  @NonNull
  public final AppCompatImageView ivNotificationIcon;

  @NonNull
  public final LinearLayout llFavFlowerNotificationView;

  @NonNull
  public final RecyclerView rvFavFlowerList;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final TextView tvChooseFavFlowerTitle;

  @NonNull
  public final TextView tvPickMoreThan;

  /**
   * Private, so bind is the single path that creates an instance, and every field below has
   * already passed its null check there.
   */
  private FragmentSubscriptionCustomFavoriteFlowerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView continueBtn, @NonNull CardView cvBottomBtn,
      @NonNull AppCompatImageView ivNotificationIcon, @NonNull LinearLayout llFavFlowerNotificationView,
      @NonNull RecyclerView rvFavFlowerList, @NonNull ProgressBar spinKit,
      @NonNull TextView tvChooseFavFlowerTitle, @NonNull TextView tvPickMoreThan) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.cvBottomBtn = cvBottomBtn;
    this.ivNotificationIcon = ivNotificationIcon;
    this.llFavFlowerNotificationView = llFavFlowerNotificationView;
    this.rvFavFlowerList = rvFavFlowerList;
    this.spinKit = spinKit;
    this.tvChooseFavFlowerTitle = tvChooseFavFlowerTitle;
    this.tvPickMoreThan = tvPickMoreThan;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * constraint-layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a view not yet placed in any container: it passes a null parent and false, so the
   * root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentSubscriptionCustomFavoriteFlowerListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionCustomFavoriteFlowerListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_subscription_custom_favorite_flower_list, parent, false);
    // Attaching is done by hand after inflation, so a true flag needs a non-null parent because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionCustomFavoriteFlowerListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.continueBtn;
      // The result type is inferred from the local variable, so a view with this ID but a
      // different class throws ClassCastException here instead of being reported as missing.
      AppCompatTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.cv_bottom_btn;
      CardView cvBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomBtn == null) {
        break missingId;
      }

      id = R.id.iv_notification_icon;
      AppCompatImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.ll_fav_flower_notification_view;
      LinearLayout llFavFlowerNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (llFavFlowerNotificationView == null) {
        break missingId;
      }

      id = R.id.rv_fav_flower_list;
      RecyclerView rvFavFlowerList = ViewBindings.findChildViewById(rootView, id);
      if (rvFavFlowerList == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_choose_fav_flower_title;
      TextView tvChooseFavFlowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFavFlowerTitle == null) {
        break missingId;
      }

      id = R.id.tv_pick_more_than;
      TextView tvPickMoreThan = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMoreThan == null) {
        break missingId;
      }

      return new FragmentSubscriptionCustomFavoriteFlowerListBinding((ConstraintLayout) rootView,
          continueBtn, cvBottomBtn, ivNotificationIcon, llFavFlowerNotificationView, rvFavFlowerList,
          spinKit, tvChooseFavFlowerTitle, tvPickMoreThan);
    }
    // Reached only by a break, with id still holding the ID whose lookup returned null; for
    // example, if continueBtn is found but cv_bottom_btn is not, the message ends in
    // id/cv_bottom_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
