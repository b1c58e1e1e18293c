package com.q8.flowers.app.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

object KeyboardVisibilityHelper {

    /** Share of the screen height the visible area must lose before the keyboard counts as open. */
    private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15f

    /**
     * Calls [listener] each time the soft keyboard opens or closes in [activity], until
     * [lifecycle] is destroyed.
     */
    fun setVisibilityEventListener(activity: Activity, lifecycle: Lifecycle, listener: (Boolean) -> Unit) {
        val rootView: View = activity.findViewById(android.R.id.content)
        var wasOpened: Boolean? = null
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect()
            rootView.getWindowVisibleDisplayFrame(visible)
            val screenHeight = rootView.rootView.height
            val isOpened = screenHeight - visible.bottom > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO
            if (isOpened != wasOpened) {
                wasOpened = isOpened
                listener(isOpened)
            }
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })
    }
}
