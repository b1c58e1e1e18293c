/*
 * Wraps the inflated fragment_subscription_landing layout so callers reach its views through typed
 * fields instead of repeated findViewById calls. Callers enter through inflate, which builds the
 * view tree and hands its root to bind, or they call bind directly on a tree inflated elsewhere.
 * bind looks up each child id in a fixed order. It either passes every view to the private
 * constructor or throws on the first id that has no matching view. The resulting object holds only
 * final references, so it reflects the tree as it was at bind time and never queries it again.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

/**
 * Instances are created only through bind, so holding one means every listed view was found under
 * the root when it was created.
 */
public final class FragmentSubscriptionLandingBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot so callers receive it typed
   * as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatImageView backBtnIv;

  @NonNull
  public final ConstraintLayout clCollapsFlowerSubscription;

  @NonNull
  public final ConstraintLayout clCustomizeSection;

  @NonNull
  public final ConstraintLayout clHowItWorks;

  @NonNull
  public final ConstraintLayout clNeedToKnowSection;

  @NonNull
  public final ConstraintLayout clPrePreparedSection;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialCardView cvCustomizeContainer;

  @NonNull
  public final TextView draleniaSubTitleTV;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and any View
   * subclass under item_view satisfies the lookup in bind.
   */
  @NonNull
  public final View itemView;

  @NonNull
  public final ImageView ivBannerCustomizeSection;

  @NonNull
  public final LinearLayout llContentStep1;

  @NonNull
  public final LinearLayout llContentStep2;

  @NonNull
  public final LinearLayout llContentStep3;

  @NonNull
  public final LinearLayout llToolbarLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout rlContainerAddressDetailsCheckOut;

  @NonNull
  public final RecyclerView rvPrePreparedProductList;

  @NonNull
  public final ConstraintLayout scrollContainer;

  /**
   * Only typed as ProgressBar here; bind does not change its visibility, so whether it shows at
   * first comes from the layout.
   */
  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCustomizePriceFrequency;

  @NonNull
  public final TextView tvCustomizeYourSubscription;

  @NonNull
  public final TextView tvCustomizeYourSubscriptionContent;

  @NonNull
  public final TextView tvHowItWorksSubTitle;

  @NonNull
  public final TextView tvHowItWorksTitle;

  @NonNull
  public final TextView tvNeedToKnowDesc1;

  @NonNull
  public final TextView tvNeedToKnowDesc2;

  @NonNull
  public final TextView tvNeedToKnowDesc3;

  @NonNull
  public final TextView tvNeedToKnowDesc4;

  @NonNull
  public final TextView tvNeedToKnowSubTitle1;

  @NonNull
  public final TextView tvNeedToKnowSubTitle2;

  @NonNull
  public final TextView tvNeedToKnowSubTitle3;

  @NonNull
  public final TextView tvNeedToKnowSubTitle4;

  @NonNull
  public final TextView tvNeedToWorkTitle;

  @NonNull
  public final TextView tvPrePreparedProductSectionSubTitle;

  @NonNull
  public final TextView tvSelectFromAReadySetsTitle;

  /**
   * Takes the root first and then the views in the same order as the fields; bind is the only
   * caller and passes only references it has already checked for null.
   */
  private FragmentSubscriptionLandingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView backArrow,
      @NonNull AppCompatImageView backBtnIv,
      @NonNull ConstraintLayout clCollapsFlowerSubscription,
      @NonNull ConstraintLayout clCustomizeSection, @NonNull ConstraintLayout clHowItWorks,
      @NonNull ConstraintLayout clNeedToKnowSection,
      @NonNull ConstraintLayout clPrePreparedSection,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialCardView cvCustomizeContainer, @NonNull TextView draleniaSubTitleTV,
      @NonNull View itemView, @NonNull ImageView ivBannerCustomizeSection,
      @NonNull LinearLayout llContentStep1, @NonNull LinearLayout llContentStep2,
      @NonNull LinearLayout llContentStep3, @NonNull LinearLayout llToolbarLayout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout rlContainerAddressDetailsCheckOut,
      @NonNull RecyclerView rvPrePreparedProductList, @NonNull ConstraintLayout scrollContainer,
      @NonNull ProgressBar spinKit, @NonNull TextView titleTV, @NonNull Toolbar toolbar,
      @NonNull TextView tvCustomizePriceFrequency, @NonNull TextView tvCustomizeYourSubscription,
      @NonNull TextView tvCustomizeYourSubscriptionContent,
      @NonNull TextView tvHowItWorksSubTitle, @NonNull TextView tvHowItWorksTitle,
      @NonNull TextView tvNeedToKnowDesc1, @NonNull TextView tvNeedToKnowDesc2,
      @NonNull TextView tvNeedToKnowDesc3, @NonNull TextView tvNeedToKnowDesc4,
      @NonNull TextView tvNeedToKnowSubTitle1, @NonNull TextView tvNeedToKnowSubTitle2,
      @NonNull TextView tvNeedToKnowSubTitle3, @NonNull TextView tvNeedToKnowSubTitle4,
      @NonNull TextView tvNeedToWorkTitle,
      @NonNull TextView tvPrePreparedProductSectionSubTitle,
      @NonNull TextView tvSelectFromAReadySetsTitle) {
    // Each field is assigned exactly once here and never again, because all of them are final.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.backBtnIv = backBtnIv;
    this.clCollapsFlowerSubscription = clCollapsFlowerSubscription;
    this.clCustomizeSection = clCustomizeSection;
    this.clHowItWorks = clHowItWorks;
    this.clNeedToKnowSection = clNeedToKnowSection;
    this.clPrePreparedSection = clPrePreparedSection;
    this.collapsingToolbar = collapsingToolbar;
    this.cvCustomizeContainer = cvCustomizeContainer;
    this.draleniaSubTitleTV = draleniaSubTitleTV;
    this.itemView = itemView;
    this.ivBannerCustomizeSection = ivBannerCustomizeSection;
    this.llContentStep1 = llContentStep1;
    this.llContentStep2 = llContentStep2;
    this.llContentStep3 = llContentStep3;
    this.llToolbarLayout = llToolbarLayout;
    this.nestedScrollView = nestedScrollView;
    this.rlContainerAddressDetailsCheckOut = rlContainerAddressDetailsCheckOut;
    this.rvPrePreparedProductList = rvPrePreparedProductList;
    this.scrollContainer = scrollContainer;
    this.spinKit = spinKit;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.tvCustomizePriceFrequency = tvCustomizePriceFrequency;
    this.tvCustomizeYourSubscription = tvCustomizeYourSubscription;
    this.tvCustomizeYourSubscriptionContent = tvCustomizeYourSubscriptionContent;
    this.tvHowItWorksSubTitle = tvHowItWorksSubTitle;
    this.tvHowItWorksTitle = tvHowItWorksTitle;
    this.tvNeedToKnowDesc1 = tvNeedToKnowDesc1;
    this.tvNeedToKnowDesc2 = tvNeedToKnowDesc2;
    this.tvNeedToKnowDesc3 = tvNeedToKnowDesc3;
    this.tvNeedToKnowDesc4 = tvNeedToKnowDesc4;
    this.tvNeedToKnowSubTitle1 = tvNeedToKnowSubTitle1;
    this.tvNeedToKnowSubTitle2 = tvNeedToKnowSubTitle2;
    this.tvNeedToKnowSubTitle3 = tvNeedToKnowSubTitle3;
    this.tvNeedToKnowSubTitle4 = tvNeedToKnowSubTitle4;
    this.tvNeedToWorkTitle = tvNeedToWorkTitle;
    this.tvPrePreparedProductSectionSubTitle = tvPrePreparedProductSectionSubTitle;
    this.tvSelectFromAReadySetsTitle = tvSelectFromAReadySetsTitle;
  }

  /**
   * Returns the same root that bind received, unchanged; every other field refers to a view found
   * beneath it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until someone adds it to one.
   */
  @NonNull
  public static FragmentSubscriptionLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentSubscriptionLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params that fit it, with attachToRoot
    // false so inflate returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_subscription_landing, parent, false);
    // Adding the view here, after inflation, keeps root as the value handed to bind; if inflate
    // attached it, it would return parent, and bind would search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout surfaces here as the NullPointerException thrown
    // by bind.
    return bind(root);
  }

  /**
   * Binds an already-inflated tree; rootView must be a CoordinatorLayout that holds every id
   * looked up below, or this throws.
   */
  @NonNull
  public static FragmentSubscriptionLandingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    // The labelled block is left either by return, when every view is found, or by break, which
    // falls through to the throw after it.
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the view that was
      // missing.
      id = R.id.app_bar_layout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. If a view is found but is not an AppBarLayout, the cast at this assignment throws
      // ClassCastException instead of reaching the missing-id path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The lookups run in this fixed order, so when several views are missing only the first one
      // in the sequence is reported; with both backArrow and backBtnIv absent, for example, the
      // message names backArrow.
      id = R.id.backArrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.backBtnIv;
      AppCompatImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.cl_collaps_flower_subscription;
      ConstraintLayout clCollapsFlowerSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clCollapsFlowerSubscription == null) {
        break missingId;
      }

      id = R.id.cl_customize_section;
      ConstraintLayout clCustomizeSection = ViewBindings.findChildViewById(rootView, id);
      if (clCustomizeSection == null) {
        break missingId;
      }

      id = R.id.cl_how_it_works;
      ConstraintLayout clHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (clHowItWorks == null) {
        break missingId;
      }

      id = R.id.cl_need_to_know_section;
      ConstraintLayout clNeedToKnowSection = ViewBindings.findChildViewById(rootView, id);
      if (clNeedToKnowSection == null) {
        break missingId;
      }

      id = R.id.cl_pre_prepared_section;
      ConstraintLayout clPrePreparedSection = ViewBindings.findChildViewById(rootView, id);
      if (clPrePreparedSection == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cv_customize_container;
      MaterialCardView cvCustomizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomizeContainer == null) {
        break missingId;
      }

      id = R.id.draleniaSubTitleTV;
      TextView draleniaSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (draleniaSubTitleTV == null) {
        break missingId;
      }

      // Any View type satisfies this lookup, so it fails only when item_view is absent.
      id = R.id.item_view;
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.iv_banner_customize_section;
      ImageView ivBannerCustomizeSection = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerCustomizeSection == null) {
        break missingId;
      }

      id = R.id.ll_content_step_1;
      LinearLayout llContentStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llContentStep1 == null) {
        break missingId;
      }

      id = R.id.ll_content_step_2;
      LinearLayout llContentStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llContentStep2 == null) {
        break missingId;
      }

      id = R.id.ll_content_step_3;
      LinearLayout llContentStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llContentStep3 == null) {
        break missingId;
      }

      id = R.id.llToolbarLayout;
      LinearLayout llToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_container_address_details_check_out;
      ConstraintLayout rlContainerAddressDetailsCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerAddressDetailsCheckOut == null) {
        break missingId;
      }

      // bind only finds this RecyclerView and sets no adapter or layout manager on it.
      id = R.id.rv_pre_prepared_product_list;
      RecyclerView rvPrePreparedProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvPrePreparedProductList == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_customize_price_frequency;
      TextView tvCustomizePriceFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizePriceFrequency == null) {
        break missingId;
      }

      id = R.id.tv_customize_your_subscription;
      TextView tvCustomizeYourSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeYourSubscription == null) {
        break missingId;
      }

      id = R.id.tv_customize_your_subscription_content;
      TextView tvCustomizeYourSubscriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeYourSubscriptionContent == null) {
        break missingId;
      }

      id = R.id.tv_how_it_works_sub_title;
      TextView tvHowItWorksSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorksSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_how_it_works_title;
      TextView tvHowItWorksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorksTitle == null) {
        break missingId;
      }

      id = R.id.tv_need_to_know_desc_1;
      TextView tvNeedToKnowDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedToKnowDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_need_to_know_desc_2;
      TextView tvNeedToKnowDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedToKnowDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_need_to_know_desc_3;
      TextView tvNeedToKnowDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedToKnowDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_need_to_know_desc_4;
      TextView tvNeedToKnowDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedToKnowDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_need_to_know_sub_title_1;
      TextView tvNeedToKnowSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedToKnowSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_need_to_know_sub_title_2;
      TextView tvNeedToKnowSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedToKnowSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_need_to_know_sub_title_3;
      TextView tvNeedToKnowSubTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedToKnowSubTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_need_to_know_sub_title_4;
      TextView tvNeedToKnowSubTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedToKnowSubTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_need_to_work_title;
      TextView tvNeedToWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedToWorkTitle == null) {
        break missingId;
      }

      id = R.id.tv_pre_prepared_product_section_sub_title;
      TextView tvPrePreparedProductSectionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePreparedProductSectionSubTitle == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means every view was found.
      id = R.id.tv_select_from_a_ready_sets_title;
      TextView tvSelectFromAReadySetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFromAReadySetsTitle == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if the tree's root is some other
      // type, even when every child lookup succeeded.
      return new FragmentSubscriptionLandingBinding((CoordinatorLayout) rootView, appBarLayout,
          backArrow, backBtnIv, clCollapsFlowerSubscription, clCustomizeSection, clHowItWorks,
          clNeedToKnowSection, clPrePreparedSection, collapsingToolbar, cvCustomizeContainer,
          draleniaSubTitleTV, itemView, ivBannerCustomizeSection, llContentStep1, llContentStep2,
          llContentStep3, llToolbarLayout, nestedScrollView, rlContainerAddressDetailsCheckOut,
          rvPrePreparedProductList, scrollContainer, spinKit, titleTV, toolbar,
          tvCustomizePriceFrequency, tvCustomizeYourSubscription, tvCustomizeYourSubscriptionContent,
          tvHowItWorksSubTitle, tvHowItWorksTitle, tvNeedToKnowDesc1, tvNeedToKnowDesc2,
          tvNeedToKnowDesc3, tvNeedToKnowDesc4, tvNeedToKnowSubTitle1, tvNeedToKnowSubTitle2,
          tvNeedToKnowSubTitle3, tvNeedToKnowSubTitle4, tvNeedToWorkTitle,
          tvPrePreparedProductSectionSubTitle, tvSelectFromAReadySetsTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example a name ending in id/backArrow when that view was the
    // first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException that carries that name, so the crash message points at
    // the layout id to restore or rename.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
