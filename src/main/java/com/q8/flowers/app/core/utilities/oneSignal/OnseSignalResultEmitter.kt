/*
 * Models the two events on the handler's flow: an opened notification, or a marker that clears it.
 */
package com.q8.flowers.app.core.utilities.oneSignal

import com.onesignal.OSNotificationOpenedResult

sealed class OnseSignalResultEmitter {
    data class NotificationOpened(val result: OSNotificationOpenedResult) : OnseSignalResultEmitter()
    object ClearState : OnseSignalResultEmitter()
}
