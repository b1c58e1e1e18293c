/*
 * Tapping the field runs a date dialog and then a time dialog, and writes the chosen moment as
 * text in the field's pattern. getDate parses that text back with the same pattern, so the two
 * stay in step. The pattern is read from the layout once, during construction, and nothing here
 * changes it afterwards.
 */
package com.q8.flowers.app.customViews

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.withStyledAttributes
import com.q8.flowers.app.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Read-only field that asks for a date and then a time when tapped, and shows the choice in the
 * layout's format attribute (default dd-MM-yyyy HH:mm:ss).
 */
class AVPDateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var pattern = DEFAULT_FORMAT

    init {
        context.withStyledAttributes(attrs, R.styleable.DateTimePicker) {
            getString(R.styleable.DateTimePicker_format)?.let { pattern = it }
        }
        // With focus turned off, the field cannot be typed into and no keyboard opens, so the
        // first tap goes straight to the click listener.
        isFocusable = false
        isCursorVisible = false
        setOnClickListener { pickDate() }
    }

    /** The shown date and time; throws when the text is not in the field's format. */
    @Throws(ParseException::class)
    fun getDate(): Date = formatter().parse(text.toString())
        ?: throw ParseException(text.toString(), 0)

    private fun pickDate() {
        // Both dialogs open on the current date and time. Setting the date keeps the calendar's
        // time of day until the time dialog replaces the hour and minute.
        val calendar = Calendar.getInstance()
        // The month is zero-based in both the dialog callback and Calendar, so it passes through
        // unchanged.
        DatePickerDialog(context, { _, year, month, day ->
            calendar.set(year, month, day)
            TimePickerDialog(context, { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                // Seconds are zeroed, so picking 14:30 shows 14:30:00 in the default pattern.
                calendar.set(Calendar.SECOND, 0)
                setText(formatter().format(calendar.time))
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Fixed to English so that digits and month names do not follow the device language.
     */
    private fun formatter() = SimpleDateFormat(pattern, Locale.ENGLISH)

    private companion object {
        const val DEFAULT_FORMAT = "dd-MM-yyyy HH:mm:ss"
    }
}
