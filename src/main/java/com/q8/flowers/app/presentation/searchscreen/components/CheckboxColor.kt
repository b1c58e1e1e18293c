/*
 * Implements Compose's Material CheckboxColors from six fixed colours, one checked and one
 * unchecked colour each for the checkmark, box and border. Each override maps the ToggleableState
 * to one of its pair, treating Indeterminate like On, and returns the colour as Compose State.
 * Changes are animated with a tween whose length depends on the new state.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

class CheckboxColor(
    private val checkedCheckmarkColor: Color,
    private val uncheckedCheckmarkColor: Color,
    private val checkedBoxColor: Color,
    private val uncheckedBoxColor: Color,
    private val checkedBorderColor: Color,
    private val uncheckedBorderColor: Color
) : CheckboxColors {

    @Composable
    override fun checkmarkColor(state: ToggleableState): State<Color> {
        // The checkmark is animated whether or not the checkbox is enabled, because this method
        // gets no enabled flag.
        return animateColorAsState(
            targetValue = if (state == ToggleableState.Off) uncheckedCheckmarkColor else checkedCheckmarkColor,
            animationSpec = tween(
                durationMillis = if (state == ToggleableState.Off) 100 else 50
            )
        )
    }

    @Composable
    override fun boxColor(
        enabled: Boolean,
        state: ToggleableState
    ): State<Color> {
        val target = when (state) {
            // Indeterminate shares the checked colour, so a partly selected box looks fully
            // checked.
            ToggleableState.On, ToggleableState.Indeterminate -> checkedBoxColor
            ToggleableState.Off -> uncheckedBoxColor
        }

        // Only animate the colour change while the checkbox is enabled
        return if (enabled) {
            // The duration follows the target state: a change to Off fades over 100 ms, and a
            // change to On or Indeterminate over 50 ms.
            animateColorAsState(
                targetValue = target,
                animationSpec = tween(
                    durationMillis = if (state == ToggleableState.Off) 100 else 50
                )
            )
        } else {
            // rememberUpdatedState returns State that takes the new target on each recomposition,
            // so a disabled box changes colour at once without animating.
            rememberUpdatedState(target)
        }
    }

    @Composable
    override fun borderColor(
        enabled: Boolean,
        state: ToggleableState
    ): State<Color> {
        val target = when (state) {
            ToggleableState.On, ToggleableState.Indeterminate -> checkedBorderColor
            ToggleableState.Off -> uncheckedBorderColor
        }

        // The same enabled rule as boxColor applies, so the border and box change together.
        return if (enabled) {
            animateColorAsState(
                targetValue = target,
                animationSpec = tween(
                    durationMillis = if (state == ToggleableState.Off) 100 else 50
                )
            )
        } else {
            rememberUpdatedState(target)
        }
    }
}
