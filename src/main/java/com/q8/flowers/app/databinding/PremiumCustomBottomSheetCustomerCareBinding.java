/*
 * Binds the premium_custom_bottom_sheet_customer_care layout: its six required child views are
 * looked up once and kept in final fields, and getRoot returns the LinearLayout root. Both inflate
 * overloads inflate the layout and delegate to bind, which builds the instance only when every
 * view is present and otherwise throws with the name of the first absent id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumCustomBottomSheetCustomerCareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView itemRV;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final FrameLayout parentFrameLayout;

    @NonNull
    public final TextView title2TV;

    @NonNull
    public final TextView titleTV;

    /**
     * Stores the references that bind has already checked for null; it performs no checks of its
     * own.
     */
    private PremiumCustomBottomSheetCustomerCareBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeButton, @NonNull RecyclerView itemRV,
            @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout parentFrameLayout,
            @NonNull TextView title2TV, @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.itemRV = itemRV;
        this.nestedScrollView = nestedScrollView;
        this.parentFrameLayout = parentFrameLayout;
        this.title2TV = title2TV;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumCustomBottomSheetCustomerCareBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes get no LayoutParams and the view is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumCustomBottomSheetCustomerCareBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that LayoutParams come from the parent while the returned
        // view is still the layout root; attaching is done by hand below, and a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.premium_custom_bottom_sheet_customer_care, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumCustomBottomSheetCustomerCareBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Checks run in field order, so when several views are absent only the first is reported.
        // Example: with closeButton and title2TV both missing, the first test breaks with id set
        // to R.id.closeButton, and title2TV is never looked up.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.itemRV;
            RecyclerView itemRV = ViewBindings.findChildViewById(rootView, id);
            if (itemRV == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.parentFrameLayout;
            FrameLayout parentFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentFrameLayout == null) {
                break missingId;
            }

            id = R.id.title2TV;
            TextView title2TV = ViewBindings.findChildViewById(rootView, id);
            if (title2TV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; any other root class throws a ClassCastException
            // here even when all six children were found.
            return new PremiumCustomBottomSheetCustomerCareBinding((LinearLayout) rootView,
                    closeButton, itemRV, nestedScrollView, parentFrameLayout, title2TV, titleTV);
        }
        // Turns the failing numeric id into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
