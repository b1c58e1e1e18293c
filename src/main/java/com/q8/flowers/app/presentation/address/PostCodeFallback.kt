package com.q8.flowers.app.presentation.address

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.q8.flowers.app.R

/**
 * When the postal code search comes back without a code, the code is typed into the manual entry
 * field instead: it takes the focus and the keyboard opens.
 */
internal fun AddressScreen.openPostCodeFallback(context: Context, activity: Activity) {
    val postalCodeField = activity.findViewById<View>(R.id.etManualEntryForPostalCode)
    postalCodeField.requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(postalCodeField, InputMethodManager.SHOW_IMPLICIT)
}
