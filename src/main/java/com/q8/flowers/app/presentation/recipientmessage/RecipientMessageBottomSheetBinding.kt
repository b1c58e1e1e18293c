/*
 * Fits the generated binding of the recipient message popup layout to
 * RecipientMessageBottomSheetSharedBinding, so code written against that interface can fill this
 * layout. Each property is a getter that reads the matching view from the wrapped binding on every
 * access and stores nothing itself.
 */
package com.q8.flowers.app.presentation.recipientmessage

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.q8.flowers.app.databinding.RecipientMessagePopupLayoutBinding

class RecipientMessageBottomSheetBinding(private val binding: RecipientMessagePopupLayoutBinding) :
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
