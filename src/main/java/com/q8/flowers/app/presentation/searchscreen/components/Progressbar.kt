/*
 * Centers a brand-colored circular spinner in a Column whose size and padding come from the
 * caller's modifier.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.q8.flowers.app.presentation.searchscreen.ui.theme.brandColor

@Composable
fun Progressbar(modifier: Modifier) {
    // The centering only shows when the modifier gives the Column extra room, as ProductList's
    // fillMaxWidth does.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = brandColor)
    }
}
