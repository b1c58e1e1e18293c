package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.ui.graphics.Color

/**
 * A colour from a "#RRGGBB" or "#AARRGGBB" string; anything else throws IllegalArgumentException.
 */
fun Color.Companion.parse(colorString: String): Color = Color(android.graphics.Color.parseColor(colorString))
