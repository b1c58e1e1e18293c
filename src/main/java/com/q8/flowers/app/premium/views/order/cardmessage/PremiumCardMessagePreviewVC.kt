/*
 * Shows a full-screen greeting card preview built from the intent extras "to", "from", "msg" and
 * "link". onCreate sets the window flags before setContentView, wires up the close button and the
 * nested-scroll touch handling, and then calls setCardData. setCardData fills the three text views
 * and calls generateQR only when the link is non-empty, so a card without a link shows no QR code
 * and its message has no line cap.
 */
package com.q8.flowers.app.premium.views.order.cardmessage

import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.View.OnTouchListener
import android.view.Window
import android.view.WindowManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.databinding.PremiumCardMessagePreviewVcBinding

class PremiumCardMessagePreviewVC: CoreVC() {

    /**
     * The binding is inflated on first access, and LazyThreadSafetyMode.NONE skips
     * synchronization, so it must only be touched from the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PremiumCardMessagePreviewVcBinding.inflate(layoutInflater)
    }


    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Android requires window features to be requested before content is added, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        this.setContentView(this.binding.getRoot())
        this.binding.closeIV.setOnClickListener(View.OnClickListener { view -> this.finish() })
        // let the outer scroll view take touches again once they leave the message
        this.binding.nestedScrollView.setOnTouchListener(OnTouchListener { view, event ->
            this@PremiumCardMessagePreviewVC.binding.messageTV.getParent()
                .requestDisallowInterceptTouchEvent(false)
            // Returning false leaves the event unconsumed, so the scroll view still handles it
            // normally.
            false
        })
        // keep touches on the message so it can scroll inside the scroll view
        this.binding.messageTV.setOnTouchListener(OnTouchListener { view, event ->
            this@PremiumCardMessagePreviewVC.binding.messageTV.getParent()
                .requestDisallowInterceptTouchEvent(true)
            // Returning false lets the text view's own movement method still receive the touch and
            // scroll the message.
            false
        })
        this.setCardData()
    }


    private fun setCardData() {
        val intent = this.intent
        val toName = intent.getStringExtra("to")
        val from = intent.getStringExtra("from")
        val message = intent.getStringExtra("msg")
        val URL = intent.getStringExtra("link")
        this.binding.toNameTV.setText(toName)
        this.binding.messageTV.setText(message)
        this.binding.fromNameTV.setText(from)
        // TextUtils.isEmpty is true for both null and "", so a missing or blank link skips the
        // line cap and the QR code together.
        if (!TextUtils.isEmpty(URL)) {
            this.binding.messageTV.setMovementMethod(ScrollingMovementMethod())
            // With the message capped at six lines, any longer text scrolls inside the text view
            // through the ScrollingMovementMethod set just above.
            this.binding.messageTV.setMaxLines(6)
            // The !! cannot throw here, because the isEmpty check above already excludes null.
            this.generateQR(URL!!)
        }
    }

    private fun generateQR(URL: String) {
        val multiFormatWriter = MultiFormatWriter()
        try {
            val bitMatrix =
                multiFormatWriter.encode(URL, BarcodeFormat.QR_CODE, 100, 100, HashMap<Any?, Any?>().let {
                    it.put(EncodeHintType.MARGIN, 1)
                    // The map is cast to the type that encode's hints parameter expects.
                    it as Map<EncodeHintType?, Any?>
                })
            val encodeBitmap = BarcodeEncoder().createBitmap(bitMatrix)
            this.binding.qrImageView.setImageBitmap(encodeBitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        }

    }
}
