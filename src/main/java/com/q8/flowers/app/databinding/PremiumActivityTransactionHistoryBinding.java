/*
 * Binds the transaction-history screen, reading an error text, a nested toolbar binding and the
 * history RecyclerView from R.layout.premium_activity_transaction_history. Both inflate overloads
 * end in bind. bind either resolves the ids and builds the binding through the private
 * constructor, or throws naming the first view it could not find.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumActivityTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTV;

  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  @NonNull
  public final RecyclerView transactionHistoryList;

  private PremiumActivityTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTV, @NonNull PremCustomToolbarBinding toolbarLayout,
      @NonNull RecyclerView transactionHistoryList) {
    this.rootView = rootView;
    this.errorTV = errorTV;
    this.toolbarLayout = toolbarLayout;
    this.transactionHistoryList = transactionHistoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumActivityTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumActivityTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there; attachment is the
    // explicit addView below, taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.premium_activity_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumActivityTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      // The toolbar is bound before transactionHistoryList is looked up, so if the toolbar's own
      // bind throws, that exception surfaces even when the list is also absent.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      // Checked last; with only the list absent, errorTV and the toolbar are already resolved and
      // then discarded when the break leads to the throw.
      id = R.id.transactionHistoryList;
      RecyclerView transactionHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryList == null) {
        break missingId;
      }

      return new PremiumActivityTransactionHistoryBinding((ConstraintLayout) rootView, errorTV,
          binding_toolbarLayout, transactionHistoryList);
    }
    // id holds the last id tried, e.g. R.id.transactionHistoryList when only the list is absent,
    // giving a message ending in id/transactionHistoryList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
