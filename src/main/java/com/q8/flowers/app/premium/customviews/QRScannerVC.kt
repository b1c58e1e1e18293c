/*
 * Activity that hosts a camera code scanner. onCreate builds and configures the scanner on the
 * layout's view, onResume starts the preview, and onPause releases the camera. The first decoded
 * code is sent back to the caller as a string extra under the contract's key, with RESULT_OK, and
 * the screen then finishes. A camera error only shows a toast and leaves the screen open.
 */
package com.q8.flowers.app.premium.customviews

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.CoreVC

class QRScannerVC : CoreVC() {
    private lateinit var codeScanner: CodeScanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_scan_read)

        val scannerView: CodeScannerView = findViewById(R.id.scanner_view)
        codeScanner = CodeScanner(this, scannerView)

        codeScanner.apply {
            camera = CodeScanner.CAMERA_BACK
            formats = CodeScanner.ALL_FORMATS
            autoFocusMode = AutoFocusMode.SAFE
            scanMode = ScanMode.SINGLE
            isAutoFocusEnabled = true
            isFlashEnabled = false
            // The handler goes through runOnUiThread because it sets the activity result and
            // finishes the activity.
            decodeCallback = DecodeCallback { result ->
                runOnUiThread {
                    val returnIntent = Intent()
                    returnIntent.putExtra(QRScannerVCContract.QR_STRING_RESULT, result.text)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finishActivity()
                }
            }
            errorCallback = ErrorCallback { error ->
                runOnUiThread {
                    Toast.makeText(this@QRScannerVC, "Camera initialization error: ${error.message}", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The preview starts on every resume and resources are released on every pause, so the
        // camera is held only while this screen is in front.
        codeScanner.startPreview()
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }
}
