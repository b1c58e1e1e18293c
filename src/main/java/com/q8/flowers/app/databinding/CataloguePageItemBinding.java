/*
 * Binds the catalogue_page_item layout, whose root view is itself the RecyclerView exposed as
 * menuList. Because there is no child to search for, bind only casts the root. The binding
 * therefore holds the same RecyclerView object twice, once as the private root and once as the
 * public field.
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

public final class CataloguePageItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView menuList;

  /**
   * rootView and menuList receive the same object from bind.
   */
  private CataloguePageItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView menuList) {
    this.rootView = rootView;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CataloguePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CataloguePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false sets layout params without attaching, so the
    // returned view is the RecyclerView itself.
    View root = inflater.inflate(R.layout.catalogue_page_item, parent, false);
    // When attachToParent is true, a null parent fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CataloguePageItemBinding bind(@NonNull View rootView) {
    // The null check reports a null root by name, "rootView", rather than as a failure on a later
    // cast or call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // menuList is the root view itself, with no id lookup. A root that is not a RecyclerView fails
    // this cast with a ClassCastException.
    RecyclerView menuList = (RecyclerView) rootView;

    return new CataloguePageItemBinding((RecyclerView) rootView, menuList);
  }
}
