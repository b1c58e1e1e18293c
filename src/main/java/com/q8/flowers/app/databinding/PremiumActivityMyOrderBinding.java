/*
 * Binds the views of the premium_activity_my_order layout, whose root is a SwipeRefreshLayout,
 * into final fields of one object. inflate passes the inflated root to bind. bind looks up the
 * error layout, list, scroll view and toolbar by id, and wraps the error layout and the toolbar in
 * their own nested bindings. The refresh-layout field is not looked up; it is the root itself. A
 * missing view ends in a NullPointerException naming its id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumActivityMyOrderBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout because the layout's root is that view; getRoot returns it with
   * that type.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final PremiumErrorLayoutNewBinding errorLayout;

  @NonNull
  public final RecyclerView myOrderList;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout myOrderRefreshLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  private PremiumActivityMyOrderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull PremiumErrorLayoutNewBinding errorLayout, @NonNull RecyclerView myOrderList,
      @NonNull SwipeRefreshLayout myOrderRefreshLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull PremCustomToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.myOrderList = myOrderList;
    this.myOrderRefreshLayout = myOrderRefreshLayout;
    this.nestedScrollView = nestedScrollView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root the layout's own root; attaching, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.premium_activity_my_order, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumActivityMyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Wraps the error layout's root in its own binding. Any exception from that call propagates
      // out of bind unchanged.
      PremiumErrorLayoutNewBinding binding_errorLayout = PremiumErrorLayoutNewBinding.bind(errorLayout);

      id = R.id.myOrderList;
      RecyclerView myOrderList = ViewBindings.findChildViewById(rootView, id);
      if (myOrderList == null) {
        break missingId;
      }

      // Not an id lookup: the root is cast directly, so this field can never be null. A root that
      // is not a SwipeRefreshLayout fails here with ClassCastException, after the error layout and
      // list were found.
      SwipeRefreshLayout myOrderRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      // The same root object is passed both as rootView and as myOrderRefreshLayout.
      return new PremiumActivityMyOrderBinding((SwipeRefreshLayout) rootView, binding_errorLayout,
          myOrderList, myOrderRefreshLayout, nestedScrollView, binding_toolbarLayout);
    }
    // For example, if errorLayout and myOrderList are present but nestedScrollView is not, id is
    // R.id.nestedScrollView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
