/*
 * Builds a one-line Material-style filled text field from BasicTextField and
 * TextFieldDefaults.TextFieldDecorationBox. The caller chooses the keyboard behaviour, text style,
 * colors and optional label, placeholder and icons. Enabled, editable and error-free are fixed.
 * One interaction source is shared by the indicator line, the inner field and the decoration box,
 * so focus changes drive the underline and the label styling together.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    maxLines: Int = 1,
    textStyle: TextStyle,
    colors: TextFieldColors
) {
    // Remembered so the same source survives recomposition; a new one each time would lose the
    // focus state that the indicator line and decoration box read.
    val interactionSource = remember { MutableInteractionSource() }

    // The background color is resolved for the enabled state and drawn in the standard text-field
    // shape under the indicator line.
    val decoratedModifier: Modifier = modifier.background(colors.backgroundColor(true).value, TextFieldDefaults.TextFieldShape)

    // indicatorLine is a member extension of TextFieldDefaults, so it needs this with scope. It
    // draws the bottom line, which changes with focus using the given colors.
    val decoratedModifierLine = with(TextFieldDefaults) {
        decoratedModifier.indicatorLine(
        enabled = true,
        isError = false,
        interactionSource = interactionSource,
        colors = colors
    )
    }

    // Without a label, the padding shrinks to 8.dp top and bottom, because no room is needed for a
    // floating label. With a label, the default label padding applies.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = decoratedModifierLine,
        enabled = true,
        readOnly = false,
        textStyle = textStyle,
        singleLine = true,
        maxLines = maxLines,
        visualTransformation = VisualTransformation.None,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
    ) { innerTextField ->
        TextFieldDefaults.TextFieldDecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = false,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            colors = colors,
            contentPadding = if (label == null) TextFieldDefaults.textFieldWithoutLabelPadding(
                top = 8.dp,
                bottom = 8.dp
            ) else TextFieldDefaults.textFieldWithLabelPadding()
        )
    }
}
