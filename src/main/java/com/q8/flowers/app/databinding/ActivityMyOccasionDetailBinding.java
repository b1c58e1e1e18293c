/*
 * Binds the views of the activity_my_occasion_detail layout to typed, final fields so callers can
 * reach them without doing their own id lookups. Either inflate overload inflates the layout and
 * passes its root to bind. bind can also be called on a view that is already inflated. It looks up
 * each required view by id in a fixed order and only then builds the object through the private
 * constructor. The CoordinatorLayout root is kept privately and handed out by getRoot. An absent
 * view stops binding with a NullPointerException naming the first missing id, so a binding is
 * either complete or never created.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.uikit.MyCalendarDateView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding points at the same view objects for its whole life; binding a fresh inflation needs a
 * new instance.
 */
public final class ActivityMyOccasionDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object that was passed to bind,
     * cast to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public field below holds the view that bind found under the root by the matching R.id;
     * the generic lookup casts to the field's type, so the layout must declare a compatible view
     * class for that id or binding throws ClassCastException.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final ImageView backBtnIv;

    @NonNull
    public final ImageView calendarBannerIV;

    @NonNull
    public final TextView codeTV;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final MyCalendarDateView dateView;

    @NonNull
    public final TextView descTV;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final CardView occasionCard;

    @NonNull
    public final TextView occasionDescTV;

    @NonNull
    public final ImageView occasionImage;

    @NonNull
    public final TextView occasionNameTV;

    @NonNull
    public final TextView offerTV;

    @NonNull
    public final ConstraintLayout scrollContainer;

    @NonNull
    public final AppCompatTextView shopNowBtn;

    @NonNull
    public final TextView tbTitleTV;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView upcomingOccatioTitileTV;

    @NonNull
    public final ConstraintLayout voucherCodeLAyout;

    /**
     * Stores the views exactly as given, with no lookups or null checks of its own, which is why
     * only bind calls it, after all its checks have passed.
     */
    private ActivityMyOccasionDetailBinding(@NonNull CoordinatorLayout rootView,
                                            @NonNull AppBarLayout appBarLayout, @NonNull ImageView backArrow,
                                            @NonNull ImageView backBtnIv, @NonNull ImageView calendarBannerIV,
                                            @NonNull TextView codeTV,
                                            @NonNull CollapsingToolbarLayout collapsingToolbar,
                                            @NonNull ConstraintLayout containerLayout,
                                            @NonNull MyCalendarDateView dateView, @NonNull TextView descTV,
                                            @NonNull NestedScrollView nestedScrollView,
                                            @NonNull CardView occasionCard, @NonNull TextView occasionDescTV,
                                            @NonNull ImageView occasionImage, @NonNull TextView occasionNameTV,
                                            @NonNull TextView offerTV,
                                            @NonNull ConstraintLayout scrollContainer,
                                            @NonNull AppCompatTextView shopNowBtn, @NonNull TextView tbTitleTV,
                                            @NonNull Toolbar toolbar, @NonNull TextView upcomingOccatioTitileTV,
                                            @NonNull ConstraintLayout voucherCodeLAyout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.backArrow = backArrow;
        this.backBtnIv = backBtnIv;
        this.calendarBannerIV = calendarBannerIV;
        this.codeTV = codeTV;
        this.collapsingToolbar = collapsingToolbar;
        this.containerLayout = containerLayout;
        this.dateView = dateView;
        this.descTV = descTV;
        this.nestedScrollView = nestedScrollView;
        this.occasionCard = occasionCard;
        this.occasionDescTV = occasionDescTV;
        this.occasionImage = occasionImage;
        this.occasionNameTV = occasionNameTV;
        this.offerTV = offerTV;
        this.scrollContainer = scrollContainer;
        this.shopNowBtn = shopNowBtn;
        this.tbTitleTV = tbTitleTV;
        this.toolbar = toolbar;
        this.upcomingOccatioTitileTV = upcomingOccatioTitileTV;
        this.voucherCodeLAyout = voucherCodeLAyout;
    }

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the concrete
     * root type without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so the returned root has no parent until the caller adds it
     * somewhere.
     */
    @NonNull
    public static ActivityMyOccasionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, parent.addView is
     * called on it.
     */
    @NonNull
    public static ActivityMyOccasionDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes attachToRoot false, even when attaching is wanted, so the
        // inflater returns the layout's own root rather than parent; a non-null parent still lets
        // the inflater build layout params that suit that parent.
        View root = inflater.inflate(R.layout.activity_my_occasion_detail, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's root view, which
        // is the starting point bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so when a view is missing the exception is thrown with
        // the root already inside parent.
        return bind(root);
    }

    /**
     * Works on any view whose hierarchy holds all the required ids, not only on one produced by
     * inflate; the view passed in must itself be a CoordinatorLayout, or the cast at the end
     * throws ClassCastException.
     */
    @NonNull
    public static ActivityMyOccasionDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set for the error below.
        int id;
        // The label and the String declared after the block can share the name missingId without
        // clashing, because Java keeps labels and variables in separate namespaces.
        missingId: {
            // Lookups run in this fixed order and stop at the first absent id; views after it are
            // never searched, so the error names only that first one.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.backArrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.backBtnIv;
            ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
            if (backBtnIv == null) {
                break missingId;
            }

            id = R.id.calendarBannerIV;
            ImageView calendarBannerIV = ViewBindings.findChildViewById(rootView, id);
            if (calendarBannerIV == null) {
                break missingId;
            }

            id = R.id.codeTV;
            TextView codeTV = ViewBindings.findChildViewById(rootView, id);
            if (codeTV == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.containerLayout;
            ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.dateView;
            MyCalendarDateView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.descTV;
            TextView descTV = ViewBindings.findChildViewById(rootView, id);
            if (descTV == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.occasionCard;
            CardView occasionCard = ViewBindings.findChildViewById(rootView, id);
            if (occasionCard == null) {
                break missingId;
            }

            id = R.id.occasionDescTV;
            TextView occasionDescTV = ViewBindings.findChildViewById(rootView, id);
            if (occasionDescTV == null) {
                break missingId;
            }

            id = R.id.occasionImage;
            ImageView occasionImage = ViewBindings.findChildViewById(rootView, id);
            if (occasionImage == null) {
                break missingId;
            }

            id = R.id.occasionNameTV;
            TextView occasionNameTV = ViewBindings.findChildViewById(rootView, id);
            if (occasionNameTV == null) {
                break missingId;
            }

            id = R.id.offerTV;
            TextView offerTV = ViewBindings.findChildViewById(rootView, id);
            if (offerTV == null) {
                break missingId;
            }

            id = R.id.scrollContainer;
            ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.shopNowBtn;
            AppCompatTextView shopNowBtn = ViewBindings.findChildViewById(rootView, id);
            if (shopNowBtn == null) {
                break missingId;
            }

            id = R.id.tbTitleTV;
            TextView tbTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (tbTitleTV == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.upcomingOccatioTitileTV;
            TextView upcomingOccatioTitileTV = ViewBindings.findChildViewById(rootView, id);
            if (upcomingOccatioTitileTV == null) {
                break missingId;
            }

            id = R.id.voucherCodeLAyout;
            ConstraintLayout voucherCodeLAyout = ViewBindings.findChildViewById(rootView, id);
            if (voucherCodeLAyout == null) {
                break missingId;
            }

            // Reached only when all 21 lookups returned non-null, so every argument meets the
            // constructor's @NonNull contract.
            return new ActivityMyOccasionDetailBinding((CoordinatorLayout) rootView, appBarLayout,
                    backArrow, backBtnIv, calendarBannerIV, codeTV, collapsingToolbar, containerLayout,
                    dateView, descTV, nestedScrollView, occasionCard, occasionDescTV, occasionImage,
                    occasionNameTV, offerTV, scrollContainer, shopNowBtn, tbTitleTV, toolbar,
                    upcomingOccatioTitileTV, voucherCodeLAyout);
        }
        // id still holds the value set just before the failed lookup; for example, if
        // calendarBannerIV is absent, the first four lookups succeed, id is R.id.calendarBannerIV
        // at the break, and getResourceName yields a package:type/name string ending in
        // id/calendarBannerIV.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers need no try block and an absent view fails the
        // bind at once.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
