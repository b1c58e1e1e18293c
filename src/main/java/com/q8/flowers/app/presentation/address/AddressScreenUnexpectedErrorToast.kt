package com.q8.flowers.app.presentation.address

import android.widget.Toast
import com.q8.flowers.app.R

/**
 * Extension function to display an unexpected error Toast message.
 */
internal fun AddressScreen.showUnexpectedErrorToast() {
    // The screen serves as the Context. The message stays up for LENGTH_LONG.
    Toast.makeText(
        this,
        getString(R.string.some_unexpected_error_occurred),
        Toast.LENGTH_LONG
    ).show()
}
