/*
 * Binds the activity_postalcode_list layout to typed fields: two included layouts, each wrapped in
 * its own nested binding, and a RecyclerView. Both inflate methods end in bind, which looks up
 * customToolbar, postalCodeList and searchView in that order. It throws NullPointerException
 * naming the first id it cannot find; otherwise it builds the binding through the private
 * constructor, so no field is null.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ActivityPostalcodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final RecyclerView postalCodeList;

  /**
   * Holds a SearchLayoutBinding built from the included view with id searchView, not the view
   * itself.
   */
  @NonNull
  public final SearchLayoutBinding searchView;

  private ActivityPostalcodeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBarCenterTitleBinding customToolbar,
      @NonNull RecyclerView postalCodeList, @NonNull SearchLayoutBinding searchView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.postalCodeList = postalCodeList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostalcodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostalcodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_postalcode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostalcodeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Built right after its view is found, so a missing postalCodeList or searchView still
      // discards this already-built toolbar binding.
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.postalCodeList;
      RecyclerView postalCodeList = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeList == null) {
        break missingId;
      }

      id = R.id.searchView;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // The search binding comes last, so a missing searchView is reported only after the other
      // two lookups have succeeded.
      SearchLayoutBinding binding_searchView = SearchLayoutBinding.bind(searchView);

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPostalcodeListBinding((ConstraintLayout) rootView, binding_customToolbar,
          postalCodeList, binding_searchView);
    }
    // The id names the first missing view; for example, with customToolbar present and
    // postalCodeList absent, the message ends with the postalCodeList resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
