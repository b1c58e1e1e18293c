/*
 * Shows a one-line caption with the result count, filled in from a string resource, and shows
 * nothing when the count is zero or negative.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.q8.flowers.app.R

@Composable
fun ResultCountComponent(count: Int) {
    // Returning early emits nothing at all, so the white strip disappears too.
    if (count <= 0) return
    // Order matters here: the white background and fillMaxWidth make a full-width strip, padding
    // insets it, and wrapContentWidth(Alignment.Start) pins the text to the start edge, which is
    // the right edge in RTL layouts.
    Text(
        text = stringResource(R.string.showing_results, count),
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .wrapContentWidth(Alignment.Start),
        color = colorResource(id = R.color.premium_branded),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
