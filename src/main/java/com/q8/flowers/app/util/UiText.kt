package com.q8.flowers.app.util

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.q8.flowers.app.core.providers.ResourceProvider

/**
 * Text for the screen that is either already a string or a string resource resolved only when
 * shown, so view models need no Context.
 */
sealed class UiText {
    data class DynamicString(val value: String) : UiText()

    class StringResource(@StringRes val resId: Int, vararg val args: Any) : UiText()

    /** Same key for the same text: the string itself, or the resource id with its arguments. */
    val key: String
        get() = when (this) {
            is DynamicString -> value
            is StringResource -> listOf(resId, *args).joinToString(":")
        }

    @Composable
    fun asString(): String = when (this) {
        is DynamicString -> value
        is StringResource -> stringResource(resId, *args)
    }

    fun asString(context: Context): String = when (this) {
        is DynamicString -> value
        is StringResource -> context.getString(resId, *args)
    }

    fun asString(resourceProvider: ResourceProvider): String = when (this) {
        is DynamicString -> value
        is StringResource -> resourceProvider.getString(resId, *args)
    }
}
