/*
 * Binds the recipient-details screen layout to typed fields, so activity code reaches its name,
 * phone, country code, address, area, post code and map views without doing lookups itself. An
 * instance comes from inflate, which builds the tree from
 * R.layout.premium_activity_recipeint_details, or from bind when the tree already exists. Both
 * paths end in bind, the only caller of the private constructor, which resolves every required id
 * first. The toolbar is held as a nested PremCustomToolbarBinding instead of a plain view. All
 * fields are final and set once, so a binding describes one view tree for its whole life.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView5;

public final class PremiumActivityRecipeintDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; unlike the other fields it is private and reached
   * only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressDetailsLayout;

  @NonNull
  public final EditText addressET;

  @NonNull
  public final LinearLayout addressFOrGCCLayout;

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

  /**
   * Declared as a ConstraintLayout, so the view carrying this id must be one; any other type makes
   * the typed assignment in bind throw ClassCastException rather than yield null.
   */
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
   * A child binding rather than a View: bind finds the included toolbar by R.id.toolbarLayout and
   * passes it to PremCustomToolbarBinding.bind, so the toolbar's own views are reached through
   * this field's members.
   */
  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private PremiumActivityRecipeintDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressDetailsLayout, @NonNull EditText addressET,
      @NonNull LinearLayout addressFOrGCCLayout, @NonNull ConstraintLayout addressLayout,
      @NonNull TextInputLayout addressTIL, @NonNull EditText areaET,
      @NonNull TextInputLayout areaTIL, @NonNull ImageView contactsIcon,
      @NonNull AppCompatTextView continueBtn, @NonNull ConstraintLayout countryCodeTIL,
      @NonNull TextView countryCodeTV, @NonNull RoundRectCornerImageView5 countryIV,
      @NonNull AppCompatEditText extraAddressET, @NonNull TextInputLayout extraAddressTIL,
      @NonNull LinearLayout mapLayout, @NonNull TextInputLayout phoneTIL,
      @NonNull EditText phonedET, @NonNull EditText postCodeET, @NonNull TextInputLayout postCodeTIL,
      @NonNull EditText rNameET, @NonNull TextInputLayout recipientNameTIL,
      @NonNull CardView subMapView, @NonNull PremCustomToolbarBinding toolbarLayout) {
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
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must place it.
   */
  @NonNull
  public static PremiumActivityRecipeintDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are resolved against it.
   * Attachment is done by the explicit addView below, and the result always goes through bind, so
   * a layout missing a required id fails here too.
   */
  @NonNull
  public static PremiumActivityRecipeintDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.premium_activity_recipeint_details, parent, false);
    // With attachToParent true, a null parent fails here with a NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id in turn with ViewBindings.findChildViewById, which searches the
   * children of rootView and not rootView itself. The first null result breaks out of the labelled
   * block, with id still holding that view's id. For example, if the layout lacks areaET, the
   * checks through addressTIL pass, id becomes R.id.areaET, the lookup returns null, and the
   * method throws with a message ending in id/areaET.
   */
  @NonNull
  public static PremiumActivityRecipeintDetailsBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it names the exact view that was
    // missing.
    int id;
    // The block ends only by return or by break, so the code after it runs only when some view was
    // not found.
    missingId: {
      id = R.id.addressDetailsLayout;
      ConstraintLayout addressDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsLayout == null) {
        break missingId;
      }

      id = R.id.addressET;
      EditText addressET = ViewBindings.findChildViewById(rootView, id);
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

      // The toolbar is found as a plain View and then bound on its own; any exception from
      // PremCustomToolbarBinding.bind propagates from that call instead of through the missingId
      // path.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      // Reached only when every lookup succeeded; this is where a root that is not a
      // ConstraintLayout finally fails its cast.
      return new PremiumActivityRecipeintDetailsBinding((ConstraintLayout) rootView,
          addressDetailsLayout, addressET, addressFOrGCCLayout, addressLayout, addressTIL, areaET,
          areaTIL, contactsIcon, continueBtn, countryCodeTIL, countryCodeTV, countryIV,
          extraAddressET, extraAddressTIL, mapLayout, phoneTIL, phonedET, postCodeET, postCodeTIL,
          rNameET, recipientNameTIL, subMapView, binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a single absent view aborts the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
