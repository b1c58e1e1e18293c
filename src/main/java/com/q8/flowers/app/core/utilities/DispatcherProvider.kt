/*
 * Supplies the main, IO and default coroutine dispatchers through overridable getters, so other
 * implementations can substitute their own.
 */
package com.q8.flowers.app.core.utilities

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatcherProvider {
    val main: CoroutineDispatcher
        get() = Dispatchers.Main

    val io: CoroutineDispatcher
        get() = Dispatchers.IO

    val default: CoroutineDispatcher
        get() = Dispatchers.Default
}
