/*
 * Shows a month calendar where the user picks a delivery date, and hands that date back to the
 * calling screen. setCalender sets up the widget and preselects either the date passed in under
 * "selectedDate", when it is active, or today. Each change of selection reruns
 * getSelectedDatesString, which stores the pick in selectedDate. The Done button returns that
 * string with a DeliveryTimeObj under "DATE_PICKER_RESULT" and RESULT_OK, or shows a snackbar when
 * nothing is selected.
 */
package com.q8.flowers.app.Views.TabBarSetup.Calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.q8.flowers.app.R;
import com.q8.flowers.app.Views.TabBarSetup.Calendar.model.DatePickerVCResult;
import com.q8.flowers.app.core.data.response.product.ProductResponse;
import com.q8.flowers.app.core.utilities.Converter;
import com.q8.flowers.app.core.utilities.CoreVC;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.databinding.ActivityDatePickerVcBinding;
import com.q8.flowers.app.models.DeliveryTimeObj;
import com.q8.flowers.app.util.extentions.ContextExtensionKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerVC extends CoreVC implements OnDateSelectedListener, OnMonthChangedListener {

    /**
     * Produces strings shaped like "dd/MM/yyyy" in the device's default locale, so the digits can
     * come out non-Western.
     */
    private static final DateFormat FORMATTER = new SimpleDateFormat("dd/MM/yyyy");

    private ActivityDatePickerVcBinding mBinding;
    /**
     * An empty string means no date is selected, and postDate refuses to finish while it is empty.
     */
    String selectedDate = "";

    ImageView backArrow;
    TextView titleTV;
    DeliveryTimeObj deliveryTimeObj;

    ProductResponse.Product.SpecialDateModel specialDateModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDatePickerVcBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());


        backArrow = findViewById(R.id.backArrow);
        titleTV = findViewById(R.id.titleTV);
        // Nothing in this activity fills this object, so it goes into the result exactly as
        // constructed.
        deliveryTimeObj = new DeliveryTimeObj();

        titleTV.setText("");
        // This is only a default, because setCalender overwrites it with the intent extra, which
        // can be null.
        this.specialDateModel = new ProductResponse.Product.SpecialDateModel();
        setCalender();
        // Seeds selectedDate from the preselected day, so Done works even if the user never taps a
        // date.
        getSelectedDatesString();
        mBinding.btnDone.setOnClickListener(view -> {
            postDate();
        });
        // Under Arabic the back arrow is mirrored horizontally to fit the right-to-left layout.
        if (Preferences.INSTANCE.isArabic()) {
            backArrow.setScaleX(-1);
        } else {
            backArrow.setRotationX(1);
        }
        backArrow.setOnClickListener(view -> {
            finishActivity();
        });
    }


    void postDate() {

        if (selectedDate.isEmpty()) {
            ContextExtensionKt.showErrorSnackBar(this, getResources().getString(R.string.selectDeliveryDateMsg));
            return;
        }

        Intent returnIntent = new Intent();
        returnIntent.putExtra("DATE_PICKER_RESULT", new DatePickerVCResult(selectedDate, deliveryTimeObj));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();

    }

    private void setCalender() {

        mBinding.calendarView.setOnDateChangedListener(this);
        mBinding.calendarView.setOnMonthChangedListener(this);
        mBinding.calendarView.setSelectionColor(getResources().getColor(R.color.delivery_bg_color));
        // Setting today as the minimum date blocks past days from being selected, and weeks start
        // on Saturday.
        mBinding.calendarView.state().edit()
                .setFirstDayOfWeek(Calendar.SATURDAY)
                .setMinimumDate(java.util.Calendar.getInstance())
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();

        try {
            // A missing extra yields null here, which sends the code to the today branch below.
            specialDateModel = getIntent().getParcelableExtra("selectedDate");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The stored special date is preselected only when the model exists and is marked active.
        if (specialDateModel != null && specialDateModel.getActive()) {
            Date selectedData = specialDateModel.getSpecialDateModel();
            mBinding.calendarView.setSelectedDate(selectedData);
        } else {
            mBinding.calendarView.setSelectedDate(new Date());
        }
    }


    @Override
    public void onBackPressed() {
        // Back uses the same exit path as the arrow, so no OK result is set.
        finishActivity();
    }

    @Override
    public void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay date, boolean selected) {
        getSelectedDatesString();
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // The title shows the month's reported day in the same dd/MM/yyyy format.
        getSupportActionBar().setTitle(FORMATTER.format(date.getDate()));

    }

    private String getSelectedDatesString() {
        CalendarDay date = mBinding.calendarView.getSelectedDate();

        // With no selection the field is cleared. Callers in this activity ignore the returned
        // text.
        if (date == null) {
            selectedDate = "";
            return "No Selection";
        }
        selectedDate = FORMATTER.format(date.getDate());
        // Normalize any Arabic-Indic digits to Western digits
        return selectedDate = Converter.NumberArabicToEnglish(selectedDate);
    }


}
