/*
 * Draws a pill-shaped filter chip that switches its background, text color and trailing icon color
 * between a selected and an unselected pair. SearchFilterChip resolves each pair through
 * contentColor, which wraps the chosen color in a State. It then places the caller's content in a
 * Row inside a Surface. When a trailing icon is given, that icon sits between two fixed spacers.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

private val HorizontalPadding = 12.dp
private val TrailingIconSpacing = 8.dp

/**
 * Applied through defaultMinSize, so content taller than 32dp can still make the chip grow.
 */
val MinHeight = 32.dp

@Composable
fun SearchFilterChip(
    selected: Boolean,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.small.copy(CornerSize(percent = 50)),
    border: BorderStroke? = null,
    selectedContentColor: Color,
    unSelectedContentColor: Color,
    selectedBackGroundColor: Color,
    unSelectedBackGroundColor: Color,
    selectedIconColor: Color,
    unSelectedIconColor: Color,
    trailingIcon: @Composable (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit
) {
    val contentColor = contentColor(
        selected = selected,
        selectedColor = selectedContentColor,
        unselectedColor = unSelectedContentColor
    )
    // The Checkbox role marks the chip as a toggle for accessibility services.
    Surface(
        modifier = modifier.semantics { role = Role.Checkbox },
        shape = shape,
        color = contentColor(
            selected = selected,
            selectedColor = selectedBackGroundColor,
            unselectedColor = unSelectedBackGroundColor
        ).value,
        contentColor = contentColor.value.copy(alpha = 1.0f),
        border = border
    ) {
        Row(
            Modifier.defaultMinSize(minHeight = MinHeight).padding(
                start = HorizontalPadding,
                end = if (trailingIcon == null) HorizontalPadding else 0.dp,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
            if (trailingIcon != null) {
                Spacer(Modifier.width(TrailingIconSpacing))
                val iconColor = contentColor(
                    selected = selected,
                    selectedColor = selectedIconColor,
                    unselectedColor = unSelectedIconColor
                )
                // Providing both locals lets an icon that reads LocalContentColor and
                // LocalContentAlpha pick up iconColor, including its transparency.
                CompositionLocalProvider(
                    LocalContentColor provides iconColor.value,
                    LocalContentAlpha provides iconColor.value.alpha
                ) {
                    trailingIcon()
                }
                Spacer(Modifier.width(TrailingIconSpacing))
            }
        }
    }
}

@Composable
fun contentColor(
    selected: Boolean,
    selectedColor: Color,
    unselectedColor: Color,
): State<Color> {
    // rememberUpdatedState keeps one State object across recompositions and sets its value to the
    // latest choice. For example, when selected flips from true to false, the value becomes
    // unselectedColor on that recomposition.
    return rememberUpdatedState(
        newValue = if (selected) {
            selectedColor
        } else {
            unselectedColor
        }
    )
}
