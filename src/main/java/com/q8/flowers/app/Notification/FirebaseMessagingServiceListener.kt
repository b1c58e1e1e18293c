/*
 * Acts as the app's own push handler and receives the forwarded calls as one of the delegates. It
 * stores each new token in Preferences. When a message carries a notification payload, it posts a
 * system notification that opens HomeScreen. Data-only messages produce nothing.
 */
package com.q8.flowers.app.Notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.presentation.home.HomeScreen
import com.q8.flowers.app.util.extentions.isNotificationEnabled

class FirebaseMessagingServiceListener: FirebaseMessagingService() {
    val DRALENIA_ORDER_NOTIFICATION_GROUP = "DRALENIA_ORDER_NOTIFICATION_GROUP";
    /**
     * Every post uses the same fixed id 0, so a new notification replaces the previous one instead
     * of stacking.
     */
    val notificationId = 0;

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Preferences.setToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        message.notification?.let {
            sendNotification(it)
        }
    }

    private fun sendNotification(notification: RemoteMessage.Notification) {
        val intent = Intent(this, HomeScreen::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 and an unchanging intent, so every notification shares one pending
        // intent. The immutable flag is required for pending intents from API 31 onward.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        // Falls back to the "flwUsers" channel when the message names no channel.
        val channelId = notification.channelId ?: "flwUsers"
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Auto-cancel is off, so tapping the notification leaves it in the shade. Each
        // notification is marked as the summary of the order group.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.notification_icon_small)
            .setContentTitle(notification.title ?: "")
            .setContentText(notification.body ?: "")
            .setAutoCancel(false)
            .setSound(soundUri)
            .setGroup(DRALENIA_ORDER_NOTIFICATION_GROUP)
            .setGroupSummary(true)
            .setContentIntent(pendingIntent)

        val notificationManager = NotificationManagerCompat.from(this)

        // From API 26 a notification is only shown on an existing channel. The channel is
        // therefore created on every send under the same id the builder uses. Re-creating an
        // existing id does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId, resources.getString(R.string.app_name_dralenia) + " Users", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // The notification is built either way, but it is posted only when the extension check
        // passes.
        if (this@FirebaseMessagingServiceListener.isNotificationEnabled()) {
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }
}
