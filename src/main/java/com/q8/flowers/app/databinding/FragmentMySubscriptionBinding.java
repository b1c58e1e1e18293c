/*
 * Turns the fragment_my_subscription layout into typed fields. Its root is a SwipeRefreshLayout
 * holding an included error layout, a ConstraintLayout content area and a subscription
 * RecyclerView. bind resolves the error layout, wraps it in ErrorLayoutNewBinding, then finds the
 * content area and the list in that order. The refresh field is simply the root cast to its type.
 * inflate builds the tree and forwards it to bind, so both entry points share the same checks.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class FragmentMySubscriptionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ErrorLayoutNewBinding errorLayoutSub;

  /**
   * Looked up by id among the root's descendants, unlike mySubRefreshView, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout myOrderContentLayout;

  @NonNull
  public final RecyclerView mySubOrderRV;

  @NonNull
  public final SwipeRefreshLayout mySubRefreshView;

  private FragmentMySubscriptionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ErrorLayoutNewBinding errorLayoutSub,
      @NonNull ConstraintLayout myOrderContentLayout, @NonNull RecyclerView mySubOrderRV,
      @NonNull SwipeRefreshLayout mySubRefreshView) {
    this.rootView = rootView;
    this.errorLayoutSub = errorLayoutSub;
    this.myOrderContentLayout = myOrderContentLayout;
    this.mySubOrderRV = mySubOrderRV;
    this.mySubRefreshView = mySubRefreshView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; a true attachToParent then adds the view and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The error layout is found first and bound as a nested binding. If it is absent, the
      // message names errorLayoutSub even when later views are also missing.
      id = R.id.errorLayoutSub;
      View errorLayoutSub = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutSub == null) {
        break missingId;
      }
      ErrorLayoutNewBinding binding_errorLayoutSub = ErrorLayoutNewBinding.bind(errorLayoutSub);

      // If this lookup fails, the nested error binding built just before is discarded and the
      // message names myOrderContentLayout.
      id = R.id.myOrderContentLayout;
      ConstraintLayout myOrderContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myOrderContentLayout == null) {
        break missingId;
      }

      id = R.id.mySubOrderRV;
      RecyclerView mySubOrderRV = ViewBindings.findChildViewById(rootView, id);
      if (mySubOrderRV == null) {
        break missingId;
      }

      // No lookup here, so this step cannot trigger the missing-view path; it only casts the root.
      SwipeRefreshLayout mySubRefreshView = (SwipeRefreshLayout) rootView;

      return new FragmentMySubscriptionBinding((SwipeRefreshLayout) rootView, binding_errorLayoutSub,
          myOrderContentLayout, mySubOrderRV, mySubRefreshView);
    }
    // The failed id's resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
