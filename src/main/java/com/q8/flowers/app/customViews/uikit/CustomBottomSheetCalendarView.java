/*
 * Shows a MaterialCalendarView in a bottom sheet for picking one day, with the minimum day
 * preselected and a list of other days passed to CalendarDecorator. setupDialog inflates the
 * layout, fully expands the sheet, attaches the hide-to-dismiss callback and then calls
 * initCalendar. initCalendar parses the date strings, sets the selection, formatters and minimum
 * date, and registers this class as the listener. Selecting a day leads to onDateSelected, which
 * formats the choice as dd/MM/yyyy, passes it to the IDateCallback and closes the sheet.
 */
package com.q8.flowers.app.customViews.uikit;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.utilities.CalendarDecorator;
import com.q8.flowers.app.core.utilities.Converter;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.util.DateHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CustomBottomSheetCalendarView extends BottomSheetDialogFragment implements OnDateSelectedListener, OnMonthChangedListener {

    MaterialCalendarView widget;
    CoordinatorLayout.Behavior behavior;
    String selectedDate = "";
    String dateSelected = "";
    /**
     * The next three fields are fixed at construction and are read only in initCalendar and
     * getSelectedDatesString.
     */
    private final IDateCallback dateCallback;
    private final String minimumDateString;
    /**
     * Entries are expected as yyyy-MM-dd, while the minimum date string uses dd/MM/yyyy. The two
     * formats differ and must not be mixed.
     */
    private final List<String> disabledDateList;

    public CustomBottomSheetCalendarView(String defaultDeliveryDateString, IDateCallback dateCallback,List<String> disabledDateList) {
        this.dateCallback = dateCallback;
        minimumDateString = defaultDeliveryDateString;
        this.disabledDateList = disabledDateList;

    }

    /**
     * The framework recreates the sheet through this constructor. The callback is then gone, so
     * onCreate closes the sheet.
     */
    public CustomBottomSheetCalendarView() {
        this(null, null, new ArrayList<>());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    /**
     * When the user drags the sheet fully down to hidden, this dismisses the fragment so it does
     * not stay attached with an invisible dialog.
     */
    private final BottomSheetBehavior.BottomSheetCallback
            mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.custom_popup_calendar_view, null);
        dialog.setContentView(contentView);
        loadControl(contentView);

        // The content view's parent is the sheet container, and its CoordinatorLayout params carry
        // the BottomSheetBehavior. The cast assumes the dialog wraps content in a
        // CoordinatorLayout.
        final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        behavior = params.getBehavior();
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Forcing STATE_EXPANDED opens the sheet at full height instead of a partly shown peek
        // state.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);

        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final View contentViewTemp = ((View) contentView.getParent());
        contentViewTemp.setFitsSystemWindows(true);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentViewTemp).getLayoutParams();
        if (layoutParams.getBehavior() instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) layoutParams.getBehavior()).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

        contentViewTemp.setLayoutParams(layoutParams);

        // This runs last so that widget has already been found by loadControl.
        initCalendar();
    }
    private void loadControl(View view) {
        widget = view.findViewById(R.id.calendarView);
    }

    private void initCalendar() {
        // The app language is used only for the title and day labels. The value handed back
        // through the callback is formatted with an English locale.
        Locale language = new Locale(Preferences.INSTANCE.getLanguage());
        List<CalendarDay> calendarDays = new ArrayList<>();
        // Strings that convertStringToCalendarDay cannot turn into a day are dropped instead of
        // failing the whole list.
        for (String disabledDate : disabledDateList) {
            CalendarDay calendarDay = DateHelper.Companion.convertStringToCalendarDay(disabledDate, "yyyy-MM-dd");
            if (calendarDay != null) {
                calendarDays.add(calendarDay);
            }
        }
        CalendarDecorator normalDecorator = new CalendarDecorator(calendarDays);
        widget.addDecorator(normalDecorator);
        CalendarDay minimumCalendarDate = DateHelper.Companion.convertStringToCalendarDay(minimumDateString, "dd/MM/yyyy");
        // The minimum day is preselected only when it parsed and is not one of the listed days.
        // Otherwise the calendar opens with no selection.
        if (minimumCalendarDate != null && !calendarDays.contains(minimumCalendarDate)) {
            widget.setSelectedDate(minimumCalendarDate);
        }
        widget.setOnDateChangedListener(this);
        widget.setOnMonthChangedListener(this);
        widget.setSelectionColor(ContextCompat.getColor(requireContext(), R.color.branded_new));
        widget.setArrowColor(ContextCompat.getColor(requireContext(), R.color.branded_new));
        widget.setTitleFormatter(new TitleFormatter() {
            @Override
            public CharSequence format(CalendarDay day) {
                // "LLLL" gives the stand-alone month name in the chosen language, so the header
                // reads as a month name followed by the four-digit year.
                return new SimpleDateFormat("LLLL yyyy", language).format(day.getDate());
            }
        });
        widget.setDayFormatter(DateHelper.Companion.getDateFormatterDayFormatter("d", language));
        // If the minimum string does not parse, this block is skipped. The first day of week,
        // minimum date and display mode then keep the widget's defaults.
        if (minimumCalendarDate != null) {
            widget.state().edit()
                    .setFirstDayOfWeek(Calendar.SUNDAY)
                    .setMinimumDate(minimumCalendarDate)
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();
        }

    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // The date and selected arguments are ignored. The method reads the widget's current
        // selection instead, so a deselect ends up in the null branch below.
        getSelectedDatesString();
    }

    private void getSelectedDatesString() {
        Locale locale=new Locale("en");
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat("dd/MM/yyyy", locale);
        CalendarDay calendarDay = widget.getSelectedDate();
        // With no selection there is no callback and no dismissal, so the sheet stays open for
        // another pick.
        if (calendarDay == null) {
            selectedDate = "";
            return;
        }
        selectedDate = formatter.format(calendarDay.getDate());
        // dateSelected keeps the formatted text before conversion, while selectedDate holds the
        // converted value that is sent out.
        dateSelected = selectedDate;
        selectedDate = Converter.NumberArabicToEnglish(selectedDate);
        dateCallback.handleDate(selectedDate);
        // Dismissing right after the callback means a single tap both delivers the date and closes
        // the sheet.
        getDialog().dismiss();
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

    }

    // Skips saving instance state on purpose
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Because nothing is written to outState, a recreated instance has no stored fields to
        // restore.
        return;
    }


}
