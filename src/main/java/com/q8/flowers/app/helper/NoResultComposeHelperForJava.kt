/*
 * Makes a ComposeView visible and renders NothingHere for the search key inside MaterialTheme, so
 * Java screens can show the no-results content without Compose code of their own.
 */
package com.q8.flowers.app.helper

import android.view.View
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import com.q8.flowers.app.presentation.searchscreen.components.NothingHere

object NoResultComposeHelperForJava {

    fun setContentFromJavaActivity(
        view: ComposeView,
        searchKey: String
    ) {

        view.visibility = View.VISIBLE

        view.setContent {
            MaterialTheme {
                NothingHere(searchKey)
            }
        }
    }
}
