/*
 * Publishes notification-open events from the OneSignal SDK on a shared flow. A collector that
 * subscribes later still gets the latest event. clearState replaces that event with a clear
 * marker.
 */
package com.q8.flowers.app.core.utilities.oneSignal

import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object OneSignalNotificationHandler : OneSignal.OSNotificationOpenedHandler {


    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails, and each emit overwrites the value that
     * is replayed.
     */
    private val _state = MutableSharedFlow<OnseSignalResultEmitter>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val state: SharedFlow<OnseSignalResultEmitter>
        get() = _state

    override fun notificationOpened(result: OSNotificationOpenedResult) {
        _state.tryEmit(OnseSignalResultEmitter.NotificationOpened(result))
    }

    fun clearState(){
        _state.tryEmit(OnseSignalResultEmitter.ClearState)
    }
}
