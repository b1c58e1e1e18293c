/*
 * Sets up the OneSignal SDK and registers the shared open handler. Saves this device's push user
 * id in preferences. Sends the operation, country and user details as tags.
 */
package com.q8.flowers.app.core.utilities.oneSignal

import android.content.Context
import android.text.TextUtils
import com.onesignal.OneSignal
import com.q8.flowers.app.core.data.response.user.RegistrationUserResponse
import com.q8.flowers.app.core.utilities.Preferences

object OneSignalNotificationManager {

    private const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

    var notificationOpenedHandler: OneSignalNotificationHandler = OneSignalNotificationHandler

    fun init(context: Context) {
        OneSignal.initWithContext(context)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)

        OneSignal.setNotificationOpenedHandler(notificationOpenedHandler)

        val userId = OneSignal.getDeviceState()!!.userId

        // The token is saved only when the user id is non-empty, so a null or empty id leaves the
        // stored token unchanged.
        if (!TextUtils.isEmpty(OneSignal.getDeviceState()!!.userId))
            Preferences.setPushToken(userId!!)
    }

    fun sendOpsTags() {
        // String templates turn a null value into the text "null" instead of skipping the tag.
        OneSignal.sendTag("OpsId", "${Preferences.getOperationId()}")
        OneSignal.sendTag("CountryId", "${Preferences.getCity().country.id}")
    }

    fun sendUserTags(user: RegistrationUserResponse) {
        OneSignal.sendTag("UserId", "${user.id}")
        OneSignal.sendTag("FirstName", "${user.name}")
        OneSignal.sendTag("LastName", "${user.lastName}")
        OneSignal.sendTag("Email", "${user.email}")
    }
}
