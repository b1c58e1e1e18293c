/*
 * Starts QRScannerVC with no input and turns its result intent into the scanned text.
 */
package com.q8.flowers.app.premium.customviews

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class QRScannerVCContract : ActivityResultContract<Void?, String?>() {
    companion object {
        const val QR_STRING_RESULT = "QR_STRING_RESULT"
    }

    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, QRScannerVC::class.java)
    }

    /**
     * A missing intent or extra, as when the screen closes without a scan, gives an empty string
     * instead of null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String {
        return intent?.getStringExtra(QR_STRING_RESULT) ?: ""
    }
}
