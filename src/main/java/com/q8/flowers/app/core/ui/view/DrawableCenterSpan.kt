/*
 * Only draw is overridden, so width and line height still come from ImageSpan.
 */
package com.q8.flowers.app.core.ui.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Image span drawn centred on the text line instead of sitting on the baseline.
 */
class DrawableCenterSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val image = drawable
        val metrics = paint.fontMetricsInt
        // ascent is negative, so y 100, ascent -20 and descent 6 give a centre of 93.
        val lineCentre = y + (metrics.descent + metrics.ascent) / 2
        canvas.save()
        // A drawable 20 high then starts at 83, centred on that line.
        canvas.translate(x, (lineCentre - image.bounds.height() / 2).toFloat())
        image.draw(canvas)
        canvas.restore()
    }
}
