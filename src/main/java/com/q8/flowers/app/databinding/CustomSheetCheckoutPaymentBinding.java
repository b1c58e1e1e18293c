/*
 * Holds typed references to the children of the custom_sheet_checkout_payment layout: a
 * FrameLayout root with two text buttons, a CardInput inside a TextInputLayout, a saved-card
 * LinearLayout, a progress bar, a switch, and CVV and expiry-date fields. Both inflate overloads
 * create the root and hand it to bind. bind resolves every child by ID and builds the holder with
 * all fields set. After that, the public final fields give direct access to each child, and
 * getRoot returns the root.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils.CardInput;

public final class CustomSheetCheckoutPaymentBinding implements ViewBinding {
    /**
     * The same view object that was passed to bind, kept with its FrameLayout type so that getRoot
     * needs no cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnPay;

    @NonNull
    public final TextInputLayout cardInputLayout;

    /**
     * The view found under cardInputText must really be a CardInput; the lookup result is assigned
     * to this type, so any other widget class there makes bind throw ClassCastException.
     */
    @NonNull
    public final CardInput cardInputText;

    @NonNull
    public final LinearLayout savedCardLayout;

    @NonNull
    public final ProgressBar spinKit;

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final TextInputEditText txtCVV;

    @NonNull
    public final TextInputEditText txtExpDate;

    /**
     * Private, so instances come only from bind, which passes a non-null value for every argument.
     */
    private CustomSheetCheckoutPaymentBinding(@NonNull FrameLayout rootView,
                                              @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnPay,
                                              @NonNull TextInputLayout cardInputLayout, @NonNull CardInput cardInputText,
                                              @NonNull LinearLayout savedCardLayout, @NonNull ProgressBar spinKit,
                                              @NonNull SwitchCompat toggleSwitch, @NonNull TextInputEditText txtCVV,
                                              @NonNull TextInputEditText txtExpDate) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnPay = btnPay;
        this.cardInputLayout = cardInputLayout;
        this.cardInputText = cardInputText;
        this.savedCardLayout = savedCardLayout;
        this.spinKit = spinKit;
        this.toggleSwitch = toggleSwitch;
        this.txtCVV = txtCVV;
        this.txtExpDate = txtExpDate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSheetCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root produce no layout params, and the
        // root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomSheetCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so that the root's layout params are built, but false is always
        // passed so that attaching happens only below. If attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.custom_sheet_checkout_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSheetCheckoutPaymentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        // Each lookup stores its ID in id before searching. For example, if btnCancel and btnPay
        // are found but card_input_layout is not, id holds R.id.card_input_layout when the block
        // exits, and the later IDs are never checked.
        missingId: {
            id = R.id.btnCancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnPay;
            AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.card_input_layout;
            TextInputLayout cardInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardInputLayout == null) {
                break missingId;
            }

            id = R.id.cardInputText;
            CardInput cardInputText = ViewBindings.findChildViewById(rootView, id);
            if (cardInputText == null) {
                break missingId;
            }

            id = R.id.savedCardLayout;
            LinearLayout savedCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (savedCardLayout == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.toggleSwitch;
            SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            id = R.id.txtCVV;
            TextInputEditText txtCVV = ViewBindings.findChildViewById(rootView, id);
            if (txtCVV == null) {
                break missingId;
            }

            id = R.id.txtExpDate;
            TextInputEditText txtExpDate = ViewBindings.findChildViewById(rootView, id);
            if (txtExpDate == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The cast still throws ClassCastException
            // if the root given to bind is not a FrameLayout.
            return new CustomSheetCheckoutPaymentBinding((FrameLayout) rootView, btnCancel, btnPay,
                    cardInputLayout, cardInputText, savedCardLayout, spinKit, toggleSwitch, txtCVV,
                    txtExpDate);
        }
        // getResourceName returns a name of the form package:id/entry, so the message ends with
        // something like :id/card_input_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
