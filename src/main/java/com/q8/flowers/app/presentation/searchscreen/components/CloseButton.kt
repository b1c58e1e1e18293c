package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.q8.flowers.app.R

/**
 * A composable function that displays a button with a drawable close icon.
 *
 * @param modifier The modifier to be applied to the button.
 * @param onClickedClose A lambda function to be executed when the button is clicked.
 */
@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onClickedClose:()->Unit
){
    // Padding sits on the outer Box, so the caller's modifier places the whole inset area, not
    // just the circle.
    Box(modifier = modifier.padding(
        top = 13.dp,
        end = 13.dp
    )) {
        // Zero elevation in both states keeps the button flat when pressed; zero content padding
        // lets the icon fill the 26 dp circle.
        Button(modifier = Modifier.size(26.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp),
            onClick = { onClickedClose() },
            shape = CircleShape,
            contentPadding = PaddingValues(0.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = colorResource(id = R.color.white))) {
            // Unspecified tint draws the drawable in its own colours instead of the button's
            // content colour.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "Close Icon",
                modifier = Modifier,
                tint = Color.Unspecified
            )
        }
    }
}
