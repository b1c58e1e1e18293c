/*
 * Wraps the views of the premium_collect_gift_address_popup layout in one object, so callers reach
 * each of its 32 named child views through a typed final field instead of looking them up by id.
 * An instance comes from either inflate overload, which inflates the layout and passes the new
 * root to bind, or from calling bind directly on a view tree that is already inflated. bind
 * resolves every required child in a fixed order and calls the private constructor only once all
 * of them are found, so a built instance never holds a null field. The object keeps no other
 * state; getRoot hands back the same LinearLayout that was passed to bind.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.AVPDateTimePicker;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root view; with a private
 * constructor, bind is the only path that builds an instance.
 */
public final class PremiumCollectGiftAddressPopupBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed LinearLayout because bind casts the
     * root to that class before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout addImageBtn;

    @NonNull
    public final TextInputEditText addressET;

    @NonNull
    public final ConstraintLayout addressLayout;

    @NonNull
    public final TextInputLayout addressTIL;

    @NonNull
    public final TextView addressTitle;

    @NonNull
    public final TextInputEditText areaET;

    @NonNull
    public final TextInputLayout areaTIL;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout collectGiftDeliverySection;

    @NonNull
    public final AppCompatTextView confirmBtn;

    /**
     * Declared with the app's own AVPDateTimePicker type, so the view carrying this id in the
     * layout must be that class or a subclass, or bind fails with a ClassCastException rather than
     * the missing-view message.
     */
    @NonNull
    public final AVPDateTimePicker dateTimePicker;

    @NonNull
    public final AppCompatTextView findLocationBtn;

    @NonNull
    public final ConstraintLayout gccMapLayout;

    @NonNull
    public final TextView giftDeliveryDateDescTV;

    @NonNull
    public final TextView giftDeliveryDateTitleTV;

    @NonNull
    public final TextInputEditText giftDescET;

    @NonNull
    public final TextInputLayout giftDescTIL;

    @NonNull
    public final ConstraintLayout giftItemsLayout;

    @NonNull
    public final LinearLayout mapLayout;

    /**
     * The layout id is marker_progress; the field name is its camel-cased form, so the two
     * spellings differ.
     */
    @NonNull
    public final ProgressBar markerProgress;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final FrameLayout parentFrameLayout;

    @NonNull
    public final TextInputEditText postCodeET;

    @NonNull
    public final TextInputLayout postCodeTIL;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final ConstraintLayout selectDateBtn;

    @NonNull
    public final TextView selectDateTV;

    @NonNull
    public final CardView subMapView;

    @NonNull
    public final TextView titleTV;

    /**
     * The field name matches R.id.txtTitleIGifttems letter for letter, so renaming one means
     * renaming the other.
     */
    @NonNull
    public final TextView txtTitleIGifttems;

    @NonNull
    public final ConstraintLayout uploadImageLayout;

    @NonNull
    public final RecyclerView uploadImageList;

    /**
     * Only stores references and checks nothing itself; it relies on bind having rejected every
     * null before it is called.
     */
    private PremiumCollectGiftAddressPopupBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout addImageBtn, @NonNull TextInputEditText addressET,
            @NonNull ConstraintLayout addressLayout, @NonNull TextInputLayout addressTIL,
            @NonNull TextView addressTitle, @NonNull TextInputEditText areaET,
            @NonNull TextInputLayout areaTIL, @NonNull ImageView closeButton,
            @NonNull ConstraintLayout collectGiftDeliverySection,
            @NonNull AppCompatTextView confirmBtn, @NonNull AVPDateTimePicker dateTimePicker,
            @NonNull AppCompatTextView findLocationBtn, @NonNull ConstraintLayout gccMapLayout,
            @NonNull TextView giftDeliveryDateDescTV, @NonNull TextView giftDeliveryDateTitleTV,
            @NonNull TextInputEditText giftDescET, @NonNull TextInputLayout giftDescTIL,
            @NonNull ConstraintLayout giftItemsLayout, @NonNull LinearLayout mapLayout,
            @NonNull ProgressBar markerProgress, @NonNull NestedScrollView nestedScrollView,
            @NonNull FrameLayout parentFrameLayout, @NonNull TextInputEditText postCodeET,
            @NonNull TextInputLayout postCodeTIL, @NonNull ImageView rightArrow,
            @NonNull ConstraintLayout selectDateBtn, @NonNull TextView selectDateTV,
            @NonNull CardView subMapView, @NonNull TextView titleTV,
            @NonNull TextView txtTitleIGifttems, @NonNull ConstraintLayout uploadImageLayout,
            @NonNull RecyclerView uploadImageList) {
        this.rootView = rootView;
        this.addImageBtn = addImageBtn;
        this.addressET = addressET;
        this.addressLayout = addressLayout;
        this.addressTIL = addressTIL;
        this.addressTitle = addressTitle;
        this.areaET = areaET;
        this.areaTIL = areaTIL;
        this.closeButton = closeButton;
        this.collectGiftDeliverySection = collectGiftDeliverySection;
        this.confirmBtn = confirmBtn;
        this.dateTimePicker = dateTimePicker;
        this.findLocationBtn = findLocationBtn;
        this.gccMapLayout = gccMapLayout;
        this.giftDeliveryDateDescTV = giftDeliveryDateDescTV;
        this.giftDeliveryDateTitleTV = giftDeliveryDateTitleTV;
        this.giftDescET = giftDescET;
        this.giftDescTIL = giftDescTIL;
        this.giftItemsLayout = giftItemsLayout;
        this.mapLayout = mapLayout;
        this.markerProgress = markerProgress;
        this.nestedScrollView = nestedScrollView;
        this.parentFrameLayout = parentFrameLayout;
        this.postCodeET = postCodeET;
        this.postCodeTIL = postCodeTIL;
        this.rightArrow = rightArrow;
        this.selectDateBtn = selectDateBtn;
        this.selectDateTV = selectDateTV;
        this.subMapView = subMapView;
        this.titleTV = titleTV;
        this.txtTitleIGifttems = txtTitleIGifttems;
        this.uploadImageLayout = uploadImageLayout;
        this.uploadImageList = uploadImageList;
    }

    /**
     * The covariant LinearLayout return type narrows ViewBinding's View, so callers need no cast
     * to use LinearLayout methods on the root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater has no container to build LayoutParams for, so the root's
     * layout_ attributes are not applied and the view is returned unattached.
     */
    @NonNull
    public static PremiumCollectGiftAddressPopupBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws a NullPointerException at addView, after the
     * layout has already been inflated.
     */
    @NonNull
    public static PremiumCollectGiftAddressPopupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets LayoutParams generated by that container, but
        // attachToRoot is false so that inflate returns the layout's own root view rather than the
        // parent.
        View root = inflater.inflate(R.layout.premium_collect_gift_address_popup, parent, false);
        // Attaching by hand keeps the returned root equal to the inflated view in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a required view is missing the root has
        // already been added to the parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Each id is searched for among the views below rootView, in the same order as the fields;
     * rootView must be a LinearLayout, or the cast before the constructor call throws a
     * ClassCastException.
     */
    @NonNull
    public static PremiumCollectGiftAddressPopupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // A break jumps past the return to the lines after the block, with id still holding the
        // lookup that failed. Example: if addImageBtn is found but addressET is not, id equals
        // R.id.addressET at the break, the remaining 30 lookups never run, and the message names
        // addressET.
        missingId: {
            id = R.id.addImageBtn;
            // findChildViewById has a generic return type, so the type check happens at this
            // assignment; a view with the right id but an incompatible class fails here instead of
            // at the null test.
            FrameLayout addImageBtn = ViewBindings.findChildViewById(rootView, id);
            if (addImageBtn == null) {
                break missingId;
            }

            id = R.id.addressET;
            TextInputEditText addressET = ViewBindings.findChildViewById(rootView, id);
            if (addressET == null) {
                break missingId;
            }

            id = R.id.addressLayout;
            ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.addressTIL;
            TextInputLayout addressTIL = ViewBindings.findChildViewById(rootView, id);
            if (addressTIL == null) {
                break missingId;
            }

            id = R.id.addressTitle;
            TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressTitle == null) {
                break missingId;
            }

            id = R.id.areaET;
            TextInputEditText areaET = ViewBindings.findChildViewById(rootView, id);
            if (areaET == null) {
                break missingId;
            }

            id = R.id.areaTIL;
            TextInputLayout areaTIL = ViewBindings.findChildViewById(rootView, id);
            if (areaTIL == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.collectGiftDeliverySection;
            ConstraintLayout collectGiftDeliverySection = ViewBindings.findChildViewById(rootView, id);
            if (collectGiftDeliverySection == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.dateTimePicker;
            AVPDateTimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, id);
            if (dateTimePicker == null) {
                break missingId;
            }

            id = R.id.findLocationBtn;
            AppCompatTextView findLocationBtn = ViewBindings.findChildViewById(rootView, id);
            if (findLocationBtn == null) {
                break missingId;
            }

            id = R.id.gccMapLayout;
            ConstraintLayout gccMapLayout = ViewBindings.findChildViewById(rootView, id);
            if (gccMapLayout == null) {
                break missingId;
            }

            id = R.id.giftDeliveryDateDescTV;
            TextView giftDeliveryDateDescTV = ViewBindings.findChildViewById(rootView, id);
            if (giftDeliveryDateDescTV == null) {
                break missingId;
            }

            id = R.id.giftDeliveryDateTitleTV;
            TextView giftDeliveryDateTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (giftDeliveryDateTitleTV == null) {
                break missingId;
            }

            id = R.id.giftDescET;
            TextInputEditText giftDescET = ViewBindings.findChildViewById(rootView, id);
            if (giftDescET == null) {
                break missingId;
            }

            id = R.id.giftDescTIL;
            TextInputLayout giftDescTIL = ViewBindings.findChildViewById(rootView, id);
            if (giftDescTIL == null) {
                break missingId;
            }

            id = R.id.giftItemsLayout;
            ConstraintLayout giftItemsLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftItemsLayout == null) {
                break missingId;
            }

            id = R.id.mapLayout;
            LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapLayout == null) {
                break missingId;
            }

            // Looks up the id marker_progress for the field markerProgress.
            id = R.id.marker_progress;
            ProgressBar markerProgress = ViewBindings.findChildViewById(rootView, id);
            if (markerProgress == null) {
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

            id = R.id.postCodeET;
            TextInputEditText postCodeET = ViewBindings.findChildViewById(rootView, id);
            if (postCodeET == null) {
                break missingId;
            }

            id = R.id.postCodeTIL;
            TextInputLayout postCodeTIL = ViewBindings.findChildViewById(rootView, id);
            if (postCodeTIL == null) {
                break missingId;
            }

            id = R.id.rightArrow;
            ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.selectDateBtn;
            ConstraintLayout selectDateBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectDateBtn == null) {
                break missingId;
            }

            id = R.id.selectDateTV;
            TextView selectDateTV = ViewBindings.findChildViewById(rootView, id);
            if (selectDateTV == null) {
                break missingId;
            }

            id = R.id.subMapView;
            CardView subMapView = ViewBindings.findChildViewById(rootView, id);
            if (subMapView == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            id = R.id.txtTitleIGifttems;
            TextView txtTitleIGifttems = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleIGifttems == null) {
                break missingId;
            }

            id = R.id.uploadImageLayout;
            ConstraintLayout uploadImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (uploadImageLayout == null) {
                break missingId;
            }

            id = R.id.uploadImageList;
            RecyclerView uploadImageList = ViewBindings.findChildViewById(rootView, id);
            if (uploadImageList == null) {
                break missingId;
            }

            // Reached only when all 32 lookups returned non-null views, which is what makes every
            // field safe to declare @NonNull.
            return new PremiumCollectGiftAddressPopupBinding((LinearLayout) rootView, addImageBtn,
                    addressET, addressLayout, addressTIL, addressTitle, areaET, areaTIL, closeButton,
                    collectGiftDeliverySection, confirmBtn, dateTimePicker, findLocationBtn,
                    gccMapLayout, giftDeliveryDateDescTV, giftDeliveryDateTitleTV, giftDescET,
                    giftDescTIL, giftItemsLayout, mapLayout, markerProgress, nestedScrollView,
                    parentFrameLayout, postCodeET, postCodeTIL, rightArrow, selectDateBtn,
                    selectDateTV, subMapView, titleTV, txtTitleIGifttems, uploadImageLayout,
                    uploadImageList);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // reads, for example, as ending in id/addressET rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced; only
        // its message says which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
