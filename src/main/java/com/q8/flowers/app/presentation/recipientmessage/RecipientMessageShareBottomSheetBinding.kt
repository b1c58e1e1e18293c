/*
 * Fits the generated binding of the share variant of the recipient message popup to
 * RecipientMessageBottomSheetSharedBinding, matching the non-share binding property for property.
 * Each getter reads the view from the wrapped binding on every access, so this class holds no
 * state of its own.
 */
package com.q8.flowers.app.presentation.recipientmessage

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.q8.flowers.app.databinding.RecipientMessageSharePopupLayoutBinding

class RecipientMessageShareBottomSheetBinding(private val binding: RecipientMessageSharePopupLayoutBinding) :
    RecipientMessageBottomSheetSharedBinding {
    override val messageImage: ImageView
        get() = binding.messageImage
    override val closeButton: ImageView
        get() = binding.closeButton
    override val messageTitleText: TextView
        get() = binding.messageTitleText
    override val messageContentText: TextView
        get() = binding.messageContentText
    override val mediaTypeLayout: ConstraintLayout
        get() = binding.mediaTypeLayout
    override val playBtn: ImageView
        get() = binding.playBtn
    override val disclaimerText: TextView
        get() = binding.disclaimerText
}
