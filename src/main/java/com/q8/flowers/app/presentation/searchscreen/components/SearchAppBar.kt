/*
 * Draws the top bar of a search screen, showing either a title or an editable search field,
 * depending on whether the title is blank. The field keeps its own text state and reports each
 * edit to onTextChanged with surrounding spaces trimmed. A search starts from either the
 * keyboard's search action or a hardware Enter key press. Both paths pass the trimmed text to
 * onExecuteSearch and then hide the soft keyboard. The leading icon button forwards its clicks to
 * onBackIconClicked.
 */
package com.q8.flowers.app.presentation.searchscreen.components

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Surface
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.NativeKeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.q8.flowers.app.R

/**
 * Both callbacks receive trimmed text, but the field itself keeps and shows exactly what was
 * typed. For example, typing " tulip " shows " tulip " in the field while onTextChanged and
 * onExecuteSearch receive "tulip".
 */
@Composable
fun SearchAppBar(
    title: String,
    query: String,
    onExecuteSearch: (String) -> Unit,
    onTextChanged: (String) -> Unit,
    onBackIconClicked: () -> Unit
) {
    // The controller can be null when no software keyboard controller is available, so every use
    // below goes through a safe call. In that case the search still runs and only the hide step is
    // skipped.
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember has no key here, so query is read only when this composable first enters
    // composition. If the caller passes a different query later, the field keeps the user's
    // current text instead of resetting to it.
    var enteredQuery by remember {
        mutableStateOf(query)
    }
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        elevation = 0.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CenterAlignedTopAppBar(
                title = {
                    if (title.isNotBlank()) {
                        SearchTitle(title = title)
                    }else{
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp)
                                .border(
                                    width = 2.dp,
                                    color = colorResource(id = R.color.light_navy),
                                    shape = RoundedCornerShape(4.dp)
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The local state is updated before the callback runs, so the field
                            // redraws with the new text whatever the caller does with the trimmed
                            // value.
                            SearchTextField(
                                value = enteredQuery,
                                onValueChange = {
                                    enteredQuery = it
                                    onTextChanged(it.trim())
                                },
                                // Hardware Enter key runs the search like the IME search action
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .onKeyEvent {
                                    // Both checks read the underlying Android key event rather
                                    // than the Compose key type.
                                    val isEnterKey: (nativeKeyEvent: NativeKeyEvent) -> Boolean = {
                                        it.keyCode == AndroidKeyEvent.KEYCODE_ENTER
                                    }
                                    val isKeyDown: (nativeKeyEvent: NativeKeyEvent) -> Boolean = {
                                        it.action == AndroidKeyEvent.ACTION_DOWN
                                    }
                                    // A single Enter press sends a key-down and then a key-up.
                                    // Requiring ACTION_DOWN means the search runs once per press,
                                    // not twice. Returning true consumes the key-down so it goes
                                    // no further. Every other event, including the Enter key-up,
                                    // returns false and continues to the text field as usual.
                                    if (isEnterKey(it.nativeKeyEvent) && isKeyDown(it.nativeKeyEvent)) {
                                        // This reads enteredQuery, the text currently in the
                                        // field, rather than the query parameter, which may be
                                        // stale after the user has typed.
                                        onExecuteSearch(enteredQuery.trim())
                                        keyboardController?.hide()
                                        true
                                    } else {
                                        false
                                    }
                                },
                                trailingIcon = { SearchHeader() },
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Search
                                ),
                                keyboardActions = KeyboardActions(
                                    onSearch = {
                                        onExecuteSearch(enteredQuery.trim())
                                        keyboardController?.hide()
                                    }
                                ), leadingIcon = {
                                    Icon(
                                        imageVector = Icons.Default.Search,
                                        modifier = Modifier.padding(start = 4.dp),
                                        tint = Color.Black,
                                        contentDescription = "search"
                                    )

                                },
                                textStyle = TextStyle(
                                    color = colorResource(
                                        id = R.color.branded_new
                                    ),
                                    fontSize = 14.sp
                                ),
                                colors = TextFieldDefaults.textFieldColors(
                                    backgroundColor = Color.White,
                                    focusedIndicatorColor = Color.Transparent,
                                    unfocusedIndicatorColor = Color.Transparent,
                                    disabledIndicatorColor = Color.Transparent,
                                ),
                            )
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.Yellow),
                navigationIcon = {
                    IconButton(
                        onClick = { onBackIconClicked() },
                    ) {
                        // The icon draws the app logo drawable, but its button still calls
                        // onBackIconClicked, so tapping the logo acts as back navigation.
                        Icon(
                            painter = painterResource(id = R.drawable.app_logo),
                            contentDescription = "Arrow back",
                        )
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = Color.White
                ),
            )
        }
    }

}
