/*
 * Ties the inflated fragment_subscription_details layout to typed references for its 37 child
 * views and its ConstraintLayout root. inflate inflates the layout, optionally attaches it to a
 * parent, and delegates to bind; bind can also be called on a view inflated elsewhere. bind looks
 * the views up by ID, stops at the first one it cannot find and throws with that ID's resource
 * name. Only when all 37 are present does it pass them to the private constructor. The instance
 * then holds fixed references and keeps no other state.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot.
 */
public final class FragmentSubscriptionDetailsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and cast to ConstraintLayout there; a layout whose root
   * element is another type fails that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID under the root; it is a separate view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout clContainerAllViews;

  /**
   * The four MaterialCardView fields come from the Material Components library; bind needs each of
   * their IDs to resolve to that class or a subclass, or the assignment there throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView cvContinueContainer;

  @NonNull
  public final MaterialCardView cvImageContainer;

  @NonNull
  public final MaterialCardView cvQuantitySubscriptionItem;

  @NonNull
  public final MaterialCardView cvTextSelectionResultContainer;

  @NonNull
  public final LinearLayout giftButtonLayout;

  @NonNull
  public final ImageView ivSubscriptionDetails;

  @NonNull
  public final LinearLayout llContainerCount;

  @NonNull
  public final LinearLayout llTextsContainer;

  @NonNull
  public final NestedScrollView nsvScrollContainerAllView;

  /**
   * The five RecyclerView references are handed over without adapters or layout managers; this
   * class sets neither, so a list shows no items until a user of the binding supplies both.
   */
  @NonNull
  public final RecyclerView rvAvailableTimeSlots;

  @NonNull
  public final RecyclerView rvDateFirstDeliverFlower;

  @NonNull
  public final RecyclerView rvDurationDeliverFlower;

  @NonNull
  public final RecyclerView rvFirstOption;

  @NonNull
  public final RecyclerView rvWhenWouldYouLikeYourFirstOrder;

  /**
   * SwipeLayout comes from the com.daimajia.swipe library rather than the platform, so the view
   * with this ID must be of that class or bind fails its cast.
   */
  @NonNull
  public final SwipeLayout slDeleteLayout;

  /**
   * Typed as the platform ProgressBar, so any ProgressBar subclass declared for spin_kit satisfies
   * bind.
   */
  @NonNull
  public final ProgressBar spinKit;

  /**
   * The TextView fields accept any TextView subclass, such as AppCompatTextView or Button, because
   * the lookup only casts to TextView.
   */
  @NonNull
  public final TextView tvChargeForDelivery;

  @NonNull
  public final TextView tvCountNumber;

  @NonNull
  public final TextView tvDecreaseCount;

  @NonNull
  public final TextView tvDeleteAddress;

  @NonNull
  public final TextView tvDescriptionOne;

  @NonNull
  public final TextView tvDescriptionTwo;

  @NonNull
  public final TextView tvHowOftenTitle;

  @NonNull
  public final TextView tvHowWouldYouLikeTitle;

  @NonNull
  public final TextView tvIncreaseCount;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSubmitSubscriptionRequest;

  @NonNull
  public final TextView tvSubscriptionDetails;

  @NonNull
  public final TextView tvSubscriptionFavoritesDetails;

  @NonNull
  public final TextView tvSubscriptionItemsDetails;

  @NonNull
  public final TextView tvSubscriptionSizeDetails;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvWhenShouldFirstDeliveryTitle;

  @NonNull
  public final TextView tvWhenWouldYouLikeYourFirstOrderTitle;

  /**
   * Declared as plain View, so a view of any class matches this ID, and its lookup can fail only
   * when the view is absent.
   */
  @NonNull
  public final View viewDividerOne;

  private FragmentSubscriptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerAllViews, @NonNull MaterialCardView cvContinueContainer,
      @NonNull MaterialCardView cvImageContainer, @NonNull MaterialCardView cvQuantitySubscriptionItem,
      @NonNull MaterialCardView cvTextSelectionResultContainer, @NonNull LinearLayout giftButtonLayout,
      @NonNull ImageView ivSubscriptionDetails, @NonNull LinearLayout llContainerCount,
      @NonNull LinearLayout llTextsContainer, @NonNull NestedScrollView nsvScrollContainerAllView,
      @NonNull RecyclerView rvAvailableTimeSlots, @NonNull RecyclerView rvDateFirstDeliverFlower,
      @NonNull RecyclerView rvDurationDeliverFlower, @NonNull RecyclerView rvFirstOption,
      @NonNull RecyclerView rvWhenWouldYouLikeYourFirstOrder, @NonNull SwipeLayout slDeleteLayout,
      @NonNull ProgressBar spinKit, @NonNull TextView tvChargeForDelivery,
      @NonNull TextView tvCountNumber, @NonNull TextView tvDecreaseCount,
      @NonNull TextView tvDeleteAddress, @NonNull TextView tvDescriptionOne,
      @NonNull TextView tvDescriptionTwo, @NonNull TextView tvHowOftenTitle,
      @NonNull TextView tvHowWouldYouLikeTitle, @NonNull TextView tvIncreaseCount,
      @NonNull TextView tvSelectTime, @NonNull TextView tvSubmitSubscriptionRequest,
      @NonNull TextView tvSubscriptionDetails, @NonNull TextView tvSubscriptionFavoritesDetails,
      @NonNull TextView tvSubscriptionItemsDetails, @NonNull TextView tvSubscriptionSizeDetails,
      @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo,
      @NonNull TextView tvWhenShouldFirstDeliveryTitle,
      @NonNull TextView tvWhenWouldYouLikeYourFirstOrderTitle, @NonNull View viewDividerOne) {
    this.rootView = rootView;
    this.clContainerAllViews = clContainerAllViews;
    this.cvContinueContainer = cvContinueContainer;
    this.cvImageContainer = cvImageContainer;
    this.cvQuantitySubscriptionItem = cvQuantitySubscriptionItem;
    this.cvTextSelectionResultContainer = cvTextSelectionResultContainer;
    this.giftButtonLayout = giftButtonLayout;
    this.ivSubscriptionDetails = ivSubscriptionDetails;
    this.llContainerCount = llContainerCount;
    this.llTextsContainer = llTextsContainer;
    this.nsvScrollContainerAllView = nsvScrollContainerAllView;
    this.rvAvailableTimeSlots = rvAvailableTimeSlots;
    this.rvDateFirstDeliverFlower = rvDateFirstDeliverFlower;
    this.rvDurationDeliverFlower = rvDurationDeliverFlower;
    this.rvFirstOption = rvFirstOption;
    this.rvWhenWouldYouLikeYourFirstOrder = rvWhenWouldYouLikeYourFirstOrder;
    this.slDeleteLayout = slDeleteLayout;
    this.spinKit = spinKit;
    this.tvChargeForDelivery = tvChargeForDelivery;
    this.tvCountNumber = tvCountNumber;
    this.tvDecreaseCount = tvDecreaseCount;
    this.tvDeleteAddress = tvDeleteAddress;
    this.tvDescriptionOne = tvDescriptionOne;
    this.tvDescriptionTwo = tvDescriptionTwo;
    this.tvHowOftenTitle = tvHowOftenTitle;
    this.tvHowWouldYouLikeTitle = tvHowWouldYouLikeTitle;
    this.tvIncreaseCount = tvIncreaseCount;
    this.tvSelectTime = tvSelectTime;
    this.tvSubmitSubscriptionRequest = tvSubmitSubscriptionRequest;
    this.tvSubscriptionDetails = tvSubscriptionDetails;
    this.tvSubscriptionFavoritesDetails = tvSubscriptionFavoritesDetails;
    this.tvSubscriptionItemsDetails = tvSubscriptionItemsDetails;
    this.tvSubscriptionSizeDetails = tvSubscriptionSizeDetails;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
    this.tvWhenShouldFirstDeliveryTitle = tvWhenShouldFirstDeliveryTitle;
    this.tvWhenWouldYouLikeYourFirstOrderTitle = tvWhenWouldYouLikeYourFirstOrderTitle;
    this.viewDividerOne = viewDividerOne;
  }

  /**
   * Returns the same ConstraintLayout that was given to bind, with a narrower type than
   * ViewBinding's View return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; a non-null parent still lets it build
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_subscription_details, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating means both inflate paths and direct bind callers go through the same lookups and
    // produce the same failure message.
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout; construction casts it to ConstraintLayout, and every
   * bound ID must be found under it.
   */
  @NonNull
  public static FragmentSubscriptionDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still set
    // to the failing ID, while the success path returns from inside the block and never reaches
    // the throw.
    missingId: {
      id = R.id.cl_container_all_views;
      // The result type is inferred from the local variable, so a view with this ID but a
      // different class throws ClassCastException here instead of being reported as missing.
      ConstraintLayout clContainerAllViews = ViewBindings.findChildViewById(rootView, id);
      if (clContainerAllViews == null) {
        break missingId;
      }

      id = R.id.cv_continue_container;
      MaterialCardView cvContinueContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContinueContainer == null) {
        break missingId;
      }

      id = R.id.cv_image_container;
      MaterialCardView cvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvImageContainer == null) {
        break missingId;
      }

      id = R.id.cv_quantity_subscription_item;
      MaterialCardView cvQuantitySubscriptionItem = ViewBindings.findChildViewById(rootView, id);
      if (cvQuantitySubscriptionItem == null) {
        break missingId;
      }

      id = R.id.cv_text_selection_result_container;
      MaterialCardView cvTextSelectionResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvTextSelectionResultContainer == null) {
        break missingId;
      }

      id = R.id.giftButtonLayout;
      LinearLayout giftButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftButtonLayout == null) {
        break missingId;
      }

      id = R.id.iv_subscription_details;
      ImageView ivSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionDetails == null) {
        break missingId;
      }

      id = R.id.ll_container_count;
      LinearLayout llContainerCount = ViewBindings.findChildViewById(rootView, id);
      if (llContainerCount == null) {
        break missingId;
      }

      id = R.id.ll_texts_container;
      LinearLayout llTextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextsContainer == null) {
        break missingId;
      }

      id = R.id.nsv_scroll_container_all_view;
      NestedScrollView nsvScrollContainerAllView = ViewBindings.findChildViewById(rootView, id);
      if (nsvScrollContainerAllView == null) {
        break missingId;
      }

      id = R.id.rv_available_time_slots;
      RecyclerView rvAvailableTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailableTimeSlots == null) {
        break missingId;
      }

      id = R.id.rv_date_first_deliver_flower;
      RecyclerView rvDateFirstDeliverFlower = ViewBindings.findChildViewById(rootView, id);
      if (rvDateFirstDeliverFlower == null) {
        break missingId;
      }

      id = R.id.rv_duration_deliver_flower;
      RecyclerView rvDurationDeliverFlower = ViewBindings.findChildViewById(rootView, id);
      if (rvDurationDeliverFlower == null) {
        break missingId;
      }

      id = R.id.rv_first_option;
      RecyclerView rvFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstOption == null) {
        break missingId;
      }

      id = R.id.rv_when_would_you_like_your_first_order;
      RecyclerView rvWhenWouldYouLikeYourFirstOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvWhenWouldYouLikeYourFirstOrder == null) {
        break missingId;
      }

      id = R.id.sl_delete_layout;
      SwipeLayout slDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (slDeleteLayout == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      // spin_kit is also an ID in the favourite-flower layout; this lookup searches only under
      // rootView, so a view with the same ID elsewhere on screen is not picked up.
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_charge_for_delivery;
      TextView tvChargeForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeForDelivery == null) {
        break missingId;
      }

      id = R.id.tv_count_number;
      TextView tvCountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNumber == null) {
        break missingId;
      }

      id = R.id.tv_decrease_count;
      TextView tvDecreaseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDecreaseCount == null) {
        break missingId;
      }

      id = R.id.tv_delete_address;
      TextView tvDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAddress == null) {
        break missingId;
      }

      id = R.id.tv_description_one;
      TextView tvDescriptionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionOne == null) {
        break missingId;
      }

      id = R.id.tv_description_two;
      TextView tvDescriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTwo == null) {
        break missingId;
      }

      id = R.id.tv_how_often_title;
      TextView tvHowOftenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowOftenTitle == null) {
        break missingId;
      }

      id = R.id.tv_how_would_you_like_title;
      TextView tvHowWouldYouLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowWouldYouLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_increase_count;
      TextView tvIncreaseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseCount == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_submit_subscription_request;
      TextView tvSubmitSubscriptionRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitSubscriptionRequest == null) {
        break missingId;
      }

      id = R.id.tv_subscription_details;
      TextView tvSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDetails == null) {
        break missingId;
      }

      id = R.id.tv_subscription_favorites_details;
      TextView tvSubscriptionFavoritesDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionFavoritesDetails == null) {
        break missingId;
      }

      id = R.id.tv_subscription_items_details;
      TextView tvSubscriptionItemsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionItemsDetails == null) {
        break missingId;
      }

      id = R.id.tv_subscription_size_details;
      TextView tvSubscriptionSizeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSizeDetails == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_when_should_first_delivery_title;
      TextView tvWhenShouldFirstDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhenShouldFirstDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_when_would_you_like_your_first_order_title;
      TextView tvWhenWouldYouLikeYourFirstOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhenWouldYouLikeYourFirstOrderTitle == null) {
        break missingId;
      }

      id = R.id.view_divider_one;
      View viewDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerOne == null) {
        break missingId;
      }

      // Reached only after all 37 lookups returned non-null; the arguments follow the
      // constructor's parameter order, which is the same field-name order the lookups above use.
      return new FragmentSubscriptionDetailsBinding((ConstraintLayout) rootView,
          clContainerAllViews, cvContinueContainer, cvImageContainer, cvQuantitySubscriptionItem,
          cvTextSelectionResultContainer, giftButtonLayout, ivSubscriptionDetails, llContainerCount,
          llTextsContainer, nsvScrollContainerAllView, rvAvailableTimeSlots,
          rvDateFirstDeliverFlower, rvDurationDeliverFlower, rvFirstOption,
          rvWhenWouldYouLikeYourFirstOrder, slDeleteLayout, spinKit, tvChargeForDelivery,
          tvCountNumber, tvDecreaseCount, tvDeleteAddress, tvDescriptionOne, tvDescriptionTwo,
          tvHowOftenTitle, tvHowWouldYouLikeTitle, tvIncreaseCount, tvSelectTime,
          tvSubmitSubscriptionRequest, tvSubscriptionDetails, tvSubscriptionFavoritesDetails,
          tvSubscriptionItemsDetails, tvSubscriptionSizeDetails, tvTitleOne, tvTitleTwo,
          tvWhenShouldFirstDeliveryTitle, tvWhenWouldYouLikeYourFirstOrderTitle, viewDividerOne);
    }
    // Reached only through a break; getResourceName turns the failing int ID into its
    // package:type/name form, so a layout that has the 26 views checked earlier but lacks
    // tv_select_time gives a message ending in id/tv_select_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither inflate nor bind ever hands back a partly
    // filled binding; a layout that drops or renames any of these IDs fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
