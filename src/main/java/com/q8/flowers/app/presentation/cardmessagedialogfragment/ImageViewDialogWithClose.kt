/*
 * Shows one image from a URL in a cancellable dialog with no title bar and a close button that
 * dismisses it. All setup runs in init. The no-title feature is requested before setContentView,
 * since Android rejects window features once content is set. The image loads through GlideHelper
 * with the banner placeholder. The window is then stretched to the full parent width while its
 * height wraps the content, and this step is skipped if the dialog has no window.
 */
package com.q8.flowers.app.presentation.cardmessagedialogfragment

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView

import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.util.GlideHelper

class ImageViewDialogWithClose(context: Context, imageUrl: String) :
    Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_image_view_dialog)
        // Allow the dialog to be cancelled
        setCancelable(true)
        val imageView = findViewById<ImageView>(R.id.dialogImageView)
        val closeButton = findViewById<ImageButton>(R.id.closeButton)
        GlideHelper.showImageRequestOptions(
            context = context,
            requestOptions = ImageUtility.bannerImagePlaceholder,
            url = imageUrl,
            target = imageView
        )

        closeButton.setOnClickListener {
            // Close the dialog
            this.dismiss()
        }

        /**
         * Ensure width matches parent window
         */
        val window = window
        if (window != null) {
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
