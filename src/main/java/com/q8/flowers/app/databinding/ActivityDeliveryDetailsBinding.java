/*
 * Holds typed references to the views of the activity_delivery_details layout, so callers reach
 * them as fields instead of looking each one up by id. The static inflate methods inflate the
 * layout and pass its root to bind. bind looks up every required view by id in a fixed order,
 * builds the nested toolbar binding through its own class, and hands everything to the private
 * constructor. If any lookup comes back null, bind stops at that view and throws a
 * NullPointerException naming its resource; otherwise the finished binding is returned, and
 * getRoot exposes the layout's root ConstraintLayout. Instances carry no state beyond these final
 * references.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;

/**
 * Every public field is final and set once by the constructor, so a binding keeps referring to the
 * tree it was built from. Binding or inflating again produces a new instance with fresh
 * references; it does not refresh this one.
 */
public final class ActivityDeliveryDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot. bind obtains it by
   * casting the View it was handed, so it is the same object the caller passed in, not a copy or a
   * lookup result.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addMapLocationLayout;

  @NonNull
  public final TextView addMapLocationTV;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextInputEditText addressOneTV;

  @NonNull
  public final TextInputLayout addressOneTil;

  @NonNull
  public final TextInputEditText addressTwoTV;

  @NonNull
  public final TextInputEditText areaEt;

  @NonNull
  public final TextInputLayout areaTil;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final ImageView collectAddressIcon;

  @NonNull
  public final ConstraintLayout collectAddressLayout;

  @NonNull
  public final TextView collectAddressTitleText;

  @NonNull
  public final AppCompatImageView contactIcon;

  @NonNull
  public final TextView countryCodeTV;

  @NonNull
  public final AppCompatImageView countryIV;

  /**
   * Unlike the other fields, this holds no view. It is the nested binding for the included toolbar
   * layout, and the toolbar's own child views are reached through that binding's fields.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final ImageView deliverySlotsIcon;

  @NonNull
  public final ConstraintLayout deliverySlotsLayout;

  @NonNull
  public final TextView keepIdentifyTv;

  @NonNull
  public final ConstraintLayout keepIdentityDisclaimerLayout;

  @NonNull
  public final CheckBox keepIdentitySceretCb;

  @NonNull
  public final ConstraintLayout keepMyIdentityCheckLayout;

  @NonNull
  public final TextView mapAreaText;

  @NonNull
  public final LinearLayout mapAreaTextLayout;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final ConstraintLayout recipientCountryCodeLayout;

  @NonNull
  public final ImageView recipientDetailsIcon;

  @NonNull
  public final ConstraintLayout recipientDetailsLayout;

  @NonNull
  public final TextInputEditText recipientNameET;

  @NonNull
  public final FrameLayout recipientNameLayout;

  @NonNull
  public final ProgressBar recipientNameProgressBar;

  @NonNull
  public final TextInputLayout recipientNameTil;

  @NonNull
  public final TextInputEditText recipientPhoneET;

  @NonNull
  public final LinearLayout recipientPhoneLayout;

  @NonNull
  public final FrameLayout recipientPhoneNumberLayout;

  @NonNull
  public final ProgressBar recipientPhoneProgressBar;

  @NonNull
  public final TextInputLayout recipientPhoneTil;

  @NonNull
  public final RecyclerView recipientSavedAddressRV;

  @NonNull
  public final RecyclerView recipientTimeSlotListRV;

  @NonNull
  public final ImageView savedAddressIcon;

  @NonNull
  public final ConstraintLayout savedAddressLayout;

  @NonNull
  public final TextView savedAddressTitleTV;

  @NonNull
  public final ImageView subMapView;

  /**
   * Last in bind's lookup order, so it is only searched after every other view in the list has
   * been found.
   */
  @NonNull
  public final SwitchCompat toggleSwitch;

  /**
   * Private, so instances come only from bind, either directly or through inflate, and every
   * argument has already been checked for null there. The parameter order must match the argument
   * order in bind's return statement. Many parameters share a type, so swapping two of them would
   * still compile but would wire the wrong view to a field.
   */
  private ActivityDeliveryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addMapLocationLayout, @NonNull TextView addMapLocationTV,
      @NonNull ConstraintLayout addressLayout, @NonNull TextInputEditText addressOneTV,
      @NonNull TextInputLayout addressOneTil, @NonNull TextInputEditText addressTwoTV,
      @NonNull TextInputEditText areaEt, @NonNull TextInputLayout areaTil,
      @NonNull TextView btnContinue, @NonNull TextView changeBtn,
      @NonNull ImageView collectAddressIcon, @NonNull ConstraintLayout collectAddressLayout,
      @NonNull TextView collectAddressTitleText, @NonNull AppCompatImageView contactIcon,
      @NonNull TextView countryCodeTV, @NonNull AppCompatImageView countryIV,
      @NonNull CustomToolBarCenterTitleBinding customToolbar, @NonNull ImageView deliverySlotsIcon,
      @NonNull ConstraintLayout deliverySlotsLayout, @NonNull TextView keepIdentifyTv,
      @NonNull ConstraintLayout keepIdentityDisclaimerLayout,
      @NonNull CheckBox keepIdentitySceretCb, @NonNull ConstraintLayout keepMyIdentityCheckLayout,
      @NonNull TextView mapAreaText, @NonNull LinearLayout mapAreaTextLayout,
      @NonNull ConstraintLayout mapLayout, @NonNull ImageView markerIcon,
      @NonNull ConstraintLayout recipientCountryCodeLayout, @NonNull ImageView recipientDetailsIcon,
      @NonNull ConstraintLayout recipientDetailsLayout, @NonNull TextInputEditText recipientNameET,
      @NonNull FrameLayout recipientNameLayout, @NonNull ProgressBar recipientNameProgressBar,
      @NonNull TextInputLayout recipientNameTil, @NonNull TextInputEditText recipientPhoneET,
      @NonNull LinearLayout recipientPhoneLayout,
      @NonNull FrameLayout recipientPhoneNumberLayout,
      @NonNull ProgressBar recipientPhoneProgressBar, @NonNull TextInputLayout recipientPhoneTil,
      @NonNull RecyclerView recipientSavedAddressRV, @NonNull RecyclerView recipientTimeSlotListRV,
      @NonNull ImageView savedAddressIcon, @NonNull ConstraintLayout savedAddressLayout,
      @NonNull TextView savedAddressTitleTV, @NonNull ImageView subMapView,
      @NonNull SwitchCompat toggleSwitch) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // the lookups in bind.
    this.rootView = rootView;
    this.addMapLocationLayout = addMapLocationLayout;
    this.addMapLocationTV = addMapLocationTV;
    this.addressLayout = addressLayout;
    this.addressOneTV = addressOneTV;
    this.addressOneTil = addressOneTil;
    this.addressTwoTV = addressTwoTV;
    this.areaEt = areaEt;
    this.areaTil = areaTil;
    this.btnContinue = btnContinue;
    this.changeBtn = changeBtn;
    this.collectAddressIcon = collectAddressIcon;
    this.collectAddressLayout = collectAddressLayout;
    this.collectAddressTitleText = collectAddressTitleText;
    this.contactIcon = contactIcon;
    this.countryCodeTV = countryCodeTV;
    this.countryIV = countryIV;
    this.customToolbar = customToolbar;
    this.deliverySlotsIcon = deliverySlotsIcon;
    this.deliverySlotsLayout = deliverySlotsLayout;
    this.keepIdentifyTv = keepIdentifyTv;
    this.keepIdentityDisclaimerLayout = keepIdentityDisclaimerLayout;
    this.keepIdentitySceretCb = keepIdentitySceretCb;
    this.keepMyIdentityCheckLayout = keepMyIdentityCheckLayout;
    this.mapAreaText = mapAreaText;
    this.mapAreaTextLayout = mapAreaTextLayout;
    this.mapLayout = mapLayout;
    this.markerIcon = markerIcon;
    this.recipientCountryCodeLayout = recipientCountryCodeLayout;
    this.recipientDetailsIcon = recipientDetailsIcon;
    this.recipientDetailsLayout = recipientDetailsLayout;
    this.recipientNameET = recipientNameET;
    this.recipientNameLayout = recipientNameLayout;
    this.recipientNameProgressBar = recipientNameProgressBar;
    this.recipientNameTil = recipientNameTil;
    this.recipientPhoneET = recipientPhoneET;
    this.recipientPhoneLayout = recipientPhoneLayout;
    this.recipientPhoneNumberLayout = recipientPhoneNumberLayout;
    this.recipientPhoneProgressBar = recipientPhoneProgressBar;
    this.recipientPhoneTil = recipientPhoneTil;
    this.recipientSavedAddressRV = recipientSavedAddressRV;
    this.recipientTimeSlotListRV = recipientTimeSlotListRV;
    this.savedAddressIcon = savedAddressIcon;
    this.savedAddressLayout = savedAddressLayout;
    this.savedAddressTitleTV = savedAddressTitleTV;
    this.subMapView = subMapView;
    this.toggleSwitch = toggleSwitch;
  }

  /**
   * Returns the same ConstraintLayout that bind received. This is the view a caller puts on
   * screen, and the view fields all refer to views inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For when there is no parent, this is equivalent to inflate(inflater, null, false). The
   * inflater then gives the root no layout params from a parent and attaches it nowhere, so the
   * caller must place it in a window or container itself.
   */
  @NonNull
  public static ActivityDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to parent. When attachToParent is true, parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested, so the inflater returns
    // the layout's own root rather than parent. Passing parent still lets the inflater create
    // layout params that suit that parent's type. Example: with a non-null parent and
    // attachToParent true, root is the layout's ConstraintLayout, and the next step adds it to
    // parent.
    View root = inflater.inflate(R.layout.activity_delivery_details, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads go through bind, so they share its id lookups, its missing-view
    // exception and its cast of the root.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that is already inflated. rootView must be a
   * ConstraintLayout, because the last step casts it, and every listed id must be present beneath
   * it. ViewBindings.findChildViewById reports an absent id by returning null rather than
   * throwing, which is what the checks below rely on.
   */
  @NonNull
  public static ActivityDeliveryDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so at any break it names the view that was just searched
    // and not found. Reaching the return inside the block means every lookup succeeded; the code
    // after the block runs only on a break.
    missingId: {
      // Lookups run top to bottom in this fixed order and stop at the first null. Example: if both
      // areaEt and toggleSwitch are absent, the break happens at areaEt and toggleSwitch is never
      // searched. The message then names areaEt only.
      id = R.id.addMapLocationLayout;
      ConstraintLayout addMapLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMapLocationLayout == null) {
        break missingId;
      }

      id = R.id.addMapLocationTV;
      TextView addMapLocationTV = ViewBindings.findChildViewById(rootView, id);
      if (addMapLocationTV == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressOneTV;
      TextInputEditText addressOneTV = ViewBindings.findChildViewById(rootView, id);
      if (addressOneTV == null) {
        break missingId;
      }

      id = R.id.addressOneTil;
      TextInputLayout addressOneTil = ViewBindings.findChildViewById(rootView, id);
      if (addressOneTil == null) {
        break missingId;
      }

      id = R.id.addressTwoTV;
      TextInputEditText addressTwoTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTwoTV == null) {
        break missingId;
      }

      id = R.id.areaEt;
      TextInputEditText areaEt = ViewBindings.findChildViewById(rootView, id);
      if (areaEt == null) {
        break missingId;
      }

      id = R.id.areaTil;
      TextInputLayout areaTil = ViewBindings.findChildViewById(rootView, id);
      if (areaTil == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.changeBtn;
      TextView changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.collectAddressIcon;
      ImageView collectAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectAddressIcon == null) {
        break missingId;
      }

      id = R.id.collectAddressLayout;
      ConstraintLayout collectAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectAddressLayout == null) {
        break missingId;
      }

      id = R.id.collectAddressTitleText;
      TextView collectAddressTitleText = ViewBindings.findChildViewById(rootView, id);
      if (collectAddressTitleText == null) {
        break missingId;
      }

      id = R.id.contactIcon;
      AppCompatImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.countryCodeTV;
      TextView countryCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTV == null) {
        break missingId;
      }

      id = R.id.countryIV;
      AppCompatImageView countryIV = ViewBindings.findChildViewById(rootView, id);
      if (countryIV == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View, because its concrete type is defined by the
      // toolbar layout rather than by this one.
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built here, in the middle of this bind, and that object rather than
      // the raw View is what gets stored. It runs before the remaining lookups below, so anything
      // it throws surfaces ahead of a missing view later in this list.
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.deliverySlotsIcon;
      ImageView deliverySlotsIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliverySlotsIcon == null) {
        break missingId;
      }

      id = R.id.deliverySlotsLayout;
      ConstraintLayout deliverySlotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverySlotsLayout == null) {
        break missingId;
      }

      // The only id in this list written with underscores; the local and the field are spelled
      // keepIdentifyTv. When renaming the id in the layout, search for this form of the name.
      id = R.id.keep_identify_tv;
      TextView keepIdentifyTv = ViewBindings.findChildViewById(rootView, id);
      if (keepIdentifyTv == null) {
        break missingId;
      }

      id = R.id.keepIdentityDisclaimerLayout;
      ConstraintLayout keepIdentityDisclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (keepIdentityDisclaimerLayout == null) {
        break missingId;
      }

      id = R.id.keepIdentitySceretCb;
      CheckBox keepIdentitySceretCb = ViewBindings.findChildViewById(rootView, id);
      if (keepIdentitySceretCb == null) {
        break missingId;
      }

      id = R.id.keepMyIdentityCheckLayout;
      ConstraintLayout keepMyIdentityCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (keepMyIdentityCheckLayout == null) {
        break missingId;
      }

      id = R.id.mapAreaText;
      TextView mapAreaText = ViewBindings.findChildViewById(rootView, id);
      if (mapAreaText == null) {
        break missingId;
      }

      id = R.id.mapAreaTextLayout;
      LinearLayout mapAreaTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapAreaTextLayout == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.markerIcon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.recipientCountryCodeLayout;
      ConstraintLayout recipientCountryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientCountryCodeLayout == null) {
        break missingId;
      }

      id = R.id.recipientDetailsIcon;
      ImageView recipientDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (recipientDetailsIcon == null) {
        break missingId;
      }

      id = R.id.recipientDetailsLayout;
      ConstraintLayout recipientDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientDetailsLayout == null) {
        break missingId;
      }

      id = R.id.recipientNameET;
      TextInputEditText recipientNameET = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameET == null) {
        break missingId;
      }

      id = R.id.recipientNameLayout;
      FrameLayout recipientNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameLayout == null) {
        break missingId;
      }

      id = R.id.recipientNameProgressBar;
      ProgressBar recipientNameProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameProgressBar == null) {
        break missingId;
      }

      id = R.id.recipientNameTil;
      TextInputLayout recipientNameTil = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameTil == null) {
        break missingId;
      }

      id = R.id.recipientPhoneET;
      TextInputEditText recipientPhoneET = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneET == null) {
        break missingId;
      }

      id = R.id.recipientPhoneLayout;
      LinearLayout recipientPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneLayout == null) {
        break missingId;
      }

      id = R.id.recipientPhoneNumberLayout;
      FrameLayout recipientPhoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.recipientPhoneProgressBar;
      ProgressBar recipientPhoneProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneProgressBar == null) {
        break missingId;
      }

      id = R.id.recipientPhoneTil;
      TextInputLayout recipientPhoneTil = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneTil == null) {
        break missingId;
      }

      id = R.id.recipientSavedAddressRV;
      RecyclerView recipientSavedAddressRV = ViewBindings.findChildViewById(rootView, id);
      if (recipientSavedAddressRV == null) {
        break missingId;
      }

      id = R.id.recipientTimeSlotListRV;
      RecyclerView recipientTimeSlotListRV = ViewBindings.findChildViewById(rootView, id);
      if (recipientTimeSlotListRV == null) {
        break missingId;
      }

      id = R.id.savedAddressIcon;
      ImageView savedAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressIcon == null) {
        break missingId;
      }

      id = R.id.savedAddressLayout;
      ConstraintLayout savedAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressLayout == null) {
        break missingId;
      }

      id = R.id.savedAddressTitleTV;
      TextView savedAddressTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressTitleTV == null) {
        break missingId;
      }

      id = R.id.subMapView;
      ImageView subMapView = ViewBindings.findChildViewById(rootView, id);
      if (subMapView == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // The cast is checked only at run time. A root of any other type throws ClassCastException
      // here, after all lookups have passed. Arguments are positional and must line up with the
      // constructor's parameters, with binding_customToolbar filling the customToolbar slot.
      return new ActivityDeliveryDetailsBinding((ConstraintLayout) rootView, addMapLocationLayout,
          addMapLocationTV, addressLayout, addressOneTV, addressOneTil, addressTwoTV, areaEt,
          areaTil, btnContinue, changeBtn, collectAddressIcon, collectAddressLayout,
          collectAddressTitleText, contactIcon, countryCodeTV, countryIV, binding_customToolbar,
          deliverySlotsIcon, deliverySlotsLayout, keepIdentifyTv, keepIdentityDisclaimerLayout,
          keepIdentitySceretCb, keepMyIdentityCheckLayout, mapAreaText, mapAreaTextLayout, mapLayout,
          markerIcon, recipientCountryCodeLayout, recipientDetailsIcon, recipientDetailsLayout,
          recipientNameET, recipientNameLayout, recipientNameProgressBar, recipientNameTil,
          recipientPhoneET, recipientPhoneLayout, recipientPhoneNumberLayout,
          recipientPhoneProgressBar, recipientPhoneTil, recipientSavedAddressRV,
          recipientTimeSlotListRV, savedAddressIcon, savedAddressLayout, savedAddressTitleTV,
          subMapView, toggleSwitch);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:id/entry. Example: if the recipientPhoneTil lookup failed, the message ends
    // with package:id/recipientPhoneTil.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null or a partly filled object, means a binding exists
    // only when every field has been found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
