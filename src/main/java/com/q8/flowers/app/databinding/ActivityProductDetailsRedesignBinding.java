/*
 * Builds and holds typed references to the views of the redesigned product details screen, whose
 * root is a CoordinatorLayout. inflate turns the layout resource into a view tree and passes it to
 * bind. bind looks up each required id under the root in a fixed order and stops at the first
 * absent one with a NullPointerException that names it. An included layout's outer view is wrapped
 * in that layout's own binding object before it is stored. Every reference is final and is set
 * only through the private constructor, so a binding instance is either complete or never created.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

import com.google.android.material.button.MaterialButton;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.utilities.CustomRecycleView;
import com.q8.flowers.app.presentation.productdetails.views.ProductCakeMessageRedesignView;
import com.q8.flowers.app.presentation.productdetails.views.ProductCheckAddressViewUK;
import com.q8.flowers.app.presentation.productdetails.views.ProductDescriptionCareSectionView;
import com.q8.flowers.app.presentation.productdetails.views.WaysToPayView;
import com.synnapps.carouselview.CarouselView;

/**
 * Implements ViewBinding so callers can reach the tree generically through getRoot. The public
 * fields are final, and bind has checked every directly looked-up view for null before the
 * constructor runs.
 */
public final class ActivityProductDetailsRedesignBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same object as rootProductDetailsView, because
   * bind passes the cast root for both.
   */
  private final CoordinatorLayout rootView;

  public final MaterialButton addToCartBtn;

  public final RecyclerView addedBasketList;

  public final AppCompatImageView backBtnIv;

  /**
   * Declared as the project's CustomRecycleView, unlike addedBasketList and rvProductSizeVariant,
   * which are plain RecyclerViews. The view at this id must be that class or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  public final CustomRecycleView basketItemRV;

  public final ConstraintLayout basketLayout;

  public final TextView basketMaxMinText;

  /**
   * Included layouts are held as their own binding objects, not as views. The same applies to
   * incDraleniaPoints, incProductRecommendationList, incUsp and recommendationPopup.
   */
  public final ProductAddedWithFreeDeliveryViewBinding bottomCartView;

  public final View bottomCartViewOverlay;

  public final ConstraintLayout bottomLayout;

  public final LinearLayout bottomSheet1;

  public final MaterialButton btnNotifyMe;

  public final MaterialButton btnOutOfStock;

  public final ConstraintLayout buttonLayout;

  public final ProductCakeMessageRedesignView cakeMessageView;

  public final CarouselView carouselView;

  public final ProductCheckAddressViewUK checkAddressView;

  public final LayoutDraleniaPointsBinding incDraleniaPoints;

  public final ItemPdpProductRecommendationListRedesignBinding incProductRecommendationList;

  public final LayoutUspBinding incUsp;

  public final AppCompatImageView likeButton;

  public final LinearLayout llBottom;

  public final LinearLayout llTopbarTitlePrice;

  public final NestedScrollView nestedScrollView;

  public final AppCompatTextView noProductText;

  public final WaysToPayView paymentSection;

  public final ProductDescriptionCareSectionView productDescriptionView;

  public final ProgressBar productLoader;

  public final TextView productNameTV;

  public final CustomBottomSheetRecommendationBinding recommendationPopup;

  public final LinearLayout recommendationSheetLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it duplicates getRoot().
   */
  public final CoordinatorLayout rootProductDetailsView;

  public final RecyclerView rvProductSizeVariant;

  public final ConstraintLayout scrollContainer;

  public final AppCompatImageView shareButton;

  public final TextView title1TV;

  public final LinearLayout toolbar;

  public final FrameLayout top;

  public final TextView tvPrice;

  public final TextView tvProductDiscountPrice;

  public final TextView tvProductNameBar;

  public final TextView tvProductPriceBar;

  public final TextView tvProductTag;

  public final TextView tvTax;

  public final TextView tvVariantGroup;

  public final TextView tvVariantName;

  /**
   * Declared as a plain View, like bottomCartViewOverlay, so only View methods are available on it
   * without a cast.
   */
  public final View vTopbarStickyShadow;

  public final LinearLayout variantLayout;

  /**
   * Private, so instances come only from bind, which has already resolved every argument; the
   * constructor only stores each reference as given and checks nothing itself.
   */
  private ActivityProductDetailsRedesignBinding(CoordinatorLayout rootView,
      MaterialButton addToCartBtn, RecyclerView addedBasketList, AppCompatImageView backBtnIv,
      CustomRecycleView basketItemRV, ConstraintLayout basketLayout, TextView basketMaxMinText,
      ProductAddedWithFreeDeliveryViewBinding bottomCartView, View bottomCartViewOverlay,
      ConstraintLayout bottomLayout, LinearLayout bottomSheet1, MaterialButton btnNotifyMe,
      MaterialButton btnOutOfStock, ConstraintLayout buttonLayout,
      ProductCakeMessageRedesignView cakeMessageView, CarouselView carouselView,
      ProductCheckAddressViewUK checkAddressView, LayoutDraleniaPointsBinding incDraleniaPoints,
      ItemPdpProductRecommendationListRedesignBinding incProductRecommendationList,
      LayoutUspBinding incUsp, AppCompatImageView likeButton, LinearLayout llBottom,
      LinearLayout llTopbarTitlePrice, NestedScrollView nestedScrollView,
      AppCompatTextView noProductText, WaysToPayView paymentSection,
      ProductDescriptionCareSectionView productDescriptionView, ProgressBar productLoader,
      TextView productNameTV, CustomBottomSheetRecommendationBinding recommendationPopup,
      LinearLayout recommendationSheetLayout, CoordinatorLayout rootProductDetailsView,
      RecyclerView rvProductSizeVariant, ConstraintLayout scrollContainer,
      AppCompatImageView shareButton, TextView title1TV, LinearLayout toolbar, FrameLayout top,
      TextView tvPrice, TextView tvProductDiscountPrice, TextView tvProductNameBar,
      TextView tvProductPriceBar, TextView tvProductTag, TextView tvTax, TextView tvVariantGroup,
      TextView tvVariantName, View vTopbarStickyShadow, LinearLayout variantLayout) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.addedBasketList = addedBasketList;
    this.backBtnIv = backBtnIv;
    this.basketItemRV = basketItemRV;
    this.basketLayout = basketLayout;
    this.basketMaxMinText = basketMaxMinText;
    this.bottomCartView = bottomCartView;
    this.bottomCartViewOverlay = bottomCartViewOverlay;
    this.bottomLayout = bottomLayout;
    this.bottomSheet1 = bottomSheet1;
    this.btnNotifyMe = btnNotifyMe;
    this.btnOutOfStock = btnOutOfStock;
    this.buttonLayout = buttonLayout;
    this.cakeMessageView = cakeMessageView;
    this.carouselView = carouselView;
    this.checkAddressView = checkAddressView;
    this.incDraleniaPoints = incDraleniaPoints;
    this.incProductRecommendationList = incProductRecommendationList;
    this.incUsp = incUsp;
    this.likeButton = likeButton;
    this.llBottom = llBottom;
    this.llTopbarTitlePrice = llTopbarTitlePrice;
    this.nestedScrollView = nestedScrollView;
    this.noProductText = noProductText;
    this.paymentSection = paymentSection;
    this.productDescriptionView = productDescriptionView;
    this.productLoader = productLoader;
    this.productNameTV = productNameTV;
    this.recommendationPopup = recommendationPopup;
    this.recommendationSheetLayout = recommendationSheetLayout;
    this.rootProductDetailsView = rootProductDetailsView;
    this.rvProductSizeVariant = rvProductSizeVariant;
    this.scrollContainer = scrollContainer;
    this.shareButton = shareButton;
    this.title1TV = title1TV;
    this.toolbar = toolbar;
    this.top = top;
    this.tvPrice = tvPrice;
    this.tvProductDiscountPrice = tvProductDiscountPrice;
    this.tvProductNameBar = tvProductNameBar;
    this.tvProductPriceBar = tvProductPriceBar;
    this.tvProductTag = tvProductTag;
    this.tvTax = tvTax;
    this.tvVariantGroup = tvVariantGroup;
    this.tvVariantName = tvVariantName;
    this.vTopbarStickyShadow = vTopbarStickyShadow;
    this.variantLayout = variantLayout;
  }

  /**
   * Returns the root that bind received, narrowed from ViewBinding's View return type to
   * CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, the only combination in which a null parent
    // is allowed; the caller must then attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the inflater uses parent
    // only to build layout params and returns the layout's own root rather than parent. Attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.activity_product_details_redesign, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a CoordinatorLayout holding all the ids below.
   * findChildViewById searches beneath the root, not the root itself, which is why
   * rootProductDetailsView is taken from the root directly.
   */
  @NonNull
  public static ActivityProductDetailsRedesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Labelled block: each failed lookup breaks out to the exception after it, and the only normal
    // exit is the return at its end. Lookups run in field order. For example, if addToCartBtn is
    // found but addedBasketList is absent, id still holds R.id.addedBasketList when the block is
    // left, so that name is reported and no later id is checked. Only the first missing view is
    // ever named.
    missingId: {
      id = R.id.addToCartBtn;
      MaterialButton addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.addedBasketList;
      RecyclerView addedBasketList = ViewBindings.findChildViewById(rootView, id);
      if (addedBasketList == null) {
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

      id = R.id.basketLayout;
      ConstraintLayout basketLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketLayout == null) {
        break missingId;
      }

      id = R.id.basketMaxMinText;
      TextView basketMaxMinText = ViewBindings.findChildViewById(rootView, id);
      if (basketMaxMinText == null) {
        break missingId;
      }

      id = R.id.bottomCartView;
      // Included layout: the lookup returns its outer view as a plain View, which is then passed
      // to the included binding's own bind to resolve the views inside it.
      View bottomCartView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCartView == null) {
        break missingId;
      }
      // Created before the next lookup runs, so if this included bind throws, its exception leaves
      // the method and the ids after this one are never checked.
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

      // Resource ids and field names differ in style, for example bottom_sheet1 here against the
      // field bottomSheet1, so search the layout by the R.id name, not by the field name.
      id = R.id.bottom_sheet1;
      LinearLayout bottomSheet1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet1 == null) {
        break missingId;
      }

      id = R.id.btnNotifyMe;
      MaterialButton btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyMe == null) {
        break missingId;
      }

      id = R.id.btnOutOfStock;
      MaterialButton btnOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (btnOutOfStock == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cakeMessageView;
      ProductCakeMessageRedesignView cakeMessageView = ViewBindings.findChildViewById(rootView, id);
      if (cakeMessageView == null) {
        break missingId;
      }

      id = R.id.carouselView;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      // Declared as the project's ProductCheckAddressViewUK, so the layout must place that class
      // or a subclass at this id; any other type fails at this assignment with a
      // ClassCastException.
      id = R.id.check_address_view;
      ProductCheckAddressViewUK checkAddressView = ViewBindings.findChildViewById(rootView, id);
      if (checkAddressView == null) {
        break missingId;
      }

      // Another included layout. Callers reach its inner views through the stored
      // LayoutDraleniaPointsBinding, not through fields of this class.
      id = R.id.inc_dralenia_points;
      View incDraleniaPoints = ViewBindings.findChildViewById(rootView, id);
      if (incDraleniaPoints == null) {
        break missingId;
      }
      LayoutDraleniaPointsBinding bindingIncDraleniaPoints = LayoutDraleniaPointsBinding.bind(incDraleniaPoints);

      id = R.id.incProductRecommendationList;
      View incProductRecommendationList = ViewBindings.findChildViewById(rootView, id);
      if (incProductRecommendationList == null) {
        break missingId;
      }
      ItemPdpProductRecommendationListRedesignBinding bindingIncProductRecommendationList = ItemPdpProductRecommendationListRedesignBinding.bind(incProductRecommendationList);

      id = R.id.inc_usp;
      View incUsp = ViewBindings.findChildViewById(rootView, id);
      if (incUsp == null) {
        break missingId;
      }
      LayoutUspBinding bindingIncUsp = LayoutUspBinding.bind(incUsp);

      id = R.id.like_button;
      AppCompatImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_topbar_title_price;
      LinearLayout llTopbarTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (llTopbarTitlePrice == null) {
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

      id = R.id.payment_section;
      WaysToPayView paymentSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentSection == null) {
        break missingId;
      }

      id = R.id.product_description_view;
      ProductDescriptionCareSectionView productDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionView == null) {
        break missingId;
      }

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

      // The popup is an included layout and gets its own binding, while recommendationSheetLayout
      // just below is an ordinary LinearLayout looked up directly.
      id = R.id.recommendationPopup;
      View recommendationPopup = ViewBindings.findChildViewById(rootView, id);
      if (recommendationPopup == null) {
        break missingId;
      }
      CustomBottomSheetRecommendationBinding bindingRecommendationPopup = CustomBottomSheetRecommendationBinding.bind(recommendationPopup);

      id = R.id.recommendationSheetLayout;
      LinearLayout recommendationSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSheetLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this reference needs no null check. A root that
      // is not a CoordinatorLayout fails here with a ClassCastException, and only after every
      // earlier id has passed its lookup.
      CoordinatorLayout rootProductDetailsView = (CoordinatorLayout) rootView;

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

      id = R.id.share_button;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_discount_price;
      TextView tvProductDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name_bar;
      TextView tvProductNameBar = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameBar == null) {
        break missingId;
      }

      id = R.id.tv_product_price_bar;
      TextView tvProductPriceBar = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceBar == null) {
        break missingId;
      }

      id = R.id.tv_product_tag;
      TextView tvProductTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTag == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_variant_group;
      TextView tvVariantGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantGroup == null) {
        break missingId;
      }

      id = R.id.tv_variant_name;
      TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      id = R.id.v_topbar_sticky_shadow;
      View vTopbarStickyShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopbarStickyShadow == null) {
        break missingId;
      }

      // Last lookup: once it passes, every required id has been found and the constructor call
      // below is reached.
      id = R.id.variantLayout;
      LinearLayout variantLayout = ViewBindings.findChildViewById(rootView, id);
      if (variantLayout == null) {
        break missingId;
      }

      // The arguments are positional and must match the constructor's parameter order exactly.
      // Many neighbours share a type (tvPrice, tvProductDiscountPrice and tvProductNameBar are all
      // TextView), so a swap would still compile and silently bind the wrong view.
      return new ActivityProductDetailsRedesignBinding((CoordinatorLayout) rootView, addToCartBtn,
          addedBasketList, backBtnIv, basketItemRV, basketLayout, basketMaxMinText,
          bindingBottomCartView, bottomCartViewOverlay, bottomLayout, bottomSheet1, btnNotifyMe,
          btnOutOfStock, buttonLayout, cakeMessageView, carouselView, checkAddressView,
          bindingIncDraleniaPoints, bindingIncProductRecommendationList, bindingIncUsp, likeButton,
          llBottom, llTopbarTitlePrice, nestedScrollView, noProductText, paymentSection,
          productDescriptionView, productLoader, productNameTV, bindingRecommendationPopup,
          recommendationSheetLayout, rootProductDetailsView, rvProductSizeVariant, scrollContainer,
          shareButton, title1TV, toolbar, top, tvPrice, tvProductDiscountPrice, tvProductNameBar,
          tvProductPriceBar, tvProductTag, tvTax, tvVariantGroup, tvVariantName, vTopbarStickyShadow,
          variantLayout);
    }
    // id holds the resource of the first missing view. getResourceName gives its full name in
    // package:type/entry form, for example com.q8.flowers.app:id/tv_tax when the tax label is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
