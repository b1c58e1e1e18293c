package com.q8.flowers.app.core.utilities

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * A VideoView sized by a display mode. ORIGINAL, the only mode, is VideoView's own measuring,
 * which keeps the video's aspect ratio inside the view.
 */
class ScalableVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoView(context, attrs) {

    enum class DisplayMode {
        ORIGINAL
    }

    fun setDisplayMode(mode: DisplayMode) {
        if (mode == DisplayMode.ORIGINAL) requestLayout()
    }
}
