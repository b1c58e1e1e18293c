/*
 * Rounded image view with 5dp corners in place of the base's 18dp.
 */
package com.q8.flowers.app.customViews

import android.content.Context
import android.util.AttributeSet

/**
 * [RoundRectCornerImageView] with 5dp corners.
 */
class RoundRectCornerImageView5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundRectCornerImageView(context, attrs, defStyleAttr) {

    /**
     * At density 3 this gives 15px corners.
     */
    override val cornerRadiusDp: Float = 5f
}
