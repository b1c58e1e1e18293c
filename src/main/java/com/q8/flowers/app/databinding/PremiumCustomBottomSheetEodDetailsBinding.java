/*
 * Binds the premium_custom_bottom_sheet_eod_details layout, whose root is a ConstraintLayout
 * holding nine required views, among them a ViewPager, a LinePageIndicator and a WormDotsIndicator
 * from the dots-indicator library. Either inflate overload inflates the layout and hands the root
 * to bind; bind checks each child in turn and builds the instance only when all are present, so no
 * field is ever null. getRoot returns that same root, and the object holds no other state.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.q8.flowers.app.R;
import com.q8.flowers.app.premium.customviews.LinePageIndicator;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Implementing ViewBinding exposes the root through getRoot; with a private constructor, bind is
 * the only way to create an instance.
 */
public final class PremiumCustomBottomSheetEodDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a ConstraintLayout here, not an ImageView as in the other two bindings, so the view
     * with this id in this layout must be a ConstraintLayout or bind throws a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout closeButton;

    @NonNull
    public final FrameLayout glassView;

    @NonNull
    public final LinePageIndicator indicator;

    @NonNull
    public final TextView itemDescTV;

    @NonNull
    public final ViewPager itemImageVP;

    @NonNull
    public final TextView itemNameTV;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Bound from the id spring_dots_indicator even though its class is WormDotsIndicator; bind
     * trusts only the id and the declared type.
     */
    @NonNull
    public final WormDotsIndicator springDotsIndicator;

    @NonNull
    public final ImageView volBtn;

    /**
     * Stores the nine views and the root as given; null checks are left to bind.
     */
    private PremiumCustomBottomSheetEodDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout closeButton, @NonNull FrameLayout glassView,
            @NonNull LinePageIndicator indicator, @NonNull TextView itemDescTV,
            @NonNull ViewPager itemImageVP, @NonNull TextView itemNameTV,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull WormDotsIndicator springDotsIndicator, @NonNull ImageView volBtn) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.glassView = glassView;
        this.indicator = indicator;
        this.itemDescTV = itemDescTV;
        this.itemImageVP = itemImageVP;
        this.itemNameTV = itemNameTV;
        this.nestedScrollView = nestedScrollView;
        this.springDotsIndicator = springDotsIndicator;
        this.volBtn = volBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumCustomBottomSheetEodDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no LayoutParams and the
        // view comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumCustomBottomSheetEodDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the parent only supplies LayoutParams and the returned
        // view is the layout root; a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.premium_custom_bottom_sheet_eod_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so a missing child throws while the root is already inside the
        // parent.
        return bind(root);
    }

    @NonNull
    public static PremiumCustomBottomSheetEodDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The first null lookup breaks out with id still set to that view. Example: if
        // closeButton, glassView and indicator are found but itemDescTV is not, id equals
        // R.id.itemDescTV and the last five lookups are skipped.
        missingId: {
            id = R.id.closeButton;
            ConstraintLayout closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.glassView;
            FrameLayout glassView = ViewBindings.findChildViewById(rootView, id);
            if (glassView == null) {
                break missingId;
            }

            id = R.id.indicator;
            LinePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.itemDescTV;
            TextView itemDescTV = ViewBindings.findChildViewById(rootView, id);
            if (itemDescTV == null) {
                break missingId;
            }

            id = R.id.itemImageVP;
            // The ViewPager and the two indicators are resolved independently; bind does not
            // connect the indicators to the pager.
            ViewPager itemImageVP = ViewBindings.findChildViewById(rootView, id);
            if (itemImageVP == null) {
                break missingId;
            }

            id = R.id.itemNameTV;
            TextView itemNameTV = ViewBindings.findChildViewById(rootView, id);
            if (itemNameTV == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.spring_dots_indicator;
            WormDotsIndicator springDotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (springDotsIndicator == null) {
                break missingId;
            }

            id = R.id.volBtn;
            ImageView volBtn = ViewBindings.findChildViewById(rootView, id);
            if (volBtn == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root must be a ConstraintLayout or
            // this cast throws a ClassCastException.
            return new PremiumCustomBottomSheetEodDetailsBinding((ConstraintLayout) rootView,
                    closeButton, glassView, indicator, itemDescTV, itemImageVP, itemNameTV,
                    nestedScrollView, springDotsIndicator, volBtn);
        }
        // The numeric id is turned into its package:type/entry resource name, so the message names
        // the view that failed the check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
