/*
 * Draws a ring whose filled share is the progress between min and max, with thickness and colour
 * taken from the layout. Min, max and progress are set only during construction, while each draw
 * recomputes the bounds from the current size.
 */
package com.q8.flowers.app.customViews.Camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.withStyledAttributes
import com.q8.flowers.app.R

/**
 * Ring filled clockwise from the top by the share of the progress attribute between min and max.
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var min = 0f
    private var max = 100f
    private var progress = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val arcBounds = RectF()

    init {
        // The 4dp default is converted to pixels before the attributes are read, so it serves as
        // their fallback.
        paint.strokeWidth = 4f * resources.displayMetrics.density
        paint.color = Color.WHITE
        context.withStyledAttributes(attrs, R.styleable.CircleProgressBar, defStyleAttr) {
            min = getFloat(R.styleable.CircleProgressBar_min, min)
            max = getFloat(R.styleable.CircleProgressBar_max, max)
            progress = getFloat(R.styleable.CircleProgressBar_progress, progress)
            paint.strokeWidth = getDimension(R.styleable.CircleProgressBar_progressBarThickness, paint.strokeWidth)
            paint.color = getColor(R.styleable.CircleProgressBar_progressbarColor, paint.color)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the arc's path, so an inset of half its width keeps the whole
        // ring inside the view.
        val inset = paint.strokeWidth / 2
        arcBounds.set(inset, inset, width - inset, height - inset)
        // With min 0, max 100 and progress 25, the fraction is 0.25, a 90 degree sweep from the
        // top to the right. When max is not above min the fraction is 0 and nothing is drawn,
        // which also avoids dividing by zero.
        val fraction = if (max > min) (progress - min) / (max - min) else 0f
        canvas.drawArc(arcBounds, -90f, 360f * fraction, false, paint)
    }
}
