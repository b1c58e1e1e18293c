/*
 * Gives typed, non-null handles to the views of the premium_thank_you_vc layout, so callers need
 * no repeated findViewById calls. Instances come only from bind, which both inflate overloads
 * reach after inflating that layout. bind looks up every required child id in a fixed order, wraps
 * the included toolbar in its own PremCustomToolbarBinding, and passes everything to the private
 * constructor. All references are final and set once, so a binding stays tied to the one view tree
 * it was built from. A missing child stops the build with an exception naming the first absent id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView10;

/**
 * The ViewBinding contract is met by getRoot alone; the rest of the public surface is final view
 * fields plus the static inflate and bind factories.
 */
public final class PremiumThankYouVcBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class; callers
   * reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressLineOneTxt;

  @NonNull
  public final TextView addressTitle;

  /**
   * Bound from the id animation_view; field names are the camelCase form of their ids, as
   * tvAddressLineTwo is of tv_address_line_two.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout collectedGiftLayout;

  @NonNull
  public final AppCompatTextView confirmBtn;

  @NonNull
  public final ConstraintLayout deliveryAddressContainer;

  @NonNull
  public final ConstraintLayout deliveryAddressLayout;

  @NonNull
  public final ConstraintLayout deliveryLayout;

  @NonNull
  public final TextView deliveryTimeTV;

  @NonNull
  public final TextView deliveryTitleTV;

  @NonNull
  public final TextView giftDeliveryTxt;

  @NonNull
  public final TextView giftDescTxt;

  @NonNull
  public final RoundRectCornerImageView10 giftImageView;

  @NonNull
  public final RecyclerView invoiceList;

  @NonNull
  public final TextView itemNameTxt;

  /**
   * line1, line2 and view are bound as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView locIcon;

  @NonNull
  public final AppCompatTextView needHelpB;

  @NonNull
  public final TextView onTxt;

  @NonNull
  public final ConstraintLayout orderDetailsLayout;

  @NonNull
  public final TextView orderIdTxt;

  @NonNull
  public final TextView orderStatusTxt;

  @NonNull
  public final ConstraintLayout orderStepLayout;

  @NonNull
  public final RecyclerView orderStepsList;

  @NonNull
  public final ImageView pasteIcon;

  @NonNull
  public final ShapeableImageView productIV;

  @NonNull
  public final TextView recipNameTV;

  @NonNull
  public final TextView recipPhoneTV;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView rightArrow2;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView titleHeaderTV;

  /**
   * Holds a nested binding rather than a view, so the toolbar's children are reached through this
   * object instead of through fields here.
   */
  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvAddressLineTwo;

  @NonNull
  public final TextView txtTitleIGifttems;

  @NonNull
  public final View view;

  /**
   * Private so that only bind creates instances, after every argument has been checked for null;
   * it only stores references and does no lookups of its own.
   */
  private PremiumThankYouVcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressLineOneTxt, @NonNull TextView addressTitle,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout collectedGiftLayout,
      @NonNull AppCompatTextView confirmBtn, @NonNull ConstraintLayout deliveryAddressContainer,
      @NonNull ConstraintLayout deliveryAddressLayout, @NonNull ConstraintLayout deliveryLayout,
      @NonNull TextView deliveryTimeTV, @NonNull TextView deliveryTitleTV,
      @NonNull TextView giftDeliveryTxt, @NonNull TextView giftDescTxt,
      @NonNull RoundRectCornerImageView10 giftImageView, @NonNull RecyclerView invoiceList,
      @NonNull TextView itemNameTxt, @NonNull View line1, @NonNull View line2,
      @NonNull ImageView locIcon, @NonNull AppCompatTextView needHelpB, @NonNull TextView onTxt,
      @NonNull ConstraintLayout orderDetailsLayout, @NonNull TextView orderIdTxt,
      @NonNull TextView orderStatusTxt, @NonNull ConstraintLayout orderStepLayout,
      @NonNull RecyclerView orderStepsList, @NonNull ImageView pasteIcon,
      @NonNull ShapeableImageView productIV, @NonNull TextView recipNameTV,
      @NonNull TextView recipPhoneTV, @NonNull ImageView rightArrow, @NonNull ImageView rightArrow2,
      @NonNull ImageView timeIcon, @NonNull TextView titleHeaderTV,
      @NonNull PremCustomToolbarBinding toolbarLayout, @NonNull TextView tvAddressLineTwo,
      @NonNull TextView txtTitleIGifttems, @NonNull View view) {
    this.rootView = rootView;
    this.addressLineOneTxt = addressLineOneTxt;
    this.addressTitle = addressTitle;
    this.animationView = animationView;
    this.collectedGiftLayout = collectedGiftLayout;
    this.confirmBtn = confirmBtn;
    this.deliveryAddressContainer = deliveryAddressContainer;
    this.deliveryAddressLayout = deliveryAddressLayout;
    this.deliveryLayout = deliveryLayout;
    this.deliveryTimeTV = deliveryTimeTV;
    this.deliveryTitleTV = deliveryTitleTV;
    this.giftDeliveryTxt = giftDeliveryTxt;
    this.giftDescTxt = giftDescTxt;
    this.giftImageView = giftImageView;
    this.invoiceList = invoiceList;
    this.itemNameTxt = itemNameTxt;
    this.line1 = line1;
    this.line2 = line2;
    this.locIcon = locIcon;
    this.needHelpB = needHelpB;
    this.onTxt = onTxt;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderIdTxt = orderIdTxt;
    this.orderStatusTxt = orderStatusTxt;
    this.orderStepLayout = orderStepLayout;
    this.orderStepsList = orderStepsList;
    this.pasteIcon = pasteIcon;
    this.productIV = productIV;
    this.recipNameTV = recipNameTV;
    this.recipPhoneTV = recipPhoneTV;
    this.rightArrow = rightArrow;
    this.rightArrow2 = rightArrow2;
    this.timeIcon = timeIcon;
    this.titleHeaderTV = titleHeaderTV;
    this.toolbarLayout = toolbarLayout;
    this.tvAddressLineTwo = tvAddressLineTwo;
    this.txtTitleIGifttems = txtTitleIGifttems;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, already cast to ConstraintLayout; on the inflate paths this
    // is the freshly inflated layout root, not the parent.
    return rootView;
  }

  @NonNull
  public static PremiumThankYouVcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-derived layout params are applied and the returned root is left
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static PremiumThankYouVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the inflater uses parent only to build layout
    // params and returns the layout root itself rather than the parent; attachment is then done by
    // hand below.
    View root = inflater.inflate(R.layout.premium_thank_you_vc, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing id, the inflated
      // view stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, whether it came from inflate or from
   * an existing layout; rootView itself must be a ConstraintLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static PremiumThankYouVcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sits inside this labelled block: a null result breaks out to the error path
    // below, while reaching the end returns the finished binding, so the code after the block runs
    // only on failure.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // came back null.
      id = R.id.addressLineOneTxt;
      // findChildViewById looks only among rootView's descendants, and its generic result is
      // assigned straight to TextView, so a child with this id but another class fails with
      // ClassCastException rather than returning null.
      TextView addressLineOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressLineOneTxt == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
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

      id = R.id.deliveryAddressContainer;
      ConstraintLayout deliveryAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressContainer == null) {
        break missingId;
      }

      id = R.id.deliveryAddressLayout;
      ConstraintLayout deliveryAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressLayout == null) {
        break missingId;
      }

      id = R.id.deliveryLayout;
      ConstraintLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTV;
      TextView deliveryTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTV == null) {
        break missingId;
      }

      id = R.id.deliveryTitleTV;
      TextView deliveryTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleTV == null) {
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

      id = R.id.giftImageView;
      RoundRectCornerImageView10 giftImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftImageView == null) {
        break missingId;
      }

      id = R.id.invoiceList;
      RecyclerView invoiceList = ViewBindings.findChildViewById(rootView, id);
      if (invoiceList == null) {
        break missingId;
      }

      id = R.id.itemNameTxt;
      TextView itemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTxt == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.locIcon;
      ImageView locIcon = ViewBindings.findChildViewById(rootView, id);
      if (locIcon == null) {
        break missingId;
      }

      id = R.id.needHelpB;
      AppCompatTextView needHelpB = ViewBindings.findChildViewById(rootView, id);
      if (needHelpB == null) {
        break missingId;
      }

      id = R.id.onTxt;
      TextView onTxt = ViewBindings.findChildViewById(rootView, id);
      if (onTxt == null) {
        break missingId;
      }

      id = R.id.orderDetailsLayout;
      ConstraintLayout orderDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLayout == null) {
        break missingId;
      }

      id = R.id.orderIdTxt;
      TextView orderIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTxt == null) {
        break missingId;
      }

      id = R.id.orderStatusTxt;
      TextView orderStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTxt == null) {
        break missingId;
      }

      id = R.id.orderStepLayout;
      ConstraintLayout orderStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStepLayout == null) {
        break missingId;
      }

      id = R.id.orderStepsList;
      RecyclerView orderStepsList = ViewBindings.findChildViewById(rootView, id);
      if (orderStepsList == null) {
        break missingId;
      }

      id = R.id.pasteIcon;
      ImageView pasteIcon = ViewBindings.findChildViewById(rootView, id);
      if (pasteIcon == null) {
        break missingId;
      }

      id = R.id.productIV;
      ShapeableImageView productIV = ViewBindings.findChildViewById(rootView, id);
      if (productIV == null) {
        break missingId;
      }

      id = R.id.recipNameTV;
      TextView recipNameTV = ViewBindings.findChildViewById(rootView, id);
      if (recipNameTV == null) {
        break missingId;
      }

      id = R.id.recipPhoneTV;
      TextView recipPhoneTV = ViewBindings.findChildViewById(rootView, id);
      if (recipPhoneTV == null) {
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

      id = R.id.timeIcon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.titleHeaderTV;
      TextView titleHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderTV == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a plain View because it is handed to PremCustomToolbarBinding.bind, which binds
      // the included toolbar's own children; that step runs before tv_address_line_two is checked.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      id = R.id.tv_address_line_two;
      TextView tvAddressLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLineTwo == null) {
        break missingId;
      }

      id = R.id.txtTitleIGifttems;
      TextView txtTitleIGifttems = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleIGifttems == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 37 child lookups succeeded. Arguments must follow the constructor's
      // parameter order; because many share the TextView or ConstraintLayout type, swapping two of
      // the same type would still compile.
      return new PremiumThankYouVcBinding((ConstraintLayout) rootView, addressLineOneTxt,
          addressTitle, animationView, collectedGiftLayout, confirmBtn, deliveryAddressContainer,
          deliveryAddressLayout, deliveryLayout, deliveryTimeTV, deliveryTitleTV, giftDeliveryTxt,
          giftDescTxt, giftImageView, invoiceList, itemNameTxt, line1, line2, locIcon, needHelpB,
          onTxt, orderDetailsLayout, orderIdTxt, orderStatusTxt, orderStepLayout, orderStepsList,
          pasteIcon, productIV, recipNameTV, recipPhoneTV, rightArrow, rightArrow2, timeIcon,
          titleHeaderTV, binding_toolbarLayout, tvAddressLineTwo, txtTitleIGifttems, view);
    }
    // Turns the numeric id left from the failed lookup into its full resource name; with both
    // giftDescTxt and view absent, the message names giftDescTxt, the earlier of the two in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent view. The local String
    // reuses the label's name, which Java allows because labels and variables live in separate
    // namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
