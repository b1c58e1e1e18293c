/*
 * Shows a month calendar in a bottom sheet and reports the day the user picks. setupDialog builds
 * the view, stores the calendar in widget, expands the sheet and then calls initCalendar, so
 * setupDialog must run before any selection can arrive. When the user taps a day, the library
 * calls onDateSelected, which hands over to getSelectedDatesString. That method reads the
 * selection back from widget, formats it, passes the text to the stored listener and closes the
 * dialog.
 */
package com.q8.flowers.app.premium.customviews;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.utilities.Converter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Bottom sheet showing a month calendar. Picking a day hands it to the listener as slash-separated
 * day, month and four-digit year text, then closes the sheet. One the framework restores has no
 * listener and closes at once.
 */
public class PremiumCalendarView extends BottomSheetDialogFragment implements OnDateSelectedListener, OnMonthChangedListener {
    /**
     * Pads the day and month to two digits, so day 5 of month 3 comes out as "05/03/" followed by
     * the four-digit year; formatting uses the device's default locale.
     */
    private static final DateFormat FORMATTER = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Text last sent to the listener; it is an empty string when the calendar has no selected day.
     */
    String selectedDate = "";
    /**
     * Read from the sheet container's layout params in setupDialog.
     */
    CoordinatorLayout.Behavior behavior;
    /**
     * Null when the sheet is built through the no-argument constructor.
     */
    onPassSelectedDateListener onPassSelectedDateListener ;
    /**
     * Assigned in setupDialog and read by both initCalendar and getSelectedDatesString.
     */
    MaterialCalendarView widget;

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(@NonNull View arg0, float arg1) {
        }

        @Override
        public void onStateChanged(@NonNull View arg0, int state) {
            // Close the dialog once the sheet is swiped away
            if (state == BottomSheetBehavior.STATE_HIDDEN)
                dismiss();
        }
    };

    public PremiumCalendarView(onPassSelectedDateListener onPassSelectedDateListener) {
        this.onPassSelectedDateListener = onPassSelectedDateListener;
    }

    /**
     * The framework recreates fragments through a no-argument constructor; this one passes null as
     * the listener.
     */
    public PremiumCalendarView() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle only arrives when the fragment is being rebuilt from saved state.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // The view is inflated without a parent, so contentView.getParent() is only available
        // after setContentView has run on the next line.
        View contentView = View.inflate(getContext(), R.layout.custom_popup_calendar_view, null);
        dialog.setContentView(contentView);
        widget = contentView.findViewById(R.id.calendarView);
        // The dialog places the content inside the sheet container, whose layout params are
        // CoordinatorLayout ones that carry the behavior.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        behavior = layoutParams.getBehavior();
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Expanding the sheet at once shows the whole calendar instead of a partly visible peek.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        View parent = (View) contentView.getParent();
        parent.setFitsSystemWindows(true);
        // The same callback instance is set again here; setBottomSheetCallback replaces whatever
        // callback was set before.
        if (layoutParams.getBehavior() instanceof BottomSheetBehavior) {
            BottomSheetBehavior bottomSheeetBehaviour = (BottomSheetBehavior) layoutParams.getBehavior();
            bottomSheeetBehaviour.setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        parent.setLayoutParams(layoutParams);
        // Runs last because initCalendar depends on widget, which is found above.
        initCalendar();
    }

    /**
     * Only days from the current moment onward can be picked, weeks start on Saturday and today is
     * preselected.
     */
    private void initCalendar() {
        widget.setOnDateChangedListener(this);
        widget.setOnMonthChangedListener(this);
        widget.setSelectionColor(getResources().getColor(R.color.premium_sub_txt_2));
        widget.setArrowColor(getResources().getColor(R.color.premium_sub_txt));
        Calendar calender = Calendar.getInstance();
        // The minimum date comes from the current Calendar instance, so every earlier day is
        // disabled.
        widget.state().edit()
                .setFirstDayOfWeek(Calendar.SATURDAY)
                .setMinimumDate(calender)
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        widget.setSelectedDate(new Date());
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        getSelectedDatesString();
    }

    /**
     * Despite its name this method returns nothing: it sends the formatted text, or an empty
     * string when nothing is selected, to the listener and then dismisses.
     */
    private void getSelectedDatesString() {
        CalendarDay date = widget.getSelectedDate();
        if (date == null) {
            selectedDate = "";
        } else {
            selectedDate = FORMATTER.format(date.getDate());
            // Formatted text is passed through Converter before it is stored and sent.
            selectedDate = Converter.NumberArabicToEnglish(selectedDate);
        }
        // The listener is called before dismiss so it receives the value while the sheet is still
        // attached.
        onPassSelectedDateListener.onPassSelectedDate(selectedDate);
        getDialog().dismiss();
    }

    /**
     * Left empty; it only exists to satisfy OnMonthChangedListener.
     */
    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

    }

    /**
     * Callback that receives the dd/MM/yyyy text, or an empty string.
     */
    public interface onPassSelectedDateListener {
        void onPassSelectedDate(String date);
    }


}
