/*
 * Binds the custom_tool_bar_one layout, whose root is an AppCompat Toolbar holding a TextView
 * addBtn, an ImageView backArrow and a TextView title. The inflate overloads create the root and
 * call bind. bind resolves the three children by ID and reuses the root as includedToolBar, then
 * builds the holder or throws, naming the first missing child.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class CustomToolBarOneBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final TextView addBtn;

    @NonNull
    public final ImageView backArrow;

    /**
     * Same object as rootView. bind fills both from the single root view.
     */
    @NonNull
    public final Toolbar includedToolBar;

    @NonNull
    public final TextView titleTV;

    private CustomToolBarOneBinding(@NonNull Toolbar rootView, @NonNull TextView addBtn,
                                    @NonNull ImageView backArrow, @NonNull Toolbar includedToolBar,
                                    @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.backArrow = backArrow;
        this.includedToolBar = includedToolBar;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToolBarOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToolBarOneBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by inflate itself. When attachToParent is true, addView runs
        // on parent, which must then be non-null.
        View root = inflater.inflate(R.layout.custom_tool_bar_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToolBarOneBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.addBtn;
            TextView addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

            id = R.id.backArrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            // A root that is not a Toolbar fails with ClassCastException at this cast, after
            // addBtn and backArrow have already been found.
            Toolbar includedToolBar = (Toolbar) rootView;

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            return new CustomToolBarOneBinding((Toolbar) rootView, addBtn, backArrow, includedToolBar,
                    titleTV);
        }
        // If addBtn is missing, this is reached straight away with id equal to R.id.addBtn, and no
        // other child is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
