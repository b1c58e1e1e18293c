/*
 * Shows a full-screen preview of a card message: sender, message, recipient, a QR code for a link,
 * an optional braille section, and a front/back toggle. onCreate inflates the layout and calls
 * initData, which reads every intent extra, fills the views and draws the QR code. Only after that
 * does onCreate apply the braille flag that initData sets. The two toggle buttons swap which card
 * side is visible. Choosing the back side loads the custom card image into it.
 */
package com.q8.flowers.app.Views.TabBarSetup

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.databinding.CardPreviewPopupBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import java.util.EnumMap

class CardMessagePreviewVC : CoreVC() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { CardPreviewPopupBinding.inflate(layoutInflater) }
    /**
     * Still false until initData reads the extra, so the check in onCreate must run after
     * initData.
     */
    private var mIsBraillPrint: Boolean = false
    /**
     * Null when the extra is absent, which hides the front/back toggle.
     */
    var cardImageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initData()
        // Depends on initData having already set the flag, so these two steps must stay in this
        // order.
        if (mIsBraillPrint) {
            binding.cvBrailleMsg.visibility = View.VISIBLE
        } else {
            binding.cvBrailleMsg.visibility = View.GONE
        }
        binding.frontSideView.setOnClickListener { setFrontSideView() }
        binding.backSideView.setOnClickListener { setBackSideView() }
    }

    private fun initData() {
        // Runs before the extras are read, so the front side is always shown first regardless of
        // later failures.
        setFrontSideView()
        try {
            // A missing or empty link both become null here, so the fallback below is used in
            // either case.
            val urlFromIntent =
                intent.getStringExtra(ConstantMember.LINK_AUDIO_CARD_MSG)?.takeIf { it.isNotNullOrEmpty() }
            // Example: with no link extra, the QR code encodes this fixed shop address and the QR
            // texts keep their layout defaults.
            val urlToUse = urlFromIntent ?: "https://shop.example/"
            mIsBraillPrint = intent.getBooleanExtra(ConstantMember.IS_BRAILLE_PRINT, false)
            cardImageUrl = intent.getStringExtra(ConstantMember.CUSTOM_CARD_IMAGE_URL)
            binding.fromNameTV.text = intent.getStringExtra(ConstantMember.FROM_SENDER_CARD_MSG).orEmpty()
            binding.messageTV.text = intent.getStringExtra(ConstantMember.MSG_CARD).orEmpty()
            binding.toNameTV.text = intent.getStringExtra(ConstantMember.TO_SENDER_CARD_MSG).orEmpty()
            // The QR section is always shown. Only its texts depend on whether a link exists.
            binding.qrImageView.visibility = View.VISIBLE
            binding.qrTitle.visibility = View.VISIBLE
            binding.qrDescription.visibility = View.VISIBLE
            generateQR(urlToUse)
            val videoUrl = intent.getStringExtra(ConstantMember.LINK_AUDIO_CARD_MSG)
            // Reads the same extra as the QR link. A present link therefore changes both the QR
            // contents and the titles to the video-message wording.
            if (videoUrl.isNotNullOrEmpty()) {
                binding.qrTitle.text = getString(R.string.you_have_a_video_message)
                binding.qrDescription.text = getString(R.string.send_a_thank_you_message_video)
            }

            // The toggle is shown only when the feature flag is on and an image URL extra exists.
            // An empty URL still counts as present here.
            binding.frontBackViewLayout.visibility =
                if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_CUSTOM_CARDS_ON_CARD_MESSAGE) && cardImageUrl != null) View.VISIBLE
                else View.GONE
        } catch (e: Exception) {
            // Any failure skips the rest of the block and leaves the remaining views with their
            // layout defaults. The close button and height sync below are still set up.
            e.printStackTrace()
        }
        binding.closeIV.setOnClickListener { finish() }
        adjustBackViewHeight()
    }


    // Gives the back side the same height as the front side once it has been laid out
    private fun adjustBackViewHeight() {
        // In onCreate the front side has usually not been laid out yet, so the listener branch is
        // the common path.
        if (binding.cardFrontViewLayout.isLaidOut && !binding.cardFrontViewLayout.isLayoutRequested) {
            val frontViewHeight = binding.cardFrontViewLayout.height
            val backViewLayoutParams = binding.cardBackViewLayout.layoutParams
            backViewLayoutParams.height = frontViewHeight
            binding.cardBackViewLayout.layoutParams = backViewLayoutParams
        } else {
            binding.cardFrontViewLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed on the first call, so the height is copied once. Later size changes
                    // of the front side are not mirrored.
                    v.removeOnLayoutChangeListener(this)
                    val frontViewHeight = binding.cardFrontViewLayout.height
                    val backViewLayoutParams = binding.cardBackViewLayout.layoutParams
                    backViewLayoutParams.height = frontViewHeight
                    binding.cardBackViewLayout.layoutParams = backViewLayoutParams
                }
            })
        }
    }

    /**
     * The active side gets a solid background with white text. The inactive side gets an outlined
     * background with brand-colored text.
     */
    private fun setFrontSideView() {
        val activeTextColor =
            ContextCompat.getColor(this@CardMessagePreviewVC, R.color.white)
        val inactiveTextColor =
            ContextCompat.getColor(this@CardMessagePreviewVC, R.color.branded_new)
        binding.cardFrontViewLayout.visibility = View.VISIBLE
        binding.cardBackViewLayout.visibility = View.GONE
        binding.frontSideView.setBackgroundResource(R.drawable.new_branded_solid_curve_0)
        binding.frontSideView.setTextColor(activeTextColor)
        binding.backSideView.setBackgroundResource(R.drawable.new_branded_curve_0)
        binding.backSideView.setTextColor(inactiveTextColor)
    }

    /**
     * Mirror of setFrontSideView. It also triggers an image load on every switch to the back side.
     */
    private fun setBackSideView() {
        val activeTextColor =
            ContextCompat.getColor(this@CardMessagePreviewVC, R.color.white)
        val inactiveTextColor =
            ContextCompat.getColor(this@CardMessagePreviewVC, R.color.branded_new)
        binding.cardFrontViewLayout.visibility = View.GONE
        binding.cardBackViewLayout.visibility = View.VISIBLE
        binding.frontSideView.setBackgroundResource(R.drawable.new_branded_curve_0)
        binding.frontSideView.setTextColor(inactiveTextColor)
        binding.backSideView.setBackgroundResource(R.drawable.new_branded_solid_curve_0)
        binding.backSideView.setTextColor(activeTextColor)
        //Glide
        GlideHelper.showImageWithCenterCropAndRequestOptions(
            this@CardMessagePreviewVC,
            ImageUtility.bannerImagePlaceholder,
            cardImageUrl,
            binding.cardBackViewImage
        )
    }

    /**
     * Encodes the text as a 100×100 QR bitmap. Only WriterException is caught here. Other encoding
     * errors reach initData's catch and skip the rest of its setup.
     */
    private fun generateQR(content: String?) {
        val multiFormatWriter = MultiFormatWriter()
        try {
            val hints: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
            // Removes the blank quiet-zone border so the code fills the whole bitmap.
            hints[EncodeHintType.MARGIN] = 0 // Set the margin to 0
            val bitMatrix =
                multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, 100, 100, hints)
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            binding.qrImageView.setImageBitmap(bitmap) // Set the bitmap to your ImageView
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }
}
