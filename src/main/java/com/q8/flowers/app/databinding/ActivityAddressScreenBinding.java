/*
 * Wraps the views of the activity_address_screen layout in one object, so callers reach each
 * widget through a typed final field instead of repeated lookups. A caller either lets inflate
 * build the view tree from the layout and pass its root to bind, or calls bind directly on a tree
 * it already inflated. bind resolves every required ID under that root in a fixed order and hands
 * the results to the private constructor. The included toolbar is resolved to its own binding
 * rather than a plain View. If any required ID is absent, bind throws instead of returning a
 * partly filled object, so a constructed instance holds only non-null references.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;

/**
 * Holds references to the views bind finds. Every field is final and set once in the constructor,
 * so the object never needs refreshing, and it keeps those views reachable for as long as the
 * binding itself is held.
 */
public final class ActivityAddressScreenBinding implements ViewBinding {
  /**
   * Root of the bound tree; it stays private and is read through getRoot, the one method the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView addressNestedSV;

  @NonNull
  public final LinearLayout addressParentLayout;

  @NonNull
  public final TextView btnContinueAddress;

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

  /**
   * Typed as the included layout's own binding, so the toolbar's inner widgets are reached through
   * customToolbar's fields rather than through this class.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final TextView delivertoTv;

  @NonNull
  public final CheckBox doKnowAddressCb;

  @NonNull
  public final TextView dropTitleTV;

  @NonNull
  public final TextInputEditText etManualEntryForAddressOne;

  @NonNull
  public final TextInputEditText etManualEntryForArea;

  @NonNull
  public final AppCompatEditText etManualEntryForPostalCode;

  @NonNull
  public final CardView extraAddressView;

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

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView manualEntryTV;

  /**
   * Only the container view is bound here; the fragment it hosts is not a field of this class and
   * has to be obtained through a FragmentManager by this ID.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final LinearLayout mapAndAddressLayout;

  @NonNull
  public final AppCompatImageView markerLocationIv;

  @NonNull
  public final TextInputLayout recipientNameContainerTil;

  @NonNull
  public final RecyclerView savedAddressList;

  @NonNull
  public final TextView savedAddressTitleTv;

  @NonNull
  public final LinearLayout scrollViewContainer;

  @NonNull
  public final AppCompatTextView searchPostCodeTV;

  @NonNull
  public final LinearLayout searchPostalCodeLayout;

  @NonNull
  public final CardView subMapView;

  @NonNull
  public final TextInputLayout tilManualEntryForArea;

  @NonNull
  public final TextInputLayout tilManualEntryForPostalCode;

  @NonNull
  public final AppCompatEditText txtExtra;

  @NonNull
  public final AppCompatEditText txtRecCountryCode;

  @NonNull
  public final TextInputEditText txtRecipentPhone;

  @NonNull
  public final LinearLayout unKnownAddressLayout;

  @NonNull
  public final ConstraintLayout unknownAddressContainerCl;

  @NonNull
  public final ConstraintLayout unknownAddressDisclaimerContainer;

  @NonNull
  public final TextView unknownTv;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before this runs; the constructor just stores each one in its field.
   */
  private ActivityAddressScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView addressNestedSV, @NonNull LinearLayout addressParentLayout,
      @NonNull TextView btnContinueAddress, @NonNull AppCompatImageView contactItemIv,
      @NonNull TextInputLayout containerCodeTl, @NonNull AppCompatImageView countryIV,
      @NonNull ConstraintLayout countryLayout, @NonNull TextView countryNameTV,
      @NonNull CustomToolBarCenterTitleBinding customToolbar, @NonNull TextView delivertoTv,
      @NonNull CheckBox doKnowAddressCb, @NonNull TextView dropTitleTV,
      @NonNull TextInputEditText etManualEntryForAddressOne,
      @NonNull TextInputEditText etManualEntryForArea,
      @NonNull AppCompatEditText etManualEntryForPostalCode, @NonNull CardView extraAddressView,
      @NonNull TextInputEditText inputRecipientName,
      @NonNull ConstraintLayout keepIdentifyInformationContainerCl, @NonNull TextView keepIdentifyTv,
      @NonNull ConstraintLayout keepIdentifysceret, @NonNull CheckBox keepIdentitySceretCb,
      @NonNull ConstraintLayout llContainer, @NonNull TextView manualEntryTV,
      @NonNull FragmentContainerView map, @NonNull LinearLayout mapAndAddressLayout,
      @NonNull AppCompatImageView markerLocationIv,
      @NonNull TextInputLayout recipientNameContainerTil, @NonNull RecyclerView savedAddressList,
      @NonNull TextView savedAddressTitleTv, @NonNull LinearLayout scrollViewContainer,
      @NonNull AppCompatTextView searchPostCodeTV, @NonNull LinearLayout searchPostalCodeLayout,
      @NonNull CardView subMapView, @NonNull TextInputLayout tilManualEntryForArea,
      @NonNull TextInputLayout tilManualEntryForPostalCode, @NonNull AppCompatEditText txtExtra,
      @NonNull AppCompatEditText txtRecCountryCode, @NonNull TextInputEditText txtRecipentPhone,
      @NonNull LinearLayout unKnownAddressLayout, @NonNull ConstraintLayout unknownAddressContainerCl,
      @NonNull ConstraintLayout unknownAddressDisclaimerContainer, @NonNull TextView unknownTv) {
    this.rootView = rootView;
    this.addressNestedSV = addressNestedSV;
    this.addressParentLayout = addressParentLayout;
    this.btnContinueAddress = btnContinueAddress;
    this.contactItemIv = contactItemIv;
    this.containerCodeTl = containerCodeTl;
    this.countryIV = countryIV;
    this.countryLayout = countryLayout;
    this.countryNameTV = countryNameTV;
    this.customToolbar = customToolbar;
    this.delivertoTv = delivertoTv;
    this.doKnowAddressCb = doKnowAddressCb;
    this.dropTitleTV = dropTitleTV;
    this.etManualEntryForAddressOne = etManualEntryForAddressOne;
    this.etManualEntryForArea = etManualEntryForArea;
    this.etManualEntryForPostalCode = etManualEntryForPostalCode;
    this.extraAddressView = extraAddressView;
    this.inputRecipientName = inputRecipientName;
    this.keepIdentifyInformationContainerCl = keepIdentifyInformationContainerCl;
    this.keepIdentifyTv = keepIdentifyTv;
    this.keepIdentifysceret = keepIdentifysceret;
    this.keepIdentitySceretCb = keepIdentitySceretCb;
    this.llContainer = llContainer;
    this.manualEntryTV = manualEntryTV;
    this.map = map;
    this.mapAndAddressLayout = mapAndAddressLayout;
    this.markerLocationIv = markerLocationIv;
    this.recipientNameContainerTil = recipientNameContainerTil;
    this.savedAddressList = savedAddressList;
    this.savedAddressTitleTv = savedAddressTitleTv;
    this.scrollViewContainer = scrollViewContainer;
    this.searchPostCodeTV = searchPostCodeTV;
    this.searchPostalCodeLayout = searchPostalCodeLayout;
    this.subMapView = subMapView;
    this.tilManualEntryForArea = tilManualEntryForArea;
    this.tilManualEntryForPostalCode = tilManualEntryForPostalCode;
    this.txtExtra = txtExtra;
    this.txtRecCountryCode = txtRecCountryCode;
    this.txtRecipentPhone = txtRecipentPhone;
    this.unKnownAddressLayout = unKnownAddressLayout;
    this.unknownAddressContainerCl = unknownAddressContainerCl;
    this.unknownAddressDisclaimerContainer = unknownAddressDisclaimerContainer;
    this.unknownTv = unknownTv;
  }

  /**
   * Returns the root as ConstraintLayout; Java's covariant return types allow this narrower type
   * while still overriding ViewBinding.getRoot().
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent: with parent null the inflater creates no layout params for
   * the root, and nothing is attached.
   */
  @NonNull
  public static ActivityAddressScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, then binds. parent may be null only when attachToParent is false, because the attach
   * step calls parent.addView without a check.
   */
  @NonNull
  public static ActivityAddressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the inflater from attaching; the explicit addView below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_address_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing the exception is thrown even though root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required view below rootView and builds the binding. rootView must be a
   * ConstraintLayout, because it is cast at the end, and must contain every listed ID; otherwise a
   * NullPointerException naming the first missing ID is thrown.
   */
  @NonNull
  public static ActivityAddressScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup assigns id before searching, so after a break the variable still holds the ID
    // that was not found, and the code after the block reports it.
    missingId: {
      // Lookups run in a fixed order and the first absent view ends the scan. For example, if both
      // addressNestedSV and unknown_tv were missing, only addressNestedSV would be named in the
      // error.
      id = R.id.addressNestedSV;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches; if rootView is not a ViewGroup this first
      // lookup already fails. The typed local relies on an unchecked generic cast, so a view of a
      // different class under this ID fails with ClassCastException here rather than at the null
      // check.
      NestedScrollView addressNestedSV = ViewBindings.findChildViewById(rootView, id);
      if (addressNestedSV == null) {
        break missingId;
      }

      id = R.id.addressParentLayout;
      LinearLayout addressParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressParentLayout == null) {
        break missingId;
      }

      id = R.id.btnContinueAddress;
      TextView btnContinueAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAddress == null) {
        break missingId;
      }

      // IDs in the layout mix naming styles, for example contact_item_iv feeds contactItemIv; the
      // R.id name is what has to match the layout, not the field name.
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

      // The toolbar is an included layout, so its root is found as a plain View and only then
      // wrapped in its own binding.
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // This runs before the later lookups, so whatever CustomToolBarCenterTitleBinding.bind does
      // with the toolbar view happens even when a later ID turns out to be missing and this
      // binding is discarded.
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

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

      id = R.id.dropTitleTV;
      TextView dropTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dropTitleTV == null) {
        break missingId;
      }

      id = R.id.etManualEntryForAddressOne;
      TextInputEditText etManualEntryForAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (etManualEntryForAddressOne == null) {
        break missingId;
      }

      id = R.id.etManualEntryForArea;
      TextInputEditText etManualEntryForArea = ViewBindings.findChildViewById(rootView, id);
      if (etManualEntryForArea == null) {
        break missingId;
      }

      id = R.id.etManualEntryForPostalCode;
      AppCompatEditText etManualEntryForPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etManualEntryForPostalCode == null) {
        break missingId;
      }

      id = R.id.extraAddressView;
      CardView extraAddressView = ViewBindings.findChildViewById(rootView, id);
      if (extraAddressView == null) {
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

      id = R.id.ll_container;
      ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.manualEntryTV;
      TextView manualEntryTV = ViewBindings.findChildViewById(rootView, id);
      if (manualEntryTV == null) {
        break missingId;
      }

      // Only the FragmentContainerView is bound; the map fragment placed in it is not looked up
      // here.
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapAndAddressLayout;
      LinearLayout mapAndAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapAndAddressLayout == null) {
        break missingId;
      }

      id = R.id.marker_location_iv;
      AppCompatImageView markerLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (markerLocationIv == null) {
        break missingId;
      }

      id = R.id.recipient_name_container_til;
      TextInputLayout recipientNameContainerTil = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameContainerTil == null) {
        break missingId;
      }

      id = R.id.savedAddressList;
      RecyclerView savedAddressList = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressList == null) {
        break missingId;
      }

      id = R.id.saved_address_title_tv;
      TextView savedAddressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressTitleTv == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      LinearLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.searchPostCodeTV;
      AppCompatTextView searchPostCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (searchPostCodeTV == null) {
        break missingId;
      }

      id = R.id.searchPostalCodeLayout;
      LinearLayout searchPostalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchPostalCodeLayout == null) {
        break missingId;
      }

      id = R.id.subMapView;
      CardView subMapView = ViewBindings.findChildViewById(rootView, id);
      if (subMapView == null) {
        break missingId;
      }

      id = R.id.tilManualEntryForArea;
      TextInputLayout tilManualEntryForArea = ViewBindings.findChildViewById(rootView, id);
      if (tilManualEntryForArea == null) {
        break missingId;
      }

      id = R.id.tilManualEntryForPostalCode;
      TextInputLayout tilManualEntryForPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tilManualEntryForPostalCode == null) {
        break missingId;
      }

      id = R.id.txtExtra;
      AppCompatEditText txtExtra = ViewBindings.findChildViewById(rootView, id);
      if (txtExtra == null) {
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

      id = R.id.unknownAddressDisclaimerContainer;
      ConstraintLayout unknownAddressDisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (unknownAddressDisclaimerContainer == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required ID was found.
      id = R.id.unknown_tv;
      TextView unknownTv = ViewBindings.findChildViewById(rootView, id);
      if (unknownTv == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout. The argument order must match the constructor's
      // parameter list exactly: many neighbouring arguments share a type (TextView, LinearLayout,
      // ConstraintLayout), so a swap would still compile yet store views in the wrong fields.
      return new ActivityAddressScreenBinding((ConstraintLayout) rootView, addressNestedSV,
          addressParentLayout, btnContinueAddress, contactItemIv, containerCodeTl, countryIV,
          countryLayout, countryNameTV, binding_customToolbar, delivertoTv, doKnowAddressCb,
          dropTitleTV, etManualEntryForAddressOne, etManualEntryForArea, etManualEntryForPostalCode,
          extraAddressView, inputRecipientName, keepIdentifyInformationContainerCl, keepIdentifyTv,
          keepIdentifysceret, keepIdentitySceretCb, llContainer, manualEntryTV, map,
          mapAndAddressLayout, markerLocationIv, recipientNameContainerTil, savedAddressList,
          savedAddressTitleTv, scrollViewContainer, searchPostCodeTV, searchPostalCodeLayout,
          subMapView, tilManualEntryForArea, tilManualEntryForPostalCode, txtExtra,
          txtRecCountryCode, txtRecipentPhone, unKnownAddressLayout, unknownAddressContainerCl,
          unknownAddressDisclaimerContainer, unknownTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/name string, so for R.id.map the name ends in id/map.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
