/*
 * Holds a typed reference to each view of the cart gift pick-up layout, so screen code can reach
 * them without repeated lookups. An instance comes only from an inflate method or from bind on an
 * already inflated tree. The inflate methods build the tree and hand its root to bind. bind looks
 * up every required child id in a fixed order and passes the results to the private constructor.
 * The included toolbar is stored as its own nested binding, not as a raw view. If any id is
 * absent, no instance is made and bind throws an exception naming the first absent id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class ActivityCartGifPickUpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface expects; its
   * static type is ConstraintLayout because bind casts the root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCardMsgTV;

  @NonNull
  public final ConstraintLayout addMessageLayout;

  @NonNull
  public final TextView addressDetailsTv;

  @NonNull
  public final TextView areaTitleTv;

  @NonNull
  public final AppCompatTextView btnCheckout;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ConstraintLayout cardMessageContainer;

  @NonNull
  public final CardView cardViewOuter;

  @NonNull
  public final LinearLayout cartContainer;

  @NonNull
  public final TextView changeGiftPickUpOne;

  @NonNull
  public final TextView changeGiftPickUpTow;

  @NonNull
  public final ConstraintLayout checkoutBtnLayout;

  /**
   * This is a nested binding, not a View: the toolbar's own child views are reached through it. It
   * is built by CustomToolBarCenterTitleBinding.bind while this class binds, so any view missing
   * inside the toolbar surfaces from that call, not from this class's own lookups.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final LinearLayout emptyView;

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
  public final MaterialCardView pickupFromContainerMcv;

  @NonNull
  public final TextView pickupFromTv;

  @NonNull
  public final MaterialCardView pickupTimeContainerMcv;

  @NonNull
  public final TextView pickupTimeTv;

  @NonNull
  public final ConstraintLayout productContainerView;

  @NonNull
  public final RelativeLayout rlSwipeContainer;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final Button startShopping;

  @NonNull
  public final SwipeLayout swipeLayout;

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
  public final LinearLayout tvToMessageContainer;

  @NonNull
  public final TextView tvToTitle;

  @NonNull
  public final TextView tvToValue;

  @NonNull
  public final View viewSeparative;

  /**
   * Private, so only bind can call it, and bind does so only after every lookup returned non-null;
   * each final field therefore holds a real view for the life of the instance.
   */
  private ActivityCartGifPickUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCardMsgTV, @NonNull ConstraintLayout addMessageLayout,
      @NonNull TextView addressDetailsTv, @NonNull TextView areaTitleTv,
      @NonNull AppCompatTextView btnCheckout, @NonNull TextView btnDelete, @NonNull TextView btnEdit,
      @NonNull ConstraintLayout cardMessageContainer, @NonNull CardView cardViewOuter,
      @NonNull LinearLayout cartContainer, @NonNull TextView changeGiftPickUpOne,
      @NonNull TextView changeGiftPickUpTow, @NonNull ConstraintLayout checkoutBtnLayout,
      @NonNull CustomToolBarCenterTitleBinding customToolbar, @NonNull TextView dateTimeTv,
      @NonNull LinearLayout emptyView, @NonNull ImageView icon, @NonNull ImageView ivFeeling,
      @NonNull RecyclerView listItem, @NonNull LinearLayout llMessageContentPreview,
      @NonNull LinearLayout llShareFeelingContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialCardView pickupFromContainerMcv, @NonNull TextView pickupFromTv,
      @NonNull MaterialCardView pickupTimeContainerMcv, @NonNull TextView pickupTimeTv,
      @NonNull ConstraintLayout productContainerView, @NonNull RelativeLayout rlSwipeContainer,
      @NonNull ProgressBar spinKit, @NonNull Button startShopping, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvCardMessageTitle, @NonNull TextView tvFeeelingText,
      @NonNull LinearLayout tvFromMessageContainer, @NonNull TextView tvFromTitle,
      @NonNull TextView tvFromValue, @NonNull LinearLayout tvMessageBodyMessageContainer,
      @NonNull TextView tvMessageBodyTitle, @NonNull TextView tvMessageBodyValue,
      @NonNull LinearLayout tvToMessageContainer, @NonNull TextView tvToTitle,
      @NonNull TextView tvToValue, @NonNull View viewSeparative) {
    this.rootView = rootView;
    this.addCardMsgTV = addCardMsgTV;
    this.addMessageLayout = addMessageLayout;
    this.addressDetailsTv = addressDetailsTv;
    this.areaTitleTv = areaTitleTv;
    this.btnCheckout = btnCheckout;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.cardMessageContainer = cardMessageContainer;
    this.cardViewOuter = cardViewOuter;
    this.cartContainer = cartContainer;
    this.changeGiftPickUpOne = changeGiftPickUpOne;
    this.changeGiftPickUpTow = changeGiftPickUpTow;
    this.checkoutBtnLayout = checkoutBtnLayout;
    this.customToolbar = customToolbar;
    this.dateTimeTv = dateTimeTv;
    this.emptyView = emptyView;
    this.icon = icon;
    this.ivFeeling = ivFeeling;
    this.listItem = listItem;
    this.llMessageContentPreview = llMessageContentPreview;
    this.llShareFeelingContainer = llShareFeelingContainer;
    this.nestedScrollView = nestedScrollView;
    this.pickupFromContainerMcv = pickupFromContainerMcv;
    this.pickupFromTv = pickupFromTv;
    this.pickupTimeContainerMcv = pickupTimeContainerMcv;
    this.pickupTimeTv = pickupTimeTv;
    this.productContainerView = productContainerView;
    this.rlSwipeContainer = rlSwipeContainer;
    this.spinKit = spinKit;
    this.startShopping = startShopping;
    this.swipeLayout = swipeLayout;
    this.tvCardMessageTitle = tvCardMessageTitle;
    this.tvFeeelingText = tvFeeelingText;
    this.tvFromMessageContainer = tvFromMessageContainer;
    this.tvFromTitle = tvFromTitle;
    this.tvFromValue = tvFromValue;
    this.tvMessageBodyMessageContainer = tvMessageBodyMessageContainer;
    this.tvMessageBodyTitle = tvMessageBodyTitle;
    this.tvMessageBodyValue = tvMessageBodyValue;
    this.tvToMessageContainer = tvToMessageContainer;
    this.tvToTitle = tvToTitle;
    this.tvToValue = tvToValue;
    this.viewSeparative = viewSeparative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind was given, so adding it to a container attaches the
    // very tree whose children the fields point at.
    return rootView;
  }

  @NonNull
  public static ActivityCartGifPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // container; this suits callers that set the root as content or attach it themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartGifPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent rather than
    // the layout's root, and bind would then cast and search the wrong view. A non-null parent is
    // still passed so the inflater can build matching layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_cart_gif_pick_up, parent, false);
    // Precondition: passing true requires a non-null parent, because addView is called on it
    // directly; attaching happens only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts the root of an inflated activity_cart_gif_pick_up layout, or any tree whose root is a
   * ConstraintLayout and that carries the same child ids. It either returns a fully populated
   * binding or throws; it never returns a partial one.
   */
  @NonNull
  public static ActivityCartGifPickUpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block exits in only two ways: the return at its end when all lookups succeed, or a
    // break. Code after the block therefore runs only on failure, with id still holding the id
    // that was just found missing.
    missingId: {
      id = R.id.addCardMsgTV;
      // Each lookup's declared type must match the view class in the layout. The generic lookup
      // result is cast on assignment, so a different class under this id fails with a
      // ClassCastException rather than a null.
      TextView addCardMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (addCardMsgTV == null) {
        break missingId;
      }

      id = R.id.addMessageLayout;
      ConstraintLayout addMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMessageLayout == null) {
        break missingId;
      }

      id = R.id.address_details_tv;
      TextView addressDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsTv == null) {
        break missingId;
      }

      id = R.id.area_title_tv;
      TextView areaTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTitleTv == null) {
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

      id = R.id.cardMessageContainer;
      ConstraintLayout cardMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardMessageContainer == null) {
        break missingId;
      }

      id = R.id.card_view_outer;
      CardView cardViewOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOuter == null) {
        break missingId;
      }

      id = R.id.cartContainer;
      LinearLayout cartContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
        break missingId;
      }

      id = R.id.change_gift_pick_up_one;
      TextView changeGiftPickUpOne = ViewBindings.findChildViewById(rootView, id);
      if (changeGiftPickUpOne == null) {
        break missingId;
      }

      id = R.id.change_gift_pick_up_tow;
      TextView changeGiftPickUpTow = ViewBindings.findChildViewById(rootView, id);
      if (changeGiftPickUpTow == null) {
        break missingId;
      }

      id = R.id.checkoutBtnLayout;
      ConstraintLayout checkoutBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtnLayout == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      // Looked up as a plain View because the toolbar comes from an included layout whose root is
      // wrapped by a separate binding class; only its presence is checked here.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a view missing inside the toolbar is reported ahead
      // of any missing id checked later in this method, such as date_time_tv.
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.date_time_tv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.pickup_from_container_mcv;
      MaterialCardView pickupFromContainerMcv = ViewBindings.findChildViewById(rootView, id);
      if (pickupFromContainerMcv == null) {
        break missingId;
      }

      id = R.id.pickup_from_tv;
      TextView pickupFromTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupFromTv == null) {
        break missingId;
      }

      id = R.id.pickup_time_container_mcv;
      MaterialCardView pickupTimeContainerMcv = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeContainerMcv == null) {
        break missingId;
      }

      id = R.id.pickup_time_tv;
      TextView pickupTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeTv == null) {
        break missingId;
      }

      id = R.id.productContainerView;
      ConstraintLayout productContainerView = ViewBindings.findChildViewById(rootView, id);
      if (productContainerView == null) {
        break missingId;
      }

      id = R.id.rl_swipe_container;
      RelativeLayout rlSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSwipeContainer == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.start_shopping;
      Button startShopping = ViewBindings.findChildViewById(rootView, id);
      if (startShopping == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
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

      id = R.id.view_separative;
      View viewSeparative = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparative == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, even though every child lookup succeeded.
      return new ActivityCartGifPickUpBinding((ConstraintLayout) rootView, addCardMsgTV,
          addMessageLayout, addressDetailsTv, areaTitleTv, btnCheckout, btnDelete, btnEdit,
          cardMessageContainer, cardViewOuter, cartContainer, changeGiftPickUpOne,
          changeGiftPickUpTow, checkoutBtnLayout, binding_customToolbar, dateTimeTv, emptyView,
          icon, ivFeeling, listItem, llMessageContentPreview, llShareFeelingContainer,
          nestedScrollView, pickupFromContainerMcv, pickupFromTv, pickupTimeContainerMcv,
          pickupTimeTv, productContainerView, rlSwipeContainer, spinKit, startShopping, swipeLayout,
          tvCardMessageTitle, tvFeeelingText, tvFromMessageContainer, tvFromTitle, tvFromValue,
          tvMessageBodyMessageContainer, tvMessageBodyTitle, tvMessageBodyValue,
          tvToMessageContainer, tvToTitle, tvToValue, viewSeparative);
    }
    // Only the first gap in lookup order is reported. For example, if both btn_delete and icon are
    // missing, the break happens at btn_delete because it is checked first. getResourceName then
    // yields a name of the form package:id/btn_delete for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of returning null, so
    // callers never receive a binding with absent views; code catching other exception types will
    // not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
