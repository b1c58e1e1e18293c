/*
 * Holds typed, final references to the views in the activity_product_details_layout layout, so
 * callers can use fields instead of repeated findViewById calls. Both inflate overloads end in
 * bind. bind looks up each view under the given root in a fixed order and wraps the three included
 * sub-layouts in their own binding types. Only when every lookup succeeds does it call the private
 * constructor, which just stores the references. If any view is absent, bind throws a
 * NullPointerException naming that view's resource instead, so an instance never exists with a
 * null field.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.ui.view.DraleniaBottomNavigation;
import com.q8.flowers.app.core.utilities.CustomRecycleView;
import com.q8.flowers.app.customViews.RoundRectCornerImageView;
import com.synnapps.carouselview.CarouselView;

/**
 * Implements ViewBinding, so code that knows only the interface can still reach the root through
 * getRoot. Every field is final and set once in the constructor, so the references never change
 * for the life of an instance.
 */
public final class ActivityProductDetailsLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the view it receives to ConstraintLayout
   * before storing it, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addToCartBtn;

  @NonNull
  public final RecyclerView addedBasketList;

  @NonNull
  public final RecyclerView addedBasketListHeader;

  /**
   * Found under R.id.animation_view. Where an id is snake_case, its field takes the camelCase
   * form, as with bottom_sheet1, coordinator_layout, product_loader, product_name_title,
   * rv_product_size_variant and tv_select_size_lbl.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView backBtnIv;

  @NonNull
  public final CustomRecycleView basketItemRV;

  @NonNull
  public final TextView basketMaxMinText;

  /**
   * This field holds a nested binding, not a view. bind finds the included layout's root by id and
   * passes it to ProductAddedWithFreeDeliveryViewBinding.bind, so that layout's inner views are
   * reached through the fields of this object.
   */
  @NonNull
  public final ProductAddedWithFreeDeliveryViewBinding bottomCartView;

  /**
   * Typed as plain View, so any view class at this id satisfies bind, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View bottomCartViewOverlay;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final DraleniaBottomNavigation bottomNavigation;

  @NonNull
  public final LinearLayout bottomSheet1;

  @NonNull
  public final ConstraintLayout boxItemLayout;

  @NonNull
  public final AppCompatTextView btnNotifyMe;

  @NonNull
  public final AppCompatTextView btnOutOfStock;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout buttonSection;

  @NonNull
  public final ConstraintLayout cakeMessageLayout;

  @NonNull
  public final AppCompatEditText cakeMessageTxt;

  @NonNull
  public final TextView cakeMsgTitleTV;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final AppCompatImageView claimBtn;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final MaterialCardView deliveryRestrictionDisclaimer;

  @NonNull
  public final TextView deliveryRestrictionDisclaimerText;

  @NonNull
  public final LinearLayout designerByLayout;

  @NonNull
  public final RoundRectCornerImageView designerIcon;

  @NonNull
  public final TextView designerNameTxt;

  @NonNull
  public final Button disclaimerViewCollectionButton;

  @NonNull
  public final LinearLayout earliestDeliveryLayout;

  @NonNull
  public final TextView earliestDeliveryTV;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView freeDeliveryIcon;

  /**
   * Spelled exactly as the resource id R.id.freeDeliveryLayoyt that bind looks up. The layout must
   * keep an id with that spelling for the lookup to succeed.
   */
  @NonNull
  public final LinearLayout freeDeliveryLayoyt;

  @NonNull
  public final TextView freeDeliveryTV;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final AppCompatImageView likeIV;

  @NonNull
  public final FrameLayout likeLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView noProductText;

  @NonNull
  public final TextView nonDiscountMsgTV;

  @NonNull
  public final AppCompatTextView noticeInfoTV;

  @NonNull
  public final RecyclerView paymentSnippetList;

  @NonNull
  public final MaterialCardView preorderDeliveryDateDisclaimer;

  @NonNull
  public final TextView preorderDeliveryDateDisclaimerText;

  @NonNull
  public final TextView proDiscPrice;

  @NonNull
  public final TextView prodDescTV;

  @NonNull
  public final ProgressBar productLoader;

  @NonNull
  public final TextView productNameTV;

  @NonNull
  public final TextView productNameTitle;

  /**
   * Like bottomCartView, this is a nested binding built from the view found at
   * R.id.productRecommendationList, not the raw view.
   */
  @NonNull
  public final ItemPdpProductRecommendationListBinding productRecommendationList;

  /**
   * A nested binding built by CustomBottomSheetRecommendationBinding.bind from the view found at
   * R.id.recommendationPopup.
   */
  @NonNull
  public final CustomBottomSheetRecommendationBinding recommendationPopup;

  @NonNull
  public final LinearLayout recommendationSheetLayout;

  @NonNull
  public final RecyclerView rvProductSizeVariant;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final TextView skuTV;

  @NonNull
  public final TextView taxTV;

  @NonNull
  public final TextView textCounterTV;

  @NonNull
  public final TextView title1TV;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final TextView tvSelectSizeLbl;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView vaseDimensionTV;

  @NonNull
  public final TextView vaseHeightTV;

  @NonNull
  public final ImageView vaseIV;

  @NonNull
  public final ConstraintLayout vaseLayout;

  @NonNull
  public final TextView vaseWidthTV;

  /**
   * Private, so an instance can only be obtained through bind, directly or via inflate, and bind
   * passes each argument only after its null check. Parameters follow the same order as the fields
   * and the lookups. Many share a type, so swapping two TextView or RecyclerView arguments would
   * still compile but would wire the wrong views to the fields.
   */
  private ActivityProductDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addToCartBtn, @NonNull RecyclerView addedBasketList,
      @NonNull RecyclerView addedBasketListHeader, @NonNull LottieAnimationView animationView,
      @NonNull AppCompatImageView backBtnIv, @NonNull CustomRecycleView basketItemRV,
      @NonNull TextView basketMaxMinText,
      @NonNull ProductAddedWithFreeDeliveryViewBinding bottomCartView,
      @NonNull View bottomCartViewOverlay, @NonNull ConstraintLayout bottomLayout,
      @NonNull DraleniaBottomNavigation bottomNavigation, @NonNull LinearLayout bottomSheet1,
      @NonNull ConstraintLayout boxItemLayout, @NonNull AppCompatTextView btnNotifyMe,
      @NonNull AppCompatTextView btnOutOfStock, @NonNull ConstraintLayout buttonLayout,
      @NonNull ConstraintLayout buttonSection, @NonNull ConstraintLayout cakeMessageLayout,
      @NonNull AppCompatEditText cakeMessageTxt, @NonNull TextView cakeMsgTitleTV,
      @NonNull CardView cardView, @NonNull CarouselView carouselView,
      @NonNull AppCompatImageView claimBtn, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView deliveryIcon,
      @NonNull MaterialCardView deliveryRestrictionDisclaimer,
      @NonNull TextView deliveryRestrictionDisclaimerText,
      @NonNull LinearLayout designerByLayout,
      @NonNull RoundRectCornerImageView designerIcon, @NonNull TextView designerNameTxt,
      @NonNull Button disclaimerViewCollectionButton,
      @NonNull LinearLayout earliestDeliveryLayout, @NonNull TextView earliestDeliveryTV,
      @NonNull FrameLayout frameLayout, @NonNull ImageView freeDeliveryIcon,
      @NonNull LinearLayout freeDeliveryLayoyt,
      @NonNull TextView freeDeliveryTV, @NonNull RecyclerView infoList,
      @NonNull AppCompatImageView likeIV, @NonNull FrameLayout likeLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView noProductText,
      @NonNull TextView nonDiscountMsgTV, @NonNull AppCompatTextView noticeInfoTV,
      @NonNull RecyclerView paymentSnippetList,
      @NonNull MaterialCardView preorderDeliveryDateDisclaimer,
      @NonNull TextView preorderDeliveryDateDisclaimerText, @NonNull TextView proDiscPrice,
      @NonNull TextView prodDescTV, @NonNull ProgressBar productLoader,
      @NonNull TextView productNameTV, @NonNull TextView productNameTitle,
      @NonNull ItemPdpProductRecommendationListBinding productRecommendationList,
      @NonNull CustomBottomSheetRecommendationBinding recommendationPopup,
      @NonNull LinearLayout recommendationSheetLayout,
      @NonNull RecyclerView rvProductSizeVariant,
      @NonNull ConstraintLayout scrollContainer, @NonNull FrameLayout shareLayout,
      @NonNull TextView skuTV, @NonNull TextView taxTV, @NonNull TextView textCounterTV,
      @NonNull TextView title1TV, @NonNull LinearLayout toolbar, @NonNull FrameLayout top,
      @NonNull TextView tvSelectSizeLbl, @NonNull TextView txtPrice,
      @NonNull TextView vaseDimensionTV, @NonNull TextView vaseHeightTV, @NonNull ImageView vaseIV,
      @NonNull ConstraintLayout vaseLayout, @NonNull TextView vaseWidthTV) {
    // Each assignment stores the reference as given. No view is changed, attached or detached
    // here.
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.addedBasketList = addedBasketList;
    this.addedBasketListHeader = addedBasketListHeader;
    this.animationView = animationView;
    this.backBtnIv = backBtnIv;
    this.basketItemRV = basketItemRV;
    this.basketMaxMinText = basketMaxMinText;
    this.bottomCartView = bottomCartView;
    this.bottomCartViewOverlay = bottomCartViewOverlay;
    this.bottomLayout = bottomLayout;
    this.bottomNavigation = bottomNavigation;
    this.bottomSheet1 = bottomSheet1;
    this.boxItemLayout = boxItemLayout;
    this.btnNotifyMe = btnNotifyMe;
    this.btnOutOfStock = btnOutOfStock;
    this.buttonLayout = buttonLayout;
    this.buttonSection = buttonSection;
    this.cakeMessageLayout = cakeMessageLayout;
    this.cakeMessageTxt = cakeMessageTxt;
    this.cakeMsgTitleTV = cakeMsgTitleTV;
    this.cardView = cardView;
    this.carouselView = carouselView;
    this.claimBtn = claimBtn;
    this.coordinatorLayout = coordinatorLayout;
    this.deliveryIcon = deliveryIcon;
    this.deliveryRestrictionDisclaimer = deliveryRestrictionDisclaimer;
    this.deliveryRestrictionDisclaimerText = deliveryRestrictionDisclaimerText;
    this.designerByLayout = designerByLayout;
    this.designerIcon = designerIcon;
    this.designerNameTxt = designerNameTxt;
    this.disclaimerViewCollectionButton = disclaimerViewCollectionButton;
    this.earliestDeliveryLayout = earliestDeliveryLayout;
    this.earliestDeliveryTV = earliestDeliveryTV;
    this.frameLayout = frameLayout;
    this.freeDeliveryIcon = freeDeliveryIcon;
    this.freeDeliveryLayoyt = freeDeliveryLayoyt;
    this.freeDeliveryTV = freeDeliveryTV;
    this.infoList = infoList;
    this.likeIV = likeIV;
    this.likeLayout = likeLayout;
    this.nestedScrollView = nestedScrollView;
    this.noProductText = noProductText;
    this.nonDiscountMsgTV = nonDiscountMsgTV;
    this.noticeInfoTV = noticeInfoTV;
    this.paymentSnippetList = paymentSnippetList;
    this.preorderDeliveryDateDisclaimer = preorderDeliveryDateDisclaimer;
    this.preorderDeliveryDateDisclaimerText = preorderDeliveryDateDisclaimerText;
    this.proDiscPrice = proDiscPrice;
    this.prodDescTV = prodDescTV;
    this.productLoader = productLoader;
    this.productNameTV = productNameTV;
    this.productNameTitle = productNameTitle;
    this.productRecommendationList = productRecommendationList;
    this.recommendationPopup = recommendationPopup;
    this.recommendationSheetLayout = recommendationSheetLayout;
    this.rvProductSizeVariant = rvProductSizeVariant;
    this.scrollContainer = scrollContainer;
    this.shareLayout = shareLayout;
    this.skuTV = skuTV;
    this.taxTV = taxTV;
    this.textCounterTV = textCounterTV;
    this.title1TV = title1TV;
    this.toolbar = toolbar;
    this.top = top;
    this.tvSelectSizeLbl = tvSelectSizeLbl;
    this.txtPrice = txtPrice;
    this.vaseDimensionTV = vaseDimensionTV;
    this.vaseHeightTV = vaseHeightTV;
    this.vaseIV = vaseIV;
    this.vaseLayout = vaseLayout;
    // Every field is final, so leaving any one unassigned here would fail to compile. Adding a
    // field therefore forces a matching parameter and assignment.
    this.vaseWidthTV = vaseWidthTV;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout through a covariant override, so
   * callers need no cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflater cannot build
   * LayoutParams for the root element, and the root is not attached to anything.
   */
  @NonNull
  public static ActivityProductDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it, then hands the new root to bind, so every path
   * into this class ends in that one lookup routine.
   */
  @NonNull
  public static ActivityProductDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent, if any, still supplies the
    // root's LayoutParams, but the inflater then returns the layout's own root instead of the
    // parent. bind needs that root to be the ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_product_details_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // Attaching happens before bind runs. If bind then throws for a missing view, the inflated
      // root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view of rootView by id inside the labeled block missingId. Each failed
   * lookup breaks out of the block, skipping the return, so control falls through to the throw
   * with id still set to the lookup that failed. Only the first missing view is reported, even if
   * several are absent. rootView must be a ConstraintLayout, or the cast in the final constructor
   * call throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityProductDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The label has the same name as the String declared after the block. Java keeps labels and
    // local variables in separate namespaces, so both are allowed.
    missingId: {
      id = R.id.addToCartBtn;
      // findChildViewById returns null when no descendant has the id, rather than throwing, and
      // each null check sends that case to the shared throw. The result is assigned without an
      // explicit cast through the method's generic return type. A view of a different class at
      // this id would fail here with ClassCastException, not with the missing-view message.
      AppCompatTextView addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      // The same pattern repeats for every view: set id, look it up, break on null. A new view
      // must follow it so that the failure message names the right id.
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.addedBasketList;
      RecyclerView addedBasketList = ViewBindings.findChildViewById(rootView, id);
      if (addedBasketList == null) {
        break missingId;
      }

      id = R.id.addedBasketListHeader;
      RecyclerView addedBasketListHeader = ViewBindings.findChildViewById(rootView, id);
      if (addedBasketListHeader == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backBtnIv;
      AppCompatImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.basketItemRV;
      CustomRecycleView basketItemRV = ViewBindings.findChildViewById(rootView, id);
      if (basketItemRV == null) {
        break missingId;
      }

      id = R.id.basketMaxMinText;
      TextView basketMaxMinText = ViewBindings.findChildViewById(rootView, id);
      if (basketMaxMinText == null) {
        break missingId;
      }

      id = R.id.bottomCartView;
      // Fetched as plain View because it is the root of an included layout; the line after its
      // check wraps it in that layout's binding.
      View bottomCartView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCartView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null here. The
      // lookups for the included layout's own children happen inside that call, outside this
      // labeled block and its id tracking.
      ProductAddedWithFreeDeliveryViewBinding bindingBottomCartView = ProductAddedWithFreeDeliveryViewBinding.bind(bottomCartView);

      id = R.id.bottomCartViewOverlay;
      View bottomCartViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomCartViewOverlay == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      DraleniaBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The id bottom_sheet1 becomes the field bottomSheet1.
      id = R.id.bottom_sheet1;
      LinearLayout bottomSheet1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet1 == null) {
        break missingId;
      }

      id = R.id.boxItemLayout;
      ConstraintLayout boxItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxItemLayout == null) {
        break missingId;
      }

      id = R.id.btnNotifyMe;
      AppCompatTextView btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyMe == null) {
        break missingId;
      }

      id = R.id.btnOutOfStock;
      AppCompatTextView btnOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (btnOutOfStock == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buttonSection;
      ConstraintLayout buttonSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonSection == null) {
        break missingId;
      }

      id = R.id.cakeMessageLayout;
      ConstraintLayout cakeMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cakeMessageLayout == null) {
        break missingId;
      }

      id = R.id.cakeMessageTxt;
      AppCompatEditText cakeMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (cakeMessageTxt == null) {
        break missingId;
      }

      id = R.id.cakeMsgTitleTV;
      TextView cakeMsgTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (cakeMsgTitleTV == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.carouselView;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.claimBtn;
      AppCompatImageView claimBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimBtn == null) {
        break missingId;
      }

      // The id coordinator_layout maps to the field coordinatorLayout.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.deliveryIcon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.deliveryRestrictionDisclaimer;
      MaterialCardView deliveryRestrictionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRestrictionDisclaimer == null) {
        break missingId;
      }

      id = R.id.deliveryRestrictionDisclaimerText;
      TextView deliveryRestrictionDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRestrictionDisclaimerText == null) {
        break missingId;
      }

      id = R.id.designerByLayout;
      LinearLayout designerByLayout = ViewBindings.findChildViewById(rootView, id);
      if (designerByLayout == null) {
        break missingId;
      }

      id = R.id.designerIcon;
      RoundRectCornerImageView designerIcon = ViewBindings.findChildViewById(rootView, id);
      if (designerIcon == null) {
        break missingId;
      }

      id = R.id.designerNameTxt;
      TextView designerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (designerNameTxt == null) {
        break missingId;
      }

      id = R.id.disclaimer_view_collection_button;
      Button disclaimerViewCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerViewCollectionButton == null) {
        break missingId;
      }

      id = R.id.earliestDeliveryLayout;
      LinearLayout earliestDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (earliestDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.earliestDeliveryTV;
      TextView earliestDeliveryTV = ViewBindings.findChildViewById(rootView, id);
      if (earliestDeliveryTV == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.freeDeliveryIcon;
      ImageView freeDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryIcon == null) {
        break missingId;
      }

      // Looked up by the id spelled freeDeliveryLayoyt. The field shares that spelling so that id
      // and field stay matched.
      id = R.id.freeDeliveryLayoyt;
      LinearLayout freeDeliveryLayoyt = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryLayoyt == null) {
        break missingId;
      }

      id = R.id.freeDeliveryTV;
      TextView freeDeliveryTV = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryTV == null) {
        break missingId;
      }

      id = R.id.infoList;
      RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.likeIV;
      AppCompatImageView likeIV = ViewBindings.findChildViewById(rootView, id);
      if (likeIV == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      FrameLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noProductText;
      AppCompatTextView noProductText = ViewBindings.findChildViewById(rootView, id);
      if (noProductText == null) {
        break missingId;
      }

      id = R.id.nonDiscountMsgTV;
      TextView nonDiscountMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (nonDiscountMsgTV == null) {
        break missingId;
      }

      id = R.id.noticeInfoTV;
      AppCompatTextView noticeInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (noticeInfoTV == null) {
        break missingId;
      }

      id = R.id.paymentSnippetList;
      RecyclerView paymentSnippetList = ViewBindings.findChildViewById(rootView, id);
      if (paymentSnippetList == null) {
        break missingId;
      }

      id = R.id.preorderDeliveryDateDisclaimer;
      MaterialCardView preorderDeliveryDateDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (preorderDeliveryDateDisclaimer == null) {
        break missingId;
      }

      id = R.id.preorderDeliveryDateDisclaimerText;
      TextView preorderDeliveryDateDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (preorderDeliveryDateDisclaimerText == null) {
        break missingId;
      }

      id = R.id.proDiscPrice;
      TextView proDiscPrice = ViewBindings.findChildViewById(rootView, id);
      if (proDiscPrice == null) {
        break missingId;
      }

      id = R.id.prodDescTV;
      TextView prodDescTV = ViewBindings.findChildViewById(rootView, id);
      if (prodDescTV == null) {
        break missingId;
      }

      // The id product_loader maps to the field productLoader.
      id = R.id.product_loader;
      ProgressBar productLoader = ViewBindings.findChildViewById(rootView, id);
      if (productLoader == null) {
        break missingId;
      }

      id = R.id.productNameTV;
      TextView productNameTV = ViewBindings.findChildViewById(rootView, id);
      if (productNameTV == null) {
        break missingId;
      }

      id = R.id.product_name_title;
      TextView productNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (productNameTitle == null) {
        break missingId;
      }

      id = R.id.productRecommendationList;
      // The second included layout: it is found as plain View and bound on the line after its null
      // check.
      View productRecommendationList = ViewBindings.findChildViewById(rootView, id);
      if (productRecommendationList == null) {
        break missingId;
      }
      // Delegates to ItemPdpProductRecommendationListBinding.bind with a view already confirmed
      // non-null.
      ItemPdpProductRecommendationListBinding bindingProductRecommendationList = ItemPdpProductRecommendationListBinding.bind(productRecommendationList);

      id = R.id.recommendationPopup;
      View recommendationPopup = ViewBindings.findChildViewById(rootView, id);
      if (recommendationPopup == null) {
        break missingId;
      }
      // Third and last nested binding. As with the other two, its inner views are resolved by the
      // included layout's own bind.
      CustomBottomSheetRecommendationBinding bindingRecommendationPopup = CustomBottomSheetRecommendationBinding.bind(recommendationPopup);

      id = R.id.recommendationSheetLayout;
      LinearLayout recommendationSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSheetLayout == null) {
        break missingId;
      }

      // The id rv_product_size_variant maps to the field rvProductSizeVariant.
      id = R.id.rv_product_size_variant;
      RecyclerView rvProductSizeVariant = ViewBindings.findChildViewById(rootView, id);
      if (rvProductSizeVariant == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      FrameLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.skuTV;
      TextView skuTV = ViewBindings.findChildViewById(rootView, id);
      if (skuTV == null) {
        break missingId;
      }

      id = R.id.taxTV;
      TextView taxTV = ViewBindings.findChildViewById(rootView, id);
      if (taxTV == null) {
        break missingId;
      }

      id = R.id.textCounterTV;
      TextView textCounterTV = ViewBindings.findChildViewById(rootView, id);
      if (textCounterTV == null) {
        break missingId;
      }

      id = R.id.title1TV;
      TextView title1TV = ViewBindings.findChildViewById(rootView, id);
      if (title1TV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_select_size_lbl;
      TextView tvSelectSizeLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSizeLbl == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.vaseDimensionTV;
      TextView vaseDimensionTV = ViewBindings.findChildViewById(rootView, id);
      if (vaseDimensionTV == null) {
        break missingId;
      }

      id = R.id.vaseHeightTV;
      TextView vaseHeightTV = ViewBindings.findChildViewById(rootView, id);
      if (vaseHeightTV == null) {
        break missingId;
      }

      id = R.id.vaseIV;
      ImageView vaseIV = ViewBindings.findChildViewById(rootView, id);
      if (vaseIV == null) {
        break missingId;
      }

      id = R.id.vaseLayout;
      ConstraintLayout vaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (vaseLayout == null) {
        break missingId;
      }

      // Last lookup in the block. Getting past its check means every earlier check passed, so the
      // return below is reached only with all references non-null.
      id = R.id.vaseWidthTV;
      TextView vaseWidthTV = ViewBindings.findChildViewById(rootView, id);
      if (vaseWidthTV == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root's own type. The three included layouts
      // are passed as their binding objects, not as the raw views that were found.
      return new ActivityProductDetailsLayoutBinding((ConstraintLayout) rootView, addToCartBtn,
          addedBasketList, addedBasketListHeader, animationView, backBtnIv, basketItemRV,
          basketMaxMinText, bindingBottomCartView, bottomCartViewOverlay, bottomLayout,
          bottomNavigation, bottomSheet1, boxItemLayout, btnNotifyMe, btnOutOfStock, buttonLayout,
          buttonSection, cakeMessageLayout, cakeMessageTxt, cakeMsgTitleTV, cardView, carouselView,
          claimBtn, coordinatorLayout, deliveryIcon, deliveryRestrictionDisclaimer,
          deliveryRestrictionDisclaimerText, designerByLayout, designerIcon, designerNameTxt,
          disclaimerViewCollectionButton, earliestDeliveryLayout, earliestDeliveryTV, frameLayout,
          freeDeliveryIcon, freeDeliveryLayoyt, freeDeliveryTV, infoList, likeIV, likeLayout,
          nestedScrollView, noProductText, nonDiscountMsgTV, noticeInfoTV, paymentSnippetList,
          preorderDeliveryDateDisclaimer, preorderDeliveryDateDisclaimerText, proDiscPrice,
          prodDescTV, productLoader, productNameTV, productNameTitle, bindingProductRecommendationList,
          bindingRecommendationPopup, recommendationSheetLayout, rvProductSizeVariant,
          scrollContainer, shareLayout, skuTV, taxTV, textCounterTV, title1TV, toolbar, top,
          tvSelectSizeLbl, txtPrice, vaseDimensionTV, vaseHeightTV, vaseIV, vaseLayout,
          vaseWidthTV);
    }
    // Reached only through a break, so id holds the failing lookup. getResourceName returns a
    // package:type/entry string. For example, if cakeMessageTxt is missing, id is
    // R.id.cakeMessageTxt and the name ends in :id/cakeMessageTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so inflate and other callers need no throws clause. Every
    // id looked up above must exist in the layout for any binding to be built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
