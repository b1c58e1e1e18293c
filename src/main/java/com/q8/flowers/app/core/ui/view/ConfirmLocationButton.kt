/*
 * Wraps a confirm button whose label names the chosen location and, once a flag bitmap loads
 * through Glide, shows that flag just before the name. Its enabled state comes from the XML
 * android:enabled attribute and can later be changed through setEnabled. Taps are forwarded to
 * onClickListener.
 */
package com.q8.flowers.app.core.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.graphics.drawable.toDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.q8.flowers.app.R
import com.q8.flowers.app.databinding.ConfirmLocationButtonBinding
import com.q8.flowers.app.util.extentions.dp
import com.q8.flowers.app.util.extentions.inflater

class ConfirmLocationButton @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    private val binding = ConfirmLocationButtonBinding.inflate(inflater, this, true)

    var onClickListener: (() -> Unit)? = null
    /**
     * Only the inner button is enabled or disabled; super is not called, so the FrameLayout's own
     * enabled flag is left unchanged.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.confirmButton.isEnabled = enabled
    }

    init {
        // Falls back to true both when the attribute is absent and when no attribute set was
        // passed.
        val enabledValue = attributeSet?.getAttributeBooleanValue(
            nameSpace, enabled, true
        ) ?: true
        binding.confirmButton.text =
            context.getString(R.string.location_picker_confirm_button, "")
        binding.confirmButton.isEnabled = enabledValue
        binding.confirmButton.setOnClickListener {
            onClickListener?.invoke()
        }
    }

    /**
     * The label is first set without a flag; a loaded bitmap replaces it with spanned text, and a
     * failed load restores the plain label.
     */
    fun setLocationGraphics(locationName: String, flagUrl: String) {
        binding.confirmButton.text =
            context.getString(R.string.location_picker_confirm_button, locationName)
        Glide.with(context).asBitmap().load(flagUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                setConfirmButtonTextSpan(locationName, resource.toDrawable(resources))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                binding.confirmButton.text =
                    context.getString(R.string.location_picker_confirm_button, locationName)
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }

    /**
     * Replaces the single character before the name with three spaces and draws the flag over the
     * middle one. For "Confirm Oman", the name is at 8 and index 7 becomes three spaces at 7 to 9.
     * The span covers index 8, and the name moves to 10. The name must appear at index 1 or later,
     * or replaceRange gets a negative start.
     */
    private fun setConfirmButtonTextSpan(opCenterName: String, flagDrawable: Drawable) {
        val buttonText = context.getString(R.string.location_picker_confirm_button, opCenterName)
        flagDrawable.setBounds(0, 0, 25.dp, 25.dp)
        val centerFlagIndex = buttonText.indexOf(opCenterName)
        // Widen the gap before the name so the flag sits between spaces
        val spannable = SpannableString.valueOf(
            buttonText.replaceRange(
                buttonText.indexOf(opCenterName) - 1, buttonText.indexOf(opCenterName), "   "
            )
        )
        spannable.setSpan(
            DrawableCenterSpan(flagDrawable), centerFlagIndex, centerFlagIndex + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.confirmButton.text = spannable
    }

    /**
     * These constants let init read the standard android:enabled attribute from XML.
     */
    companion object {
        private const val enabled = "enabled"
        private const val nameSpace = "http://schemas.android.com/apk/res/android"
    }
}
