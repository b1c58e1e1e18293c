/*
 * Renders a search-screen heading as one bold, centered 16sp line in the app's text colour. Text
 * that does not fit is cut with an ellipsis instead of wrapping.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.q8.flowers.app.R

@Composable
fun SearchTitle(title: String) {
    // maxLines = 1 combined with TextOverflow.Ellipsis keeps long titles to a single row.
    Text(
        text = title, modifier = Modifier, color = colorResource(id = R.color.txt_color),
        fontSize = 16.sp, fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
