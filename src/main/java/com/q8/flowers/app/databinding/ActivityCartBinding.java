/*
 * Connects the cart screen's layout, R.layout.activity_cart, to typed references for the views in
 * it that carry an ID. The inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up each required view by ID, stops at the first one that is absent and
 * reports it by resource name, and otherwise hands every view to the private constructor. The
 * resulting object keeps final references into that one tree, with getRoot returning its top
 * ConstraintLayout. The toolbar entry is wrapped in its own nested binding instead of being kept
 * as a plain view.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.ui.view.DraleniaBottomNavigation;
import com.q8.flowers.app.presentation.cart.FreeDeliveryProgressView;

/**
 * Instances come only from bind, which checks every lookup, so each public field is non-null. The
 * fields are final and point at views inside the single tree rooted at rootView.
 */
public final class ActivityCartBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; the rootLayout field refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCardMsgTV;

  @NonNull
  public final ConstraintLayout addMessageLayout;

  @NonNull
  public final MaterialCardView addonContainerCard;

  @NonNull
  public final ImageView addonIcon;

  @NonNull
  public final RecyclerView addonList;

  @NonNull
  public final ConstraintLayout addonProductsLayout;

  @NonNull
  public final TextView addonTitleTv;

  /**
   * Typed as AppCompatTextView despite its name, so only TextView and AppCompat methods are
   * available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView btnCheckout;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  /**
   * Bound from R.id.card_message_container. The ConstraintLayout with ID cardMessageContainer is a
   * different view and is stored in cardMessageContainer1, so check the ID before changing code
   * that uses either field.
   */
  @NonNull
  public final MaterialCardView cardMessageContainer;

  @NonNull
  public final ConstraintLayout cardMessageContainer1;

  @NonNull
  public final MaterialCardView cardViewOuter;

  @NonNull
  public final LinearLayout cartContainer;

  @NonNull
  public final ConstraintLayout checkoutBtnLayout;

  /**
   * Holds a nested binding built from the toolbar view, not the view itself, so the toolbar's
   * inner views are reached through this object.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final TextView deliveryDateTitleTV;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final DraleniaBottomNavigation draleniaBottomNavigation;

  @NonNull
  public final MaterialCardView freeDeliveryContainer;

  @NonNull
  public final FreeDeliveryProgressView freeDeliveryProgressView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivFeeling;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final LinearLayout llMessageContentPreview;

  @NonNull
  public final LinearLayout llShareFeelingContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialCardView orderSummaryCard;

  @NonNull
  public final ConstraintLayout orderSummaryLayout;

  @NonNull
  public final RecyclerView paymentSummaryList;

  @NonNull
  public final ProgressBar pbCheckoutLoader;

  @NonNull
  public final ConstraintLayout productContainerView;

  @NonNull
  public final AppCompatImageView receiptIcon;

  @NonNull
  public final RelativeLayout rlSwipeContainer;

  /**
   * Same object as rootView, obtained by casting the root in bind rather than by an ID lookup, so
   * it can never be the cause of a missing-view failure.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView seeAllBtn;

  @NonNull
  public final Button startShopping;

  @NonNull
  public final TextView subDateChangeTV;

  @NonNull
  public final ConstraintLayout subDateTV;

  @NonNull
  public final TextView subStartingDateTV;

  @NonNull
  public final ConstraintLayout subscriptionContainer;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView totalAmountTV;

  @NonNull
  public final TextView totalTitleTV;

  @NonNull
  public final TextView tvCardMessageTitle;

  @NonNull
  public final TextView tvFeeelingText;

  @NonNull
  public final LinearLayout tvFromMessageContainer;

  @NonNull
  public final TextView tvFromTitle;

  @NonNull
  public final TextView tvFromValue;

  @NonNull
  public final LinearLayout tvMessageBodyMessageContainer;

  @NonNull
  public final TextView tvMessageBodyTitle;

  @NonNull
  public final TextView tvMessageBodyValue;

  @NonNull
  public final TextView tvSummaryTittleCheckOut;

  @NonNull
  public final LinearLayout tvToMessageContainer;

  @NonNull
  public final TextView tvToTitle;

  @NonNull
  public final TextView tvToValue;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Declared as plain View, so a widget of any class at this ID satisfies the binding.
   */
  @NonNull
  public final View viewSeparative;

  /**
   * Private, so an instance can only be built through bind after every lookup has succeeded.
   * Parameters are positional, and many share the type TextView or ConstraintLayout. When a view
   * is added or removed, the parameter list, the assignments below and the call in bind must all
   * change in the same order. Swapping two slots of the same type still compiles but binds fields
   * to the wrong views.
   */
  private ActivityCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addCardMsgTV,
      @NonNull ConstraintLayout addMessageLayout,
      @NonNull MaterialCardView addonContainerCard, @NonNull ImageView addonIcon,
      @NonNull RecyclerView addonList, @NonNull ConstraintLayout addonProductsLayout,
      @NonNull TextView addonTitleTv, @NonNull AppCompatTextView btnCheckout,
      @NonNull TextView btnDelete, @NonNull TextView btnEdit,
      @NonNull MaterialCardView cardMessageContainer,
      @NonNull ConstraintLayout cardMessageContainer1, @NonNull MaterialCardView cardViewOuter,
      @NonNull LinearLayout cartContainer, @NonNull ConstraintLayout checkoutBtnLayout,
      @NonNull CustomToolBarCenterTitleBinding customToolbar,
      @NonNull TextView deliveryDateTitleTV, @NonNull LinearLayout emptyView,
      @NonNull DraleniaBottomNavigation draleniaBottomNavigation,
      @NonNull MaterialCardView freeDeliveryContainer,
      @NonNull FreeDeliveryProgressView freeDeliveryProgressView, @NonNull ImageView icon,
      @NonNull ImageView ivFeeling, @NonNull RecyclerView listItem,
      @NonNull LinearLayout llMessageContentPreview,
      @NonNull LinearLayout llShareFeelingContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialCardView orderSummaryCard, @NonNull ConstraintLayout orderSummaryLayout,
      @NonNull RecyclerView paymentSummaryList, @NonNull ProgressBar pbCheckoutLoader,
      @NonNull ConstraintLayout productContainerView, @NonNull AppCompatImageView receiptIcon,
      @NonNull RelativeLayout rlSwipeContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView seeAllBtn, @NonNull Button startShopping,
      @NonNull TextView subDateChangeTV, @NonNull ConstraintLayout subDateTV,
      @NonNull TextView subStartingDateTV, @NonNull ConstraintLayout subscriptionContainer,
      @NonNull SwipeLayout swipeLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView totalAmountTV, @NonNull TextView totalTitleTV,
      @NonNull TextView tvCardMessageTitle, @NonNull TextView tvFeeelingText,
      @NonNull LinearLayout tvFromMessageContainer, @NonNull TextView tvFromTitle,
      @NonNull TextView tvFromValue, @NonNull LinearLayout tvMessageBodyMessageContainer,
      @NonNull TextView tvMessageBodyTitle, @NonNull TextView tvMessageBodyValue,
      @NonNull TextView tvSummaryTittleCheckOut, @NonNull LinearLayout tvToMessageContainer,
      @NonNull TextView tvToTitle, @NonNull TextView tvToValue, @NonNull ViewPager2 viewPager,
      @NonNull View viewSeparative) {
    // Each assignment matches one parameter and no check is made here; the non-null guarantee
    // depends entirely on bind.
    this.rootView = rootView;
    this.addCardMsgTV = addCardMsgTV;
    this.addMessageLayout = addMessageLayout;
    this.addonContainerCard = addonContainerCard;
    this.addonIcon = addonIcon;
    this.addonList = addonList;
    this.addonProductsLayout = addonProductsLayout;
    this.addonTitleTv = addonTitleTv;
    this.btnCheckout = btnCheckout;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.cardMessageContainer = cardMessageContainer;
    this.cardMessageContainer1 = cardMessageContainer1;
    this.cardViewOuter = cardViewOuter;
    this.cartContainer = cartContainer;
    this.checkoutBtnLayout = checkoutBtnLayout;
    this.customToolbar = customToolbar;
    this.deliveryDateTitleTV = deliveryDateTitleTV;
    this.emptyView = emptyView;
    this.draleniaBottomNavigation = draleniaBottomNavigation;
    this.freeDeliveryContainer = freeDeliveryContainer;
    this.freeDeliveryProgressView = freeDeliveryProgressView;
    this.icon = icon;
    this.ivFeeling = ivFeeling;
    this.listItem = listItem;
    this.llMessageContentPreview = llMessageContentPreview;
    this.llShareFeelingContainer = llShareFeelingContainer;
    this.nestedScrollView = nestedScrollView;
    this.orderSummaryCard = orderSummaryCard;
    this.orderSummaryLayout = orderSummaryLayout;
    this.paymentSummaryList = paymentSummaryList;
    this.pbCheckoutLoader = pbCheckoutLoader;
    this.productContainerView = productContainerView;
    this.receiptIcon = receiptIcon;
    this.rlSwipeContainer = rlSwipeContainer;
    this.rootLayout = rootLayout;
    this.seeAllBtn = seeAllBtn;
    this.startShopping = startShopping;
    this.subDateChangeTV = subDateChangeTV;
    this.subDateTV = subDateTV;
    this.subStartingDateTV = subStartingDateTV;
    this.subscriptionContainer = subscriptionContainer;
    this.swipeLayout = swipeLayout;
    this.tabLayout = tabLayout;
    this.totalAmountTV = totalAmountTV;
    this.totalTitleTV = totalTitleTV;
    this.tvCardMessageTitle = tvCardMessageTitle;
    this.tvFeeelingText = tvFeeelingText;
    this.tvFromMessageContainer = tvFromMessageContainer;
    this.tvFromTitle = tvFromTitle;
    this.tvFromValue = tvFromValue;
    this.tvMessageBodyMessageContainer = tvMessageBodyMessageContainer;
    this.tvMessageBodyTitle = tvMessageBodyTitle;
    this.tvMessageBodyValue = tvMessageBodyValue;
    this.tvSummaryTittleCheckOut = tvSummaryTittleCheckOut;
    this.tvToMessageContainer = tvToMessageContainer;
    this.tvToTitle = tvToTitle;
    this.tvToValue = tvToValue;
    this.viewPager = viewPager;
    this.viewSeparative = viewSeparative;
  }

  /**
   * Satisfies ViewBinding by exposing the top of the tree; the other fields are all views found
   * beneath this root, so attaching or showing this view brings them with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the cart layout, optionally attaches it to parent, then binds it. parent may be null
   * only when attachToParent is false.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root, which bind
    // casts to ConstraintLayout. With true, LayoutInflater would return parent instead. A non-null
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // Attaching is done by hand here; passing true with a null parent fails on addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated view for callers that did not use inflate. rootView must be a
   * ConstraintLayout and must contain every required ID, or this method throws.
   */
  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any null result breaks out to the error path after the block. This skips the
    // remaining lookups and the constructor, so only the first absent view is reported, even when
    // several are missing.
    missingId: {
      id = R.id.addCardMsgTV;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID. The declared type is not checked against the layout, so a view of another class at
      // this ID throws ClassCastException on assignment instead of breaking.
      TextView addCardMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (addCardMsgTV == null) {
        break missingId;
      }

      id = R.id.addMessageLayout;
      ConstraintLayout addMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMessageLayout == null) {
        break missingId;
      }

      id = R.id.addon_container_card;
      MaterialCardView addonContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (addonContainerCard == null) {
        break missingId;
      }

      id = R.id.addonIcon;
      ImageView addonIcon = ViewBindings.findChildViewById(rootView, id);
      if (addonIcon == null) {
        break missingId;
      }

      id = R.id.addonList;
      RecyclerView addonList = ViewBindings.findChildViewById(rootView, id);
      if (addonList == null) {
        break missingId;
      }

      id = R.id.addonProductsLayout;
      ConstraintLayout addonProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addonProductsLayout == null) {
        break missingId;
      }

      id = R.id.addonTitleTv;
      TextView addonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addonTitleTv == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      AppCompatTextView btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.card_message_container;
      MaterialCardView cardMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardMessageContainer == null) {
        break missingId;
      }

      // ID cardMessageContainer, separate from card_message_container above; the local and the
      // field carry the suffix 1 because the plain name is already used by that card.
      id = R.id.cardMessageContainer;
      ConstraintLayout cardMessageContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (cardMessageContainer1 == null) {
        break missingId;
      }

      id = R.id.card_view_outer;
      MaterialCardView cardViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOuter == null) {
        break missingId;
      }

      id = R.id.cartContainer;
      LinearLayout cartContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
        break missingId;
      }

      id = R.id.checkoutBtnLayout;
      ConstraintLayout checkoutBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtnLayout == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      // Looked up as a plain View because it is not stored directly; it is wrapped in its own
      // binding class just below.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The nested binding is built here, between lookups. If this call throws, the lookups after
      // it do not run.
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.deliveryDateTitleTV;
      TextView deliveryDateTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTitleTV == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.dralenia_bottom_navigation;
      DraleniaBottomNavigation draleniaBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (draleniaBottomNavigation == null) {
        break missingId;
      }

      id = R.id.free_delivery_container;
      MaterialCardView freeDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryContainer == null) {
        break missingId;
      }

      id = R.id.freeDeliveryProgressView;
      // Typed as the app's own FreeDeliveryProgressView, so the layout must declare that class at
      // this ID or the assignment fails with ClassCastException.
      FreeDeliveryProgressView freeDeliveryProgressView = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryProgressView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_feeling;
      ImageView ivFeeling = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeling == null) {
        break missingId;
      }

      id = R.id.list_item;
      RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ll_message_content_preview;
      LinearLayout llMessageContentPreview = ViewBindings.findChildViewById(rootView, id);
      if (llMessageContentPreview == null) {
        break missingId;
      }

      id = R.id.ll_share_feeling_container;
      LinearLayout llShareFeelingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llShareFeelingContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.order_summary_card;
      MaterialCardView orderSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryCard == null) {
        break missingId;
      }

      id = R.id.orderSummaryLayout;
      ConstraintLayout orderSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryLayout == null) {
        break missingId;
      }

      id = R.id.paymentSummaryList;
      RecyclerView paymentSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryList == null) {
        break missingId;
      }

      id = R.id.pb_checkout_loader;
      ProgressBar pbCheckoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbCheckoutLoader == null) {
        break missingId;
      }

      id = R.id.productContainerView;
      ConstraintLayout productContainerView = ViewBindings.findChildViewById(rootView, id);
      if (productContainerView == null) {
        break missingId;
      }

      id = R.id.receiptIcon;
      AppCompatImageView receiptIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiptIcon == null) {
        break missingId;
      }

      id = R.id.rl_swipe_container;
      RelativeLayout rlSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSwipeContainer == null) {
        break missingId;
      }

      // Not found by ID: the root itself is cast. A root that is not a ConstraintLayout therefore
      // throws ClassCastException here, only after all earlier lookups have passed, and id keeps
      // the value R.id.rl_swipe_container unused.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.seeAllBtn;
      TextView seeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtn == null) {
        break missingId;
      }

      id = R.id.start_shopping;
      Button startShopping = ViewBindings.findChildViewById(rootView, id);
      if (startShopping == null) {
        break missingId;
      }

      id = R.id.subDateChangeTV;
      TextView subDateChangeTV = ViewBindings.findChildViewById(rootView, id);
      if (subDateChangeTV == null) {
        break missingId;
      }

      id = R.id.subDateTV;
      ConstraintLayout subDateTV = ViewBindings.findChildViewById(rootView, id);
      if (subDateTV == null) {
        break missingId;
      }

      id = R.id.subStartingDateTV;
      TextView subStartingDateTV = ViewBindings.findChildViewById(rootView, id);
      if (subStartingDateTV == null) {
        break missingId;
      }

      id = R.id.subscriptionContainer;
      ConstraintLayout subscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContainer == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // The class comes from the com.daimajia.swipe library, so the layout must declare that exact
      // widget here.
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.totalAmountTV;
      TextView totalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTV == null) {
        break missingId;
      }

      id = R.id.totalTitleTV;
      TextView totalTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTV == null) {
        break missingId;
      }

      id = R.id.tv_card_message_title;
      TextView tvCardMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_feeeling_text;
      TextView tvFeeelingText = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeelingText == null) {
        break missingId;
      }

      id = R.id.tv_from_message_container;
      LinearLayout tvFromMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvFromMessageContainer == null) {
        break missingId;
      }

      id = R.id.tv_from_title;
      TextView tvFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTitle == null) {
        break missingId;
      }

      id = R.id.tv_from_value;
      TextView tvFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFromValue == null) {
        break missingId;
      }

      id = R.id.tv_message_body_message_container;
      LinearLayout tvMessageBodyMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBodyMessageContainer == null) {
        break missingId;
      }

      id = R.id.tv_message_body_title;
      TextView tvMessageBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBodyTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_body_value;
      TextView tvMessageBodyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBodyValue == null) {
        break missingId;
      }

      id = R.id.tv_summary_tittle_check_out;
      TextView tvSummaryTittleCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTittleCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_to_message_container;
      LinearLayout tvToMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvToMessageContainer == null) {
        break missingId;
      }

      id = R.id.tv_to_title;
      TextView tvToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_value;
      TextView tvToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToValue == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_separative;
      // This is the last lookup, so reaching the return below means every local is non-null.
      View viewSeparative = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparative == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. binding_customToolbar goes in place of
      // the raw toolbar view, and rootLayout is the same object as the cast rootView.
      return new ActivityCartBinding((ConstraintLayout) rootView, addCardMsgTV, addMessageLayout,
          addonContainerCard, addonIcon, addonList, addonProductsLayout, addonTitleTv, btnCheckout,
          btnDelete, btnEdit, cardMessageContainer, cardMessageContainer1, cardViewOuter,
          cartContainer, checkoutBtnLayout, binding_customToolbar, deliveryDateTitleTV, emptyView,
          draleniaBottomNavigation, freeDeliveryContainer, freeDeliveryProgressView, icon, ivFeeling,
          listItem, llMessageContentPreview, llShareFeelingContainer, nestedScrollView,
          orderSummaryCard, orderSummaryLayout, paymentSummaryList, pbCheckoutLoader,
          productContainerView, receiptIcon, rlSwipeContainer, rootLayout, seeAllBtn, startShopping,
          subDateChangeTV, subDateTV, subStartingDateTV, subscriptionContainer, swipeLayout,
          tabLayout, totalAmountTV, totalTitleTV, tvCardMessageTitle, tvFeeelingText,
          tvFromMessageContainer, tvFromTitle, tvFromValue, tvMessageBodyMessageContainer,
          tvMessageBodyTitle, tvMessageBodyValue, tvSummaryTittleCheckOut, tvToMessageContainer,
          tvToTitle, tvToValue, viewPager, viewSeparative);
    }
    // Reached only through a break, with id still set to the failing view's ID. getResourceName
    // turns it into the package:type/entry form. For example, if seeAllBtn is absent, the loop
    // stops at its check, id equals R.id.seeAllBtn, and the message ends in :id/seeAllBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding means callers never hold an instance
    // with unset fields. The exception is unchecked, so nothing forces a caller to catch it; a
    // layout that lacks any listed ID fails here at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
