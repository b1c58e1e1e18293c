/*
 * Binds the saved-address screen layout, exposing its address list, add-address button, error
 * text, title container and a nested toolbar binding as final fields. inflate builds the tree from
 * R.layout.premium_activity_saved_address and passes it to bind. bind checks each required id in a
 * fixed order and either returns a filled binding or throws, naming the first absent view.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumActivitySavedAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addNewAddressBtn;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final ConstraintLayout savedAddressContainer;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so it shows
   * nothing until the caller attaches them.
   */
  @NonNull
  public final RecyclerView savedAddressList;

  @NonNull
  public final TextView savedAddressTitleTV;

  /**
   * Bound through PremCustomToolbarBinding.bind on the found view, so the toolbar appears here as
   * a binding and not as a View.
   */
  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  private PremiumActivitySavedAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addNewAddressBtn, @NonNull TextView errorTxt,
      @NonNull ConstraintLayout savedAddressContainer, @NonNull RecyclerView savedAddressList,
      @NonNull TextView savedAddressTitleTV, @NonNull PremCustomToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.addNewAddressBtn = addNewAddressBtn;
    this.errorTxt = errorTxt;
    this.savedAddressContainer = savedAddressContainer;
    this.savedAddressList = savedAddressList;
    this.savedAddressTitleTV = savedAddressTitleTV;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumActivitySavedAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the root is not attached there, then adds it by hand only when
   * attachToParent is true; that path needs a non-null parent.
   */
  @NonNull
  public static PremiumActivitySavedAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.premium_activity_saved_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumActivitySavedAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the view that was
    // missing.
    int id;
    // Lookup order only decides which view is reported when several are absent; for example, with
    // both errorTxt and savedAddressList gone, the message names errorTxt because it is checked
    // first.
    missingId: {
      id = R.id.addNewAddressBtn;
      AppCompatTextView addNewAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressBtn == null) {
        break missingId;
      }

      id = R.id.errorTxt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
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
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      // Reached only after all six lookups succeed; the root cast here throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new PremiumActivitySavedAddressBinding((ConstraintLayout) rootView, addNewAddressBtn,
          errorTxt, savedAddressContainer, savedAddressList, savedAddressTitleTV,
          binding_toolbarLayout);
    }
    // Reached only through a break, with id set to the failed lookup, so its name, such as
    // package:id/errorTxt, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
