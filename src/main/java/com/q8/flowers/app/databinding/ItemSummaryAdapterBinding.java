/*
 * Binds item_summary_adapter to typed fields for a title, an amount, a VAT line, a disclaimer and
 * a separator view. Both inflate overloads pass the inflated root to bind, which finds the five
 * children by id one after another and builds the binding only when all are present. The first
 * missing child ends bind with a NullPointerException naming its resource.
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

public final class ItemSummaryAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView disclaimerTV;

  /**
   * Typed as a plain View, so whatever view type the layout places under separate_item is
   * accepted.
   */
  @NonNull
  public final View separateItem;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView vatTV;

  private ItemSummaryAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTV, @NonNull TextView disclaimerTV, @NonNull View separateItem,
      @NonNull TextView titleTV, @NonNull TextView vatTV) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.disclaimerTV = disclaimerTV;
    this.separateItem = separateItem;
    this.titleTV = titleTV;
    this.vatTV = vatTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does it when asked. A null parent with
    // attachToParent true makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.item_summary_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. On the first failure the break leaves id
    // set to that child's id for the exception below.
    missingId: {
      id = R.id.amountTV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.disclaimerTV;
      TextView disclaimerTV = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTV == null) {
        break missingId;
      }

      id = R.id.separate_item;
      // Only non-null is checked here; no particular view type is required.
      View separateItem = ViewBindings.findChildViewById(rootView, id);
      if (separateItem == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.vatTV;
      TextView vatTV = ViewBindings.findChildViewById(rootView, id);
      if (vatTV == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last and throws ClassCastException if the root has
      // another type.
      return new ItemSummaryAdapterBinding((ConstraintLayout) rootView, amountTV, disclaimerTV,
          separateItem, titleTV, vatTV);
    }
    // Translates the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
