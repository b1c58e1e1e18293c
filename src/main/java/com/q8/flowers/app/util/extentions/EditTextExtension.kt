/*
 * Extensions for edit text fields: one loads an image from a URL with Glide and places it as a
 * side drawable depending on the language, and the other delivers typed text only after input
 * pauses.
 */
package com.q8.flowers.app.util.extentions

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.util.GlideHelper

fun AppCompatEditText.setDrawableStartFromUrl(inputControl: AppCompatEditText, urlImage: String) {
    if (Preferences.isArabic())
        inputControl.textDirection = View.TEXT_DIRECTION_RTL
    else
        inputControl.textDirection = View.TEXT_DIRECTION_LTR
    // Text direction is set before loading and set again once the bitmap arrives; the bitmap goes
    // in the left slot when the language is not Arabic and in the right slot when it is.
    GlideHelper.handleOnReadyAndOnClearedListener(urlImage, this, 60, 15).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            if (!Preferences.isArabic()) {//ltr
                inputControl.textDirection = View.TEXT_DIRECTION_RTL
                inputControl.setCompoundDrawablesWithIntrinsicBounds(BitmapDrawable(Resources.getSystem(), resource), null, null, null)
            } else {//rtl
                inputControl.textDirection = View.TEXT_DIRECTION_LTR
                inputControl.setCompoundDrawablesWithIntrinsicBounds(null, null, BitmapDrawable(Resources.getSystem(), resource), null)
            }
        }
        // Clearing the load removes all compound drawables, so the field stops showing the bitmap
        // Glide is releasing.
        override fun onLoadCleared(placeholder: Drawable?) {
            inputControl.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    })
}

fun EditText.afterTextChangedDelayed(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        var timer: CountDownTimer? = null

        // Each edit cancels the pending timer and starts a new 1500 ms one, so typing at 0 ms and
        // again at 1000 ms fires the callback once, near 2500 ms; the tick interval is unused.
        override fun afterTextChanged(editable: Editable?) {
            timer?.cancel()
            timer = object : CountDownTimer(1500L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    afterTextChanged.invoke(editable.toString())
                }
            }.start()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
