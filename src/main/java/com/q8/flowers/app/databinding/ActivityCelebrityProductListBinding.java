/*
 * Holds direct references to the views of one inflated layout so callers can reach them without
 * repeated lookups. The static inflate overloads inflate the layout resource and pass its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up fifteen child
 * views by id in a fixed order and fails on the first one it cannot find, so a returned binding
 * has every field set. The object holds no other state, and getRoot returns the root that bind
 * received.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView;
import com.q8.flowers.app.customViews.ScalableImageView;

public final class ActivityCelebrityProductListBinding implements ViewBinding {
    /**
     * The layout's root, exposed only through getRoot. bind casts the view it is given to
     * CoordinatorLayout, so a root of any other class fails there with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public field is final and set once by the constructor. bind has already checked each
     * value for null, so callers can use these fields without null checks.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatImageView backArrow;

    @NonNull
    public final ImageView backBtnIv;

    @NonNull
    public final RoundRectCornerImageView cartItemIV;

    @NonNull
    public final TextView cartItemNameTV;

    @NonNull
    public final ScalableImageView celebrityIV;

    @NonNull
    public final AppCompatTextView celebrityNameTB;

    @NonNull
    public final TextView celebrityNameTV;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView deliveryDateTimeTV;

    @NonNull
    public final CardView homeCartView;

    @NonNull
    public final TextView itemPriceTV;

    @NonNull
    public final RecyclerView productListRV;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView wiewCartTitleTV;

    /**
     * Private, so instances come only from bind, which has already found every argument; the
     * constructor just stores the references.
     */
    private ActivityCelebrityProductListBinding(@NonNull CoordinatorLayout rootView,
                                                @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView backArrow,
                                                @NonNull ImageView backBtnIv, @NonNull RoundRectCornerImageView cartItemIV,
                                                @NonNull TextView cartItemNameTV, @NonNull ScalableImageView celebrityIV,
                                                @NonNull AppCompatTextView celebrityNameTB, @NonNull TextView celebrityNameTV,
                                                @NonNull CollapsingToolbarLayout collapsingToolbar,
                                                @NonNull TextView deliveryDateTimeTV, @NonNull CardView homeCartView,
                                                @NonNull TextView itemPriceTV, @NonNull RecyclerView productListRV,
                                                @NonNull Toolbar toolbar, @NonNull TextView wiewCartTitleTV) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.backArrow = backArrow;
        this.backBtnIv = backBtnIv;
        this.cartItemIV = cartItemIV;
        this.cartItemNameTV = cartItemNameTV;
        this.celebrityIV = celebrityIV;
        this.celebrityNameTB = celebrityNameTB;
        this.celebrityNameTV = celebrityNameTV;
        this.collapsingToolbar = collapsingToolbar;
        this.deliveryDateTimeTV = deliveryDateTimeTV;
        this.homeCartView = homeCartView;
        this.itemPriceTV = itemPriceTV;
        this.productListRV = productListRV;
        this.toolbar = toolbar;
        this.wiewCartTitleTV = wiewCartTitleTV;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is left
     * unattached.
     */
    @NonNull
    public static ActivityCelebrityProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A given parent is used only to build the root's layout parameters. The inflater is always
     * told not to attach, so it returns the layout's own root, which is then passed to bind.
     */
    @NonNull
    public static ActivityCelebrityProductListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_celebrity_product_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCelebrityProductListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the error
        // path, with id still holding the id being looked up. Order decides what is reported: if
        // both backArrow and toolbar are missing, backArrow is tried first and is the one named.
        missingId: {
            id = R.id.app_bar_layout;
            // findChildViewById searches the views under rootView, not rootView itself, and
            // returns null when no view has the id. The result is assigned to the declared type,
            // so a view of another class with this id fails with ClassCastException.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.backArrow;
            AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.backBtnIv;
            ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
            if (backBtnIv == null) {
                break missingId;
            }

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

            id = R.id.celebrityIV;
            ScalableImageView celebrityIV = ViewBindings.findChildViewById(rootView, id);
            if (celebrityIV == null) {
                break missingId;
            }

            id = R.id.celebrityNameTB;
            AppCompatTextView celebrityNameTB = ViewBindings.findChildViewById(rootView, id);
            if (celebrityNameTB == null) {
                break missingId;
            }

            id = R.id.celebrityNameTV;
            TextView celebrityNameTV = ViewBindings.findChildViewById(rootView, id);
            if (celebrityNameTV == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.deliveryDateTimeTV;
            TextView deliveryDateTimeTV = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDateTimeTV == null) {
                break missingId;
            }

            id = R.id.homeCartView;
            CardView homeCartView = ViewBindings.findChildViewById(rootView, id);
            if (homeCartView == null) {
                break missingId;
            }

            id = R.id.itemPriceTV;
            TextView itemPriceTV = ViewBindings.findChildViewById(rootView, id);
            if (itemPriceTV == null) {
                break missingId;
            }

            id = R.id.productListRV;
            RecyclerView productListRV = ViewBindings.findChildViewById(rootView, id);
            if (productListRV == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.wiewCartTitleTV;
            TextView wiewCartTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (wiewCartTitleTV == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded, so every argument is non-null.
            return new ActivityCelebrityProductListBinding((CoordinatorLayout) rootView, appBarLayout,
                    backArrow, backBtnIv, cartItemIV, cartItemNameTV, celebrityIV, celebrityNameTB,
                    celebrityNameTV, collapsingToolbar, deliveryDateTimeTV, homeCartView, itemPriceTV,
                    productListRV, toolbar, wiewCartTitleTV);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name, for
        // example one ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any listed id ends here with a NullPointerException rather than
        // producing a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
