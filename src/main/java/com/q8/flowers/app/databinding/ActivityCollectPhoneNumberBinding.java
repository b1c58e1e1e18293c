/*
 * Gives typed access to the views of one inflated layout. inflate builds the layout and passes its
 * root to bind, and bind looks up eight child views by id in a fixed order, failing on the first
 * one that is absent. One of them, customToolbar, is not kept as a view but wrapped in a
 * CustomToolBarOneBinding built from the view that was found. A returned binding therefore has all
 * fields set, and getRoot returns the root that bind was given.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;

public final class ActivityCollectPhoneNumberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout countryCodeTIL;

    /**
     * Holds a binding object built by CustomToolBarOneBinding.bind from the view with the
     * customToolbar id, not the view itself.
     */
    @NonNull
    public final CustomToolBarOneBinding customToolbar;

    @NonNull
    public final TextView enterPhoneNumberTV;

    @NonNull
    public final LinearLayout phoneNumberLayout;

    @NonNull
    public final TextView phoneTitleTV;

    @NonNull
    public final AppCompatTextView signInBtn;

    @NonNull
    public final TextInputEditText txtCountryCode;

    @NonNull
    public final TextInputEditText txtPhone;

    private ActivityCollectPhoneNumberBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull TextInputLayout countryCodeTIL, @NonNull CustomToolBarOneBinding customToolbar,
                                              @NonNull TextView enterPhoneNumberTV, @NonNull LinearLayout phoneNumberLayout,
                                              @NonNull TextView phoneTitleTV, @NonNull AppCompatTextView signInBtn,
                                              @NonNull TextInputEditText txtCountryCode, @NonNull TextInputEditText txtPhone) {
        this.rootView = rootView;
        this.countryCodeTIL = countryCodeTIL;
        this.customToolbar = customToolbar;
        this.enterPhoneNumberTV = enterPhoneNumberTV;
        this.phoneNumberLayout = phoneNumberLayout;
        this.phoneTitleTV = phoneTitleTV;
        this.signInBtn = signInBtn;
        this.txtCountryCode = txtCountryCode;
        this.txtPhone = txtPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollectPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and has no layout parameters derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout's root. When asked,
        // addView below attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_collect_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectPhoneNumberBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Same early-exit scheme: any null lookup breaks to the error path with id naming the view
        // that was tried, so only the first missing view in this order is reported.
        missingId: {
            id = R.id.countryCodeTIL;
            TextInputLayout countryCodeTIL = ViewBindings.findChildViewById(rootView, id);
            if (countryCodeTIL == null) {
                break missingId;
            }

            id = R.id.customToolbar;
            // Looked up as a plain View because only its presence is checked here.
            // CustomToolBarOneBinding.bind on the next line runs only after this null check has
            // passed.
            View customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }
            CustomToolBarOneBinding binding_customToolbar = CustomToolBarOneBinding.bind(customToolbar);

            id = R.id.enterPhoneNumberTV;
            TextView enterPhoneNumberTV = ViewBindings.findChildViewById(rootView, id);
            if (enterPhoneNumberTV == null) {
                break missingId;
            }

            id = R.id.phoneNumberLayout;
            LinearLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberLayout == null) {
                break missingId;
            }

            id = R.id.phoneTitleTV;
            TextView phoneTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (phoneTitleTV == null) {
                break missingId;
            }

            id = R.id.signInBtn;
            AppCompatTextView signInBtn = ViewBindings.findChildViewById(rootView, id);
            if (signInBtn == null) {
                break missingId;
            }

            id = R.id.txtCountryCode;
            TextInputEditText txtCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (txtCountryCode == null) {
                break missingId;
            }

            id = R.id.txtPhone;
            TextInputEditText txtPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtPhone == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so a root of another class throws
            // ClassCastException even when every child lookup succeeded.
            return new ActivityCollectPhoneNumberBinding((ConstraintLayout) rootView, countryCodeTIL,
                    binding_customToolbar, enterPhoneNumberTV, phoneNumberLayout, phoneTitleTV,
                    signInBtn, txtCountryCode, txtPhone);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
