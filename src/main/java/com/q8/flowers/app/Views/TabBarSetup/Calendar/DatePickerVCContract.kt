/*
 * Launch contract for DatePickerVC that starts it with no input and reads a DatePickerVCResult
 * back from DATE_PICKER_RESULT_KEY.
 */
package com.q8.flowers.app.Views.TabBarSetup.Calendar

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.q8.flowers.app.Views.TabBarSetup.Calendar.model.DatePickerVCResult

class DatePickerVCContract : ActivityResultContract<Void?, DatePickerVCResult?>() {
    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, DatePickerVC::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): DatePickerVCResult? {
       // resultCode is not checked. The result is null only when no intent or no extra comes back.
       return intent?.getParcelableExtra(DATE_PICKER_RESULT_KEY)
    }

    companion object { const val DATE_PICKER_RESULT_KEY = "DATE_PICKER_RESULT" }
}
