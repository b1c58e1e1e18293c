/*
 * Holds references to the views of the recipient-address layout, including a nested binding for an
 * included toolbar. Both inflate overloads funnel into bind, which looks up each of twelve child
 * views by id. bind then wraps the toolbar view in its own binding and passes everything, with the
 * root, to the private constructor. A missing view makes bind throw, so an instance exists only
 * when every lookup succeeded.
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

import com.q8.flowers.app.R;

public final class PremActivityRecipientAddressDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addNewAddressBtn;

  @NonNull
  public final AppCompatTextView continueBtn;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final ConstraintLayout myAddressLayout;

  @NonNull
  public final ImageView rightArrowIV;

  @NonNull
  public final ConstraintLayout savedAddressContainer;

  @NonNull
  public final RecyclerView savedAddressList;

  @NonNull
  public final TextView savedAddressTitleTV;

  /**
   * Unlike the other fields this is a binding, not a view: it is built by passing the view found
   * under R.id.toolbarLayout to PremCustomToolbarBinding.bind, and the toolbar's inner views are
   * reached through it.
   */
  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  @NonNull
  public final ConstraintLayout unKnownAddressLayout;

  @NonNull
  public final TextView unKnownMsgTitleTV;

  @NonNull
  public final TextView unKnownTitleTV;

  /**
   * Private so that instances come only from bind, after all twelve lookups have succeeded; the
   * constructor only stores the references.
   */
  private PremActivityRecipientAddressDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addNewAddressBtn, @NonNull AppCompatTextView continueBtn,
      @NonNull TextView errorTxt, @NonNull ConstraintLayout myAddressLayout,
      @NonNull ImageView rightArrowIV, @NonNull ConstraintLayout savedAddressContainer,
      @NonNull RecyclerView savedAddressList, @NonNull TextView savedAddressTitleTV,
      @NonNull PremCustomToolbarBinding toolbarLayout,
      @NonNull ConstraintLayout unKnownAddressLayout, @NonNull TextView unKnownMsgTitleTV,
      @NonNull TextView unKnownTitleTV) {
    this.rootView = rootView;
    this.addNewAddressBtn = addNewAddressBtn;
    this.continueBtn = continueBtn;
    this.errorTxt = errorTxt;
    this.myAddressLayout = myAddressLayout;
    this.rightArrowIV = rightArrowIV;
    this.savedAddressContainer = savedAddressContainer;
    this.savedAddressList = savedAddressList;
    this.savedAddressTitleTV = savedAddressTitleTV;
    this.toolbarLayout = toolbarLayout;
    this.unKnownAddressLayout = unKnownAddressLayout;
    this.unKnownMsgTitleTV = unKnownMsgTitleTV;
    this.unKnownTitleTV = unKnownTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored and the caller is left
   * to attach the root, for example as an activity's content view.
   */
  @NonNull
  public static PremActivityRecipientAddressDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremActivityRecipientAddressDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout parameters from the
    // parent, while bind still receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.prem_activity_recipient_address_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root and a ConstraintLayout; the cast in the final return enforces
   * that type only after all lookups pass.
   */
  @NonNull
  public static PremActivityRecipientAddressDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order, so with several views missing the error names the earliest;
      // for example, if errorTxt and savedAddressList are both absent, the block exits with id
      // equal to R.id.errorTxt.
      id = R.id.addNewAddressBtn;
      AppCompatTextView addNewAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      AppCompatTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.errorTxt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.myAddressLayout;
      ConstraintLayout myAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAddressLayout == null) {
        break missingId;
      }

      id = R.id.rightArrowIV;
      ImageView rightArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIV == null) {
        break missingId;
      }

      id = R.id.savedAddressContainer;
      ConstraintLayout savedAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressContainer == null) {
        break missingId;
      }

      id = R.id.savedAddressList;
      RecyclerView savedAddressList = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressList == null) {
        break missingId;
      }

      id = R.id.savedAddressTitleTV;
      TextView savedAddressTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressTitleTV == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View and checked for null here; its concrete type is left to
      // PremCustomToolbarBinding.bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is built before the last three lookups run; if one of them then fails,
      // this binding is simply dropped along with the other locals.
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      id = R.id.unKnownAddressLayout;
      ConstraintLayout unKnownAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (unKnownAddressLayout == null) {
        break missingId;
      }

      id = R.id.unKnownMsgTitleTV;
      TextView unKnownMsgTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (unKnownMsgTitleTV == null) {
        break missingId;
      }

      id = R.id.unKnownTitleTV;
      TextView unKnownTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (unKnownTitleTV == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each lookup above either succeeded or left
      // the block.
      return new PremActivityRecipientAddressDetailsBinding((ConstraintLayout) rootView,
          addNewAddressBtn, continueBtn, errorTxt, myAddressLayout, rightArrowIV,
          savedAddressContainer, savedAddressList, savedAddressTitleTV, binding_toolbarLayout,
          unKnownAddressLayout, unKnownMsgTitleTV, unKnownTitleTV);
    }
    // The id left over from the failed lookup is converted to its full resource name, so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and from both inflate overloads alike, since inflate always ends by calling
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
