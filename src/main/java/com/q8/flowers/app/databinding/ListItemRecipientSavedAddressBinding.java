/*
 * Binds the list_item_recipient_saved_address layout, a ConstraintLayout root with three text
 * views for an address, a recipient name and a phone number. inflate builds the tree and delegates
 * to bind. bind fetches each text view by id, stops at the first absent one and reports it, and
 * otherwise returns a binding whose fields never change after construction.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ListItemRecipientSavedAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final TextView recipientNameTV;

  @NonNull
  public final TextView recipientPhoneTV;

  private ListItemRecipientSavedAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTV, @NonNull TextView recipientNameTV,
      @NonNull TextView recipientPhoneTV) {
    this.rootView = rootView;
    this.addressTV = addressTV;
    this.recipientNameTV = recipientNameTV;
    this.recipientPhoneTV = recipientPhoneTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecipientSavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecipientSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_recipient_saved_address, parent, false);
    // The root is attached only on request. Passing true together with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecipientSavedAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.addressTV;
      // Each lookup searches below rootView. A null result exits the labeled block, leaving id on
      // the view that was not found.
      TextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.recipientNameTV;
      TextView recipientNameTV = ViewBindings.findChildViewById(rootView, id);
      if (recipientNameTV == null) {
        break missingId;
      }

      id = R.id.recipientPhoneTV;
      TextView recipientPhoneTV = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhoneTV == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root class makes it
      // throw ClassCastException.
      return new ListItemRecipientSavedAddressBinding((ConstraintLayout) rootView, addressTV,
          recipientNameTV, recipientPhoneTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException with the resource name appended. For a
    // missing recipientPhoneTV, that name ends in id/recipientPhoneTV.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
