/*
 * Binds the views of the activity_thank_you layout to typed fields so callers reach them without
 * repeated ID lookups. Either inflate overload turns the layout resource into a view tree and
 * hands its root to bind. bind looks up each of the 37 child views by ID in a fixed order and
 * passes them to the private constructor only when every one is found. The first lookup that comes
 * back null stops the search and is reported as a NullPointerException naming that view's
 * resource. Every field is final, so a binding fixes the views found at bind time and never
 * changes afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.ui.view.RatingIndicatorView;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Holds one reference per ID'd view of the layout. Instances come only from bind, because the
 * constructor is private.
 */
public final class ActivityThankYouBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and typed as ConstraintLayout because bind casts the
   * root to that type. getRoot is its only public way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addOccasion;

  @NonNull
  public final MaterialCardView addOccasionCard;

  @NonNull
  public final CoordinatorLayout addOccasionContainer;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final ImageView customerCareIV;

  @NonNull
  public final LinearLayout deliveryAddressLayout;

  @NonNull
  public final TextView deliveryAddressText;

  @NonNull
  public final TextView deliveryTimeText;

  @NonNull
  public final TextView deliveryTimeTitleTV;

  @NonNull
  public final LinearLayout etaLayout;

  @NonNull
  public final TextView etaText;

  @NonNull
  public final TextView etaTitleText;

  @NonNull
  public final LinearLayout feedBackLayout;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final AppCompatTextView helpBtn;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final LinearLayout inAppRatingContainer;

  @NonNull
  public final LinearLayout inAppRatingStarsContainer;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * orderItemsList, paymentDetailsRV and stepsList are three separate RecyclerViews. The binding
   * only finds them and sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView orderItemsList;

  @NonNull
  public final TextView orderMoreDetailsTV;

  @NonNull
  public final TextView orderStatusDescriptionTxt;

  @NonNull
  public final AppCompatImageView orderStatusIcon;

  @NonNull
  public final TextView orderStatusTxt;

  @NonNull
  public final ImageView pasteIcon;

  @NonNull
  public final RecyclerView paymentDetailsRV;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final TextView recipientDetailsTitleTV;

  /**
   * A LinearLayout found by ID among the root's descendants, so it is a different view from
   * rootView despite its name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView scrBannerIV;

  @NonNull
  public final RecyclerView stepsList;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView trackBtn;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final RatingIndicatorView userRating;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each argument is a
   * view that was actually found. It stores each view in the matching field.
   */
  private ActivityThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addOccasion, @NonNull MaterialCardView addOccasionCard,
      @NonNull CoordinatorLayout addOccasionContainer, @NonNull ImageView backBtnIv,
      @NonNull ImageView customerCareIV, @NonNull LinearLayout deliveryAddressLayout,
      @NonNull TextView deliveryAddressText, @NonNull TextView deliveryTimeText,
      @NonNull TextView deliveryTimeTitleTV, @NonNull LinearLayout etaLayout,
      @NonNull TextView etaText, @NonNull TextView etaTitleText,
      @NonNull LinearLayout feedBackLayout, @NonNull ImageView feedbackIcon,
      @NonNull AppCompatTextView helpBtn, @NonNull LinearLayout helpLayout,
      @NonNull LinearLayout inAppRatingContainer,
      @NonNull LinearLayout inAppRatingStarsContainer, @NonNull KonfettiView konfettiView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView orderItemsList,
      @NonNull TextView orderMoreDetailsTV, @NonNull TextView orderStatusDescriptionTxt,
      @NonNull AppCompatImageView orderStatusIcon, @NonNull TextView orderStatusTxt,
      @NonNull ImageView pasteIcon, @NonNull RecyclerView paymentDetailsRV,
      @NonNull TextView paymentMethodText, @NonNull TextView recipientDetailsTitleTV,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatImageView scrBannerIV,
      @NonNull RecyclerView stepsList, @NonNull TextView titleTV,
      @NonNull LinearLayout toolbarLayout, @NonNull AppCompatTextView trackBtn,
      @NonNull TextView txtOrderId, @NonNull RatingIndicatorView userRating) {
    this.rootView = rootView;
    this.addOccasion = addOccasion;
    this.addOccasionCard = addOccasionCard;
    this.addOccasionContainer = addOccasionContainer;
    this.backBtnIv = backBtnIv;
    this.customerCareIV = customerCareIV;
    this.deliveryAddressLayout = deliveryAddressLayout;
    this.deliveryAddressText = deliveryAddressText;
    this.deliveryTimeText = deliveryTimeText;
    this.deliveryTimeTitleTV = deliveryTimeTitleTV;
    this.etaLayout = etaLayout;
    this.etaText = etaText;
    this.etaTitleText = etaTitleText;
    this.feedBackLayout = feedBackLayout;
    this.feedbackIcon = feedbackIcon;
    this.helpBtn = helpBtn;
    this.helpLayout = helpLayout;
    this.inAppRatingContainer = inAppRatingContainer;
    this.inAppRatingStarsContainer = inAppRatingStarsContainer;
    this.konfettiView = konfettiView;
    this.nestedScrollView = nestedScrollView;
    this.orderItemsList = orderItemsList;
    this.orderMoreDetailsTV = orderMoreDetailsTV;
    this.orderStatusDescriptionTxt = orderStatusDescriptionTxt;
    this.orderStatusIcon = orderStatusIcon;
    this.orderStatusTxt = orderStatusTxt;
    this.pasteIcon = pasteIcon;
    this.paymentDetailsRV = paymentDetailsRV;
    this.paymentMethodText = paymentMethodText;
    this.recipientDetailsTitleTV = recipientDetailsTitleTV;
    this.rootLayout = rootLayout;
    this.scrBannerIV = scrBannerIV;
    this.stepsList = stepsList;
    this.titleTV = titleTV;
    this.toolbarLayout = toolbarLayout;
    this.trackBtn = trackBtn;
    this.txtOrderId = txtOrderId;
    this.userRating = userRating;
  }

  /**
   * Returns the same root view that bind received, already cast, so every view held in the fields
   * lies inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, the root's layout_ attributes from
   * the XML are not turned into layout params, and the caller must add getRoot to a container or
   * window itself.
   */
  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed to LayoutInflater as false, so the parent, when given, only
   * supplies layout params for the root. Attaching is then done explicitly with addView when
   * attachToParent is true. That flag therefore needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose children carry this layout's IDs, not only one made by
   * inflate. Each lookup uses ViewBindings.findChildViewById, which searches the root's children
   * and their subtrees but not the root itself, and returns null when the root is not a ViewGroup.
   * In that case the very first lookup fails. The order of the lookups decides which ID is
   * reported when several views are missing.
   */
  @NonNull
  public static ActivityThankYouBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    // Every path that reaches the end of this labeled block returns, so control leaves it only
    // through a break. After a break, id still holds the value of the view that was not found.
    missingId: {
      id = R.id.add_occasion;
      TextView addOccasion = ViewBindings.findChildViewById(rootView, id);
      if (addOccasion == null) {
        break missingId;
      }

      // Example: if add_occasion is found but add_occasion_card is not, id already holds
      // R.id.add_occasion_card when the break happens, and that resource name is what the
      // exception reports.
      id = R.id.add_occasion_card;
      MaterialCardView addOccasionCard = ViewBindings.findChildViewById(rootView, id);
      if (addOccasionCard == null) {
        break missingId;
      }

      id = R.id.add_occasion_container;
      CoordinatorLayout addOccasionContainer = ViewBindings.findChildViewById(rootView, id);
      if (addOccasionContainer == null) {
        break missingId;
      }

      id = R.id.backBtnIv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.customerCareIV;
      ImageView customerCareIV = ViewBindings.findChildViewById(rootView, id);
      if (customerCareIV == null) {
        break missingId;
      }

      id = R.id.deliveryAddressLayout;
      LinearLayout deliveryAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressLayout == null) {
        break missingId;
      }

      id = R.id.deliveryAddressText;
      TextView deliveryAddressText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressText == null) {
        break missingId;
      }

      id = R.id.deliveryTimeText;
      TextView deliveryTimeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeText == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTitleTV;
      TextView deliveryTimeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTitleTV == null) {
        break missingId;
      }

      id = R.id.etaLayout;
      LinearLayout etaLayout = ViewBindings.findChildViewById(rootView, id);
      if (etaLayout == null) {
        break missingId;
      }

      id = R.id.etaText;
      TextView etaText = ViewBindings.findChildViewById(rootView, id);
      if (etaText == null) {
        break missingId;
      }

      id = R.id.etaTitleText;
      TextView etaTitleText = ViewBindings.findChildViewById(rootView, id);
      if (etaTitleText == null) {
        break missingId;
      }

      id = R.id.feedBackLayout;
      LinearLayout feedBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedBackLayout == null) {
        break missingId;
      }

      id = R.id.feedbackIcon;
      ImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.helpBtn;
      AppCompatTextView helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.helpLayout;
      LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.inAppRatingContainer;
      LinearLayout inAppRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (inAppRatingContainer == null) {
        break missingId;
      }

      id = R.id.inAppRatingStarsContainer;
      LinearLayout inAppRatingStarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inAppRatingStarsContainer == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to the declared type on assignment. An
      // element with this ID but of another class therefore throws ClassCastException here rather
      // than breaking out to the missing-view report.
      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.orderItemsList;
      RecyclerView orderItemsList = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsList == null) {
        break missingId;
      }

      id = R.id.orderMoreDetailsTV;
      TextView orderMoreDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (orderMoreDetailsTV == null) {
        break missingId;
      }

      id = R.id.orderStatusDescriptionTxt;
      TextView orderStatusDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.orderStatusIcon;
      AppCompatImageView orderStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusIcon == null) {
        break missingId;
      }

      id = R.id.orderStatusTxt;
      TextView orderStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTxt == null) {
        break missingId;
      }

      id = R.id.pasteIcon;
      ImageView pasteIcon = ViewBindings.findChildViewById(rootView, id);
      if (pasteIcon == null) {
        break missingId;
      }

      id = R.id.paymentDetailsRV;
      RecyclerView paymentDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsRV == null) {
        break missingId;
      }

      id = R.id.paymentMethodText;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.recipientDetailsTitleTV;
      TextView recipientDetailsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (recipientDetailsTitleTV == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrBannerIV;
      AppCompatImageView scrBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (scrBannerIV == null) {
        break missingId;
      }

      id = R.id.stepsList;
      RecyclerView stepsList = ViewBindings.findChildViewById(rootView, id);
      if (stepsList == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.trackBtn;
      AppCompatTextView trackBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackBtn == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.userRating;
      RatingIndicatorView userRating = ViewBindings.findChildViewById(rootView, id);
      if (userRating == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ConstraintLayout. A root of any other class
      // throws ClassCastException even after all 37 child lookups have succeeded.
      return new ActivityThankYouBinding((ConstraintLayout) rootView, addOccasion, addOccasionCard,
          addOccasionContainer, backBtnIv, customerCareIV, deliveryAddressLayout,
          deliveryAddressText, deliveryTimeText, deliveryTimeTitleTV, etaLayout, etaText,
          etaTitleText, feedBackLayout, feedbackIcon, helpBtn, helpLayout, inAppRatingContainer,
          inAppRatingStarsContainer, konfettiView, nestedScrollView, orderItemsList,
          orderMoreDetailsTV, orderStatusDescriptionTxt, orderStatusIcon, orderStatusTxt, pasteIcon,
          paymentDetailsRV, paymentMethodText, recipientDetailsTitleTV, rootLayout, scrBannerIV,
          stepsList, titleTV, toolbarLayout, trackBtn, txtOrderId, userRating);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message names the missing view. It throws
    // Resources.NotFoundException instead if the id is not known to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding never exists partly filled: bind either sets every field or ends with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
