/*
 * Tests the card-message dialog opened from the cart. Each test adds a product, opens the cart,
 * and opens the fragment tagged "User message dialog" once its link row is shown. From there it
 * types fields, confirms links through a bottom sheet, records a video through MediaRecordActivity
 * or opens the preview, then checks the card saved on the backend's order and what the cart shows.
 * Activities the cart starts are built by hand with Robolectric, and their results are fed back
 * with receiveResult. The two MediaRecorder shadows at the end replace the recorder in single
 * tests, throwing on stop or on start. Each keeps the instance it ran on, so the test can check
 * that it was released.
 */
package com.q8.flowers.app.cart

import com.q8.flowers.app.waitUntil
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.CardMessagePreviewVC
import com.q8.flowers.app.Views.TabBarSetup.Media.MediaRecordActivity
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.presentation.cart.CartActvity
import com.q8.flowers.app.util.ConstantMember
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.File

/** The card message written from the cart, its video, and its preview with a QR code. */
@RunWith(RobolectricTestRunner::class)
class CardMessageTest : CartTestSupport() {

    /**
     * Set by openMessageDialog, so tests read it only after calling that.
     */
    private lateinit var cart: CartActvity

    /** The dialog's view, once the order's card details have loaded into it. */
    private fun openMessageDialog(): View {
        // The cart needs an order with one line before the message row does anything.
        addToCart(1001)
        cart = openCart()
        cart.mBinding.addMessageLayout.performClick()
        // The link container is shown once the order's card details have loaded. The safe-call
        // chain keeps the wait false while the fragment or its view is still missing.
        waitUntil { cart.supportFragmentManager.findFragmentByTag("User message dialog")?.view?.findViewById<View>(R.id.link_container_cl)?.isShown == true }
        return cart.supportFragmentManager.findFragmentByTag("User message dialog")!!.requireView()
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Opens the link sheet and confirms [link] in it; returns the sheet. */
    private fun View.confirmLink(link: String): BottomSheetDialog {
        // The sheet is taken as the latest dialog shown, which holds only because it is read
        // straight after this click.
        findViewById<View>(R.id.link_container_cl).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<EditText>(R.id.share_link_et)!!.setText(link)
        // The sheet is returned still open or closed, so callers can check its field error or
        // whether it is showing.
        sheet.findViewById<View>(R.id.confirmBtn)!!.performClick()
        return sheet
    }

    /** The device's back camera, and the high-quality profile the recorder asks of it. */
    private fun addBackCamera() {
        // Registers camera id 0 as back-facing.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // Gives camera 0 a QUALITY_HIGH profile, for the recorder to ask for when it prepares.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH,
            ShadowCamcorderProfile.createProfile(10, CamcorderProfile.QUALITY_HIGH, 2, 2, 2_000_000, 30, 1280, 720, 3, 96_000, 44_100, 1))
    }

    @Test
    fun `the message written in the dialog is saved on the order and previewed in the cart, with its link`() {
        val dialog = openMessageDialog()
        // A page the stand-in serves, so the dialog's preview of the link can load
        dialog.confirmLink("${backend.baseUrl}/images/1001.png")
        // The preview layout appears only after the confirmed link has loaded.
        waitUntil { dialog.findViewById<View>(R.id.previewLayout).isShown }
        dialog.type(R.id.txtFrom, "Sara")
        dialog.type(R.id.txtTo, "Omar")
        dialog.type(R.id.msgTxt, "Happy birthday")
        dialog.findViewById<View>(R.id.confirmBtn).performClick()

        // The cart shows the body only after the save has come back.
        waitUntil { cart.mBinding.tvMessageBodyValue.text.toString() == "Happy birthday" }
        val card = backendOrder().card!!
        // The card's from, to and text are compared as one list, in that order.
        assertEquals(listOf("Sara", "Omar", "Happy birthday"), listOf(card.from, card.to, card.text))
        assertEquals(View.VISIBLE, cart.mBinding.llMessageContentPreview.visibility)
        // A message with a link shows the link wording, and the share row is visible.
        assertEquals(cart.getString(R.string.you_shared_your_feelings_with_a_link_cart_screen), cart.mBinding.tvFeeelingText.text.toString())
        assertTrue(cart.mBinding.llShareFeelingContainer.isShown)
    }

