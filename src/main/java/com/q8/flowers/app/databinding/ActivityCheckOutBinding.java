/*
 * Holds typed references to the views of a checkout screen layout, so callers can use fields
 * instead of repeated id lookups. Creation runs one way: inflate builds the tree from the
 * activity_check_out layout and passes its root to bind. Bind looks up each required child by id
 * in a fixed order and hands all of them to the private constructor. The first absent view stops
 * bind with a NullPointerException that names its id, so an instance exists only when every field
 * has been found. The toolbar is wrapped in its own nested binding, and the root ConstraintLayout
 * is also exposed as pageContainerCl.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.wallet.button.PayButton;
import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;
import com.q8.flowers.app.presentation.checkout.CheckoutPaymentView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and is set once in the constructor, so an instance never changes which views it points to after
 * creation.
 */
public final class ActivityCheckOutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the given root to that
   * class. The same object is exposed publicly as pageContainerCl, while this private reference
   * backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field's declared type is a requirement on the layout. Bind assigns the looked-up
   * view to this type, so the view with the matching id must be this class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView addVoucherIv;

  @NonNull
  public final TextView amountToBePaidTitle;

  @NonNull
  public final TextView amountToBePaidValue;

  @NonNull
  public final AppCompatImageView arrowIcon;

  /**
   * A plain ImageView, while some other icons are declared AppCompatImageView. A looser declared
   * type accepts more view classes in the layout, and a stricter one rejects them at bind time.
   */
  @NonNull
  public final ImageView arrowStatus;

  @NonNull
  public final ImageView arrowStatusOne;

  /**
   * Declared as AppCompatTextView rather than a button class, so the layout's btnPay view must be
   * an AppCompatTextView or a subclass. The binding attaches no click handling; callers do that.
   */
  @NonNull
  public final AppCompatTextView btnPay;

  /**
   * The checked state lives on the view itself; the binding only holds the reference and keeps no
   * copy of the state.
   */
  @NonNull
  public final AppCompatCheckBox cbFlwPointSelector;

  @NonNull
  public final AppCompatCheckBox cbWalletSelector;

  @NonNull
  public final ConstraintLayout clAddVoucherContainer;

  @NonNull
  public final ConstraintLayout clItemContainerCheckOut;

  @NonNull
  public final ConstraintLayout clMarketingBanerContainerCheckOut;

  @NonNull
  public final ConstraintLayout clNoteForFlwdContainerCheckOut;

  @NonNull
  public final ConstraintLayout clOrderItemContainerCheckOut;

  @NonNull
  public final ConstraintLayout clPaymentOptionsParentContainerCheckOut;

  @NonNull
  public final ConstraintLayout clSummaryContainerCheckOut;

  @NonNull
  public final ConstraintLayout clWalletSectionContainerCheckOut;

  @NonNull
  public final AppCompatImageView creditCardIcon;

  @NonNull
  public final AppCompatImageView creditIcon;

  @NonNull
  public final ConstraintLayout creditLayout;

  /**
   * A nested binding object, not a View. Bind builds it by passing the raw toolbar view to
   * CustomToolBarCenterTitleBinding.bind, so the toolbar's inner views are reached through this
   * object.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final MaterialCardView cvAddressContainerCheckOut;

  /**
   * Declared ConstraintLayout whatever its id suggests. Bind checks the runtime class against this
   * field type, not against the id.
   */
  @NonNull
  public final ConstraintLayout cvChangePaymentOptionsContainer;

  @NonNull
  public final MaterialCardView cvDeliveryDateCheckOut;

  @NonNull
  public final ImageView deliveryTimeIv;

  @NonNull
  public final TextView dotTvOne;

  @NonNull
  public final TextView dotTvTwo;

  /**
   * Typed EditText, so callers read and write its text directly through this reference. The
   * binding stores no text of its own.
   */
  @NonNull
  public final EditText etNoteCheckOut;

  @NonNull
  public final FrameLayout expandLayoutOne;

  @NonNull
  public final ConstraintLayout draleniaVipPointCOntainer;

  /**
   * A PayButton from the Google Play services wallet library. Like every other field it is
   * required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final PayButton googlePayButton;

  @NonNull
  public final EditText inputVoucher;

  @NonNull
  public final ImageView ivFlagItem;

  @NonNull
  public final ImageView ivFlwGardenIcon;

  @NonNull
  public final ImageView ivMarketingIcon;

  @NonNull
  public final ImageView ivPaymentTypeIconCheckOut;

  @NonNull
  public final ImageView ivWalletIcon;

  @NonNull
  public final RelativeLayout logoContainer;

  @NonNull
  public final ImageView markerLocationIv;

  @NonNull
  public final RelativeLayout marketingDataContainer;

  /**
   * Not found by id. Bind sets this to the root view itself, so it is the same object as rootView
   * and as the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout pageContainerCl;

  /**
   * Only the RecyclerView reference is held here. No adapter or layout manager is set by this
   * class, so callers must attach both before the list shows any rows.
   */
  @NonNull
  public final RecyclerView paymentSummaryList;

  /**
   * A project view class from the checkout presentation package. Bind only checks that the view
   * with id paymentView is an instance of it.
   */
  @NonNull
  public final CheckoutPaymentView paymentView;

  @NonNull
  public final AppCompatImageView penIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView recieptIcon;

  /**
   * Declared ConstraintLayout whatever its name prefix suggests. The layout must hold a
   * ConstraintLayout, or a subclass, under this id.
   */
  @NonNull
  public final ConstraintLayout rlContainerAddressDetailsCheckOut;

  @NonNull
  public final RelativeLayout rlContainerDeliverCountryCheckOut;

  @NonNull
  public final RelativeLayout rlDeliveryTimeContainerCheckOut;

  @NonNull
  public final RelativeLayout rlFlwPointsContainerCheckOut;

  @NonNull
  public final RelativeLayout rlWalletContainerCheckOut;

  /**
   * A second list, independent of paymentSummaryList. Each needs its own adapter, supplied by
   * callers.
   */
  @NonNull
  public final RecyclerView rvOrderItemCheckOut;

  /**
   * Views placed inside this scroll container are still found by bind, because the lookup descends
   * through nested layouts below the root.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final MaterialCardView stickyContainerCl;

  /**
   * The TextView fields from here on carry labels and values. The binding sets no text on any of
   * them, so all content is applied by callers.
   */
  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddVoucherTitle;

  @NonNull
  public final TextView tvAddressInDetailsCheckOut;

  @NonNull
  public final TextView tvAreaNameCheckout;

  @NonNull
  public final TextView tvChangeCheckOut;

  @NonNull
  public final TextView tvChangePaymentOption;

  @NonNull
  public final TextView tvChangeTimeSlot;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDeliverToCheckOut;

  @NonNull
  public final TextView tvDeliveryTimeLabelCheckOut;

  @NonNull
  public final TextView tvDeliveryTimeValueCheckOut;

  @NonNull
  public final TextView tvFlwPointsTitleCheckOut;

  @NonNull
  public final TextView tvNoteForFlwTitle;

  @NonNull
  public final TextView tvOrderTittleCheckOut;

  @NonNull
  public final TextView tvPaymentOption;

  @NonNull
  public final TextView tvPaymentOptionTitleCheckout;

  @NonNull
  public final TextView tvPointCheckOut;

  @NonNull
  public final TextView tvRecipientNameLabelCheckOut;

  @NonNull
  public final TextView tvRecipientNameValueCheckOut;

  @NonNull
  public final TextView tvRecipientPhoneLabelCheckOut;

  @NonNull
  public final TextView tvRecipientPhoneValueCheckOut;

  @NonNull
  public final TextView tvReedem;

  @NonNull
  public final TextView tvSummaryTittleCheckOut;

  @NonNull
  public final TextView tvUnKnownAddressTxt;

  @NonNull
  public final TextView tvValueCheckOut;

  @NonNull
  public final TextView tvWalletAmountCheckOut;

  @NonNull
  public final TextView tvWalletRemainingTxt;

  @NonNull
  public final TextView tvWalletTitleCheckOut;

  @NonNull
  public final TextView yourCreditText;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null when it
   * returns. Many parameters share a type, so a swapped pair of arguments would still compile but
   * would wire fields to the wrong views.
   */
  private ActivityCheckOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addVoucherIv, @NonNull TextView amountToBePaidTitle,
      @NonNull TextView amountToBePaidValue, @NonNull AppCompatImageView arrowIcon,
      @NonNull ImageView arrowStatus, @NonNull ImageView arrowStatusOne,
      @NonNull AppCompatTextView btnPay, @NonNull AppCompatCheckBox cbFlwPointSelector,
      @NonNull AppCompatCheckBox cbWalletSelector, @NonNull ConstraintLayout clAddVoucherContainer,
      @NonNull ConstraintLayout clItemContainerCheckOut,
      @NonNull ConstraintLayout clMarketingBanerContainerCheckOut,
      @NonNull ConstraintLayout clNoteForFlwdContainerCheckOut,
      @NonNull ConstraintLayout clOrderItemContainerCheckOut,
      @NonNull ConstraintLayout clPaymentOptionsParentContainerCheckOut,
      @NonNull ConstraintLayout clSummaryContainerCheckOut,
      @NonNull ConstraintLayout clWalletSectionContainerCheckOut,
      @NonNull AppCompatImageView creditCardIcon, @NonNull AppCompatImageView creditIcon,
      @NonNull ConstraintLayout creditLayout, @NonNull CustomToolBarCenterTitleBinding customToolbar,
      @NonNull MaterialCardView cvAddressContainerCheckOut,
      @NonNull ConstraintLayout cvChangePaymentOptionsContainer,
      @NonNull MaterialCardView cvDeliveryDateCheckOut, @NonNull ImageView deliveryTimeIv,
      @NonNull TextView dotTvOne, @NonNull TextView dotTvTwo, @NonNull EditText etNoteCheckOut,
      @NonNull FrameLayout expandLayoutOne,
      @NonNull ConstraintLayout draleniaVipPointCOntainer, @NonNull PayButton googlePayButton,
      @NonNull EditText inputVoucher, @NonNull ImageView ivFlagItem,
      @NonNull ImageView ivFlwGardenIcon, @NonNull ImageView ivMarketingIcon,
      @NonNull ImageView ivPaymentTypeIconCheckOut, @NonNull ImageView ivWalletIcon,
      @NonNull RelativeLayout logoContainer, @NonNull ImageView markerLocationIv,
      @NonNull RelativeLayout marketingDataContainer, @NonNull ConstraintLayout pageContainerCl,
      @NonNull RecyclerView paymentSummaryList, @NonNull CheckoutPaymentView paymentView,
      @NonNull AppCompatImageView penIcon, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView recieptIcon,
      @NonNull ConstraintLayout rlContainerAddressDetailsCheckOut,
      @NonNull RelativeLayout rlContainerDeliverCountryCheckOut,
      @NonNull RelativeLayout rlDeliveryTimeContainerCheckOut,
      @NonNull RelativeLayout rlFlwPointsContainerCheckOut,
      @NonNull RelativeLayout rlWalletContainerCheckOut,
      @NonNull RecyclerView rvOrderItemCheckOut, @NonNull NestedScrollView scrollContainer,
      @NonNull MaterialCardView stickyContainerCl, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull TextView tvAddVoucherTitle,
      @NonNull TextView tvAddressInDetailsCheckOut, @NonNull TextView tvAreaNameCheckout,
      @NonNull TextView tvChangeCheckOut, @NonNull TextView tvChangePaymentOption,
      @NonNull TextView tvChangeTimeSlot, @NonNull TextView tvCountryName,
      @NonNull TextView tvDeliverToCheckOut, @NonNull TextView tvDeliveryTimeLabelCheckOut,
      @NonNull TextView tvDeliveryTimeValueCheckOut,
      @NonNull TextView tvFlwPointsTitleCheckOut, @NonNull TextView tvNoteForFlwTitle,
      @NonNull TextView tvOrderTittleCheckOut, @NonNull TextView tvPaymentOption,
      @NonNull TextView tvPaymentOptionTitleCheckout, @NonNull TextView tvPointCheckOut,
      @NonNull TextView tvRecipientNameLabelCheckOut,
      @NonNull TextView tvRecipientNameValueCheckOut,
      @NonNull TextView tvRecipientPhoneLabelCheckOut,
      @NonNull TextView tvRecipientPhoneValueCheckOut, @NonNull TextView tvReedem,
      @NonNull TextView tvSummaryTittleCheckOut, @NonNull TextView tvUnKnownAddressTxt,
      @NonNull TextView tvValueCheckOut, @NonNull TextView tvWalletAmountCheckOut,
      @NonNull TextView tvWalletRemainingTxt, @NonNull TextView tvWalletTitleCheckOut,
      @NonNull TextView yourCreditText) {
    // Receives the root already cast to ConstraintLayout by bind; the cast is done by the caller,
    // not here.
    this.rootView = rootView;
    this.addVoucherIv = addVoucherIv;
    this.amountToBePaidTitle = amountToBePaidTitle;
    this.amountToBePaidValue = amountToBePaidValue;
    this.arrowIcon = arrowIcon;
    this.arrowStatus = arrowStatus;
    this.arrowStatusOne = arrowStatusOne;
    this.btnPay = btnPay;
    this.cbFlwPointSelector = cbFlwPointSelector;
    this.cbWalletSelector = cbWalletSelector;
    this.clAddVoucherContainer = clAddVoucherContainer;
    this.clItemContainerCheckOut = clItemContainerCheckOut;
    this.clMarketingBanerContainerCheckOut = clMarketingBanerContainerCheckOut;
    this.clNoteForFlwdContainerCheckOut = clNoteForFlwdContainerCheckOut;
    this.clOrderItemContainerCheckOut = clOrderItemContainerCheckOut;
    this.clPaymentOptionsParentContainerCheckOut = clPaymentOptionsParentContainerCheckOut;
    this.clSummaryContainerCheckOut = clSummaryContainerCheckOut;
    this.clWalletSectionContainerCheckOut = clWalletSectionContainerCheckOut;
    this.creditCardIcon = creditCardIcon;
    this.creditIcon = creditIcon;
    this.creditLayout = creditLayout;
    // Stores the nested toolbar binding that bind created from the raw toolbar view, not the view
    // itself.
    this.customToolbar = customToolbar;
    this.cvAddressContainerCheckOut = cvAddressContainerCheckOut;
    this.cvChangePaymentOptionsContainer = cvChangePaymentOptionsContainer;
    this.cvDeliveryDateCheckOut = cvDeliveryDateCheckOut;
    this.deliveryTimeIv = deliveryTimeIv;
    this.dotTvOne = dotTvOne;
    this.dotTvTwo = dotTvTwo;
    this.etNoteCheckOut = etNoteCheckOut;
    this.expandLayoutOne = expandLayoutOne;
    this.draleniaVipPointCOntainer = draleniaVipPointCOntainer;
    this.googlePayButton = googlePayButton;
    this.inputVoucher = inputVoucher;
    this.ivFlagItem = ivFlagItem;
    this.ivFlwGardenIcon = ivFlwGardenIcon;
    this.ivMarketingIcon = ivMarketingIcon;
    this.ivPaymentTypeIconCheckOut = ivPaymentTypeIconCheckOut;
    this.ivWalletIcon = ivWalletIcon;
    this.logoContainer = logoContainer;
    this.markerLocationIv = markerLocationIv;
    this.marketingDataContainer = marketingDataContainer;
    // Receives the same object as rootView, because bind passes the root for both parameters.
    this.pageContainerCl = pageContainerCl;
    this.paymentSummaryList = paymentSummaryList;
    this.paymentView = paymentView;
    this.penIcon = penIcon;
    this.progressBar = progressBar;
    this.recieptIcon = recieptIcon;
    this.rlContainerAddressDetailsCheckOut = rlContainerAddressDetailsCheckOut;
    this.rlContainerDeliverCountryCheckOut = rlContainerDeliverCountryCheckOut;
    this.rlDeliveryTimeContainerCheckOut = rlDeliveryTimeContainerCheckOut;
    this.rlFlwPointsContainerCheckOut = rlFlwPointsContainerCheckOut;
    this.rlWalletContainerCheckOut = rlWalletContainerCheckOut;
    this.rvOrderItemCheckOut = rvOrderItemCheckOut;
    this.scrollContainer = scrollContainer;
    this.stickyContainerCl = stickyContainerCl;
    this.subTitle = subTitle;
    this.title = title;
    this.tvAddVoucherTitle = tvAddVoucherTitle;
    this.tvAddressInDetailsCheckOut = tvAddressInDetailsCheckOut;
    this.tvAreaNameCheckout = tvAreaNameCheckout;
    this.tvChangeCheckOut = tvChangeCheckOut;
    this.tvChangePaymentOption = tvChangePaymentOption;
    this.tvChangeTimeSlot = tvChangeTimeSlot;
    this.tvCountryName = tvCountryName;
    this.tvDeliverToCheckOut = tvDeliverToCheckOut;
    this.tvDeliveryTimeLabelCheckOut = tvDeliveryTimeLabelCheckOut;
    this.tvDeliveryTimeValueCheckOut = tvDeliveryTimeValueCheckOut;
    this.tvFlwPointsTitleCheckOut = tvFlwPointsTitleCheckOut;
    this.tvNoteForFlwTitle = tvNoteForFlwTitle;
    this.tvOrderTittleCheckOut = tvOrderTittleCheckOut;
    this.tvPaymentOption = tvPaymentOption;
    this.tvPaymentOptionTitleCheckout = tvPaymentOptionTitleCheckout;
    this.tvPointCheckOut = tvPointCheckOut;
    this.tvRecipientNameLabelCheckOut = tvRecipientNameLabelCheckOut;
    this.tvRecipientNameValueCheckOut = tvRecipientNameValueCheckOut;
    this.tvRecipientPhoneLabelCheckOut = tvRecipientPhoneLabelCheckOut;
    this.tvRecipientPhoneValueCheckOut = tvRecipientPhoneValueCheckOut;
    this.tvReedem = tvReedem;
    this.tvSummaryTittleCheckOut = tvSummaryTittleCheckOut;
    this.tvUnKnownAddressTxt = tvUnKnownAddressTxt;
    this.tvValueCheckOut = tvValueCheckOut;
    this.tvWalletAmountCheckOut = tvWalletAmountCheckOut;
    this.tvWalletRemainingTxt = tvWalletRemainingTxt;
    this.tvWalletTitleCheckOut = tvWalletTitleCheckOut;
    this.yourCreditText = yourCreditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that inflate created or that bind was given. It is never null
    // for a constructed instance, and it is the view to place on screen, for example with an
    // activity's setContentView.
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach. The root gets no layout params from a parent, and the
   * caller must put getRoot() into the view hierarchy.
   */
  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_check_out and binds it in one call. When a parent is given, it is still
   * passed to LayoutInflater so the root's layout attributes are resolved against that parent,
   * even though attaching is done separately.
   */
  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false here. LayoutInflater.inflate with attach set to true
    // returns the parent rather than the inflated view, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_check_out, parent, false);
    // Attaching by hand after inflation keeps the inflated view as the object bound below. When
    // attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each call returns a new binding over a new view tree. Two inflate calls give two independent
    // sets of views, and state set on one is not seen in the other.
    return bind(root);
  }

  /**
   * Resolves every required child of an already-inflated root. It can wrap a tree inflated
   * elsewhere, as long as that tree carries every id checked below and its root is a
   * ConstraintLayout. Lookups run in a fixed order, and the first missing view ends the method.
   */
  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // The id variable is declared outside this labeled block so that, after a break, the code
    // following the block still knows which lookup failed. The label shares its name with a later
    // local variable; Java keeps labels and variables in separate namespaces, so they do not
    // clash.
    missingId: {
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. Because its return type is generic, a view of the wrong class fails with a
      // ClassCastException at this assignment, not with the missing-view error.
      id = R.id.add_voucher_iv;
      AppCompatImageView addVoucherIv = ViewBindings.findChildViewById(rootView, id);
      if (addVoucherIv == null) {
        break missingId;
      }

      // For example, if add_voucher_iv is found but this id is absent, id still holds
      // R.id.amount_to_be_paid_title when the break runs. The thrown message names that view, and
      // none of the later lookups run.
      id = R.id.amount_to_be_paid_title;
      TextView amountToBePaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountToBePaidTitle == null) {
        break missingId;
      }

      id = R.id.amount_to_be_paid_value;
      TextView amountToBePaidValue = ViewBindings.findChildViewById(rootView, id);
      if (amountToBePaidValue == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.arrow_status;
      ImageView arrowStatus = ViewBindings.findChildViewById(rootView, id);
      if (arrowStatus == null) {
        break missingId;
      }

      id = R.id.arrow_status_one;
      ImageView arrowStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (arrowStatusOne == null) {
        break missingId;
      }

      // Here the declared type is AppCompatTextView, so a plain TextView carrying the btnPay id
      // would pass the null check but fail the cast.
      id = R.id.btnPay;
      AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb_flw_point_selector;
      AppCompatCheckBox cbFlwPointSelector = ViewBindings.findChildViewById(rootView, id);
      if (cbFlwPointSelector == null) {
        break missingId;
      }

      id = R.id.cb_wallet_selector;
      AppCompatCheckBox cbWalletSelector = ViewBindings.findChildViewById(rootView, id);
      if (cbWalletSelector == null) {
        break missingId;
      }

      id = R.id.cl_add_voucher_container;
      ConstraintLayout clAddVoucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAddVoucherContainer == null) {
        break missingId;
      }

      id = R.id.cl_item_container_check_out;
      ConstraintLayout clItemContainerCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (clItemContainerCheckOut == null) {
        break missingId;
      }

      id = R.id.cl_marketing_baner_container_check_out;
      ConstraintLayout clMarketingBanerContainerCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (clMarketingBanerContainerCheckOut == null) {
        break missingId;
      }

      id = R.id.cl_note_for_flwd_container_check_out;
      ConstraintLayout clNoteForFlwdContainerCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (clNoteForFlwdContainerCheckOut == null) {
        break missingId;
      }

      id = R.id.cl_order_item_container_check_out;
      ConstraintLayout clOrderItemContainerCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (clOrderItemContainerCheckOut == null) {
        break missingId;
      }

      id = R.id.cl_payment_options_parent_container_check_out;
      ConstraintLayout clPaymentOptionsParentContainerCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentOptionsParentContainerCheckOut == null) {
        break missingId;
      }

      id = R.id.cl_summary_container_check_out;
      ConstraintLayout clSummaryContainerCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (clSummaryContainerCheckOut == null) {
        break missingId;
      }

      id = R.id.cl_wallet_section_container_check_out;
      ConstraintLayout clWalletSectionContainerCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (clWalletSectionContainerCheckOut == null) {
        break missingId;
      }

      // Lookups for the icons and containers that follow work exactly like the first ones: each
      // sets id before searching, so the error path always reports the id actually searched.
      id = R.id.creditCardIcon;
      AppCompatImageView creditCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditCardIcon == null) {
        break missingId;
      }

      id = R.id.creditIcon;
      AppCompatImageView creditIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditIcon == null) {
        break missingId;
      }

      id = R.id.creditLayout;
      ConstraintLayout creditLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditLayout == null) {
        break missingId;
      }

      // Found as a plain View, because only the nested binding below needs its concrete type; no
      // class is required of it at this step.
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The nested bind resolves the toolbar's own children. It runs before the remaining lookups,
      // so any failure it raises happens before any later view in this list is checked.
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.cv_address_container_check_out;
      MaterialCardView cvAddressContainerCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (cvAddressContainerCheckOut == null) {
        break missingId;
      }

      // The field type is ConstraintLayout, so the layout must use that class for this id,
      // whatever the id's wording suggests.
      id = R.id.cv_change_payment_options_container;
      ConstraintLayout cvChangePaymentOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvChangePaymentOptionsContainer == null) {
        break missingId;
      }

      id = R.id.cv_delivery_date_check_out;
      MaterialCardView cvDeliveryDateCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (cvDeliveryDateCheckOut == null) {
        break missingId;
      }

      id = R.id.delivery_time_iv;
      ImageView deliveryTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeIv == null) {
        break missingId;
      }

      id = R.id.dot_tv_one;
      TextView dotTvOne = ViewBindings.findChildViewById(rootView, id);
      if (dotTvOne == null) {
        break missingId;
      }

      id = R.id.dot_tv_two;
      TextView dotTvTwo = ViewBindings.findChildViewById(rootView, id);
      if (dotTvTwo == null) {
        break missingId;
      }

      // The two EditText lookups, this one and input_voucher, require that class or a subclass, so
      // replacing them in the layout with another input widget fails here at runtime.
      id = R.id.et_note_check_out;
      EditText etNoteCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (etNoteCheckOut == null) {
        break missingId;
      }

      id = R.id.expand_layout_one;
      FrameLayout expandLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (expandLayoutOne == null) {
        break missingId;
      }

      id = R.id.draleniaVipPointCOntainer;
      ConstraintLayout draleniaVipPointCOntainer = ViewBindings.findChildViewById(rootView, id);
      if (draleniaVipPointCOntainer == null) {
        break missingId;
      }

      // The PayButton cast happens at this assignment, so the layout's view with id
      // googlePayButton must be that wallet class.
      id = R.id.googlePayButton;
      PayButton googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.input_voucher;
      EditText inputVoucher = ViewBindings.findChildViewById(rootView, id);
      if (inputVoucher == null) {
        break missingId;
      }

      id = R.id.iv_flag_item;
      ImageView ivFlagItem = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagItem == null) {
        break missingId;
      }

      id = R.id.iv_flw_garden_icon;
      ImageView ivFlwGardenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFlwGardenIcon == null) {
        break missingId;
      }

      id = R.id.iv_marketing_icon;
      ImageView ivMarketingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketingIcon == null) {
        break missingId;
      }

      id = R.id.iv_payment_type_icon_check_out;
      ImageView ivPaymentTypeIconCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentTypeIconCheckOut == null) {
        break missingId;
      }

      id = R.id.iv_wallet_icon;
      ImageView ivWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletIcon == null) {
        break missingId;
      }

      id = R.id.logo_container;
      RelativeLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.marker_location_iv;
      ImageView markerLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (markerLocationIv == null) {
        break missingId;
      }

      id = R.id.marketing_data_container;
      RelativeLayout marketingDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketingDataContainer == null) {
        break missingId;
      }

      // No lookup here. findChildViewById searches only below the root, so the root's own id could
      // not be found that way, and the root is used directly. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException, which is not turned into the
      // missing-view error.
      ConstraintLayout pageContainerCl = (ConstraintLayout) rootView;

      // Lookups resume after the root assignment. The root takes no part in the missing-id check,
      // so a failure from here on still names a child id.
      id = R.id.payment_summary_list;
      RecyclerView paymentSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryList == null) {
        break missingId;
      }

      // The custom CheckoutPaymentView goes through the same generic assignment, so swapping it in
      // the layout for another view class compiles and then fails here.
      id = R.id.paymentView;
      CheckoutPaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.penIcon;
      AppCompatImageView penIcon = ViewBindings.findChildViewById(rootView, id);
      if (penIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recieptIcon;
      AppCompatImageView recieptIcon = ViewBindings.findChildViewById(rootView, id);
      if (recieptIcon == null) {
        break missingId;
      }

      // Declared ConstraintLayout even though its name prefix differs from the neighbouring
      // RelativeLayout containers. The field type, not the name, decides what the layout must
      // hold.
      id = R.id.rl_container_address_details_check_out;
      ConstraintLayout rlContainerAddressDetailsCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerAddressDetailsCheckOut == null) {
        break missingId;
      }

      id = R.id.rl_container_deliver_country_check_out;
      RelativeLayout rlContainerDeliverCountryCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerDeliverCountryCheckOut == null) {
        break missingId;
      }

      id = R.id.rl_delivery_time_container_check_out;
      RelativeLayout rlDeliveryTimeContainerCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryTimeContainerCheckOut == null) {
        break missingId;
      }

      id = R.id.rl_flw_points_container_check_out;
      RelativeLayout rlFlwPointsContainerCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (rlFlwPointsContainerCheckOut == null) {
        break missingId;
      }

      id = R.id.rl_wallet_container_check_out;
      RelativeLayout rlWalletContainerCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (rlWalletContainerCheckOut == null) {
        break missingId;
      }

      id = R.id.rv_order_item_check_out;
      RecyclerView rvOrderItemCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderItemCheckOut == null) {
        break missingId;
      }

      // Children of the scroll container looked up after this are found by the same descending
      // search, so nesting depth does not matter to bind.
      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.sticky_container_cl;
      MaterialCardView stickyContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (stickyContainerCl == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Ids are matched anywhere under the root, and the search stops at the first child subtree
      // that contains a match. If an id is used twice in the tree, the earlier occurrence is the
      // one bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_voucher_title;
      TextView tvAddVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_in_details_check_out;
      TextView tvAddressInDetailsCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInDetailsCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_area_name_checkout;
      TextView tvAreaNameCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaNameCheckout == null) {
        break missingId;
      }

      id = R.id.tv_change_check_out;
      TextView tvChangeCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_change_payment_option;
      TextView tvChangePaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePaymentOption == null) {
        break missingId;
      }

      id = R.id.tv_change_time_slot;
      TextView tvChangeTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTimeSlot == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_deliver_to_check_out;
      TextView tvDeliverToCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverToCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time_label_check_out;
      TextView tvDeliveryTimeLabelCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeLabelCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time_value_check_out;
      TextView tvDeliveryTimeValueCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeValueCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_flw_points_title_check_out;
      TextView tvFlwPointsTitleCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvFlwPointsTitleCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_note_for_flw_title;
      TextView tvNoteForFlwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteForFlwTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_tittle_check_out;
      TextView tvOrderTittleCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTittleCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_payment_option;
      TextView tvPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOption == null) {
        break missingId;
      }

      id = R.id.tv_payment_option_title_checkout;
      TextView tvPaymentOptionTitleCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptionTitleCheckout == null) {
        break missingId;
      }

      id = R.id.tv_point_check_out;
      TextView tvPointCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_recipient_name_label_check_out;
      TextView tvRecipientNameLabelCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientNameLabelCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_recipient_name_value_check_out;
      TextView tvRecipientNameValueCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientNameValueCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_recipient_phone_label_check_out;
      TextView tvRecipientPhoneLabelCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientPhoneLabelCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_recipient_phone_value_check_out;
      TextView tvRecipientPhoneValueCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientPhoneValueCheckOut == null) {
        break missingId;
      }

      // From here to the end, each TextView lookup follows the same order as the constructor's
      // parameter list, which keeps the final argument list easy to check against it.
      id = R.id.tv_reedem;
      TextView tvReedem = ViewBindings.findChildViewById(rootView, id);
      if (tvReedem == null) {
        break missingId;
      }

      id = R.id.tv_summary_tittle_check_out;
      TextView tvSummaryTittleCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTittleCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_un_known_address_txt;
      TextView tvUnKnownAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUnKnownAddressTxt == null) {
        break missingId;
      }

      id = R.id.tv_value_check_out;
      TextView tvValueCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_wallet_amount_check_out;
      TextView tvWalletAmountCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmountCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_wallet_remaining_txt;
      TextView tvWalletRemainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletRemainingTxt == null) {
        break missingId;
      }

      id = R.id.tv_wallet_title_check_out;
      TextView tvWalletTitleCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitleCheckOut == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required id resolved to a view of
      // the declared type.
      id = R.id.yourCreditText;
      TextView yourCreditText = ViewBindings.findChildViewById(rootView, id);
      if (yourCreditText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again and passed first, and binding_customToolbar is
      // passed in place of the raw toolbar view. The argument order must follow the constructor's
      // parameter list exactly, since the compiler cannot catch two same-typed views passed in
      // swapped positions.
      return new ActivityCheckOutBinding((ConstraintLayout) rootView, addVoucherIv,
          amountToBePaidTitle, amountToBePaidValue, arrowIcon, arrowStatus, arrowStatusOne, btnPay,
          cbFlwPointSelector, cbWalletSelector, clAddVoucherContainer, clItemContainerCheckOut,
          clMarketingBanerContainerCheckOut, clNoteForFlwdContainerCheckOut,
          clOrderItemContainerCheckOut, clPaymentOptionsParentContainerCheckOut,
          clSummaryContainerCheckOut, clWalletSectionContainerCheckOut, creditCardIcon, creditIcon,
          creditLayout, binding_customToolbar, cvAddressContainerCheckOut,
          cvChangePaymentOptionsContainer, cvDeliveryDateCheckOut, deliveryTimeIv, dotTvOne,
          dotTvTwo, etNoteCheckOut, expandLayoutOne, draleniaVipPointCOntainer, googlePayButton,
          inputVoucher, ivFlagItem, ivFlwGardenIcon, ivMarketingIcon, ivPaymentTypeIconCheckOut,
          ivWalletIcon, logoContainer, markerLocationIv, marketingDataContainer, pageContainerCl,
          paymentSummaryList, paymentView, penIcon, progressBar, recieptIcon,
          rlContainerAddressDetailsCheckOut, rlContainerDeliverCountryCheckOut,
          rlDeliveryTimeContainerCheckOut, rlFlwPointsContainerCheckOut,
          rlWalletContainerCheckOut, rvOrderItemCheckOut, scrollContainer, stickyContainerCl,
          subTitle, title, tvAddVoucherTitle, tvAddressInDetailsCheckOut, tvAreaNameCheckout,
          tvChangeCheckOut, tvChangePaymentOption, tvChangeTimeSlot, tvCountryName,
          tvDeliverToCheckOut, tvDeliveryTimeLabelCheckOut, tvDeliveryTimeValueCheckOut,
          tvFlwPointsTitleCheckOut, tvNoteForFlwTitle, tvOrderTittleCheckOut, tvPaymentOption,
          tvPaymentOptionTitleCheckout, tvPointCheckOut, tvRecipientNameLabelCheckOut,
          tvRecipientNameValueCheckOut, tvRecipientPhoneLabelCheckOut,
          tvRecipientPhoneValueCheckOut, tvReedem, tvSummaryTittleCheckOut,
          tvUnKnownAddressTxt, tvValueCheckOut, tvWalletAmountCheckOut,
          tvWalletRemainingTxt, tvWalletTitleCheckOut, yourCreditText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name ending in id/ and the entry, for example id/amount_to_be_paid_title,
    // which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never receive a half-filled binding. Only the first missing id is reported, because the
    // block stops at the first null it finds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
