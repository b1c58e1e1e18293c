/*
 * Gives typed access to the children of the delivery_date_item_list layout: a LinearLayout root
 * holding a CardView, a calendar AppCompatImageView, two AppCompatTextViews and a
 * ConstraintLayout. The inflate overloads create the root, optionally attach it, and then call
 * bind. bind looks up the five children by ID in a fixed order and either builds the holder or
 * throws, naming the first missing ID. The fields are final and non-null, so one instance serves a
 * single inflated root.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class DeliveryDateItemListBinding implements ViewBinding {
    /**
     * The view passed to bind, typed as LinearLayout by the cast at the end of bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView calendarIcon;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView deliveryDateTV;

    @NonNull
    public final ConstraintLayout deliveryDateTodayLayout;

    @NonNull
    public final AppCompatTextView deliveryDateUnAvailableTV;

    private DeliveryDateItemListBinding(@NonNull LinearLayout rootView,
                                        @NonNull AppCompatImageView calendarIcon, @NonNull CardView cardView,
                                        @NonNull AppCompatTextView deliveryDateTV,
                                        @NonNull ConstraintLayout deliveryDateTodayLayout,
                                        @NonNull AppCompatTextView deliveryDateUnAvailableTV) {
        this.rootView = rootView;
        this.calendarIcon = calendarIcon;
        this.cardView = cardView;
        this.deliveryDateTV = deliveryDateTV;
        this.deliveryDateTodayLayout = deliveryDateTodayLayout;
        this.deliveryDateUnAvailableTV = deliveryDateUnAvailableTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryDateItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the XML root are ignored and the result is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryDateItemListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate never attaches the root; addView does it only on request, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.delivery_date_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryDateItemListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        // Order is calendarIcon, card_view, deliveryDateTV, deliveryDateTodayLayout,
        // deliveryDateUnAvailableTV. For example, if the first three are found but
        // deliveryDateTodayLayout is not, id holds R.id.deliveryDateTodayLayout and
        // deliveryDateUnAvailableTV is never searched.
        missingId: {
            id = R.id.calendarIcon;
            AppCompatImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
            if (calendarIcon == null) {
                break missingId;
            }

            // The layout ID is card_view while the field is cardView, so a failure here is
            // reported under the name card_view.
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.deliveryDateTV;
            AppCompatTextView deliveryDateTV = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDateTV == null) {
                break missingId;
            }

            id = R.id.deliveryDateTodayLayout;
            ConstraintLayout deliveryDateTodayLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDateTodayLayout == null) {
                break missingId;
            }

            id = R.id.deliveryDateUnAvailableTV;
            AppCompatTextView deliveryDateUnAvailableTV = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDateUnAvailableTV == null) {
                break missingId;
            }

            // All five children were found. A root that is not a LinearLayout still fails with
            // ClassCastException at this cast.
            return new DeliveryDateItemListBinding((LinearLayout) rootView, calendarIcon, cardView,
                    deliveryDateTV, deliveryDateTodayLayout, deliveryDateUnAvailableTV);
        }
        // getResourceName turns the failing ID into a package:id/entry name, such as one ending in
        // :id/calendarIcon when the icon is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
