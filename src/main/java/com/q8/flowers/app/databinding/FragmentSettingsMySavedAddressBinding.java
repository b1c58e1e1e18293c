/*
 * Binds the saved-address settings layout, whose root is a FrameLayout, exposing its button, empty
 * view, list, scroll container and progress bar as final fields. inflate builds the layout and
 * passes its root to bind. bind checks the five IDs in order and builds the object only when all
 * of them are present.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.EmptyViewLayout;

public final class FragmentSettingsMySavedAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView addNewAddressBtn;

  /**
   * Declared with a custom view class from the app's customViews package; bind treats it like any
   * other view and does no setup for it.
   */
  @NonNull
  public final EmptyViewLayout emptyView;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar spinKit;

  private FragmentSettingsMySavedAddressBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView addNewAddressBtn, @NonNull EmptyViewLayout emptyView,
      @NonNull RecyclerView listItem, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar spinKit) {
    this.rootView = rootView;
    this.addNewAddressBtn = addNewAddressBtn;
    this.emptyView = emptyView;
    this.listItem = listItem;
    this.nestedScrollView = nestedScrollView;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are dropped, because the inflater has no
   * parent to build layout params from.
   */
  @NonNull
  public static FragmentSettingsMySavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsMySavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets layout params be built without attaching, so bind
    // receives the layout root rather than the parent. A true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_settings_my_saved_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsMySavedAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The ID order here decides the message: if emptyView and list_item are both absent, only
    // emptyView is reported.
    missingId: {
      id = R.id.addNewAddressBtn;
      AppCompatTextView addNewAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressBtn == null) {
        break missingId;
      }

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

      // nestedScrollView and spin_kit are IDs also used by other layouts. Each lookup searches
      // only beneath this rootView, so views from other trees cannot match.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a FrameLayout throws a
      // ClassCastException here.
      return new FragmentSettingsMySavedAddressBinding((FrameLayout) rootView, addNewAddressBtn,
          emptyView, listItem, nestedScrollView, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
