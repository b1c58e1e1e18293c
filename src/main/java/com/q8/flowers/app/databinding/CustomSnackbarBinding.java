/*
 * Wraps the custom_snackbar layout: a FrameLayout root with a ConstraintLayout container, two
 * ImageViews and two AppCompatTextViews. The inflate overloads build the root and defer to bind.
 * bind resolves the five children by ID in a fixed order and either returns the filled holder or
 * throws, naming the first absent ID.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class CustomSnackbarBinding implements ViewBinding {
    /**
     * The view passed to bind. Its FrameLayout type is enforced by the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView cartIcon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatTextView messageTV;

    @NonNull
    public final AppCompatTextView okBtn;

    private CustomSnackbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView cartIcon,
                                  @NonNull ConstraintLayout container, @NonNull ImageView image,
                                  @NonNull AppCompatTextView messageTV, @NonNull AppCompatTextView okBtn) {
        this.rootView = rootView;
        this.cartIcon = cartIcon;
        this.container = container;
        this.image = image;
        this.messageTV = messageTV;
        this.okBtn = okBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the XML root's layout_ attributes do not become layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to inflate; the root is added by hand instead, which
        // needs a non-null parent whenever the flag is true.
        View root = inflater.inflate(R.layout.custom_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSnackbarBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        // The lookups run in the order cartIcon, container, image, messageTV, okBtn. If both image
        // and okBtn are absent, only image is reported, because the block is left at the first
        // failure.
        missingId: {
            id = R.id.cartIcon;
            ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartIcon == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.messageTV;
            AppCompatTextView messageTV = ViewBindings.findChildViewById(rootView, id);
            if (messageTV == null) {
                break missingId;
            }

            id = R.id.okBtn;
            AppCompatTextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            // Even when every child was found, the FrameLayout cast throws ClassCastException if
            // bind received a root of another type.
            return new CustomSnackbarBinding((FrameLayout) rootView, cartIcon, container, image,
                    messageTV, okBtn);
        }
        // Runs only after a break, so id holds the ID of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
