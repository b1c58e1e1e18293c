/*
 * Plays a video from a URL in a dialog that by default is 95% of the screen width and 90% of its
 * height. Each url assignment passes the parsed address to videoView and starts playback. onCreate
 * styles the window and places the videoView as content.
 */
package com.q8.flowers.app.presentation.recipientmessage

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.VideoView

import androidx.appcompat.content.res.AppCompatResources

import com.q8.flowers.app.R

class VideoViewDialog(context: Context,
                      val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams((context.resources.displayMetrics.widthPixels * 95) / 100, (context.resources.displayMetrics.heightPixels * 90) / 100),
		var customBackground: Drawable? = AppCompatResources.getDrawable(
			context,
			R.drawable.rounded_corners_drawable
		)
) : Dialog(context) {

	var url: String = ""
		set(value) {
			field = value
			loadVideo(value)
		}

	val videoView = VideoView(context)

	fun loadVideo(url: String) {
		val uri = Uri.parse(url)
		videoView.setVideoURI(uri)
		// start is called right after setting the URI, so VideoView plays as soon as the stream is
		// prepared.
		videoView.start()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		window!!.setWindowAnimations(R.style.BottomDialog_Animation)
		// When customBackground is null, the transparent background set above stays.
		customBackground?.let { window?.setBackgroundDrawable(it) }
		setContentView(videoView, layoutParams)
	}
}
