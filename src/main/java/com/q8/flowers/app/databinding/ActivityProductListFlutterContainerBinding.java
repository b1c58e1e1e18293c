/*
 * Binds a RelativeLayout screen that holds a FlutterView for the product list and a bottom
 * navigation bar. It uses the same inflate-then-bind flow: inflate builds the tree, and bind looks
 * up both views by id and throws if either is absent.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.ui.view.DraleniaBottomNavigation;

import io.flutter.embedding.android.FlutterView;

public final class ActivityProductListFlutterContainerBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DraleniaBottomNavigation bottomNavigation;

    @NonNull
    public final FlutterView rootPlpContainer;

    private ActivityProductListFlutterContainerBinding(
            @NonNull RelativeLayout rootView,
            @NonNull DraleniaBottomNavigation bottomNavigation,
            @NonNull FlutterView rootPlpContainer
    ) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.rootPlpContainer = rootPlpContainer;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductListFlutterContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductListFlutterContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with attachToRoot false, so the layout's own root comes back. parent only
        // supplies layout params here and must be non-null when attachToParent is true.
        View root = inflater.inflate(
                R.layout.activity_product_list_flutter_container,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductListFlutterContainerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the exception below can name the missing view.
        int id = R.id.bottomNavigation;
        DraleniaBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
        // Nested checks take the place of a labelled block: rootPlpContainer is looked up only
        // after bottomNavigation is found, so id always names the first missing view.
        if (bottomNavigation != null) {
            id = R.id.root_plp_container;
            FlutterView rootPlpContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootPlpContainer != null) {
                // The root is cast, so a root that is not a RelativeLayout throws a
                // ClassCastException here.
                return new ActivityProductListFlutterContainerBinding(
                        (RelativeLayout) rootView,
                        bottomNavigation,
                        rootPlpContainer
                );
            }
        }
        // Reached when either lookup returns null. For example, with the navigation bar present
        // and the FlutterView absent, id is R.id.root_plp_container and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
