/*
 * Shows a themed date picker dialog that opens on today's date and reports the chosen date through
 * selectedDateListener. That listener must be set before the dialog is created for the choice to
 * reach anyone.
 */
package com.q8.flowers.app.core.utilities.kotlin

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.q8.flowers.app.R
import java.util.Calendar

class GeneralDatePickerFragment : DialogFragment() {
    var selectedDateListener: DatePickerDialog.OnDateSetListener? =
        null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the picker
        val c: Calendar = Calendar.getInstance()
        val year: Int = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so no offset is applied.
        val month: Int = c.get(Calendar.MONTH)
        val day: Int = c.get(Calendar.DAY_OF_MONTH)
        var picker: DatePickerDialog? = null
        if (activity != null) {
            picker = DatePickerDialog(requireActivity(), R.style.DialogTheme, selectedDateListener, year, month, day)
        }
        Calendar.getInstance()[year, month] = day
        return picker!!
    }
}
