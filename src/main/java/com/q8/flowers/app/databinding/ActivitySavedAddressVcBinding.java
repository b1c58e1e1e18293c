/*
 * Binds the activity_saved_address_vc layout, rooted at a ConstraintLayout, to typed fields for
 * its add-address button, toolbar, an EmptyViewLayout, a RecyclerView and a NestedScrollView.
 * inflate produces the root and passes it to bind, which looks up each view by ID in order. bind
 * either builds the binding or throws a NullPointerException naming the first missing ID. The
 * toolbar is stored as a nested CustomToolBarCenterTitleBinding built from the found view.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.EmptyViewLayout;

public final class ActivitySavedAddressVcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addNewAddressBtn;

  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private ActivitySavedAddressVcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addNewAddressBtn,
      @NonNull CustomToolBarCenterTitleBinding customToolbar, @NonNull EmptyViewLayout emptyView,
      @NonNull RecyclerView listItem, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.addNewAddressBtn = addNewAddressBtn;
    this.customToolbar = customToolbar;
    this.emptyView = emptyView;
    this.listItem = listItem;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedAddressVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView; with false, parent may be
   * null and is used by the inflater only for layout params.
   */
  @NonNull
  public static ActivitySavedAddressVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved_address_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order addNewAddressBtn, customToolbar, emptyView, list_item,
   * nestedScrollView. If, say, list_item and nestedScrollView are both absent, the message names
   * list_item only.
   */
  @NonNull
  public static ActivitySavedAddressVcBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID left in "id".
    int id;
    missingId: {
      id = R.id.addNewAddressBtn;
      AppCompatTextView addNewAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressBtn == null) {
        break missingId;
      }

      // Found as a plain View so that it can be handed to CustomToolBarCenterTitleBinding.bind;
      // the public field keeps that nested binding, not this view.
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.emptyView;
      EmptyViewLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_item;
      RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; another root type throws
      // ClassCastException even though every child was found.
      return new ActivitySavedAddressVcBinding((ConstraintLayout) rootView, addNewAddressBtn,
          binding_customToolbar, emptyView, listItem, nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
