/*
 * Binds the activity_transaction_history layout. Either inflate overload inflates the layout,
 * optionally adds it to a parent and calls bind. bind finds a toolbar view, an error layout with
 * its text view and a RecyclerView by ID, then passes them to the private constructor. The toolbar
 * view is wrapped in its own CustomToolBarOneBinding instead of being stored raw. A missing view
 * stops bind with a NullPointerException naming its resource.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ActivityTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding, so the toolbar's views are reached through it rather than through
   * this class.
   */
  @NonNull
  public final CustomToolBarOneBinding customToolbar;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTV;

  @NonNull
  public final RecyclerView transactionHistoryList;

  private ActivityTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBarOneBinding customToolbar, @NonNull LinearLayout errorLayout,
      @NonNull TextView errorTV, @NonNull RecyclerView transactionHistoryList) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.errorLayout = errorLayout;
    this.errorTV = errorTV;
    this.transactionHistoryList = transactionHistoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.customToolbar;
      // Looked up as a plain View because only CustomToolBarOneBinding.bind needs its concrete
      // type.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any failure while binding the toolbar surfaces
      // before errorLayout is checked.
      CustomToolBarOneBinding binding_customToolbar = CustomToolBarOneBinding.bind(customToolbar);

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.transactionHistoryList;
      RecyclerView transactionHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryList == null) {
        break missingId;
      }

      // The view given to bind must be a LinearLayout, or this cast throws ClassCastException
      // after all lookups have succeeded.
      return new ActivityTransactionHistoryBinding((LinearLayout) rootView, binding_customToolbar,
          errorLayout, errorTV, transactionHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
