/*
 * Binds item_transaction_history_list, a LinearLayout row with amount, date, order id and type
 * text views, to typed fields. Both inflate overloads send the new tree to bind, which can also
 * wrap a tree inflated elsewhere. bind finds the four text views by id in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemTransactionHistoryListBinding implements ViewBinding {
  /**
   * Kept as LinearLayout, so getRoot returns that type instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView orderIdTV;

  @NonNull
  public final TextView typeText;

  private ItemTransactionHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTV, @NonNull TextView dateTv, @NonNull TextView orderIdTV,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.dateTv = dateTv;
    this.orderIdTV = orderIdTV;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is not attached to anything and the caller must add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView call below does when attachToParent is
    // true. That call throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_transaction_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return; id then still holds the failing id, which the throw
    // reports.
    missingId: {
      id = R.id.amountTV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.orderIdTV;
      TextView orderIdTV = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTV == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // All four lookups have succeeded here. The cast throws ClassCastException when the root is
      // not a LinearLayout.
      return new ItemTransactionHistoryListBinding((LinearLayout) rootView, amountTV, dateTv,
          orderIdTV, typeText);
    }
    // The resource name, not the raw id number, is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
