/*
 * Binds the activity_home layout to typed fields. The inflate overloads inflate it and hand the
 * root to bind, which checks each required child by id and wraps the included homeToolbar view in
 * a HomeHeaderBarBinding. bind builds the object only when no child is missing; otherwise it stops
 * with a NullPointerException that names the first absent id in lookup order.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.ui.view.ConfirmDeliveryLocation;
import com.q8.flowers.app.core.ui.view.DraleniaBottomNavigation;
import com.q8.flowers.app.customViews.RoundRectCornerImageView;
import com.q8.flowers.app.presentation.flowardpoints.ui.flowardview.DraleniaPointsView;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Several fields use app-specific view classes (ConfirmDeliveryLocation, DraleniaBottomNavigation,
 * RoundRectCornerImageView, DraleniaPointsView) or KonfettiView. Each is cast from the looked-up
 * view, so the layout must declare those types, or subtypes of them, under the matching ids.
 */
public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundRectCornerImageView cartItemIV;

    @NonNull
    public final TextView cartItemNameTV;

    @NonNull
    public final TextView chatBtn;

    @NonNull
    public final ConfirmDeliveryLocation confirmLocationPopup;

    @NonNull
    public final TextView deliveryDateTimeTV;

    @NonNull
    public final DraleniaBottomNavigation draleniaBottomNavigation;

    @NonNull
    public final DraleniaPointsView draleniaPointsView;

    @NonNull
    public final CardView homeCartView;

    /**
     * Holds the binding of the included header layout rather than the included root view, so that
     * layout's children are reached through this object.
     */
    @NonNull
    public final HomeHeaderBarBinding homeToolbar;

    @NonNull
    public final TextView itemPriceTV;

    @NonNull
    public final FrameLayout keyboardOverlay;

    @NonNull
    public final KonfettiView konfettiView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView wiewCartTitleTV;

    /**
     * The argument order must match the call in bind exactly. cartItemNameTV, chatBtn,
     * deliveryDateTimeTV, itemPriceTV and wiewCartTitleTV are all TextViews, so swapping two of
     * them would compile yet bind the wrong view.
     */
    private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundRectCornerImageView cartItemIV, @NonNull TextView cartItemNameTV,
            @NonNull TextView chatBtn, @NonNull ConfirmDeliveryLocation confirmLocationPopup,
            @NonNull TextView deliveryDateTimeTV,
            @NonNull DraleniaBottomNavigation draleniaBottomNavigation,
            @NonNull DraleniaPointsView draleniaPointsView, @NonNull CardView homeCartView,
            @NonNull HomeHeaderBarBinding homeToolbar, @NonNull TextView itemPriceTV,
            @NonNull FrameLayout keyboardOverlay, @NonNull KonfettiView konfettiView,
            @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView wiewCartTitleTV) {
        this.rootView = rootView;
        this.cartItemIV = cartItemIV;
        this.cartItemNameTV = cartItemNameTV;
        this.chatBtn = chatBtn;
        this.confirmLocationPopup = confirmLocationPopup;
        this.deliveryDateTimeTV = deliveryDateTimeTV;
        this.draleniaBottomNavigation = draleniaBottomNavigation;
        this.draleniaPointsView = draleniaPointsView;
        this.homeCartView = homeCartView;
        this.homeToolbar = homeToolbar;
        this.itemPriceTV = itemPriceTV;
        this.keyboardOverlay = keyboardOverlay;
        this.konfettiView = konfettiView;
        this.rvContent = rvContent;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.wiewCartTitleTV = wiewCartTitleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so attaching is off and the root gets no parent-specific
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the layout's own root, which bind
        // requires. parent, when given, only supplies the LayoutParams type.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null. The root
            // is attached before bind, so it stays attached even if bind then fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Each step assigns id before its lookup, so at any break id names exactly the view that
        // was not found.
        missingId: {
            id = R.id.cartItemIV;
            RoundRectCornerImageView cartItemIV = ViewBindings.findChildViewById(rootView, id);
            if (cartItemIV == null) {
                break missingId;
            }

            id = R.id.cartItemNameTV;
            TextView cartItemNameTV = ViewBindings.findChildViewById(rootView, id);
            if (cartItemNameTV == null) {
                break missingId;
            }

            id = R.id.chatBtn;
            TextView chatBtn = ViewBindings.findChildViewById(rootView, id);
            if (chatBtn == null) {
                break missingId;
            }

            id = R.id.confirm_location_popup;
            ConfirmDeliveryLocation confirmLocationPopup = ViewBindings.findChildViewById(rootView, id);
            if (confirmLocationPopup == null) {
                break missingId;
            }

            id = R.id.deliveryDateTimeTV;
            TextView deliveryDateTimeTV = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDateTimeTV == null) {
                break missingId;
            }

            id = R.id.dralenia_bottom_navigation;
            DraleniaBottomNavigation draleniaBottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (draleniaBottomNavigation == null) {
                break missingId;
            }

            id = R.id.dralenia_points_view;
            DraleniaPointsView draleniaPointsView = ViewBindings.findChildViewById(rootView, id);
            if (draleniaPointsView == null) {
                break missingId;
            }

            id = R.id.homeCartView;
            CardView homeCartView = ViewBindings.findChildViewById(rootView, id);
            if (homeCartView == null) {
                break missingId;
            }

            id = R.id.homeToolbar;
            View homeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (homeToolbar == null) {
                break missingId;
            }
            // Unlike the other lookups, the found view is wrapped by HomeHeaderBarBinding.bind.
            // Anything that call throws leaves this method before itemPriceTV and the later ids
            // are looked up.
            HomeHeaderBarBinding binding_homeToolbar = HomeHeaderBarBinding.bind(homeToolbar);

            id = R.id.itemPriceTV;
            TextView itemPriceTV = ViewBindings.findChildViewById(rootView, id);
            if (itemPriceTV == null) {
                break missingId;
            }

            id = R.id.keyboardOverlay;
            FrameLayout keyboardOverlay = ViewBindings.findChildViewById(rootView, id);
            if (keyboardOverlay == null) {
                break missingId;
            }

            id = R.id.konfettiView;
            KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
            if (konfettiView == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.wiewCartTitleTV;
            TextView wiewCartTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (wiewCartTitleTV == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The root cast still fails with
            // ClassCastException if the root view is not a ConstraintLayout, even though all its
            // children were found.
            return new ActivityHomeBinding((ConstraintLayout) rootView, cartItemIV, cartItemNameTV,
                    chatBtn, confirmLocationPopup, deliveryDateTimeTV, draleniaBottomNavigation,
                    draleniaPointsView, homeCartView, binding_homeToolbar, itemPriceTV,
                    keyboardOverlay, konfettiView, rvContent, swipeRefreshLayout, wiewCartTitleTV);
        }
        // For example, if konfettiView is absent, id was last set to R.id.konfettiView.
        // getResourceName yields its package:id/konfettiView form, and that string ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
