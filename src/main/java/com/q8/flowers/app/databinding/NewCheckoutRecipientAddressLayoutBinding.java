/*
 * Binds the recipient-address checkout layout to typed view references, so callers can reach its
 * scroll area, selected-address card, country row, recipient name and phone inputs, and the
 * known-address, unknown-address and keep-identity controls without repeated lookups. Either
 * inflate overload inflates the layout resource and hands the root to bind. bind finds each
 * required child by id, in field order, and throws a NullPointerException naming the first id it
 * cannot find. Otherwise it passes every reference to the private constructor, which stores them
 * in final fields, so each instance stays tied to the one view tree given to bind.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;

public final class NewCheckoutRecipientAddressLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private so callers reach it through getRoot, and it is the
   * same object that bind also stores in llContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null once construction finishes, because bind refuses
   * to build an instance when any lookup returns null.
   */
  @NonNull
  public final NestedScrollView addressNestedSV;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final TextView addressTitleTV;

  /**
   * btnContinueAddress and changeBtn are typed as TextView, not Button, so any click behaviour has
   * to come from listeners set on them rather than from the widget type.
   */
  @NonNull
  public final TextView btnContinueAddress;

  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final AppCompatImageView contactItemIv;

  @NonNull
  public final TextInputLayout containerCodeTl;

  @NonNull
  public final AppCompatImageView countryIV;

  @NonNull
  public final ConstraintLayout countryLayout;

  @NonNull
  public final TextView countryNameTV;

  @NonNull
  public final TextView delivertoTv;

  @NonNull
  public final CheckBox doKnowAddressCb;

  /**
   * doKnowAddressCb and doKnowAddressContainerCl are found under separate ids, so the layout must
   * declare both the checkbox and its container for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout doKnowAddressContainerCl;

  @NonNull
  public final TextInputEditText inputRecipientName;

  @NonNull
  public final ConstraintLayout keepIdentifyInformationContainerCl;

  @NonNull
  public final TextView keepIdentifyTv;

  @NonNull
  public final ConstraintLayout keepIdentifysceret;

  @NonNull
  public final CheckBox keepIdentitySceretCb;

  /**
   * llContainer is not a separate child. bind assigns the root view itself here, so llContainer
   * and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final AppCompatImageView markerLocationIv;

  @NonNull
  public final TextView recipientAddressTitleTv;

  @NonNull
  public final TextInputLayout recipientNameContainerTil;

  @NonNull
  public final LinearLayout scrollViewContainer;

  @NonNull
  public final MaterialCardView selectedAddressCardView;

  @NonNull
  public final AppCompatEditText txtRecCountryCode;

  @NonNull
  public final TextInputEditText txtRecipentPhone;

  /**
   * unKnownAddressLayout and unknownAddressContainerCl are distinct views despite their similar
   * names, looked up under the ids unKnownAddressLayout and unknown_address_container_cl
   * respectively.
   */
  @NonNull
  public final LinearLayout unKnownAddressLayout;

  @NonNull
  public final ConstraintLayout unknownAddressContainerCl;

  @NonNull
  public final TextView unknownTv;

  /**
   * Private, so instances come only from bind, which has already checked each argument. The
   * constructor just stores the references and does no validation of its own.
   */
  private NewCheckoutRecipientAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView addressNestedSV, @NonNull TextView addressTV,
      @NonNull TextView addressTitleTV, @NonNull TextView btnContinueAddress,
      @NonNull TextView changeBtn, @NonNull AppCompatImageView contactItemIv,
      @NonNull TextInputLayout containerCodeTl, @NonNull AppCompatImageView countryIV,
      @NonNull ConstraintLayout countryLayout, @NonNull TextView countryNameTV,
      @NonNull TextView delivertoTv, @NonNull CheckBox doKnowAddressCb,
      @NonNull ConstraintLayout doKnowAddressContainerCl,
      @NonNull TextInputEditText inputRecipientName,
      @NonNull ConstraintLayout keepIdentifyInformationContainerCl, @NonNull TextView keepIdentifyTv,
      @NonNull ConstraintLayout keepIdentifysceret, @NonNull CheckBox keepIdentitySceretCb,
      @NonNull ConstraintLayout llContainer, @NonNull AppCompatImageView markerLocationIv,
      @NonNull TextView recipientAddressTitleTv,
      @NonNull TextInputLayout recipientNameContainerTil,
      @NonNull LinearLayout scrollViewContainer, @NonNull MaterialCardView selectedAddressCardView,
      @NonNull AppCompatEditText txtRecCountryCode, @NonNull TextInputEditText txtRecipentPhone,
      @NonNull LinearLayout unKnownAddressLayout,
      @NonNull ConstraintLayout unknownAddressContainerCl, @NonNull TextView unknownTv) {
    this.rootView = rootView;
    this.addressNestedSV = addressNestedSV;
    this.addressTV = addressTV;
    this.addressTitleTV = addressTitleTV;
    this.btnContinueAddress = btnContinueAddress;
    this.changeBtn = changeBtn;
    this.contactItemIv = contactItemIv;
    this.containerCodeTl = containerCodeTl;
    this.countryIV = countryIV;
    this.countryLayout = countryLayout;
    this.countryNameTV = countryNameTV;
    this.delivertoTv = delivertoTv;
    this.doKnowAddressCb = doKnowAddressCb;
    this.doKnowAddressContainerCl = doKnowAddressContainerCl;
    this.inputRecipientName = inputRecipientName;
    this.keepIdentifyInformationContainerCl = keepIdentifyInformationContainerCl;
    this.keepIdentifyTv = keepIdentifyTv;
    this.keepIdentifysceret = keepIdentifysceret;
    this.keepIdentitySceretCb = keepIdentitySceretCb;
    this.llContainer = llContainer;
    this.markerLocationIv = markerLocationIv;
    this.recipientAddressTitleTv = recipientAddressTitleTv;
    this.recipientNameContainerTil = recipientNameContainerTil;
    this.scrollViewContainer = scrollViewContainer;
    this.selectedAddressCardView = selectedAddressCardView;
    this.txtRecCountryCode = txtRecCountryCode;
    this.txtRecipentPhone = txtRecipentPhone;
    this.unKnownAddressLayout = unKnownAddressLayout;
    this.unknownAddressContainerCl = unknownAddressContainerCl;
    this.unknownTv = unknownTv;
  }

  /**
   * Satisfies ViewBinding with a narrowed ConstraintLayout return type, so callers get the
   * layout's root type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root element's layout attributes are not resolved against any
   * container, and the view is returned detached for the caller to place.
   */
  @NonNull
  public static NewCheckoutRecipientAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build layout params for the root. When
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static NewCheckoutRecipientAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.new_checkout_recipient_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout lacking any required id fails here rather than
    // later, when a field is first used.
    return bind(root);
  }

  /**
   * Wraps an already-inflated view. rootView must be a ConstraintLayout with each required id
   * among its descendants; otherwise the cast throws ClassCastException or the method throws
   * NullPointerException.
   */
  @NonNull
  public static NewCheckoutRecipientAddressLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to look up before searching. When a lookup returns null
    // and break leaves this labelled block, id still names the missing view for the error below.
    // Because only the first missing id is reported, if both changeBtn and unknownTv were absent
    // the message would name changeBtn.
    missingId: {
      id = R.id.addressNestedSV;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id; that null, not an exception, is what triggers the break.
      NestedScrollView addressNestedSV = ViewBindings.findChildViewById(rootView, id);
      if (addressNestedSV == null) {
        break missingId;
      }

      id = R.id.addressTV;
      TextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.addressTitleTV;
      TextView addressTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTV == null) {
        break missingId;
      }

      id = R.id.btnContinueAddress;
      TextView btnContinueAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAddress == null) {
        break missingId;
      }

      id = R.id.changeBtn;
      TextView changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      // The resource id is in snake case (contact_item_iv) while the field is camel case, so
      // search the layout file by the id, not by the field name.
      id = R.id.contact_item_iv;
      AppCompatImageView contactItemIv = ViewBindings.findChildViewById(rootView, id);
      if (contactItemIv == null) {
        break missingId;
      }

      id = R.id.container_code_tl;
      TextInputLayout containerCodeTl = ViewBindings.findChildViewById(rootView, id);
      if (containerCodeTl == null) {
        break missingId;
      }

      id = R.id.countryIV;
      AppCompatImageView countryIV = ViewBindings.findChildViewById(rootView, id);
      if (countryIV == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      ConstraintLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.countryNameTV;
      TextView countryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTV == null) {
        break missingId;
      }

      id = R.id.delivertoTv;
      TextView delivertoTv = ViewBindings.findChildViewById(rootView, id);
      if (delivertoTv == null) {
        break missingId;
      }

      id = R.id.do_know_address_cb;
      CheckBox doKnowAddressCb = ViewBindings.findChildViewById(rootView, id);
      if (doKnowAddressCb == null) {
        break missingId;
      }

      id = R.id.do_know_address_container_cl;
      ConstraintLayout doKnowAddressContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (doKnowAddressContainerCl == null) {
        break missingId;
      }

      id = R.id.input_recipient_name;
      TextInputEditText inputRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (inputRecipientName == null) {
        break missingId;
      }

      id = R.id.keep_identify_information_container_cl;
      ConstraintLayout keepIdentifyInformationContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (keepIdentifyInformationContainerCl == null) {
        break missingId;
      }

      id = R.id.keep_identify_tv;
      TextView keepIdentifyTv = ViewBindings.findChildViewById(rootView, id);
      if (keepIdentifyTv == null) {
        break missingId;
      }

      id = R.id.keepIdentifysceret;
      ConstraintLayout keepIdentifysceret = ViewBindings.findChildViewById(rootView, id);
      if (keepIdentifysceret == null) {
        break missingId;
      }

      id = R.id.keepIdentitySceretCb;
      CheckBox keepIdentitySceretCb = ViewBindings.findChildViewById(rootView, id);
      if (keepIdentitySceretCb == null) {
        break missingId;
      }

      // No lookup is made here: the root itself fills llContainer, so there is no null check and
      // id keeps its previous value. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, before the remaining lookups run.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.marker_location_iv;
      AppCompatImageView markerLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (markerLocationIv == null) {
        break missingId;
      }

      id = R.id.recipient_address_title_tv;
      TextView recipientAddressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recipientAddressTitleTv == null) {
        break missingId;
      }

      id = R.id.recipient_name_container_til;
      TextInputLayout recipientNameContainerTil = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameContainerTil == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      LinearLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.selectedAddressCardView;
      MaterialCardView selectedAddressCardView = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressCardView == null) {
        break missingId;
      }

      id = R.id.txtRecCountryCode;
      AppCompatEditText txtRecCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtRecCountryCode == null) {
        break missingId;
      }

      id = R.id.txtRecipentPhone;
      TextInputEditText txtRecipentPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipentPhone == null) {
        break missingId;
      }

      id = R.id.unKnownAddressLayout;
      LinearLayout unKnownAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (unKnownAddressLayout == null) {
        break missingId;
      }

      id = R.id.unknown_address_container_cl;
      ConstraintLayout unknownAddressContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (unknownAddressContainerCl == null) {
        break missingId;
      }

      id = R.id.unknown_tv;
      TextView unknownTv = ViewBindings.findChildViewById(rootView, id);
      if (unknownTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // argument, yielding the same object as llContainer.
      return new NewCheckoutRecipientAddressLayoutBinding((ConstraintLayout) rootView,
          addressNestedSV, addressTV, addressTitleTV, btnContinueAddress, changeBtn, contactItemIv,
          containerCodeTl, countryIV, countryLayout, countryNameTV, delivertoTv, doKnowAddressCb,
          doKnowAddressContainerCl, inputRecipientName, keepIdentifyInformationContainerCl,
          keepIdentifyTv, keepIdentifysceret, keepIdentitySceretCb, llContainer, markerLocationIv,
          recipientAddressTitleTv, recipientNameContainerTil, scrollViewContainer,
          selectedAddressCardView, txtRecCountryCode, txtRecipentPhone, unKnownAddressLayout,
          unknownAddressContainerCl, unknownTv);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/name form, so the message ends in, for example, id/changeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is built on this path, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
