/*
 * Wraps the delete_popup layout: a ConstraintLayout root with a message text and cancel and OK
 * text buttons, all AppCompatTextViews. The inflate overloads build the root and pass it to bind.
 * bind fetches the three children by ID and constructs the holder, or throws, naming the first one
 * that is missing.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class DeletePopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView cancelBtn;

    @NonNull
    public final AppCompatTextView messageTV;

    @NonNull
    public final AppCompatTextView okBtn;

    private DeletePopupBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView cancelBtn,
                               @NonNull AppCompatTextView messageTV, @NonNull AppCompatTextView okBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.messageTV = messageTV;
        this.okBtn = okBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeletePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless shortcut: the root keeps no layout params from its XML attributes and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeletePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The attach step is done manually below, so a true attachToParent paired with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.delete_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeletePopupBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        // Checked in the order cancelBtn, messageTV, okBtn. With messageTV and okBtn both absent,
        // only messageTV appears in the error.
        missingId: {
            id = R.id.cancelBtn;
            AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.messageTV;
            AppCompatTextView messageTV = ViewBindings.findChildViewById(rootView, id);
            if (messageTV == null) {
                break missingId;
            }

            id = R.id.okBtn;
            AppCompatTextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a wrong root type surfaces as
            // ClassCastException here.
            return new DeletePopupBinding((ConstraintLayout) rootView, cancelBtn, messageTV, okBtn);
        }
        // id holds whichever ID failed last before the break, for example R.id.okBtn when only
        // that button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
