package com.q8.flowers.app.Views.TabBarSetup;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * Dialog whose picker cannot go later than 1 January thirteen years before the current year.
 * Assign selectedDateListener before show(), because it is handed to the dialog when the dialog is
 * built.
 */
public  class MyDatePickerFragment extends DialogFragment {

    public DatePickerDialog datePickerDialog;
    public  DatePickerDialog.OnDateSetListener selectedDateListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
         datePickerDialog= new DatePickerDialog(getActivity(), selectedDateListener, year, month, day);
        // Latest selectable date is January 1st, 13 years before the current year
        Calendar maxDate= Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January. Hour, minute and second stay those of
        // now.
        maxDate.set(year-13,0,1);
        Date from= maxDate.getTime();
        datePickerDialog.getDatePicker().setMaxDate(from.getTime());


        return datePickerDialog;
    }

}
