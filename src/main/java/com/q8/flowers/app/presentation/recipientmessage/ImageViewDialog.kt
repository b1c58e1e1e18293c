/*
 * Shows one image in a dialog that by default is 95% of the screen width and 90% of its height.
 * Setting url hands the address to GlideHelper, which loads it into imageView with the banner
 * placeholder. onCreate styles the window and places the imageView as the dialog's content.
 */
package com.q8.flowers.app.presentation.recipientmessage

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources

import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.util.GlideHelper

/**
 * Integer arithmetic truncates the default size: on a 1080 by 2340 pixel screen, (1080 * 95) / 100
 * gives 1026 wide and (2340 * 90) / 100 gives 2106 high.
 */
class ImageViewDialog(context: Context,
                      val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams((context.resources.displayMetrics.widthPixels * 95) / 100, (context.resources.displayMetrics.heightPixels * 90) / 100),
				      var customBackground: Drawable? = AppCompatResources.getDrawable(context, R.drawable.rounded_corners_drawable)) : Dialog(context) {

	var url = ""
		set(value) {
			field = value
			// Every assignment starts a new load, even when the value has not changed.
			loadImage(value)
		}

	val imageView = ImageView(context)

	private fun loadImage(url: String) {
		GlideHelper.showImageRequestOptions(
			context,
			ImageUtility.getBannerImagePlaceholder(),
			url,
			imageView
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The window feature has to be requested before setContentView below, or the window
		// rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		// This transparent background stays only when customBackground is null; otherwise the next
		// call replaces it.
		window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		window!!.setWindowAnimations(R.style.BottomDialog_Animation)
		customBackground?.let { window?.setBackgroundDrawable(it) }
		setContentView(imageView, layoutParams)
	}
}
