/*
 * Holds typed references to the catalogue screen's views: a pager, tabs, a search field with a
 * separator, a progress indicator and a custom bottom navigation view. Instances come from inflate
 * or bind. inflate builds the tree and passes its root to bind, which resolves the six child ids
 * in order and throws, naming the first absent one, instead of returning an incomplete binding.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.ui.view.DraleniaBottomNavigation;

public final class ActivityCatalogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 catalogPager;

  /**
   * The view class at this id must be DraleniaBottomNavigation; a different class there makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final DraleniaBottomNavigation draleniaBottomNavigation;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final View searchSeparator;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityCatalogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 catalogPager, @NonNull DraleniaBottomNavigation draleniaBottomNavigation,
      @NonNull CircularProgressIndicator loading, @NonNull EditText searchEditText,
      @NonNull View searchSeparator, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.catalogPager = catalogPager;
    this.draleniaBottomNavigation = draleniaBottomNavigation;
    this.loading = loading;
    this.searchEditText = searchEditText;
    this.searchSeparator = searchSeparator;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind; a non-null
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_catalogue, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogueBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order catalog_pager, dralenia_bottom_navigation, loading,
    // search_edit_text, search_separator, tab_layout; the first null stops the walk.
    missingId: {
      id = R.id.catalog_pager;
      ViewPager2 catalogPager = ViewBindings.findChildViewById(rootView, id);
      if (catalogPager == null) {
        break missingId;
      }

      id = R.id.dralenia_bottom_navigation;
      DraleniaBottomNavigation draleniaBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (draleniaBottomNavigation == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_separator;
      View searchSeparator = ViewBindings.findChildViewById(rootView, id);
      if (searchSeparator == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after all six lookups have
      // succeeded.
      return new ActivityCatalogueBinding((ConstraintLayout) rootView, catalogPager,
          draleniaBottomNavigation, loading, searchEditText, searchSeparator, tabLayout);
    }
    // For example, if loading and tab_layout are both absent, only loading is named, as
    // package:id/loading, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
