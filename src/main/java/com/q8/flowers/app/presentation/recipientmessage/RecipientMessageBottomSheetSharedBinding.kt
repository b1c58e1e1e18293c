/*
 * Names the seven views that both recipient message popup layouts provide, so one piece of display
 * code can fill either layout.
 */
package com.q8.flowers.app.presentation.recipientmessage

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

interface RecipientMessageBottomSheetSharedBinding {
    val messageImage: ImageView
    val closeButton: ImageView
    val messageTitleText: TextView
    val messageContentText: TextView
    val mediaTypeLayout: ConstraintLayout
    val playBtn: ImageView
    val disclaimerText: TextView
}
