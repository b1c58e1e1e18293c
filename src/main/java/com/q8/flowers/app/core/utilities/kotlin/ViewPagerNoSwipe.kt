/*
 * A ViewPager whose finger swiping stays off until setSwipePagingEnabled(true) is called. While
 * swiping is off, both touch hooks return false, so drags are neither intercepted from children
 * nor turned into page changes. Pages can still be changed through setCurrentItem.
 */
package com.q8.flowers.app.core.utilities.kotlin

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ViewPagerNoSwipe : ViewPager {
    private var swipeEnabled = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipeEnabled) {
            super.onTouchEvent(event)
        } else false
    }


    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }


    fun setSwipePagingEnabled(swipeEnabled: Boolean) {
        this.swipeEnabled = swipeEnabled
    }

}
