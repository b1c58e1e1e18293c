/*
 * Gives typed access to the activity_area_vc layout: a toolbar include, a RecyclerView and a
 * search include under a LinearLayout root. inflate builds the tree and calls bind, which resolves
 * the three IDs in order and throws naming the first one missing. The two includes are exposed as
 * their own bindings.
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

public final class ActivityAreaVcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final RecyclerView listItem;

  /**
   * Like customToolbar, the search area is an included layout, so callers reach its widgets
   * through SearchLayoutBinding rather than through this class.
   */
  @NonNull
  public final SearchLayoutBinding searchView;

  private ActivityAreaVcBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBarCenterTitleBinding customToolbar, @NonNull RecyclerView listItem,
      @NonNull SearchLayoutBinding searchView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.listItem = listItem;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.activity_area_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaVcBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Include roots are found as plain Views and wrapped afterwards; a missing list_item ends the
    // scan before searchView is looked up.
    missingId: {
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.list_item;
      RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.searchView;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      SearchLayoutBinding binding_searchView = SearchLayoutBinding.bind(searchView);

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityAreaVcBinding((LinearLayout) rootView, binding_customToolbar, listItem,
          binding_searchView);
    }
    // id holds whichever lookup failed, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
