/*
 * Binds R.layout.view_dralenia_points to typed fields. The inflate overloads create the layout and
 * pass its root to bind, which looks up thirteen child views by id in a fixed order and builds the
 * binding only when all of them are found. Callers either inflate a fresh layout or call bind on a
 * view that already holds this layout. In both cases getRoot returns that root as a
 * ConstraintLayout, and the final fields keep pointing at the same views for the binding's
 * lifetime.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

/**
 * Typed references to the views of R.layout.view_dralenia_points. Instances are made only through
 * bind, so every public field is non-null once an instance exists.
 */
public final class ViewDraleniaPointsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final AppCompatImageView blackRightArrow;

  @NonNull
  public final MaterialCardView draleniaPointsCardView;

  @NonNull
  public final AppCompatImageView draleniaPointsIV;

  @NonNull
  public final AppCompatImageView flwPointsSignUpIV;

  @NonNull
  public final ProgressBar linearProgressBar;

  @NonNull
  public final AppCompatTextView loggedInTotalPoints;

  @NonNull
  public final AppCompatTextView pointsToGetVipTv;

  @NonNull
  public final AppCompatTextView redeemablePointsTv;

  @NonNull
  public final MaterialCardView signupAndEarnLayout;

  @NonNull
  public final AppCompatTextView titleLearnMoreTv;

  @NonNull
  public final AppCompatTextView titlePointsToGainRewardsTv;

  @NonNull
  public final AppCompatTextView titleSignupEarnPointsTv;

  /**
   * Private, so a binding can come only from bind after every lookup has succeeded.
   */
  private ViewDraleniaPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRight, @NonNull AppCompatImageView blackRightArrow,
      @NonNull MaterialCardView draleniaPointsCardView, @NonNull AppCompatImageView draleniaPointsIV,
      @NonNull AppCompatImageView flwPointsSignUpIV, @NonNull ProgressBar linearProgressBar,
      @NonNull AppCompatTextView loggedInTotalPoints, @NonNull AppCompatTextView pointsToGetVipTv,
      @NonNull AppCompatTextView redeemablePointsTv, @NonNull MaterialCardView signupAndEarnLayout,
      @NonNull AppCompatTextView titleLearnMoreTv,
      @NonNull AppCompatTextView titlePointsToGainRewardsTv,
      @NonNull AppCompatTextView titleSignupEarnPointsTv) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.blackRightArrow = blackRightArrow;
    this.draleniaPointsCardView = draleniaPointsCardView;
    this.draleniaPointsIV = draleniaPointsIV;
    this.flwPointsSignUpIV = flwPointsSignUpIV;
    this.linearProgressBar = linearProgressBar;
    this.loggedInTotalPoints = loggedInTotalPoints;
    this.pointsToGetVipTv = pointsToGetVipTv;
    this.redeemablePointsTv = redeemablePointsTv;
    this.signupAndEarnLayout = signupAndEarnLayout;
    this.titleLearnMoreTv = titleLearnMoreTv;
    this.titlePointsToGainRewardsTv = titlePointsToGainRewardsTv;
    this.titleSignupEarnPointsTv = titleSignupEarnPointsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDraleniaPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDraleniaPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. This way parent only supplies
    // layout params for the root, and the returned view is the layout root rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.view_dralenia_points, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails and bind throws, the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Works on a view inflated from this layout by any means. rootView must be a ConstraintLayout,
   * or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ViewDraleniaPointsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id of the view that
      // was not found.
      id = R.id.arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.black_right_arrow;
      AppCompatImageView blackRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (blackRightArrow == null) {
        break missingId;
      }

      id = R.id.dralenia_points_card_view;
      MaterialCardView draleniaPointsCardView = ViewBindings.findChildViewById(rootView, id);
      if (draleniaPointsCardView == null) {
        break missingId;
      }

      id = R.id.draleniaPointsIV;
      AppCompatImageView draleniaPointsIV = ViewBindings.findChildViewById(rootView, id);
      if (draleniaPointsIV == null) {
        break missingId;
      }

      id = R.id.flwPointsSignUpIV;
      AppCompatImageView flwPointsSignUpIV = ViewBindings.findChildViewById(rootView, id);
      if (flwPointsSignUpIV == null) {
        break missingId;
      }

      id = R.id.linearProgressBar;
      ProgressBar linearProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBar == null) {
        break missingId;
      }

      id = R.id.loggedInTotalPoints;
      AppCompatTextView loggedInTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (loggedInTotalPoints == null) {
        break missingId;
      }

      id = R.id.points_to_get_vip_tv;
      AppCompatTextView pointsToGetVipTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsToGetVipTv == null) {
        break missingId;
      }

      id = R.id.redeemable_points_tv;
      AppCompatTextView redeemablePointsTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemablePointsTv == null) {
        break missingId;
      }

      id = R.id.signup_and_earn_layout;
      MaterialCardView signupAndEarnLayout = ViewBindings.findChildViewById(rootView, id);
      if (signupAndEarnLayout == null) {
        break missingId;
      }

      id = R.id.title_learn_more_tv;
      AppCompatTextView titleLearnMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (titleLearnMoreTv == null) {
        break missingId;
      }

      id = R.id.title_points_to_gain_rewards_tv;
      AppCompatTextView titlePointsToGainRewardsTv = ViewBindings.findChildViewById(rootView, id);
      if (titlePointsToGainRewardsTv == null) {
        break missingId;
      }

      id = R.id.title_signup_earn_points_tv;
      AppCompatTextView titleSignupEarnPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (titleSignupEarnPointsTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast is the only check that
      // rootView is a ConstraintLayout.
      return new ViewDraleniaPointsBinding((ConstraintLayout) rootView, arrowRight,
          blackRightArrow, draleniaPointsCardView, draleniaPointsIV, flwPointsSignUpIV,
          linearProgressBar, loggedInTotalPoints, pointsToGetVipTv, redeemablePointsTv,
          signupAndEarnLayout, titleLearnMoreTv, titlePointsToGainRewardsTv,
          titleSignupEarnPointsTv);
    }
    // Turns the numeric id into its resource name for the message. For example, if arrow_right is
    // found but black_right_arrow is not, id still holds R.id.black_right_arrow, and the message
    // ends with a name of the form package:id/black_right_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in lookup order is reported, so arrow_right
    // would be named before black_right_arrow.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
