/*
 * Holds typed references to the views of the prem_activity_order_details layout, so callers can
 * reach them without looking up ids themselves. A caller either calls inflate, which builds the
 * layout and hands its root to bind, or calls bind directly on a view that already holds that
 * layout. bind looks up each required id under the root in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names it. Only when every lookup
 * succeeds does it call the private constructor. The resulting object keeps the root, reachable
 * through getRoot, and one final field per view, with the toolbar held as its own nested binding
 * object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView10;

/**
 * Instances are immutable snapshots of one inflated view tree. Holding a binding keeps that whole
 * tree reachable, so an owner whose views are torn down should drop its reference.
 */
public final class PremActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, because the ViewBinding interface exposes it through
   * getRoot. bind casts the root to ConstraintLayout, so the layout's top-level element must be
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and marked non-null. The marking holds because the constructor is
   * private and bind reaches it only after a null check on each looked-up view.
   */
  @NonNull
  public final ConstraintLayout addCardMessageSection;

  @NonNull
  public final ConstraintLayout addGiftLayout;

  @NonNull
  public final ConstraintLayout addMoneySection;

  @NonNull
  public final AppCompatTextView cardMessageContainer;

  @NonNull
  public final ConstraintLayout cardMessageSection;

  @NonNull
  public final LinearLayout cardMsgContent;

  @NonNull
  public final ConstraintLayout collectGiftLayout;

  @NonNull
  public final ConstraintLayout collectGiftSection;

  @NonNull
  public final ConstraintLayout collectedGiftLayout;

  @NonNull
  public final AppCompatTextView confirmBtn;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView deleteCardMessageIV;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final ImageView fileTypeIcon;

  @NonNull
  public final TextView filetypeDesc;

  @NonNull
  public final LinearLayout giftButtonLayout;

  @NonNull
  public final TextView giftDeliveryTxt;

  @NonNull
  public final TextView giftDescTxt;

  @NonNull
  public final TextView giftEditBtn;

  @NonNull
  public final RoundRectCornerImageView10 giftImageView;

  @NonNull
  public final TextView giftSubTitleTV;

  @NonNull
  public final TextView giftTitleTV;

  @NonNull
  public final LinearLayout llCollectedGift;

  @NonNull
  public final ConstraintLayout mediaTypeLayout;

  @NonNull
  public final TextView msgContentTV;

  @NonNull
  public final TextView msgFromTV;

  @NonNull
  public final TextView msgToTV;

  /**
   * The field name is the camel-case form of the resource id, and bind shows the mapping:
   * R.id.od_icon1 becomes odIcon1, and R.id.sl_delete_layout becomes slDeleteLayout. Renaming an
   * id in the layout therefore renames the field that callers use.
   */
  @NonNull
  public final ImageView odIcon1;

  @NonNull
  public final ImageView odIcon2;

  @NonNull
  public final TextView onTxt;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView prodNameText;

  @NonNull
  public final ShapeableImageView productIV;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView rightArrow2;

  /**
   * Both swipe containers are typed as the library's SwipeLayout, so the matching views in the
   * layout must be that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final SwipeLayout slDeleteLayout;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView termsCondTxt;

  @NonNull
  public final TextView title1TV;

  @NonNull
  public final TextView title2TV;

  @NonNull
  public final TextView titleHeaderTV;

  /**
   * Unlike the other fields, this is not a View but a second binding over the included toolbar's
   * views. Callers reach the toolbar's own views through it, and its root through its getRoot.
   */
  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvDeleteAddress;

  @NonNull
  public final TextView txtTitleAddMoney;

  @NonNull
  public final TextView txtTitleCollectGift;

  @NonNull
  public final TextView txtTitleIGifttems;

  @NonNull
  public final ConstraintLayout userCardMessageSection;

  /**
   * Takes the root followed by every child view, in the same order as the field declarations. bind
   * passes its locals in that order, so adding, removing or reordering a parameter means changing
   * the call in bind to match. The constructor runs no checks of its own.
   */
  private PremActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addCardMessageSection, @NonNull ConstraintLayout addGiftLayout,
      @NonNull ConstraintLayout addMoneySection, @NonNull AppCompatTextView cardMessageContainer,
      @NonNull ConstraintLayout cardMessageSection, @NonNull LinearLayout cardMsgContent,
      @NonNull ConstraintLayout collectGiftLayout, @NonNull ConstraintLayout collectGiftSection,
      @NonNull ConstraintLayout collectedGiftLayout, @NonNull AppCompatTextView confirmBtn,
      @NonNull TextView deleteBtn, @NonNull ImageView deleteCardMessageIV, @NonNull TextView editBtn,
      @NonNull ImageView fileTypeIcon, @NonNull TextView filetypeDesc,
      @NonNull LinearLayout giftButtonLayout, @NonNull TextView giftDeliveryTxt,
      @NonNull TextView giftDescTxt, @NonNull TextView giftEditBtn,
      @NonNull RoundRectCornerImageView10 giftImageView, @NonNull TextView giftSubTitleTV,
      @NonNull TextView giftTitleTV, @NonNull LinearLayout llCollectedGift,
      @NonNull ConstraintLayout mediaTypeLayout, @NonNull TextView msgContentTV,
      @NonNull TextView msgFromTV, @NonNull TextView msgToTV, @NonNull ImageView odIcon1,
      @NonNull ImageView odIcon2, @NonNull TextView onTxt, @NonNull TextView priceText,
      @NonNull TextView prodNameText, @NonNull ShapeableImageView productIV,
      @NonNull ImageView rightArrow, @NonNull ImageView rightArrow2,
      @NonNull SwipeLayout slDeleteLayout, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView termsCondTxt, @NonNull TextView title1TV, @NonNull TextView title2TV,
      @NonNull TextView titleHeaderTV, @NonNull PremCustomToolbarBinding toolbarLayout,
      @NonNull TextView tvDeleteAddress, @NonNull TextView txtTitleAddMoney,
      @NonNull TextView txtTitleCollectGift, @NonNull TextView txtTitleIGifttems,
      @NonNull ConstraintLayout userCardMessageSection) {
    this.rootView = rootView;
    this.addCardMessageSection = addCardMessageSection;
    this.addGiftLayout = addGiftLayout;
    this.addMoneySection = addMoneySection;
    this.cardMessageContainer = cardMessageContainer;
    this.cardMessageSection = cardMessageSection;
    this.cardMsgContent = cardMsgContent;
    this.collectGiftLayout = collectGiftLayout;
    this.collectGiftSection = collectGiftSection;
    this.collectedGiftLayout = collectedGiftLayout;
    this.confirmBtn = confirmBtn;
    this.deleteBtn = deleteBtn;
    this.deleteCardMessageIV = deleteCardMessageIV;
    this.editBtn = editBtn;
    this.fileTypeIcon = fileTypeIcon;
    this.filetypeDesc = filetypeDesc;
    this.giftButtonLayout = giftButtonLayout;
    this.giftDeliveryTxt = giftDeliveryTxt;
    this.giftDescTxt = giftDescTxt;
    this.giftEditBtn = giftEditBtn;
    this.giftImageView = giftImageView;
    this.giftSubTitleTV = giftSubTitleTV;
    this.giftTitleTV = giftTitleTV;
    this.llCollectedGift = llCollectedGift;
    this.mediaTypeLayout = mediaTypeLayout;
    this.msgContentTV = msgContentTV;
    this.msgFromTV = msgFromTV;
    this.msgToTV = msgToTV;
    this.odIcon1 = odIcon1;
    this.odIcon2 = odIcon2;
    this.onTxt = onTxt;
    this.priceText = priceText;
    this.prodNameText = prodNameText;
    this.productIV = productIV;
    this.rightArrow = rightArrow;
    this.rightArrow2 = rightArrow2;
    this.slDeleteLayout = slDeleteLayout;
    this.swipeLayout = swipeLayout;
    this.termsCondTxt = termsCondTxt;
    this.title1TV = title1TV;
    this.title2TV = title2TV;
    this.titleHeaderTV = titleHeaderTV;
    this.toolbarLayout = toolbarLayout;
    this.tvDeleteAddress = tvDeleteAddress;
    this.txtTitleAddMoney = txtTitleAddMoney;
    this.txtTitleCollectGift = txtTitleCollectGift;
    this.txtTitleIGifttems = txtTitleIGifttems;
    this.userCardMessageSection = userCardMessageSection;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a copy. An activity would pass this
   * to setContentView after calling inflate with no parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, as an activity does before calling
   * setContentView on the root. With no parent, the inflater has no container from which to build
   * layout params for the root.
   */
  @NonNull
  public static PremActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and then binds it. If attachToParent is
   * true, parent must be non-null, because parent.addView is called directly and a null parent
   * throws a NullPointerException there.
   */
  @NonNull
  public static PremActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, even when attachToParent is true. With false
    // the call returns the inflated root rather than parent, and bind needs that root to find the
    // children. Passing parent here still lets the inflater build layout params for the root from
    // it.
    View root = inflater.inflate(R.layout.prem_activity_order_details, parent, false);
    // Attachment is done by hand after inflation, so the root is added as the last child of parent
    // with the params set above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout surfaces here as the exception thrown by bind, after
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Binds an already-inflated view tree. rootView must be a ConstraintLayout holding every
   * required id somewhere beneath it. The lookups run top to bottom, each failure leaving the
   * labeled block with the failing id still stored, so only the first missing view is ever
   * reported. A view with a matching id but a different class fails at the assignment instead of
   * reaching the null checks.
   */
  @NonNull
  public static PremActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path below. Normal exit from the block never happens, because the block ends in a return.
    missingId: {
      // id is assigned before each lookup so that, when a break occurs, it still holds the id that
      // failed. The error message depends on this ordering.
      id = R.id.addCardMessageSection;
      // ViewBindings.findChildViewById returns null when the id is not found under rootView, which
      // the check below turns into a break.
      ConstraintLayout addCardMessageSection = ViewBindings.findChildViewById(rootView, id);
      if (addCardMessageSection == null) {
        break missingId;
      }

      id = R.id.addGiftLayout;
      ConstraintLayout addGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (addGiftLayout == null) {
        break missingId;
      }

      id = R.id.addMoneySection;
      ConstraintLayout addMoneySection = ViewBindings.findChildViewById(rootView, id);
      if (addMoneySection == null) {
        break missingId;
      }

      id = R.id.cardMessageContainer;
      AppCompatTextView cardMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardMessageContainer == null) {
        break missingId;
      }

      id = R.id.cardMessageSection;
      ConstraintLayout cardMessageSection = ViewBindings.findChildViewById(rootView, id);
      if (cardMessageSection == null) {
        break missingId;
      }

      id = R.id.cardMsgContent;
      LinearLayout cardMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (cardMsgContent == null) {
        break missingId;
      }

      id = R.id.collectGiftLayout;
      ConstraintLayout collectGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectGiftLayout == null) {
        break missingId;
      }

      id = R.id.collectGiftSection;
      ConstraintLayout collectGiftSection = ViewBindings.findChildViewById(rootView, id);
      if (collectGiftSection == null) {
        break missingId;
      }

      id = R.id.collectedGiftLayout;
      ConstraintLayout collectedGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectedGiftLayout == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.deleteCardMessageIV;
      ImageView deleteCardMessageIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardMessageIV == null) {
        break missingId;
      }

      id = R.id.editBtn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.fileTypeIcon;
      ImageView fileTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIcon == null) {
        break missingId;
      }

      id = R.id.filetypeDesc;
      TextView filetypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (filetypeDesc == null) {
        break missingId;
      }

      id = R.id.giftButtonLayout;
      LinearLayout giftButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftButtonLayout == null) {
        break missingId;
      }

      id = R.id.giftDeliveryTxt;
      TextView giftDeliveryTxt = ViewBindings.findChildViewById(rootView, id);
      if (giftDeliveryTxt == null) {
        break missingId;
      }

      id = R.id.giftDescTxt;
      TextView giftDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (giftDescTxt == null) {
        break missingId;
      }

      id = R.id.giftEditBtn;
      TextView giftEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftEditBtn == null) {
        break missingId;
      }

      id = R.id.giftImageView;
      RoundRectCornerImageView10 giftImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftImageView == null) {
        break missingId;
      }

      id = R.id.giftSubTitleTV;
      TextView giftSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (giftSubTitleTV == null) {
        break missingId;
      }

      id = R.id.giftTitleTV;
      TextView giftTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (giftTitleTV == null) {
        break missingId;
      }

      id = R.id.llCollectedGift;
      LinearLayout llCollectedGift = ViewBindings.findChildViewById(rootView, id);
      if (llCollectedGift == null) {
        break missingId;
      }

      id = R.id.mediaTypeLayout;
      ConstraintLayout mediaTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeLayout == null) {
        break missingId;
      }

      id = R.id.msgContentTV;
      TextView msgContentTV = ViewBindings.findChildViewById(rootView, id);
      if (msgContentTV == null) {
        break missingId;
      }

      id = R.id.msgFromTV;
      TextView msgFromTV = ViewBindings.findChildViewById(rootView, id);
      if (msgFromTV == null) {
        break missingId;
      }

      id = R.id.msgToTV;
      TextView msgToTV = ViewBindings.findChildViewById(rootView, id);
      if (msgToTV == null) {
        break missingId;
      }

      id = R.id.od_icon1;
      ImageView odIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (odIcon1 == null) {
        break missingId;
      }

      id = R.id.od_icon2;
      ImageView odIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (odIcon2 == null) {
        break missingId;
      }

      id = R.id.onTxt;
      TextView onTxt = ViewBindings.findChildViewById(rootView, id);
      if (onTxt == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.prodNameText;
      TextView prodNameText = ViewBindings.findChildViewById(rootView, id);
      if (prodNameText == null) {
        break missingId;
      }

      id = R.id.productIV;
      ShapeableImageView productIV = ViewBindings.findChildViewById(rootView, id);
      if (productIV == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rightArrow2;
      ImageView rightArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow2 == null) {
        break missingId;
      }

      id = R.id.sl_delete_layout;
      SwipeLayout slDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (slDeleteLayout == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.termsCondTxt;
      TextView termsCondTxt = ViewBindings.findChildViewById(rootView, id);
      if (termsCondTxt == null) {
        break missingId;
      }

      id = R.id.title1TV;
      TextView title1TV = ViewBindings.findChildViewById(rootView, id);
      if (title1TV == null) {
        break missingId;
      }

      id = R.id.title2TV;
      TextView title2TV = ViewBindings.findChildViewById(rootView, id);
      if (title2TV == null) {
        break missingId;
      }

      id = R.id.titleHeaderTV;
      TextView titleHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderTV == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of the included toolbar layout. Its
      // children are then resolved by the toolbar's own binding.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the toolbar root is found. If a view inside the toolbar is missing, the
      // failure comes from PremCustomToolbarBinding.bind, not from this method's missingId path,
      // and the lookups after this line never run.
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_delete_address;
      TextView tvDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAddress == null) {
        break missingId;
      }

      id = R.id.txtTitleAddMoney;
      TextView txtTitleAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAddMoney == null) {
        break missingId;
      }

      id = R.id.txtTitleCollectGift;
      TextView txtTitleCollectGift = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCollectGift == null) {
        break missingId;
      }

      id = R.id.txtTitleIGifttems;
      TextView txtTitleIGifttems = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleIGifttems == null) {
        break missingId;
      }

      id = R.id.userCardMessageSection;
      ConstraintLayout userCardMessageSection = ViewBindings.findChildViewById(rootView, id);
      if (userCardMessageSection == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // if rootView is some other kind of View, even though every child was found.
      return new PremActivityOrderDetailsBinding((ConstraintLayout) rootView,
          addCardMessageSection, addGiftLayout, addMoneySection, cardMessageContainer,
          cardMessageSection, cardMsgContent, collectGiftLayout, collectGiftSection,
          collectedGiftLayout, confirmBtn, deleteBtn, deleteCardMessageIV, editBtn, fileTypeIcon,
          filetypeDesc, giftButtonLayout, giftDeliveryTxt, giftDescTxt, giftEditBtn, giftImageView,
          giftSubTitleTV, giftTitleTV, llCollectedGift, mediaTypeLayout, msgContentTV, msgFromTV,
          msgToTV, odIcon1, odIcon2, onTxt, priceText, prodNameText, productIV, rightArrow,
          rightArrow2, slDeleteLayout, swipeLayout, termsCondTxt, title1TV, title2TV, titleHeaderTV,
          binding_toolbarLayout, tvDeleteAddress, txtTitleAddMoney, txtTitleCollectGift,
          txtTitleIGifttems, userCardMessageSection);
    }
    // id holds the value set just before the failing lookup. For example, if confirmBtn is absent,
    // the break after its lookup leaves id equal to R.id.confirmBtn, and getResourceName returns a
    // string of the form package:id/confirmBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named. If confirmBtn and deleteBtn are both
    // absent, the message names only confirmBtn, and deleteBtn's absence shows up only after
    // confirmBtn is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
