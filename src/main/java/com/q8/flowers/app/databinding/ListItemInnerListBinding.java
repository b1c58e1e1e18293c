/*
 * Binds the list_item_inner_list layout, whose root is itself a RecyclerView. bind performs no ID
 * lookups; it checks for null and casts the root. rvContent and getRoot() therefore return the
 * same object.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.q8.flowers.app.R;

public final class ListItemInnerListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView. bind sets it from the root, not by searching children.
   */
  @NonNull
  public final RecyclerView rvContent;

  private ListItemInnerListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the LayoutParams type. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.list_item_inner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInnerListBinding bind(@NonNull View rootView) {
    // Since no child lookup happens, this null check is the only explicit failure path. A null
    // argument throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a RecyclerView fails this cast with ClassCastException.
    RecyclerView rvContent = (RecyclerView) rootView;

    return new ListItemInnerListBinding((RecyclerView) rootView, rvContent);
  }
}
