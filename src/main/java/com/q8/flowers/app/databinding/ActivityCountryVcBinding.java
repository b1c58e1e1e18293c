/*
 * Binds a layout with a list, a search section and a toolbar section. inflate creates the layout,
 * and bind looks up three children by id, turning two of them into nested bindings. Lookups run in
 * the order list_item, searchView, toolbarLayout, and the first one absent stops bind with a
 * NullPointerException naming its id.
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

public final class ActivityCountryVcBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView listItem;

    /**
     * This field and toolbarLayout hold binding objects built from the views that were found, so
     * their inner views are reached through them.
     */
    @NonNull
    public final SearchLayoutBinding searchView;

    @NonNull
    public final CustomToolBarOneBinding toolbarLayout;

    private ActivityCountryVcBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull RecyclerView listItem, @NonNull SearchLayoutBinding searchView,
                                     @NonNull CustomToolBarOneBinding toolbarLayout) {
        this.rootView = rootView;
        this.listItem = listItem;
        this.searchView = searchView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCountryVcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountryVcBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached so it can be handed to bind; it is attached only on
        // request, through addView.
        View root = inflater.inflate(R.layout.activity_country_vc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountryVcBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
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
            // Built only after the null check, so SearchLayoutBinding.bind always receives a
            // non-null view. If toolbarLayout is then missing, the throw simply discards this
            // nested binding.
            SearchLayoutBinding binding_searchView = SearchLayoutBinding.bind(searchView);

            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            CustomToolBarOneBinding binding_toolbarLayout = CustomToolBarOneBinding.bind(toolbarLayout);

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityCountryVcBinding((ConstraintLayout) rootView, listItem,
                    binding_searchView, binding_toolbarLayout);
        }
        // id still holds the last attempted lookup, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
