package com.q8.flowers.app.presentation.searchscreen.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The brand colour, the same as R.color.branded_new.
 */
val brandColor = Color(0xFF1E8C86)

/**
 * The light Material theme of the search screen with the brand colour as its primary colour.
 */
@Composable
fun DraleniaAndroidTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(primary = brandColor, primaryVariant = brandColor, secondary = brandColor),
        content = content
    )
}
