/*
 * A draw block that paints the content, then picks its second step from the keyboard check passed
 * in.
 */
package com.q8.flowers.app.presentation.searchscreen

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Dims the content while the keyboard is open; otherwise drops the current focus. */
internal class KeyboardOverlayDraw(
    private val isKeyboardOpen: () -> Boolean,
    private val focusController: FocusManager
) : (ContentDrawScope) -> Unit {

    override fun invoke(contentDrawScope: ContentDrawScope) {

        // Content goes first so the rectangle covers it, and alpha 0.5f keeps it half visible.
        contentDrawScope.drawContent()
        if (isKeyboardOpen()) {
            contentDrawScope.drawRect(
                color = Color.Black,
                alpha = 0.5f
            )
        } else {
            // Runs on each draw pass while the keyboard is closed.
            focusController.clearFocus()
        }

    }

}
