/*
 * Holds the children of the custom_toolbar_subscription layout: a ConstraintLayout root with three
 * AppCompatImageViews for back, like and share, plus a TextView title. Both inflate overloads
 * funnel into bind. bind requires all four children, checking them in order and stopping at the
 * first one it cannot find. A successful bind yields final, non-null references that stay tied to
 * that one root view.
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

public final class CustomToolbarSubscriptionBinding implements ViewBinding {
    /**
     * The view handed to bind. getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backBtnIv;

    @NonNull
    public final AppCompatImageView likeBtnIv;

    @NonNull
    public final AppCompatImageView shareBtnIv;

    @NonNull
    public final TextView titleTV;

    private CustomToolbarSubscriptionBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatImageView backBtnIv, @NonNull AppCompatImageView likeBtnIv,
                                             @NonNull AppCompatImageView shareBtnIv, @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.backBtnIv = backBtnIv;
        this.likeBtnIv = likeBtnIv;
        this.shareBtnIv = shareBtnIv;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToolbarSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout params from the XML root are lost and the view
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToolbarSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate always receives false. The optional attach is a separate addView call that
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.custom_toolbar_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToolbarSubscriptionBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        // Checks backBtnIv, likeBtnIv, shareBtnIv, then titleTV. Because each step sets id before
        // its lookup, a missing shareBtnIv leaves id at R.id.shareBtnIv.
        missingId: {
            id = R.id.backBtnIv;
            AppCompatImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
            if (backBtnIv == null) {
                break missingId;
            }

            id = R.id.likeBtnIv;
            AppCompatImageView likeBtnIv = ViewBindings.findChildViewById(rootView, id);
            if (likeBtnIv == null) {
                break missingId;
            }

            id = R.id.shareBtnIv;
            AppCompatImageView shareBtnIv = ViewBindings.findChildViewById(rootView, id);
            if (shareBtnIv == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            // Only reached after all four lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new CustomToolbarSubscriptionBinding((ConstraintLayout) rootView, backBtnIv,
                    likeBtnIv, shareBtnIv, titleTV);
        }
        // The resource name is resolved from the failing ID, producing a message such as one
        // ending in :id/likeBtnIv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
