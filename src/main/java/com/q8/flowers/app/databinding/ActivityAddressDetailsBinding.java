/*
 * Holds typed references to the views of the address details layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate methods or
 * hands an already inflated root to bind. Both inflate methods end in bind, which looks up each
 * required child by ID and fails fast, naming the first one missing. It then builds the holder,
 * wrapping the included toolbar in its own nested binding rather than storing it as a plain view.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView5;

/**
 * Every public field is final and set once in the constructor, so a binding reflects the view tree
 * as it was when bind ran; a view later removed from the tree is still referenced here.
 */
public final class ActivityAddressDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressDetailsLayout;

  @NonNull
  public final AppCompatEditText addressET;

  @NonNull
  public final LinearLayout addressFOrGCCLayout;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextInputLayout addressTIL;

  @NonNull
  public final TextInputEditText areaET;

  @NonNull
  public final TextInputLayout areaTIL;

  @NonNull
  public final AppCompatImageView contactsIcon;

  @NonNull
  public final AppCompatTextView continueBtn;

  @NonNull
  public final ConstraintLayout countryCodeTIL;

  @NonNull
  public final TextView countryCodeTV;

  @NonNull
  public final RoundRectCornerImageView5 countryIV;

  @NonNull
  public final AppCompatEditText extraAddressET;

  @NonNull
  public final TextInputLayout extraAddressTIL;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final LinearLayout mapView;

  @NonNull
  public final TextInputLayout phoneTIL;

  @NonNull
  public final AppCompatEditText phonedET;

  @NonNull
  public final AppCompatEditText postCodeET;

  @NonNull
  public final TextInputLayout postCodeTIL;

  @NonNull
  public final AppCompatEditText rNameET;

  @NonNull
  public final TextInputLayout recipientNameTIL;

  @NonNull
  public final CardView subMapView;

  /**
   * Not a view but a nested binding built from the included toolbar view, so the toolbar's
   * children are reached through this object's own members.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding toolbarLayout;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument was
   * found in the tree; the constructor only stores references and does no checks of its own.
   */
  private ActivityAddressDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressDetailsLayout, @NonNull AppCompatEditText addressET,
      @NonNull LinearLayout addressFOrGCCLayout, @NonNull ConstraintLayout addressLayout,
      @NonNull TextInputLayout addressTIL, @NonNull TextInputEditText areaET,
      @NonNull TextInputLayout areaTIL, @NonNull AppCompatImageView contactsIcon,
      @NonNull AppCompatTextView continueBtn, @NonNull ConstraintLayout countryCodeTIL,
      @NonNull TextView countryCodeTV, @NonNull RoundRectCornerImageView5 countryIV,
      @NonNull AppCompatEditText extraAddressET, @NonNull TextInputLayout extraAddressTIL,
      @NonNull LinearLayout mapLayout, @NonNull LinearLayout mapView,
      @NonNull TextInputLayout phoneTIL, @NonNull AppCompatEditText phonedET,
      @NonNull AppCompatEditText postCodeET, @NonNull TextInputLayout postCodeTIL,
      @NonNull AppCompatEditText rNameET, @NonNull TextInputLayout recipientNameTIL,
      @NonNull CardView subMapView, @NonNull CustomToolBarCenterTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.addressDetailsLayout = addressDetailsLayout;
    this.addressET = addressET;
    this.addressFOrGCCLayout = addressFOrGCCLayout;
    this.addressLayout = addressLayout;
    this.addressTIL = addressTIL;
    this.areaET = areaET;
    this.areaTIL = areaTIL;
    this.contactsIcon = contactsIcon;
    this.continueBtn = continueBtn;
    this.countryCodeTIL = countryCodeTIL;
    this.countryCodeTV = countryCodeTV;
    this.countryIV = countryIV;
    this.extraAddressET = extraAddressET;
    this.extraAddressTIL = extraAddressTIL;
    this.mapLayout = mapLayout;
    this.mapView = mapView;
    this.phoneTIL = phoneTIL;
    this.phonedET = phonedET;
    this.postCodeET = postCodeET;
    this.postCodeTIL = postCodeTIL;
    this.rNameET = rNameET;
    this.recipientNameTIL = recipientNameTIL;
    this.subMapView = subMapView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so it has a parent only if the caller
    // attached it.
    return rootView;
  }

  @NonNull
  public static ActivityAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; without a parent the inflater has no
    // container from which to generate layout parameters for the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so it can produce matching
    // layout parameters. Attachment, if requested, is done by the explicit addView below, so
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_address_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a failed lookup leaves the inflated root already added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up each of the 24 required children in a fixed order and returns a binding only when all
   * of them are found.
   */
  @NonNull
  public static ActivityAddressDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported below.
    int id;
    // Any break jumps past the whole block to the error path; the block's last statement returns,
    // so the code after it runs only when a lookup failed. The label shares its name with the
    // local String below, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.addressDetailsLayout;
      // findChildViewById searches the children of rootView, not rootView itself, so an ID placed
      // on the root element would not satisfy a lookup.
      ConstraintLayout addressDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsLayout == null) {
        break missingId;
      }

      id = R.id.addressET;
      AppCompatEditText addressET = ViewBindings.findChildViewById(rootView, id);
      if (addressET == null) {
        break missingId;
      }

      id = R.id.addressFOrGCCLayout;
      LinearLayout addressFOrGCCLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressFOrGCCLayout == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressTIL;
      TextInputLayout addressTIL = ViewBindings.findChildViewById(rootView, id);
      if (addressTIL == null) {
        break missingId;
      }

      id = R.id.areaET;
      TextInputEditText areaET = ViewBindings.findChildViewById(rootView, id);
      if (areaET == null) {
        break missingId;
      }

      id = R.id.areaTIL;
      TextInputLayout areaTIL = ViewBindings.findChildViewById(rootView, id);
      if (areaTIL == null) {
        break missingId;
      }

      id = R.id.contactsIcon;
      AppCompatImageView contactsIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactsIcon == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      AppCompatTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.countryCodeTIL;
      ConstraintLayout countryCodeTIL = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTIL == null) {
        break missingId;
      }

      id = R.id.countryCodeTV;
      TextView countryCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTV == null) {
        break missingId;
      }

      id = R.id.countryIV;
      RoundRectCornerImageView5 countryIV = ViewBindings.findChildViewById(rootView, id);
      if (countryIV == null) {
        break missingId;
      }

      id = R.id.extraAddressET;
      AppCompatEditText extraAddressET = ViewBindings.findChildViewById(rootView, id);
      if (extraAddressET == null) {
        break missingId;
      }

      id = R.id.extraAddressTIL;
      TextInputLayout extraAddressTIL = ViewBindings.findChildViewById(rootView, id);
      if (extraAddressTIL == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      LinearLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.phoneTIL;
      TextInputLayout phoneTIL = ViewBindings.findChildViewById(rootView, id);
      if (phoneTIL == null) {
        break missingId;
      }

      id = R.id.phonedET;
      AppCompatEditText phonedET = ViewBindings.findChildViewById(rootView, id);
      if (phonedET == null) {
        break missingId;
      }

      id = R.id.postCodeET;
      AppCompatEditText postCodeET = ViewBindings.findChildViewById(rootView, id);
      if (postCodeET == null) {
        break missingId;
      }

      id = R.id.postCodeTIL;
      TextInputLayout postCodeTIL = ViewBindings.findChildViewById(rootView, id);
      if (postCodeTIL == null) {
        break missingId;
      }

      id = R.id.rNameET;
      AppCompatEditText rNameET = ViewBindings.findChildViewById(rootView, id);
      if (rNameET == null) {
        break missingId;
      }

      id = R.id.recipientNameTIL;
      TextInputLayout recipientNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameTIL == null) {
        break missingId;
      }

      id = R.id.subMapView;
      CardView subMapView = ViewBindings.findChildViewById(rootView, id);
      if (subMapView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Fetched as a plain View because only its inner binding is stored; the null check still
      // reports this ID if the included toolbar is absent.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by that class's bind, so any exception it throws
      // passes straight out of this method rather than through the missingId path here.
      CustomToolBarCenterTitleBinding binding_toolbarLayout = CustomToolBarCenterTitleBinding.bind(toolbarLayout);

      // The cast assumes the layout's top element is a ConstraintLayout; handing bind a root of
      // another type throws ClassCastException here, after all lookups have succeeded.
      return new ActivityAddressDetailsBinding((ConstraintLayout) rootView, addressDetailsLayout,
          addressET, addressFOrGCCLayout, addressLayout, addressTIL, areaET, areaTIL, contactsIcon,
          continueBtn, countryCodeTIL, countryCodeTV, countryIV, extraAddressET, extraAddressTIL,
          mapLayout, mapView, phoneTIL, phonedET, postCodeET, postCodeTIL, rNameET,
          recipientNameTIL, subMapView, binding_toolbarLayout);
    }
    // Reached only through a break, with id still holding the ID of the lookup that failed.
    // getResourceName turns it into a readable package:type/entry string; for example, if
    // postCodeET were absent, id would be R.id.postCodeET and the message would end in
    // id/postCodeET. IDs earlier in the order are known to be present; later ones were never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
