/*
 * Lays a Compose modal bottom sheet over an Activity's content view, opened from either an
 * Activity or a Fragment. Both entry points look up the android.R.id.content ViewGroup and pass it
 * to addContentToView, which adds a new ComposeView hosting BottomSheetWrapper. The wrapper starts
 * Hidden, shows the sheet on its first effect run, and once the sheet is Hidden again it removes
 * its own ComposeView and calls onBottomSheetClosed. Back presses and the callback handed to
 * content both close the sheet through animateHideBottomSheet.
 */
package com.q8.flowers.app.util.extentions

import android.util.Log
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.q8.flowers.app.presentation.searchscreen.components.BottomSheetUIWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ComponentActivity.showAsBottomSheet(
    onBottomSheetClosed: () -> Unit,
    onClearAllClicked: () -> Unit,
    onConfirmClicked: () -> Unit,
    content: @Composable (onSortItemClicked: () -> Unit) -> Unit
) {
    val rootView: ViewGroup = findViewById(android.R.id.content)
    rootView.addContentToView(
        content,
        onBottomSheetClosed,
        onClearAllClicked,
        onConfirmClicked
    )
}

fun Fragment.showAsBottomSheet(
    onBottomSheetClosed: () -> Unit,
    onClearAllClicked: () -> Unit,
    onConfirmClicked: () -> Unit,
    content: @Composable (onSortItemClicked: () -> Unit) -> Unit
) {
    // requireActivity throws when the fragment is not attached, so this must be called only while
    // it is attached.
    val rootView: ViewGroup = requireActivity().findViewById(android.R.id.content)
    rootView.addContentToView(
        content,
        onBottomSheetClosed,
        onClearAllClicked,
        onConfirmClicked
    )
}

private fun ViewGroup.addContentToView(
    content: @Composable (onSortItemClicked: () -> Unit) -> Unit,
    onBottomSheetClosed: () -> Unit,
    onClearAllClicked: () -> Unit,
    onConfirmClicked: () -> Unit
) {
    // Every call adds another ComposeView, so two calls stack two sheets, and each sheet removes
    // only its own view.
    val composeView = ComposeView(context).apply {
        setContent {
            BottomSheetWrapper(
                parent = this@addContentToView,
                composeView = this@apply,
                content = content,
                onBottomSheetClosed = onBottomSheetClosed,
                onClearAllClicked = onClearAllClicked,
                onConfirmClicked = onConfirmClicked
            )
        }
    }
    addView(composeView)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BottomSheetWrapper(
    parent: ViewGroup,
    composeView: ComposeView,
    content: @Composable (onSortItemClicked: () -> Unit) -> Unit,
    onBottomSheetClosed: () -> Unit,
    onClearAllClicked: () -> Unit,
    onConfirmClicked: () -> Unit
) {
    val simpleName = parent.javaClass.simpleName
    val scope = rememberCoroutineScope()
    // Rejecting HalfExpanded means the sheet only ever moves between Hidden and Expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            it != ModalBottomSheetValue.HalfExpanded
        }
    )
    // This flag tells the starting Hidden state apart from a Hidden state reached after showing;
    // without it the view would be removed before the sheet ever appeared.
    val isSheetOpened = remember {
        mutableStateOf(false)
    }
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetUIWrapper(
                coroutineScope = scope,
                modalBottomSheetState = modalBottomSheetState,
                onClearAllClicked = onClearAllClicked,
                onConfirmClicked = onConfirmClicked
            ) {
                // The lambda given to content hides the sheet, so picking an item inside content
                // closes it.
                content {
                    scope.animateHideBottomSheet(modalBottomSheetState)
                }
            }
        },
        sheetState = modalBottomSheetState,
        sheetBackgroundColor = Color.Transparent
    ) {

    }
    // While this composable is in composition, a back press hides the sheet instead of reaching
    // the activity's default back handling.
    BackHandler {
        scope.animateHideBottomSheet(modalBottomSheetState)
    }
    // show the sheet on first composition; once it is hidden again, remove the view
    LaunchedEffect(modalBottomSheetState.currentValue) {
        // The effect restarts on each change of currentValue. On the first run the value is Hidden
        // and the flag false, so the flag is set and show() suspends. On a later Hidden the flag
        // is true, so the view is removed and the callback runs.
        when (modalBottomSheetState.currentValue) {
            ModalBottomSheetValue.Hidden -> {
                if (isSheetOpened.value) {
                    parent.removeView(composeView)
                    onBottomSheetClosed()
                } else {
                    isSheetOpened.value = true
                    modalBottomSheetState.show()
                }
            }

            else -> {
                // Only non-Hidden states reach here, and they are just logged.
                Log.i(simpleName, "Bottom sheet ${modalBottomSheetState.currentValue} state")
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
private fun CoroutineScope.animateHideBottomSheet(sheetState: ModalBottomSheetState) {
    // hide() suspends, so it runs in a coroutine on the composition's scope, which is cancelled
    // when the ComposeView leaves composition.
    launch {
        sheetState.hide()
    }
}
