package com.q8.flowers.app.core.utilities.oneSignal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each opened notification to the callback once, then clears it from the handler's replay.
 */
class OneSignalResultCollector(
    private val callback: OneSignalNotificationCallback
) : FlowCollector<OnseSignalResultEmitter> {
    override suspend fun emit(value: OnseSignalResultEmitter) {
        if (value is OnseSignalResultEmitter.NotificationOpened) {
            callback.onNotificationOpened(value.result)
            OneSignalNotificationHandler.clearState()
        }
    }
}
