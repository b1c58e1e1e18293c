/*
 * Binds the activity_add_ons layout: inflate creates the view tree, and bind fetches the toolbar,
 * two RecyclerViews and a TextView by id, turning the toolbar view into its own binding. The
 * lookups run in a fixed order, and the first absent id ends bind with a NullPointerException that
 * names it, so every public field of a returned instance is set.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ActivityAddOnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final RecyclerView listItemCategories;

  @NonNull
  public final RecyclerView listItemProducts;

  @NonNull
  public final TextView noItemTV;

  private ActivityAddOnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBarCenterTitleBinding customToolbar,
      @NonNull RecyclerView listItemCategories, @NonNull RecyclerView listItemProducts,
      @NonNull TextView noItemTV) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.listItemCategories = listItemCategories;
    this.listItemProducts = listItemProducts;
    this.noItemTV = noItemTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params, while
    // the actual add happens separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_ons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOnsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress; a null result breaks out to the error path
    // below with that id.
    missingId: {
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      // Field names follow the ids with underscores dropped and camel case applied, so
      // list_item_categories becomes listItemCategories.
      id = R.id.list_item_categories;
      RecyclerView listItemCategories = ViewBindings.findChildViewById(rootView, id);
      if (listItemCategories == null) {
        break missingId;
      }

      id = R.id.list_item_products;
      RecyclerView listItemProducts = ViewBindings.findChildViewById(rootView, id);
      if (listItemProducts == null) {
        break missingId;
      }

      id = R.id.noItemTV;
      TextView noItemTV = ViewBindings.findChildViewById(rootView, id);
      if (noItemTV == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new ActivityAddOnsBinding((ConstraintLayout) rootView, binding_customToolbar,
          listItemCategories, listItemProducts, noItemTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
