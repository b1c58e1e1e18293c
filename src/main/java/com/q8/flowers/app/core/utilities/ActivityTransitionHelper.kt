package com.q8.flowers.app.core.utilities

import android.app.Activity
import android.content.Context
import com.q8.flowers.app.R

/**
 * Window animations for opening and closing screens. Only an Activity context animates; any
 * other context is ignored.
 */
class ActivityTransitionHelper {

    class Builder(private val context: Context) {

        /** The new screen comes in from the right and the current one leaves to the left. */
        fun performSlideToLeft() = override(R.anim.slide_from_right, R.anim.slide_out_left)

        /** The new screen comes in from the left and the current one leaves to the right. */
        fun performSlideToRight() = override(android.R.anim.slide_in_left, android.R.anim.slide_out_right)

        /** Opens a screen from the reading end: the right, or the left in Arabic. */
        fun performHorizontalSlide() =
            if (Preferences.isArabic()) performSlideToRight() else performSlideToLeft()

        private fun override(enterAnim: Int, exitAnim: Int) {
            (context as? Activity)?.overridePendingTransition(enterAnim, exitAnim)
        }
    }
}
