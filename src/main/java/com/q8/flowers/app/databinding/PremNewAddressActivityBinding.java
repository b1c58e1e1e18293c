/*
 * Binds the views of the prem_new_address_activity layout into one object of final, typed fields,
 * so callers can reach them without doing their own lookups. Callers start with either inflate
 * overload, which inflates the layout and passes its root to bind. bind can also be called
 * directly on a root already inflated from that layout. bind checks each required id in a fixed
 * order and throws on the first one that is absent, so a constructed instance never holds a null
 * view. The toolbar is held as a nested PremCustomToolbarBinding built from its own root view.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView5;

/**
 * Holds only references to views owned by the inflated hierarchy. Every field is final, so the set
 * of views is fixed once bind returns.
 */
public final class PremNewAddressActivityBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressDetailsLayout;

  @NonNull
  public final EditText addressET;

  @NonNull
  public final LinearLayout addressGCCLayout;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextInputLayout addressTIL;

  @NonNull
  public final EditText areaET;

  @NonNull
  public final TextInputLayout areaTIL;

  @NonNull
  public final ImageView contactsIcon;

  @NonNull
  public final AppCompatTextView continueBtn;

  @NonNull
  public final ConstraintLayout countryCodeTIL;

  @NonNull
  public final TextView countryCodeTV;

  @NonNull
  public final RoundRectCornerImageView5 countryIV;

  @NonNull
  public final EditText extraAddressET;

  @NonNull
  public final TextInputLayout extraAddressTIL;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final TextInputLayout phoneTIL;

  @NonNull
  public final EditText phonedET;

  @NonNull
  public final EditText postCodeET;

  @NonNull
  public final TextInputLayout postCodeTIL;

  @NonNull
  public final EditText rNameET;

  @NonNull
  public final TextInputLayout recipientNameTIL;

  @NonNull
  public final CardView subMapView;

  /**
   * Not a view but the binding of the included toolbar layout, whose views are reached through it.
   * Its root is the view found under R.id.toolbarLayout.
   */
  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The parameter order matches the argument order in bind.
   */
  private PremNewAddressActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressDetailsLayout, @NonNull EditText addressET,
      @NonNull LinearLayout addressGCCLayout, @NonNull ConstraintLayout addressLayout,
      @NonNull TextInputLayout addressTIL, @NonNull EditText areaET,
      @NonNull TextInputLayout areaTIL, @NonNull ImageView contactsIcon,
      @NonNull AppCompatTextView continueBtn, @NonNull ConstraintLayout countryCodeTIL,
      @NonNull TextView countryCodeTV, @NonNull RoundRectCornerImageView5 countryIV,
      @NonNull EditText extraAddressET, @NonNull TextInputLayout extraAddressTIL,
      @NonNull LinearLayout mapLayout, @NonNull TextInputLayout phoneTIL,
      @NonNull EditText phonedET, @NonNull EditText postCodeET,
      @NonNull TextInputLayout postCodeTIL, @NonNull EditText rNameET,
      @NonNull TextInputLayout recipientNameTIL, @NonNull CardView subMapView,
      @NonNull PremCustomToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.addressDetailsLayout = addressDetailsLayout;
    this.addressET = addressET;
    this.addressGCCLayout = addressGCCLayout;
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
    this.phoneTIL = phoneTIL;
    this.phonedET = phonedET;
    this.postCodeET = postCodeET;
    this.postCodeTIL = postCodeTIL;
    this.rNameET = rNameET;
    this.recipientNameTIL = recipientNameTIL;
    this.subMapView = subMapView;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the same view that bind received, for example to hand to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root then gets no layout params from a parent and
   * is attached nowhere.
   */
  @NonNull
  public static PremNewAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A supplied parent is passed to the inflater only so that the root's layout params are
   * generated from it. Attaching, if requested, is done here by hand afterwards.
   */
  @NonNull
  public static PremNewAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.prem_new_address_activity, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException, because
    // parent is not checked first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id below rootView in turn and passes every found view to the constructor. On the
   * first miss, control leaves the labelled block with id still holding that view's id.
   */
  @NonNull
  public static PremNewAddressActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets any missing view jump straight to the error path after the block, with no
    // separate flag.
    missingId: {
      id = R.id.addressDetailsLayout;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // view has the id, which is what each check below tests.
      ConstraintLayout addressDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsLayout == null) {
        break missingId;
      }

      id = R.id.addressET;
      EditText addressET = ViewBindings.findChildViewById(rootView, id);
      if (addressET == null) {
        break missingId;
      }

      id = R.id.addressGCCLayout;
      LinearLayout addressGCCLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressGCCLayout == null) {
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
      EditText areaET = ViewBindings.findChildViewById(rootView, id);
      if (areaET == null) {
        break missingId;
      }

      id = R.id.areaTIL;
      TextInputLayout areaTIL = ViewBindings.findChildViewById(rootView, id);
      if (areaTIL == null) {
        break missingId;
      }

      id = R.id.contactsIcon;
      ImageView contactsIcon = ViewBindings.findChildViewById(rootView, id);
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
      EditText extraAddressET = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.phoneTIL;
      TextInputLayout phoneTIL = ViewBindings.findChildViewById(rootView, id);
      if (phoneTIL == null) {
        break missingId;
      }

      id = R.id.phonedET;
      EditText phonedET = ViewBindings.findChildViewById(rootView, id);
      if (phonedET == null) {
        break missingId;
      }

      id = R.id.postCodeET;
      EditText postCodeET = ViewBindings.findChildViewById(rootView, id);
      if (postCodeET == null) {
        break missingId;
      }

      id = R.id.postCodeTIL;
      TextInputLayout postCodeTIL = ViewBindings.findChildViewById(rootView, id);
      if (postCodeTIL == null) {
        break missingId;
      }

      id = R.id.rNameET;
      EditText rNameET = ViewBindings.findChildViewById(rootView, id);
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

      // Fetched as a plain View because it is the root of an included layout that gets its own
      // binding class.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes out of this method unchanged, since nothing
      // here catches it.
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      // The cast of rootView happens only after every lookup has passed.
      return new PremNewAddressActivityBinding((ConstraintLayout) rootView, addressDetailsLayout,
          addressET, addressGCCLayout, addressLayout, addressTIL, areaET, areaTIL, contactsIcon,
          continueBtn, countryCodeTIL, countryCodeTV, countryIV, extraAddressET, extraAddressTIL,
          mapLayout, phoneTIL, phonedET, postCodeET, postCodeTIL, rNameET, recipientNameTIL,
          subMapView, binding_toolbarLayout);
    }
    // id holds the last value assigned before the break. For example, if addressDetailsLayout is
    // present but addressET is absent, id is R.id.addressET, and getResourceName returns a name of
    // the form package:id/addressET.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
