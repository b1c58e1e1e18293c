/*
 * Binds the rating section layout, R.layout.order_rating_view, to typed fields: an icon, a
 * constraint Group, a label, a CustomRatingBar and two text views. It can stand alone through
 * inflate, or be used through bind on a child that is already inflated, as
 * OrderRatingBottomPopupBinding does with its ratingView. bind checks the six ids in order and
 * throws on the first one missing.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.ui.view.CustomRatingBar;

public final class OrderRatingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loveIcon;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final TextView ratingLabel;

  /**
   * CustomRatingBar is an app view; here it is only found by id and stored.
   */
  @NonNull
  public final CustomRatingBar ratingStar;

  @NonNull
  public final TextView ratingSubTitleTV;

  @NonNull
  public final TextView ratingTitleTV;

  private OrderRatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loveIcon, @NonNull Group ratingGroup,
      @NonNull TextView ratingLabel, @NonNull CustomRatingBar ratingStar,
      @NonNull TextView ratingSubTitleTV, @NonNull TextView ratingTitleTV) {
    this.rootView = rootView;
    this.loveIcon = loveIcon;
    this.ratingGroup = ratingGroup;
    this.ratingLabel = ratingLabel;
    this.ratingStar = ratingStar;
    this.ratingSubTitleTV = ratingSubTitleTV;
    this.ratingTitleTV = ratingTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params unless attachToParent is true, and in that case
    // it must be non-null or addView throws.
    View root = inflater.inflate(R.layout.order_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRatingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.loveIcon;
      AppCompatImageView loveIcon = ViewBindings.findChildViewById(rootView, id);
      if (loveIcon == null) {
        break missingId;
      }

      id = R.id.rating_group;
      Group ratingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingGroup == null) {
        break missingId;
      }

      id = R.id.ratingLabel;
      TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.ratingStar;
      CustomRatingBar ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.ratingSubTitleTV;
      TextView ratingSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubTitleTV == null) {
        break missingId;
      }

      id = R.id.ratingTitleTV;
      TextView ratingTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitleTV == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, so the child that the bottom popup binding passes in
      // must be one too.
      return new OrderRatingViewBinding((ConstraintLayout) rootView, loveIcon, ratingGroup,
          ratingLabel, ratingStar, ratingSubTitleTV, ratingTitleTV);
    }
    // Example: if ratingStar is missing, id holds R.id.ratingStar, the exception names that entry,
    // and the two title ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
