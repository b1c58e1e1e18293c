/*
 * Clips the drawn image to a rounded rectangle that covers the whole view; subclasses change the
 * radius by overriding cornerRadiusDp.
 */
package com.q8.flowers.app.customViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view whose content is clipped to a rectangle with rounded corners of [cornerRadiusDp].
 */
open class RoundRectCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * It is read only in onDraw, after construction, so a subclass's override is already set by
     * then.
     */
    protected open val cornerRadiusDp: Float = 18f

    private val clipPath = Path()
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        // Converted from dp on every draw; for example, 18dp at density 3 gives 54px.
        val radius = cornerRadiusDp * resources.displayMetrics.density
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW)
        // The clip is set before super draws and undone by restore, so only the image content is
        // clipped.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
