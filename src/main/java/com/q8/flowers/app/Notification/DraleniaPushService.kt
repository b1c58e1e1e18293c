/*
 * Forwards every Firebase push callback to three other messaging-service instances, so several
 * push handlers share one service registered with the system. Those instances are created here
 * rather than started by the system, so before each forwarded call this service writes itself into
 * their "mBase" field by reflection to give them a working context. New tokens reach every
 * delegate unconditionally. Incoming messages reach a delegate only while the notification manager
 * reports that notifications are enabled.
 */
package com.q8.flowers.app.Notification

import android.app.NotificationManager
import android.os.Build
import com.braze.push.BrazeFirebaseMessagingService
import com.clevertap.android.sdk.pushnotification.fcm.FcmMessageListenerService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class DraleniaPushService : FirebaseMessagingService() {

    /**
     * Built on the first callback and reused afterwards. List order is the order in which
     * delegates receive each callback.
     */
    private val messagingServices: List<FirebaseMessagingService> by lazy {
        mutableListOf<FirebaseMessagingService>(
            BrazeFirebaseMessagingService(),
            FcmMessageListenerService(),
            FirebaseMessagingServiceListener(),
        )
    }

    /**
     * Evaluated on every read. Returns false if looking up or querying the notification manager
     * throws. Below API 24 there is no per-app query, so it reports true.
     */
    val areNotificationsEnabled: Boolean
        get() {
            return try {
                val manager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    manager.areNotificationsEnabled()
                } else {
                    true
                }
            } catch (_: Exception) {
                false
            }
        }

    override fun onNewToken(s: String) {
        delegate(object : DraleniaPushAction<FirebaseMessagingService> {
            override fun run(service: FirebaseMessagingService) {
                injectContext(service)
                service.onNewToken(s)
            }
        })
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        delegate(object : DraleniaPushAction<FirebaseMessagingService> {
            override fun run(service: FirebaseMessagingService) {
                injectContext(service)
                // Read once per delegate, so the system check runs three times for each incoming
                // message.
                if (areNotificationsEnabled) {
                    service.onMessageReceived(remoteMessage)
                }
            }
        })
    }

    /**
     * Runs the action on each delegate in turn. An exception from one delegate stops the loop, so
     * later delegates are skipped.
     */
    private fun delegate(action: DraleniaPushAction<FirebaseMessagingService>) {
        for (service in messagingServices) {
            action.run(service)
        }
    }

    private fun injectContext(service: FirebaseMessagingService) {
        // "mBase" is the base-context field of the framework's context wrapper. Context calls made
        // by the delegate then resolve through this service. The returned success flag is not
        // checked.
        setField(service, "mBase", this)
    }

    /**
     * Looks for the field on the object's own class first, then walks up the superclasses until
     * one declares it. Returns false when no class declares it or when the write is rejected.
     */
    private fun setField(targetObject: Any, fieldName: String, fieldValue: Any?): Boolean {
        var field = try {
            targetObject.javaClass.getDeclaredField(fieldName)
        } catch (_: NoSuchFieldException) {
            null
        }

        var superClass = targetObject.javaClass.superclass
        while (field == null && superClass != null) {
            try {
                field = superClass.getDeclaredField(fieldName)
            } catch (_: NoSuchFieldException) {
                superClass = superClass.superclass
            }
        }

        if (field == null) return false
        // Needed because the field is normally private to the class that declares it.
        field.isAccessible = true
        try {
            field[targetObject] = fieldValue
            return true
        } catch (_: IllegalAccessException) {
        }
        return false
    }

    fun interface DraleniaPushAction<T> {
        fun run(service: T)
    }
}
