/*
 * Binds the item_add_new_card layout, a card-entry form with a header, a selection radio button, a
 * card number field, expiry and CVV fields and a save-card checkbox. inflate passes the root to
 * bind, which looks up eleven children by id in a fixed order and throws on the first one missing.
 * expandedLayout is not looked up: it is the root itself, so the binding exposes the same
 * ConstraintLayout twice, once privately through getRoot and once as a public field.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils.CardInput;

public final class ItemAddNewCardBinding implements ViewBinding {
  /**
   * The same object as expandedLayout; bind assigns both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardDetailsLayout;

  @NonNull
  public final TextInputLayout cardInputLayout;

  /**
   * A CardInput view, the project's own type for card number entry; bind requires it like the
   * platform views.
   */
  @NonNull
  public final CardInput cardInputText;

  @NonNull
  public final RadioButton checkPaymentMethodRB;

  @NonNull
  public final LinearLayout cvvLayout;

  /**
   * Identical to the root, so changing its visibility or padding changes the whole item, not a
   * nested section.
   */
  @NonNull
  public final ConstraintLayout expandedLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView paymentOptionIcon;

  @NonNull
  public final TextView paymentOptionTitle;

  @NonNull
  public final CheckBox saveCardDetailsCb;

  @NonNull
  public final TextInputEditText txtCVV;

  @NonNull
  public final TextInputEditText txtExpDate;

  /**
   * Private so that every instance comes from bind, which checks each looked-up argument for null
   * before calling.
   */
  private ItemAddNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardDetailsLayout, @NonNull TextInputLayout cardInputLayout,
      @NonNull CardInput cardInputText, @NonNull RadioButton checkPaymentMethodRB,
      @NonNull LinearLayout cvvLayout, @NonNull ConstraintLayout expandedLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatImageView paymentOptionIcon,
      @NonNull TextView paymentOptionTitle, @NonNull CheckBox saveCardDetailsCb,
      @NonNull TextInputEditText txtCVV, @NonNull TextInputEditText txtExpDate) {
    this.rootView = rootView;
    this.cardDetailsLayout = cardDetailsLayout;
    this.cardInputLayout = cardInputLayout;
    this.cardInputText = cardInputText;
    this.checkPaymentMethodRB = checkPaymentMethodRB;
    this.cvvLayout = cvvLayout;
    this.expandedLayout = expandedLayout;
    this.headerLayout = headerLayout;
    this.paymentOptionIcon = paymentOptionIcon;
    this.paymentOptionTitle = paymentOptionTitle;
    this.saveCardDetailsCb = saveCardDetailsCb;
    this.txtCVV = txtCVV;
    this.txtExpDate = txtExpDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the layout's root params from parent
    // but returns that root, not parent, which bind needs.
    View root = inflater.inflate(R.layout.item_add_new_card, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order, and a break at any step skips the return and reaches the
    // exception with id naming that view.
    missingId: {
      id = R.id.cardDetailsLayout;
      ConstraintLayout cardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsLayout == null) {
        break missingId;
      }

      id = R.id.card_input_layout;
      TextInputLayout cardInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInputLayout == null) {
        break missingId;
      }

      id = R.id.cardInputText;
      CardInput cardInputText = ViewBindings.findChildViewById(rootView, id);
      if (cardInputText == null) {
        break missingId;
      }

      id = R.id.checkPaymentMethodRB;
      RadioButton checkPaymentMethodRB = ViewBindings.findChildViewById(rootView, id);
      if (checkPaymentMethodRB == null) {
        break missingId;
      }

      id = R.id.cvvLayout;
      LinearLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is always present; id keeps the
      // previous value, which is harmless since no break follows.
      ConstraintLayout expandedLayout = (ConstraintLayout) rootView;

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.paymentOptionIcon;
      AppCompatImageView paymentOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionIcon == null) {
        break missingId;
      }

      id = R.id.paymentOptionTitle;
      TextView paymentOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionTitle == null) {
        break missingId;
      }

      id = R.id.saveCardDetailsCb;
      CheckBox saveCardDetailsCb = ViewBindings.findChildViewById(rootView, id);
      if (saveCardDetailsCb == null) {
        break missingId;
      }

      id = R.id.txtCVV;
      TextInputEditText txtCVV = ViewBindings.findChildViewById(rootView, id);
      if (txtCVV == null) {
        break missingId;
      }

      id = R.id.txtExpDate;
      TextInputEditText txtExpDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpDate == null) {
        break missingId;
      }

      // The root cast must succeed, so the layout root has to be a ConstraintLayout; it is the
      // same object already assigned to expandedLayout.
      return new ItemAddNewCardBinding((ConstraintLayout) rootView, cardDetailsLayout, cardInputLayout,
          cardInputText, checkPaymentMethodRB, cvvLayout, expandedLayout, headerLayout,
          paymentOptionIcon, paymentOptionTitle, saveCardDetailsCb, txtCVV, txtExpDate);
    }
    // For example, if txtExpDate is absent after all earlier lookups succeed, id holds
    // R.id.txtExpDate and the message ends with the name of the form package:id/txtExpDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
