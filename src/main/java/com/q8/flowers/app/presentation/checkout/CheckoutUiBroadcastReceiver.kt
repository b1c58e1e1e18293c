/*
 * Copies the broadcast's enable_pay extra into the activity's shared enablePayButton flag; a
 * missing extra counts as true, so the button is enabled by default.
 */
package com.q8.flowers.app.presentation.checkout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CheckoutUiBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        try {
            CheckoutActivity.enablePayButton = intent.getBooleanExtra("enable_pay", true)
        } catch (e: Exception) { }
    }
}
