/*
 * Gives typed access to the views of the activity_order_gift_pick_up layout, including a
 * SwipeLayout and a nested binding built over the view with id customToolbar. Instances come only
 * from bind, reached either directly or through inflate, which first builds the layout from
 * resources. bind resolves every required id beneath the root in a fixed order, wraps the toolbar
 * view in CustomToolBarCenterTitleBinding, and only then calls the private constructor, so a
 * returned binding never has a null field. The first absent id aborts binding with a
 * NullPointerException that names it.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.q8.flowers.app.R;

public final class ActivityOrderGiftPickUpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCardMsgTV;

  @NonNull
  public final ConstraintLayout addMessageLayout;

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
  public final ConstraintLayout checkoutBtnLayout;

  /**
   * This is not a View but the binding of the customToolbar view; its own fields give access to
   * the toolbar's children.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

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
  public final ConstraintLayout productContainerView;

  @NonNull
  public final RelativeLayout rlSwipeContainer;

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
  public final TextView tvPickupFromTitle;

  @NonNull
  public final LinearLayout tvToMessageContainer;

  @NonNull
  public final TextView tvToTitle;

  @NonNull
  public final TextView tvToValue;

  @NonNull
  public final View viewSeparative;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null. The constructor only stores the arguments and does no lookups of its own.
   */
  private ActivityOrderGiftPickUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCardMsgTV, @NonNull ConstraintLayout addMessageLayout,
      @NonNull AppCompatTextView btnCheckout, @NonNull TextView btnDelete,
      @NonNull TextView btnEdit, @NonNull ConstraintLayout cardMessageContainer,
      @NonNull CardView cardViewOuter, @NonNull LinearLayout cartContainer,
      @NonNull ConstraintLayout checkoutBtnLayout,
      @NonNull CustomToolBarCenterTitleBinding customToolbar, @NonNull ImageView ivFeeling,
      @NonNull RecyclerView listItem, @NonNull LinearLayout llMessageContentPreview,
      @NonNull LinearLayout llShareFeelingContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout productContainerView, @NonNull RelativeLayout rlSwipeContainer,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvCardMessageTitle,
      @NonNull TextView tvFeeelingText, @NonNull LinearLayout tvFromMessageContainer,
      @NonNull TextView tvFromTitle, @NonNull TextView tvFromValue,
      @NonNull LinearLayout tvMessageBodyMessageContainer, @NonNull TextView tvMessageBodyTitle,
      @NonNull TextView tvMessageBodyValue, @NonNull TextView tvPickupFromTitle,
      @NonNull LinearLayout tvToMessageContainer, @NonNull TextView tvToTitle,
      @NonNull TextView tvToValue, @NonNull View viewSeparative) {
    this.rootView = rootView;
    this.addCardMsgTV = addCardMsgTV;
    this.addMessageLayout = addMessageLayout;
    this.btnCheckout = btnCheckout;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.cardMessageContainer = cardMessageContainer;
    this.cardViewOuter = cardViewOuter;
    this.cartContainer = cartContainer;
    this.checkoutBtnLayout = checkoutBtnLayout;
    this.customToolbar = customToolbar;
    this.ivFeeling = ivFeeling;
    this.listItem = listItem;
    this.llMessageContentPreview = llMessageContentPreview;
    this.llShareFeelingContainer = llShareFeelingContainer;
    this.nestedScrollView = nestedScrollView;
    this.productContainerView = productContainerView;
    this.rlSwipeContainer = rlSwipeContainer;
    this.swipeLayout = swipeLayout;
    this.tvCardMessageTitle = tvCardMessageTitle;
    this.tvFeeelingText = tvFeeelingText;
    this.tvFromMessageContainer = tvFromMessageContainer;
    this.tvFromTitle = tvFromTitle;
    this.tvFromValue = tvFromValue;
    this.tvMessageBodyMessageContainer = tvMessageBodyMessageContainer;
    this.tvMessageBodyTitle = tvMessageBodyTitle;
    this.tvMessageBodyValue = tvMessageBodyValue;
    this.tvPickupFromTitle = tvPickupFromTitle;
    this.tvToMessageContainer = tvToMessageContainer;
    this.tvToTitle = tvToTitle;
    this.tvToValue = tvToValue;
    this.viewSeparative = viewSeparative;
  }

  /**
   * Returns the view tree's root, the object that bind received and cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent until it is added somewhere.
   */
  @NonNull
  public static ActivityOrderGiftPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the activity_order_gift_pick_up layout and binds it; attachToParent controls only
   * whether the new root is added to parent.
   */
  @NonNull
  public static ActivityOrderGiftPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. A non-null parent still lets it read the root's layout_ attributes into matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_order_gift_pick_up, parent, false);
    // Adding the view by hand keeps root as the value passed to bind. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order written below, and checking stops at the first missing one: if
   * both btn_edit and list_item are absent, only btn_edit is reported. A view present under an id
   * but of another type is not reported as missing; instead, the assignment from the generic
   * findChildViewById throws ClassCastException.
   */
  @NonNull
  public static ActivityOrderGiftPickUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the labeled block know which
      // view was missing. A new lookup added without this step would report the previous id.
      id = R.id.addCardMsgTV;
      TextView addCardMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (addCardMsgTV == null) {
        break missingId;
      }

      id = R.id.addMessageLayout;
      ConstraintLayout addMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMessageLayout == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      AppCompatTextView btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      // Resource ids may use underscores while fields use camel case, so btn_delete binds to
      // btnDelete. Renaming the id in the layout changes the R constant this line needs.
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

      id = R.id.checkoutBtnLayout;
      ConstraintLayout checkoutBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtnLayout == null) {
        break missingId;
      }

      // Found as a plain View because it is handed to another binding rather than stored directly.
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception thrown while binding the toolbar
      // escapes here and the ids after it are never checked.
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      // Lookups resume here in the same pattern. Each one searches the whole tree beneath the
      // root, so if two views share an id, the binding gets whichever one the search meets first.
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

      // findChildViewById walks all descendants, so swipe_layout is found even when it is nested
      // deep in the tree.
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

      // Uses the id spelled tv_feeeling_text, matching the field tvFeeelingText; the layout must
      // declare exactly this name.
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

      id = R.id.tv_pickup_from_title;
      TextView tvPickupFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupFromTitle == null) {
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

      // This is the last check; reaching the constructor call means every lookup above returned a
      // view.
      id = R.id.view_separative;
      View viewSeparative = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparative == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all the child lookups have passed.
      return new ActivityOrderGiftPickUpBinding((ConstraintLayout) rootView, addCardMsgTV,
          addMessageLayout, btnCheckout, btnDelete, btnEdit, cardMessageContainer, cardViewOuter,
          cartContainer, checkoutBtnLayout, binding_customToolbar, ivFeeling, listItem,
          llMessageContentPreview, llShareFeelingContainer, nestedScrollView, productContainerView,
          rlSwipeContainer, swipeLayout, tvCardMessageTitle, tvFeeelingText, tvFromMessageContainer,
          tvFromTitle, tvFromValue, tvMessageBodyMessageContainer, tvMessageBodyTitle,
          tvMessageBodyValue, tvPickupFromTitle, tvToMessageContainer, tvToTitle, tvToValue,
          viewSeparative);
    }
    // Reached only through a break, with id naming the failed lookup. getResourceName turns it
    // into a name like package:id/tv_to_value, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
