/*
 * Draws the app logo at a fixed 24 dp size.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.q8.flowers.app.R

/**
 * The brand mark at the end of the search field.
 */
@Composable
fun SearchHeader() {
    // With a null contentDescription, accessibility services treat the image as decorative. The 8
    // dp end padding keeps it off the field's edge.
    Image(
        painter = painterResource(id = R.drawable.app_logo),
        contentDescription = null,
        modifier = Modifier
            .padding(end = 8.dp)
            .size(24.dp)
    )
}
