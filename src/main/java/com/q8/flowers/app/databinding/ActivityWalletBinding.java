/*
 * Wraps the inflated activity_wallet layout so callers reach its balance text, toolbar, card and
 * transaction history text through typed fields rather than id lookups. Both inflate overloads
 * build the view tree and pass its root to bind, which finds each required child in a fixed order,
 * wraps the included toolbar in its own binding, and throws on the first child it cannot find. The
 * private constructor sets every final field once, and getRoot hands back the top LinearLayout.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView balanceAmountTV;

  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final CardView fNameView;

  @NonNull
  public final TextView transactionHistoryTV;

  /**
   * Private, so instances come only from bind, with every child already found and non-null.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView balanceAmountTV,
      @NonNull CustomToolBarCenterTitleBinding customToolbar, @NonNull CardView fNameView,
      @NonNull TextView transactionHistoryTV) {
    this.rootView = rootView;
    this.balanceAmountTV = balanceAmountTV;
    this.customToolbar = customToolbar;
    this.fNameView = fNameView;
    this.transactionHistoryTV = transactionHistoryTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and lets the parent only supply layout parameters;
    // attaching is done once below. Passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.balanceAmountTV;
      AppCompatTextView balanceAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmountTV == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The toolbar view is bound again through CustomToolBarCenterTitleBinding.bind, and only
      // that nested binding is stored, not the raw view.
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.fNameView;
      CardView fNameView = ViewBindings.findChildViewById(rootView, id);
      if (fNameView == null) {
        break missingId;
      }

      id = R.id.transactionHistoryTV;
      TextView transactionHistoryTV = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryTV == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityWalletBinding((LinearLayout) rootView, balanceAmountTV,
          binding_customToolbar, fNameView, transactionHistoryTV);
    }
    // id still holds the lookup that failed first, so if both fNameView and transactionHistoryTV
    // were absent, the message names fNameView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
