/*
 * Binds the activity_invoices_list layout: inflate builds the tree and passes its LinearLayout
 * root to bind. bind resolves the toolbar include, the invoice RecyclerView and the notItemLayout
 * container by id. It throws rather than returning a binding with a missing view, so all fields of
 * any returned instance are set.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ActivityInvoicesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included toolbar layout; its views are reached through this binding's fields, not
   * found again here.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final RecyclerView invoiceList;

  @NonNull
  public final LinearLayout notItemLayout;

  private ActivityInvoicesListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBarCenterTitleBinding customToolbar,
      @NonNull RecyclerView invoiceList, @NonNull LinearLayout notItemLayout) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.invoiceList = invoiceList;
    this.notItemLayout = notItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand instead of through the inflater, so the layout's own
    // root is what gets bound; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_invoices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicesListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // A failure inside the toolbar's own bind surfaces before invoiceList is checked.
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.invoiceList;
      RecyclerView invoiceList = ViewBindings.findChildViewById(rootView, id);
      if (invoiceList == null) {
        break missingId;
      }

      id = R.id.notItemLayout;
      LinearLayout notItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (notItemLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose top element is of another type fails here
      // with ClassCastException.
      return new ActivityInvoicesListBinding((LinearLayout) rootView, binding_customToolbar,
          invoiceList, notItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