    @Test
    fun `a paid printed card picked in the dialog goes into the cart before the message is saved with it`() {
        flag(FeatureFlag.ENABLE_CUSTOM_CARDS_ON_CARD_MESSAGE, true)
        val dialog = openMessageDialog()
        // Custom cards load asynchronously, so the test waits for at least one child before
        // clicking the first.
        val cards = dialog.findViewById<RecyclerView>(R.id.customCardlistRV)
        waitUntil { cards.childCount > 0 }
        cards.getChildAt(0).findViewById<View>(R.id.itemCardView).performClick()
        dialog.type(R.id.msgTxt, "With love")
        dialog.findViewById<View>(R.id.confirmBtn).performClick()

        waitUntil { backendOrder().card != null }
        // The first custom card has id 1009. The next line checks that the same id was added as an
        // order item, so the card went into the cart too.
        assertEquals(1009, backendOrder().card!!.cardId)
        assertTrue(backendOrder().items.any { it.productId == 1009 })
    }

    @Test
    fun `an empty link and an over-long message are refused and nothing is saved`() {
        val dialog = openMessageDialog()
        // An empty link is refused: the link field gets the error and the sheet stays open.
        val sheet = dialog.confirmLink("")
        assertEquals(cart.getString(R.string.please_add_a_link), sheet.findViewById<EditText>(R.id.share_link_et)!!.error)
        assertTrue(sheet.isShowing)
        // Closes the refused sheet before the message is typed.
        sheet.findViewById<View>(R.id.close_bottom_sheet_dialog_iv)!!.performClick()

        // A 251-character message is refused.
        dialog.type(R.id.msgTxt, "x".repeat(251))
        dialog.findViewById<View>(R.id.confirmBtn).performClick()
        // The refusal comes as an alert dialog, shown asynchronously.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }

        assertEquals("The card message is too long", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // Neither refusal saved a card on the order.
        assertNull(backendOrder().card)
    }

    @Test
    fun `a video recorded through the camera is uploaded, becomes the message's link and shows in the cart`() {
        // The camera must exist before the recorder activity sets itself up.
        addBackCamera()
        val dialog = openMessageDialog()
        dialog.findViewById<View>(R.id.video_container_cl).performClick()
        // The video row starts MediaRecordActivity for a result from the cart.
        val started = shadowOf(cart).nextStartedActivityForResult
        assertEquals(MediaRecordActivity::class.java.name, started.intent.component?.className)

        // Built from the started intent, so the recorder sees the same extras.
        val recorder = Robolectric.buildActivity(MediaRecordActivity::class.java, started.intent).setup().get()
        val record = recorder.findViewById<View>(R.id.custom_progressBar)
        // The first click starts recording. Idling the main looper runs the work it posted, and
        // the second click stops recording.
        record.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        record.performClick()
        // The edit and upload controls appear once a recording has stopped.
        waitUntil { recorder.findViewById<View>(R.id.edit_media).visibility == View.VISIBLE }
        recorder.findViewById<View>(R.id.upload_media).performClick()
        // The result intent carries the recorded file's path under VIDEO_STRING_PATH.
        val result = shadowOf(recorder).resultIntent
        // the camera stand-in writes no frames, so the test plays the device and fills the file
        File(result.getStringExtra(ConstantMember.VIDEO_STRING_PATH)!!).writeBytes(ByteArray(4096))

        // Delivers the result against the original intent, as the platform would on return.
        shadowOf(cart).receiveResult(started.intent, Activity.RESULT_OK, result)
        // the stand-in serves the video it kept, so the dialog's preview of it loads
        waitUntil { dialog.findViewById<View>(R.id.previewLayout).isShown }
        // The uploaded video's link is the uploads path followed by the order's token.
        assertEquals("${backend.baseUrl}/uploads/${backendOrder().token}", backendOrder().card!!.link)
        dialog.findViewById<View>(R.id.confirmBtn).performClick()
        waitUntil { cart.mBinding.llShareFeelingContainer.isShown }
        // A video message shows the video wording, not the link wording.
        assertEquals(cart.getString(R.string.you_shared_your_feelings_with_a_video_cart_screen), cart.mBinding.tvFeeelingText.text.toString())
    }

    @Test
    @Config(shadows = [RecorderStoppedTooSoon::class])
    fun `a recording stopped right after it started, which the device refuses to stop, still frees the recorder`() {
        // Same start-then-stop sequence as the upload test, but with RecorderStoppedTooSoon
        // throwing on stop.
        addBackCamera()
        val recorder = Robolectric.buildActivity(MediaRecordActivity::class.java).setup().get()
        val record = recorder.findViewById<View>(R.id.custom_progressBar)
        record.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        record.performClick()

        // The recorder is released even though its stop threw.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, RecorderStoppedTooSoon.stopped!!.state)
        // With no recording kept, the edit controls stay gone.
        assertEquals(View.GONE, recorder.findViewById<View>(R.id.edit_media).visibility)
    }

    @Test
    @Config(shadows = [RecorderWithMicrophoneInUse::class])
    fun `a recording the device cannot start, its microphone in use, leaves the capture screen up and frees the recorder`() {
        addBackCamera()
        val recorder = Robolectric.buildActivity(MediaRecordActivity::class.java).setup().get()
        // One click starts recording. With this shadow, start throws.
        recorder.findViewById<View>(R.id.custom_progressBar).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // No activity was started, so the capture screen stays up.
        assertNull(shadowOf(recorder.application).nextStartedActivity)
        // The recorder whose start failed still ends released.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, RecorderWithMicrophoneInUse.started!!.state)
    }

    @Test
    fun `the preview shows the message and a QR code that encodes its link`() {
        // The link must be served by the backend, so the dialog's link preview can load it.
        val link = "${backend.baseUrl}/feelings/1"
        val dialog = openMessageDialog()
        dialog.confirmLink(link)
        dialog.type(R.id.msgTxt, "Happy birthday")
        dialog.findViewById<View>(R.id.previewBtn).performClick()
        // The preview button starts CardMessagePreviewVC for a result.
        val started = shadowOf(cart).nextStartedActivityForResult.intent
        assertEquals(CardMessagePreviewVC::class.java.name, started.component?.className)

        val preview = Robolectric.buildActivity(CardMessagePreviewVC::class.java, started).setup().get()
        assertEquals("Happy birthday", preview.findViewById<TextView>(R.id.messageTV).text.toString())
        // Reads the QR bitmap shown by the preview to decode it.
        val qr = (preview.findViewById<ImageView>(R.id.qrImageView).drawable as BitmapDrawable).bitmap
        // getPixels fills the array row by row with ARGB values, the input RGBLuminanceSource
        // expects.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val source = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))
        // PURE_BARCODE tells ZXing the image holds only the code with no surroundings. The decoded
        // text must equal the confirmed link.
        assertEquals(link, QRCodeReader().decode(source, mapOf(DecodeHintType.PURE_BARCODE to true)).text)
    }
}

/** A device's recorder, which refuses to stop right after it started, with nothing recorded yet. */
@Implements(MediaRecorder::class)
class RecorderStoppedTooSoon : ShadowMediaRecorder() {
    /**
     * Keeps this instance for the test, then throws the way a device does when stop comes too
     * soon.
     */
    @Implementation
    override fun stop() {
        stopped = this
        throw RuntimeException("stop failed.")
    }

    companion object {
        /**
         * Process-wide and never reset, so each test that uses this shadow checks its value only
         * after its own stop call.
         */
        var stopped: RecorderStoppedTooSoon? = null
    }
}

/** A device's recorder, which cannot start while another app holds the microphone. */
@Implements(MediaRecorder::class)
class RecorderWithMicrophoneInUse : ShadowMediaRecorder() {
    /**
     * Keeps this instance for the test, then throws as a device does when the microphone is held.
     */
    @Implementation
    override fun start() {
        started = this
        throw RuntimeException("start failed.")
    }

    companion object {
        /**
         * Set only by start, and read after a start attempt.
         */
        var started: RecorderWithMicrophoneInUse? = null
    }
}
