/*
 * Defines a callback that receives the result when a user opens a notification.
 */
package com.q8.flowers.app.core.utilities.oneSignal

import com.onesignal.OSNotificationOpenedResult

interface OneSignalNotificationCallback {
    fun onNotificationOpened(notificationResult: OSNotificationOpenedResult)
}
