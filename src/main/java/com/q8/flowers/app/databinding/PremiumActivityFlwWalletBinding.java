/*
 * Binds the views of the premium_activity_flw_wallet layout into final fields of one object.
 * Either inflate overload inflates the layout and passes its root to bind, which checks each
 * required id in turn. The toolbar is wrapped in a nested PremCustomToolbarBinding as soon as its
 * root is found, between the other lookups. The object is built only when all views exist;
 * otherwise a NullPointerException names the first missing id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumActivityFlwWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView balanceAmountTV;

  @NonNull
  public final CardView fNameView;

  /**
   * Binding of the included toolbar, built from the view under R.id.toolbarLayout.
   */
  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  @NonNull
  public final TextView transactionHistoryTV;

  private PremiumActivityFlwWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView balanceAmountTV, @NonNull CardView fNameView,
      @NonNull PremCustomToolbarBinding toolbarLayout,
      @NonNull TextView transactionHistoryTV) {
    this.rootView = rootView;
    this.balanceAmountTV = balanceAmountTV;
    this.fNameView = fNameView;
    this.toolbarLayout = toolbarLayout;
    this.transactionHistoryTV = transactionHistoryTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumActivityFlwWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumActivityFlwWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root the layout's own root; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.premium_activity_flw_wallet, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumActivityFlwWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in order: balance text, card, toolbar, then transaction history. The first null
    // leaves the block with id set to that view.
    missingId: {
      id = R.id.balanceAmountTV;
      AppCompatTextView balanceAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmountTV == null) {
        break missingId;
      }

      id = R.id.fNameView;
      CardView fNameView = ViewBindings.findChildViewById(rootView, id);
      if (fNameView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs before transactionHistoryTV is looked up, so a failure inside the toolbar binding
      // surfaces even when transactionHistoryTV is also missing.
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      id = R.id.transactionHistoryTV;
      TextView transactionHistoryTV = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryTV == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new PremiumActivityFlwWalletBinding((ConstraintLayout) rootView, balanceAmountTV,
          fNameView, binding_toolbarLayout, transactionHistoryTV);
    }
    // For example, a missing fNameView leaves id at R.id.fNameView, and its resource name is put
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
