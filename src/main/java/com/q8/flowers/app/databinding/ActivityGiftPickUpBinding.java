/*
 * Holds typed references to the views of the activity_gift_pick_up layout, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the inflate
 * overloads, which always end by calling bind, or pass a root they inflated themselves straight to
 * bind. bind looks up each required child by id in a fixed order and wraps the included toolbar
 * view in its own binding. It calls the private constructor only when every lookup succeeds;
 * otherwise it throws an exception naming the first id that was not found. Every field is final
 * and set once, so a returned binding never changes and none of its fields is null.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;

public final class ActivityGiftPickUpBinding implements ViewBinding {
    /**
     * The layout's top-level view, reached only through getRoot. bind casts the view it receives
     * to ConstraintLayout, so a layout whose root is some other type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox acceptTermsAndConditionCb;

    @NonNull
    public final TextInputEditText additionalDirection;

    @NonNull
    public final TextInputLayout additionalDirectionContainerTil;

    @NonNull
    public final TextInputLayout areaContainerTil;

    @NonNull
    public final AppCompatImageView arrowIv;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final AppCompatImageView contactItemIv;

    @NonNull
    public final CardView containerConfirmFl;

    /**
     * Holds the binding of the included toolbar layout, built from the view found under
     * R.id.customToolbar, not that view itself; that layout's children are reached through this
     * object.
     */
    @NonNull
    public final CustomToolBarCenterTitleBinding customToolbar;

    @NonNull
    public final ConstraintLayout deliverySlotContainerCl;

    @NonNull
    public final TextInputLayout deliverySlotContainerTil;

    @NonNull
    public final TextView deliverySlotValue;

    @NonNull
    public final TextInputEditText describeGift;

    @NonNull
    public final TextInputLayout describeGiftContainerTil;

    @NonNull
    public final TextView enterAddress;

    @NonNull
    public final LinearLayout imagesUploadedLl;

    @NonNull
    public final TextInputEditText inputAreaName;

    @NonNull
    public final LinearLayout mapLayout;

    @NonNull
    public final ProgressBar spinKit;

    @NonNull
    public final CardView subMapView;

    @NonNull
    public final ConstraintLayout termsAndConditionContainerCl;

    @NonNull
    public final TextView termsAndConditionTitle;

    @NonNull
    public final TextView timeSlotTv;

    @NonNull
    public final TextInputEditText txtAddress;

    @NonNull
    public final TextView unknownTv;

    @NonNull
    public final TextView uploadAtLeastImageTv;

    @NonNull
    public final TextView uploadImageTitleTv;

    @NonNull
    public final AppCompatImageView uploadImagesIv;

    @NonNull
    public final RecyclerView uploadImagesRv;

    /**
     * Private, so instances come only from bind, which passes each argument only after its null
     * check. The parameter order must match the call in bind exactly: many neighbours share a type
     * (TextView, TextInputLayout, TextInputEditText), so a swap would still compile but wire the
     * wrong view to a field.
     */
    private ActivityGiftPickUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox acceptTermsAndConditionCb,
            @NonNull TextInputEditText additionalDirection,
            @NonNull TextInputLayout additionalDirectionContainerTil,
            @NonNull TextInputLayout areaContainerTil, @NonNull AppCompatImageView arrowIv,
            @NonNull TextView confirmBtn, @NonNull AppCompatImageView contactItemIv,
            @NonNull CardView containerConfirmFl,
            @NonNull CustomToolBarCenterTitleBinding customToolbar,
            @NonNull ConstraintLayout deliverySlotContainerCl,
            @NonNull TextInputLayout deliverySlotContainerTil, @NonNull TextView deliverySlotValue,
            @NonNull TextInputEditText describeGift,
            @NonNull TextInputLayout describeGiftContainerTil, @NonNull TextView enterAddress,
            @NonNull LinearLayout imagesUploadedLl, @NonNull TextInputEditText inputAreaName,
            @NonNull LinearLayout mapLayout, @NonNull ProgressBar spinKit,
            @NonNull CardView subMapView, @NonNull ConstraintLayout termsAndConditionContainerCl,
            @NonNull TextView termsAndConditionTitle, @NonNull TextView timeSlotTv,
            @NonNull TextInputEditText txtAddress, @NonNull TextView unknownTv,
            @NonNull TextView uploadAtLeastImageTv, @NonNull TextView uploadImageTitleTv,
            @NonNull AppCompatImageView uploadImagesIv, @NonNull RecyclerView uploadImagesRv) {
        this.rootView = rootView;
        this.acceptTermsAndConditionCb = acceptTermsAndConditionCb;
        this.additionalDirection = additionalDirection;
        this.additionalDirectionContainerTil = additionalDirectionContainerTil;
        this.areaContainerTil = areaContainerTil;
        this.arrowIv = arrowIv;
        this.confirmBtn = confirmBtn;
        this.contactItemIv = contactItemIv;
        this.containerConfirmFl = containerConfirmFl;
        this.customToolbar = customToolbar;
        this.deliverySlotContainerCl = deliverySlotContainerCl;
        this.deliverySlotContainerTil = deliverySlotContainerTil;
        this.deliverySlotValue = deliverySlotValue;
        this.describeGift = describeGift;
        this.describeGiftContainerTil = describeGiftContainerTil;
        this.enterAddress = enterAddress;
        this.imagesUploadedLl = imagesUploadedLl;
        this.inputAreaName = inputAreaName;
        this.mapLayout = mapLayout;
        this.spinKit = spinKit;
        this.subMapView = subMapView;
        this.termsAndConditionContainerCl = termsAndConditionContainerCl;
        this.termsAndConditionTitle = termsAndConditionTitle;
        this.timeSlotTv = timeSlotTv;
        this.txtAddress = txtAddress;
        this.unknownTv = unknownTv;
        this.uploadAtLeastImageTv = uploadAtLeastImageTv;
        this.uploadImageTitleTv = uploadImageTitleTv;
        this.uploadImagesIv = uploadImagesIv;
        this.uploadImagesRv = uploadImagesRv;
    }

    /**
     * Returns the exact view bind received, not a copy, so adding it to a window or a parent shows
     * the whole bound hierarchy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing, so the root's layout_* attributes get no
     * LayoutParams from a parent.
     */
    @NonNull
    public static ActivityGiftPickUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the code calls parent.addView on
     * it and a null parent throws NullPointerException.
     */
    @NonNull
    public static ActivityGiftPickUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false even when attaching, so the inflater returns the layout's
        // own root rather than parent, and bind needs that root. parent is still passed so the
        // root's layout attributes become LayoutParams for that parent type.
        View root = inflater.inflate(R.layout.activity_gift_pick_up, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind then throws, the root stays attached
            // to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a root inflated from activity_gift_pick_up. When a required child is absent it throws
     * NullPointerException rather than returning null. It throws ClassCastException if a view
     * found by id has a type other than its field's, or if rootView is not a ConstraintLayout.
     */
    @NonNull
    public static ActivityGiftPickUpBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the throw
        // below. Finishing the block normally always returns, so the code after it runs only when
        // a view is missing.
        missingId: {
            id = R.id.accept_terms_and_condition_cb;
            // findChildViewById has a generic return type, so this assignment casts the found view
            // to CheckBox; every lookup below casts the same way to its declared type.
            CheckBox acceptTermsAndConditionCb = ViewBindings.findChildViewById(rootView, id);
            if (acceptTermsAndConditionCb == null) {
                break missingId;
            }

            id = R.id.additional_direction;
            TextInputEditText additionalDirection = ViewBindings.findChildViewById(rootView, id);
            if (additionalDirection == null) {
                break missingId;
            }

            id = R.id.additional_direction__container_til;
            TextInputLayout additionalDirectionContainerTil = ViewBindings.findChildViewById(rootView, id);
            if (additionalDirectionContainerTil == null) {
                break missingId;
            }

            id = R.id.area_container_til;
            TextInputLayout areaContainerTil = ViewBindings.findChildViewById(rootView, id);
            if (areaContainerTil == null) {
                break missingId;
            }

            id = R.id.arrow_iv;
            AppCompatImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
            if (arrowIv == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.contact_item_iv;
            AppCompatImageView contactItemIv = ViewBindings.findChildViewById(rootView, id);
            if (contactItemIv == null) {
                break missingId;
            }

            id = R.id.container_confirm_fl;
            CardView containerConfirmFl = ViewBindings.findChildViewById(rootView, id);
            if (containerConfirmFl == null) {
                break missingId;
            }

            id = R.id.customToolbar;
            // The include is fetched as a plain View and checked for null before it is wrapped, so
            // the nested bind below never receives null.
            View customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }
            // Whatever CustomToolBarCenterTitleBinding.bind throws leaves this method at once,
            // before delivery_slot_container_cl and the later ids are looked up.
            CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

            id = R.id.delivery_slot_container_cl;
            ConstraintLayout deliverySlotContainerCl = ViewBindings.findChildViewById(rootView, id);
            if (deliverySlotContainerCl == null) {
                break missingId;
            }

            id = R.id.delivery_slot_container_til;
            TextInputLayout deliverySlotContainerTil = ViewBindings.findChildViewById(rootView, id);
            if (deliverySlotContainerTil == null) {
                break missingId;
            }

            id = R.id.delivery_slot_value;
            TextView deliverySlotValue = ViewBindings.findChildViewById(rootView, id);
            if (deliverySlotValue == null) {
                break missingId;
            }

            id = R.id.describe_gift;
            TextInputEditText describeGift = ViewBindings.findChildViewById(rootView, id);
            if (describeGift == null) {
                break missingId;
            }

            id = R.id.describe_gift_container_til;
            TextInputLayout describeGiftContainerTil = ViewBindings.findChildViewById(rootView, id);
            if (describeGiftContainerTil == null) {
                break missingId;
            }

            id = R.id.enter_address;
            TextView enterAddress = ViewBindings.findChildViewById(rootView, id);
            if (enterAddress == null) {
                break missingId;
            }

            id = R.id.images_uploaded_ll;
            LinearLayout imagesUploadedLl = ViewBindings.findChildViewById(rootView, id);
            if (imagesUploadedLl == null) {
                break missingId;
            }

            id = R.id.input_area_name;
            TextInputEditText inputAreaName = ViewBindings.findChildViewById(rootView, id);
            if (inputAreaName == null) {
                break missingId;
            }

            id = R.id.mapLayout;
            LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapLayout == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.subMapView;
            CardView subMapView = ViewBindings.findChildViewById(rootView, id);
            if (subMapView == null) {
                break missingId;
            }

            id = R.id.terms_and_condition_container_cl;
            ConstraintLayout termsAndConditionContainerCl = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionContainerCl == null) {
                break missingId;
            }

            id = R.id.terms_and_condition_title;
            TextView termsAndConditionTitle = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionTitle == null) {
                break missingId;
            }

            id = R.id.time_slot_tv;
            TextView timeSlotTv = ViewBindings.findChildViewById(rootView, id);
            if (timeSlotTv == null) {
                break missingId;
            }

            id = R.id.txt_address;
            TextInputEditText txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.unknown_tv;
            TextView unknownTv = ViewBindings.findChildViewById(rootView, id);
            if (unknownTv == null) {
                break missingId;
            }

            id = R.id.upload_at_least_image_tv;
            TextView uploadAtLeastImageTv = ViewBindings.findChildViewById(rootView, id);
            if (uploadAtLeastImageTv == null) {
                break missingId;
            }

            id = R.id.upload_image_title_tv;
            TextView uploadImageTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (uploadImageTitleTv == null) {
                break missingId;
            }

            id = R.id.upload_images_iv;
            AppCompatImageView uploadImagesIv = ViewBindings.findChildViewById(rootView, id);
            if (uploadImagesIv == null) {
                break missingId;
            }

            id = R.id.upload_images_rv;
            RecyclerView uploadImagesRv = ViewBindings.findChildViewById(rootView, id);
            if (uploadImagesRv == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. The cast of rootView happens
            // here, after all the child checks, so a wrong root type shows up as
            // ClassCastException only once every child id has been found.
            return new ActivityGiftPickUpBinding((ConstraintLayout) rootView,
                    acceptTermsAndConditionCb, additionalDirection,
                    additionalDirectionContainerTil, areaContainerTil, arrowIv, confirmBtn,
                    contactItemIv, containerConfirmFl, binding_customToolbar,
                    deliverySlotContainerCl, deliverySlotContainerTil, deliverySlotValue,
                    describeGift, describeGiftContainerTil, enterAddress, imagesUploadedLl,
                    inputAreaName, mapLayout, spinKit, subMapView, termsAndConditionContainerCl,
                    termsAndConditionTitle, timeSlotTv, txtAddress, unknownTv, uploadAtLeastImageTv,
                    uploadImageTitleTv, uploadImagesIv, uploadImagesRv);
        }
        // id still holds the resource id of the lookup that failed, and getResourceName turns it
        // into a readable name. For example, if arrow_iv is absent, id was last set to
        // R.id.arrow_iv and the message ends with its full name in the package:id/arrow_iv form.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported. If both confirm_btn and spin_kit
        // are absent, the message names confirm_btn; once that view exists, the next call names
        // spin_kit.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
