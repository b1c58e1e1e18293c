/*
 * Renders one filter option as a row: the label, shown bold in the branded colour when checked,
 * then an optional count badge.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.q8.flowers.app.R

@Composable
fun FilterLabelComponent(label: String, count: Int?, itemChecked: Boolean) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Copying the ambient style keeps its font and size and changes only colour and weight.
        Text(
            text = label,
            modifier = Modifier.padding(top = 4.dp, bottom = 4.dp, end = 8.dp),
            style = if (itemChecked) LocalTextStyle.current.copy(
                color = colorResource(id = R.color.branded_new),
                fontWeight = FontWeight.Bold
            ) else LocalTextStyle.current
        )
        // A null count hides the badge entirely, while zero still shows a badge reading " 0".
        if (count != null) {
            // Resolved here because colorResource is composable and cannot be called inside the
            // drawBehind lambda.
            val countLabelBackground = colorResource(id = R.color.blue_grey)
            Text(text = " $count",
                modifier = Modifier
                    .drawBehind {
                        // Because drawBehind comes before padding in the chain, the rounded
                        // rectangle spans the padded area, framing the text with 4dp and 8dp
                        // insets.
                        drawRoundRect(
                            color = countLabelBackground,
                            cornerRadius = CornerRadius(
                                10.0f,
                                10.0f,
                            )
                        )
                    }
                    .padding(top = 4.dp, bottom = 4.dp, start = 4.dp, end = 8.dp)
            )
        }
    }

}
