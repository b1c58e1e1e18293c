/*
 * Turns the fragment_my_order layout into typed fields. Its root is a SwipeRefreshLayout wrapping
 * an order RecyclerView and an included error layout. bind finds the error layout first and wraps
 * it in ErrorLayoutNewBinding, then finds the list. The refresh view is the root itself, so
 * myOrderRefreshView and getRoot return the same object. Any absent child ends in a
 * NullPointerException naming its id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class FragmentMyOrderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding whose own children are resolved by ErrorLayoutNewBinding.bind, not here.
   */
  @NonNull
  public final ErrorLayoutNewBinding errorLayout;

  @NonNull
  public final RecyclerView myOrderRV;

  @NonNull
  public final SwipeRefreshLayout myOrderRefreshView;

  private FragmentMyOrderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ErrorLayoutNewBinding errorLayout, @NonNull RecyclerView myOrderRV,
      @NonNull SwipeRefreshLayout myOrderRefreshView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.myOrderRV = myOrderRV;
    this.myOrderRefreshView = myOrderRefreshView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only; addView attaches on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so its nested binding is built before myOrderRV is looked up. If myOrderRV
      // is then missing, that nested binding is dropped along with the exception.
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorLayoutNewBinding binding_errorLayout = ErrorLayoutNewBinding.bind(errorLayout);

      id = R.id.myOrderRV;
      RecyclerView myOrderRV = ViewBindings.findChildViewById(rootView, id);
      if (myOrderRV == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so this step cannot break out; a
      // non-SwipeRefreshLayout root throws ClassCastException instead.
      SwipeRefreshLayout myOrderRefreshView = (SwipeRefreshLayout) rootView;

      return new FragmentMyOrderBinding((SwipeRefreshLayout) rootView, binding_errorLayout,
          myOrderRV, myOrderRefreshView);
    }
    // Converts the last tried id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
