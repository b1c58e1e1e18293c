/*
 * Shows a full-screen white empty-results message for a search: a bold title built from the query,
 * with a keyword string as fallback, above a smaller body text. A Box centres a Column whose two
 * Text items sit 10dp apart and are inset 20dp on each side.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.q8.flowers.app.R
import com.q8.flowers.app.util.extentions.then

@Composable
fun NothingHere(
    query: String
) {
    // The white, full-size Box covers whatever lies behind it, and the Column is centred in it
    // both ways.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.White)) {
        Column(
            Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title format string gets one argument: the value of
            // query.isNotBlank().then(query), or the keyword resource whenever that value is null.
            // TextAlign.Center keeps wrapped lines centred.
            Text(
                stringResource(R.string.no_result_title, query.isNotBlank().then(query) ?: stringResource(R.string.keyword)),
                Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .align(Alignment.CenterHorizontally),
                style = TextStyle(
                    color = colorResource(R.color.txt_color),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Center
            )
            // The body has no textAlign, so its wrapped lines use the default start alignment even
            // though the block itself is centred.
            Text(
                stringResource(R.string.no_result_body),
                Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .align(Alignment.CenterHorizontally),
                style = TextStyle(
                    color = colorResource(R.color.txt_color),
                    fontSize = 14.sp
                )
            )
        }
    }
}
