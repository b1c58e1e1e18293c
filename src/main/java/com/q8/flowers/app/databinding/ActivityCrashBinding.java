/*
 * Wraps a layout whose binding exposes no child views, so bind does no lookups and only checks and
 * casts the root. As in the other bindings, inflate creates the layout and hands its root to bind.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.q8.flowers.app.R;

public final class ActivityCrashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityCrashBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_crash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCrashBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this explicit check is where a null root is
        // reported, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-null view that is not a ConstraintLayout fails this cast with
        // ClassCastException.
        return new ActivityCrashBinding((ConstraintLayout) rootView);
    }
}
