package com.q8.flowers.app.core.utilities

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * Shows an EndlessFullscreenLoadingIndicator over a parent view. One indicator at a time: start
 * while one is showing does nothing.
 */
class ProgressIndicatorHelper(private val activity: Activity) {

    private var indicator: EndlessFullscreenLoadingIndicator? = null

    fun start() = start(activity.window.decorView.rootView, false)

    /**
     * [parent] must be a ViewGroup; the indicator fills it and takes its touches.
     */
    fun start(parent: View, dimmedBackground: Boolean) {
        if (indicator != null) return
        indicator = EndlessFullscreenLoadingIndicator(activity).apply {
            isClickable = true
            if (dimmedBackground) setBackgroundColor(DIM_COLOR)
            (parent as ViewGroup).addView(
                this,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            startLoadingAnimation()
        }
    }

    fun stop() {
        indicator?.let { (it.parent as? ViewGroup)?.removeView(it) }
        indicator = null
    }

    private companion object {
        const val DIM_COLOR = 0x66000000
    }
}
