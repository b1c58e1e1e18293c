/*
 * Binds the custom_tool_bar_center_title layout, whose ConstraintLayout root holds two
 * AppCompatImageViews and a TextView. The inflate overloads create the root and pass it to bind.
 * bind finds backArrow, claimBtn and titleTV below the root and reuses the root itself as
 * customToolbar, so rootView and customToolbar always refer to the same object.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class CustomToolBarCenterTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backArrow;

    @NonNull
    public final AppCompatImageView claimBtn;

    /**
     * Same instance as rootView. bind takes it from the root rather than searching for it by ID.
     */
    @NonNull
    public final ConstraintLayout customToolbar;

    @NonNull
    public final TextView titleTV;

    private CustomToolBarCenterTitleBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppCompatImageView backArrow, @NonNull AppCompatImageView claimBtn,
                                            @NonNull ConstraintLayout customToolbar, @NonNull TextView titleTV) {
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
    public static CustomToolBarCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToolBarCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from attaching the root. A true attachToParent with a null parent
        // fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.custom_tool_bar_center_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToolBarCenterTitleBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.backArrow;
            AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.claimBtn;
            AppCompatImageView claimBtn = ViewBindings.findChildViewById(rootView, id);
            if (claimBtn == null) {
                break missingId;
            }

            // No lookup is done here because findChildViewById searches only beneath the root,
            // never the root itself. A root that is not a ConstraintLayout throws
            // ClassCastException at this cast.
            ConstraintLayout customToolbar = (ConstraintLayout) rootView;

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            return new CustomToolBarCenterTitleBinding((ConstraintLayout) rootView, backArrow,
                    claimBtn, customToolbar, titleTV);
        }
        // Example: if titleTV is missing, control arrives here with id equal to R.id.titleTV,
        // since backArrow and claimBtn were found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
