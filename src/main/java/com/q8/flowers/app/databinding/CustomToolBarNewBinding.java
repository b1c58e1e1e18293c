/*
 * Gives typed access to the custom_tool_bar_new layout: a ConstraintLayout root with two plain
 * ImageViews and a TextView title. Inflation always goes through bind, which looks up backArrow,
 * claimBtn and titleTV by ID and uses the root view itself for customToolbar. The first absent
 * child stops binding with a NullPointerException that names it.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class CustomToolBarNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final ImageView claimBtn;

    /**
     * Refers to the same object as rootView, because bind assigns the root to both.
     */
    @NonNull
    public final ConstraintLayout customToolbar;

    @NonNull
    public final TextView titleTV;

    private CustomToolBarNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
                                    @NonNull ImageView claimBtn, @NonNull ConstraintLayout customToolbar,
                                    @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.claimBtn = claimBtn;
        this.customToolbar = customToolbar;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToolBarNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root's layout_ attributes are discarded and the view is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToolBarNewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below. That step needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.custom_tool_bar_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToolBarNewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.backArrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.claimBtn;
            ImageView claimBtn = ViewBindings.findChildViewById(rootView, id);
            if (claimBtn == null) {
                break missingId;
            }

            // The root is cast here, so a non-ConstraintLayout root throws ClassCastException
            // before titleTV is searched for.
            ConstraintLayout customToolbar = (ConstraintLayout) rootView;

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            return new CustomToolBarNewBinding((ConstraintLayout) rootView, backArrow, claimBtn,
                    customToolbar, titleTV);
        }
        // With backArrow present but claimBtn absent, id is R.id.claimBtn here, and titleTV was
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
