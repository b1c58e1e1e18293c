/*
 * Navigates up the view's navigation graph when the back key is released; other keys pass through
 * unconsumed.
 */
package com.q8.flowers.app.presentation.subscription

import android.view.KeyEvent
import android.view.View
import androidx.navigation.Navigation

class NavigateUpKeyListener(private val view: View): View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Key-down is ignored, so the release (or a null event) triggers navigation once per
        // press.
        return if(event?.action == KeyEvent.ACTION_DOWN){
            false
        } else when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val navController = Navigation.findNavController(this.view)

                navController.navigateUp()

                true
            }
            else -> {
                return false
            }
        }
    }
}
