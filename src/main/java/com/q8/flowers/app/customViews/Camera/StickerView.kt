/*
 * Holds stickers as child views and outlines the last child, which is also the one drawn on top.
 * Each child gets a touch listener when it is added, and that listener can move it to the end of
 * the list, so the sticker last touched becomes the outlined one. The border's look comes from the
 * layout attributes.
 */
package com.q8.flowers.app.customViews.Camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.withStyledAttributes
import com.q8.flowers.app.R

/**
 * Layer for stickers over a photo: its children are the stickers, and the one on top (the
 * current one) is outlined when showBorder is set. Touching a sticker brings it to the top when
 * bringToFrontCurrentSticker is set.
 */
class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var showBorder = true
    private var bringToFront = false
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        color = Color.BLACK
        alpha = 128
    }

    init {
        setWillNotDraw(false)
        context.withStyledAttributes(attrs, R.styleable.StickerView, defStyleAttr) {
            showBorder = getBoolean(R.styleable.StickerView_showBorder, showBorder)
            bringToFront = getBoolean(R.styleable.StickerView_bringToFrontCurrentSticker, bringToFront)
            borderPaint.color = getColor(R.styleable.StickerView_borderColor, borderPaint.color)
            // Setting the colour also sets the paint's alpha from that colour, so the alpha
            // attribute has to be applied after it.
            borderPaint.alpha = getInt(R.styleable.StickerView_borderAlpha, borderPaint.alpha)
        }
    }

    override fun onViewAdded(child: android.view.View) {
        super.onViewAdded(child)
        // This replaces any touch listener the child already had. Returning false leaves the touch
        // unconsumed, so the child still runs its own touch handling.
        child.setOnTouchListener { sticker, _ ->
            if (bringToFront) sticker.bringToFront()
            // Redraws so that the outline moves to the new top sticker.
            invalidate()
            false
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!showBorder || childCount == 0) return
        // The last child is drawn last, so it is the one on top.
        val current = getChildAt(childCount - 1)
        canvas.drawRect(
            current.left.toFloat(), current.top.toFloat(),
            current.right.toFloat(), current.bottom.toFloat(), borderPaint
        )
    }
}
