/*
 * Shows a delivery-location banner whose text names the delivery country and, once the flag image
 * loads, draws that flag inline before the name. A caller sets the three click callbacks and calls
 * setDeliveryCountry. That method shows plain text at once and swaps in spanned text when the
 * bitmap arrives. Button listeners are attached only after the view is first laid out, and each
 * one logs an analytics event before invoking its callback.
 */
package com.q8.flowers.app.core.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.doOnLayout

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.R
import com.q8.flowers.app.databinding.ConfirmDeliveryLocationBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler.isFeatureEnabled
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.dp
import com.q8.flowers.app.util.extentions.inflater
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings

class ConfirmDeliveryLocation @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    private val binding = ConfirmDeliveryLocationBinding.inflate(inflater, this, true)

    var onCloseClicked: (() -> Unit)? = null
    var onConfirmClicked: (() -> Unit)? = null
    var onChangeClicked: (() -> Unit)? = null

    init {
        // doOnLayout runs the block at once if the view is already laid out, otherwise after the
        // next layout, so taps before that have no effect.
        doOnLayout {
            setListeners()
        }
    }

    /**
     * The text is first formatted with an empty flag argument so the country name appears while
     * the flag is still loading.
     */
    fun setDeliveryCountry(name: String, flagUrl: String) {
        binding.deliveryCountryText.text =
            context.getString(R.string.confirm_your_delivery_to, "", name)
        GlideHelper.handleOnReadyAndOnClearedListener(flagUrl, this, 20.dp, 14.dp)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    setConfirmButtonTextSpan(name, resource.toDrawable(resources))
                }

                // On failure the plain text without a flag is restored.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.deliveryCountryText.text =
                        context.getString(R.string.confirm_your_delivery_to, "", name)
                }

                // Nothing is done on clear, so the spanned text already shown stays in place.
                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }

    /**
     * Formats the text with the placeholder token in the flag slot, then covers that token with
     * the flag image and bolds the first occurrence of the name. Both the token and the name must
     * be found; indexOf returns -1 otherwise, and setSpan rejects negative starts.
     */
    private fun setConfirmButtonTextSpan(opCenterName: String, flagDrawable: Drawable) {
        val buttonText = context.getString(
            R.string.confirm_your_delivery_to, COUNTRY_FLAG_SPAN, opCenterName
        )
        val spannable = SpannableString.valueOf(buttonText)

        flagDrawable.setBounds(0, 0, 25.dp, 25.dp)

        val flagIndex = buttonText.indexOf(COUNTRY_FLAG_SPAN)
        val countryNameIndex = buttonText.indexOf(opCenterName)
        // For example, with the name "Oman" found at index 23, the bold range is 23 to 27.
        val countryNameEndIndex = countryNameIndex + opCenterName.length

        // The flag image is drawn over the placeholder text
        spannable.setSpan(
            DrawableCenterSpan(flagDrawable), flagIndex, flagIndex + COUNTRY_FLAG_SPAN.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The bold span covers only the name's first match, so any earlier occurrence of the same
        // text would be bolded instead.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), countryNameIndex, countryNameEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.deliveryCountryText.text = spannable
    }

    private fun setListeners() {
        // Each listener sends its tracking call first, passing whether the Segment tracker flag is
        // on, and then invokes the optional callback; a null callback leaves only the tracking.
        binding.closeDeliveryPopupButton.setOnClickListener {
            AnalyticsManager.Segment.trackConfirmDeliveryBannerClose(
                context, context.requestAnalyticsUserSettings(), isFeatureEnabled(
                    FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                )
            )
            onCloseClicked?.invoke()
        }

        binding.changeDeliveryLocationButton.setOnClickListener {
            AnalyticsManager.Segment.trackConfirmDeliveryBannerChange(
                context, context.requestAnalyticsUserSettings(), isFeatureEnabled(
                    FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                )
            )
            onChangeClicked?.invoke()
        }
        binding.confirmDeliveryLocationButton.setOnClickListener {
            AnalyticsManager.Segment.trackConfirmDeliveryBannerConfirm(
                context, context.requestAnalyticsUserSettings(), isFeatureEnabled(
                    FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                )
            )
            onConfirmClicked?.invoke()
        }
    }

    /**
     * The token is 14 characters long, so the flag span replaces exactly that many characters.
     */
    private companion object {
        @Deprecated("")
        const val COUNTRY_FLAG_SPAN = ":country_flag:"
    }
}
