/*
 * Fills all available space with a white background and shows one fixed message from string
 * resources near the top, styled in the branded colour resource.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.q8.flowers.app.R

@Composable
fun IdleScreenComponent() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The top offset comes from a dimension resource, while the 20dp side insets are fixed.
        // TextAlign.Center centres each wrapped line within the text's own width, so long messages
        // wrap inside those insets.
        Text(
            text = stringResource(id = R.string.idle_state_content),
            modifier = Modifier.padding(
                start = 20.dp, top = dimensionResource(
                    id = R.dimen.margin_basic_80dp
                ), end = 20.dp
            ),
            style = TextStyle(
                color = colorResource(id = R.color.branded_new),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            ),
            textAlign = TextAlign.Center
        )
    }
}
