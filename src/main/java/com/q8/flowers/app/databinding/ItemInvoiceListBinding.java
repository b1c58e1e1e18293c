/*
 * Gives typed, already looked-up references to the views of the item_invoice_list layout. inflate
 * builds the layout and passes its root to bind, and bind can also be called alone on a root
 * inflated elsewhere. bind finds the seven required children by ID in a fixed order and builds the
 * binding only if every one is present; otherwise it throws a NullPointerException naming the
 * first missing ID. Fields are final, so each binding stays tied to the one view tree it was built
 * from.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemInvoiceListBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countryTV;

  @NonNull
  public final AppCompatTextView currencyTV;

  @NonNull
  public final AppCompatTextView invoiceDateTV;

  @NonNull
  public final CardView invoiceItemCardView;

  @NonNull
  public final LinearLayout orderIdLayout;

  @NonNull
  public final AppCompatTextView orderIdTV;

  @NonNull
  public final AppCompatTextView serialNumTV;

  private ItemInvoiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countryTV, @NonNull AppCompatTextView currencyTV,
      @NonNull AppCompatTextView invoiceDateTV, @NonNull CardView invoiceItemCardView,
      @NonNull LinearLayout orderIdLayout, @NonNull AppCompatTextView orderIdTV,
      @NonNull AppCompatTextView serialNumTV) {
    this.rootView = rootView;
    this.countryTV = countryTV;
    this.currencyTV = currencyTV;
    this.invoiceDateTV = invoiceDateTV;
    this.invoiceItemCardView = invoiceItemCardView;
    this.orderIdLayout = orderIdLayout;
    this.orderIdTV = orderIdTV;
    this.serialNumTV = serialNumTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from the parent and
    // still return the item root, which bind needs; attaching is then done by hand. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last ID tried.
    int id;
    missingId: {
      id = R.id.countryTV;
      AppCompatTextView countryTV = ViewBindings.findChildViewById(rootView, id);
      if (countryTV == null) {
        break missingId;
      }

      id = R.id.currencyTV;
      AppCompatTextView currencyTV = ViewBindings.findChildViewById(rootView, id);
      if (currencyTV == null) {
        break missingId;
      }

      id = R.id.invoiceDateTV;
      AppCompatTextView invoiceDateTV = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateTV == null) {
        break missingId;
      }

      id = R.id.invoiceItemCardView;
      CardView invoiceItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemCardView == null) {
        break missingId;
      }

      id = R.id.orderIdLayout;
      LinearLayout orderIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderIdLayout == null) {
        break missingId;
      }

      id = R.id.orderIdTV;
      AppCompatTextView orderIdTV = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTV == null) {
        break missingId;
      }

      id = R.id.serialNumTV;
      AppCompatTextView serialNumTV = ViewBindings.findChildViewById(rootView, id);
      if (serialNumTV == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new ItemInvoiceListBinding((ConstraintLayout) rootView, countryTV, currencyTV,
          invoiceDateTV, invoiceItemCardView, orderIdLayout, orderIdTV, serialNumTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with invoiceDateTV absent, the earlier lookups passed and id still holds
    // R.id.invoiceDateTV, so the message ends with that ID's full resource name, ending in
    // id/invoiceDateTV.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
