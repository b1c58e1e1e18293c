/*
 * Gives typed access to a layout holding a done button, a calendar, a toolbar section, a list and
 * a text view. inflate creates the layout and passes its root to bind. bind looks up five children
 * by id in declaration order and stops at the first one absent, throwing a NullPointerException
 * that names it. The toolbar section is kept as a CustomToolBarNewBinding built from the view
 * found, the rest are stored as views, and the root is a RelativeLayout.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.q8.flowers.app.R;

public final class ActivityDatePickerVcBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final MaterialCalendarView calendarView;

    /**
     * A nested binding rather than a view. It is a CustomToolBarNewBinding, a different class from
     * the CustomToolBarOneBinding that ActivityCollectPhoneNumberBinding uses for a field of the
     * same name.
     */
    @NonNull
    public final CustomToolBarNewBinding customToolbar;

    @NonNull
    public final RecyclerView listItem;

    @NonNull
    public final TextView textView;

    private ActivityDatePickerVcBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
                                        @NonNull MaterialCalendarView calendarView, @NonNull CustomToolBarNewBinding customToolbar,
                                        @NonNull RecyclerView listItem, @NonNull TextView textView) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.calendarView = calendarView;
        this.customToolbar = customToolbar;
        this.listItem = listItem;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDatePickerVcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDatePickerVcBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout's root. If attachToParent
        // is true, the root is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.activity_date_picker_vc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDatePickerVcBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Each lookup overwrites id before trying, so at a break id names exactly the missing
        // view. For example, a layout lacking both calendarView and textView reports calendarView.
        missingId: {
            id = R.id.btnDone;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.calendarView;
            // The view found must be a MaterialCalendarView from the calendar library, or the
            // assignment fails with ClassCastException.
            MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.customToolbar;
            View customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }
            // Runs only once the toolbar view is known to exist. The later list_item and textView
            // checks can still abort bind after this nested binding is built.
            CustomToolBarNewBinding binding_customToolbar = CustomToolBarNewBinding.bind(customToolbar);

            id = R.id.list_item;
            RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
            if (listItem == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast to RelativeLayout throws
            // ClassCastException for any other root type.
            return new ActivityDatePickerVcBinding((RelativeLayout) rootView, btnDone, calendarView,
                    binding_customToolbar, listItem, textView);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
