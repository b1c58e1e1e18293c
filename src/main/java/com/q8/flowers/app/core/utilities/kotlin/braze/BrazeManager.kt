/*
 * Wraps the Braze SDK for the app. initAppBoyConfig creates the notification channel, configures
 * Braze from string resources and saves the Braze device id in Preferences. The other methods each
 * fetch the Braze or Appboy instance for the stored context. registerAppBoyPushMessages hands the
 * Firebase token to Braze. assignUserId and setUserData identify the current user from
 * Preferences. sendAddToCartEvent logs a custom event whose properties are built by
 * buildBrazeProperties. One shared instance is kept in the companion object.
 */
package com.q8.flowers.app.core.utilities.kotlin.braze

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.appboy.Appboy
import com.appboy.enums.Gender
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.events.SessionStateChangedEvent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.presentation.home.HomeScreen

class BrazeManager(val context: Context) {

    var mContext: Context = context

    companion object {
        lateinit var mInstance: BrazeManager

        fun getInstance(context: Context): BrazeManager {
            // The first caller's context is kept for the life of the process, and contexts passed
            // on later calls are ignored.
            if (!::mInstance.isInitialized) {
                mInstance = BrazeManager(context)
            }
            return mInstance
        }
    }

    /**
     * Registers the channel with id flwUsers, named and described by the app_name_dralenia string
     * plus " Users". On versions below API 26 it does nothing.
     */
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = context.resources.getString(R.string.app_name_dralenia) + " Users"

            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channelId = "flwUsers"
            val channel = NotificationChannel(channelId, name, importance)
            channel.description = context.resources.getString(R.string.app_name_dralenia) + " Users"


            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun initAppBoyConfig() {
        // Creating the channel first means it exists before any push is shown. Braze opens push
        // deep links itself with HomeScreen as the back stack parent, registers new Firebase
        // tokens, and flushes data every 15 seconds on good and great networks.
        createNotificationChannel()
        val config = BrazeConfig.Builder()
            .setApiKey(context.resources.getString(R.string.com_appboy_api_key))
            .setCustomEndpoint(context.resources.getString(R.string.com_appboy_custom_endpoint))
            .setFirebaseCloudMessagingSenderIdKey(context.resources.getString(R.string.com_appboy_firebase_cloud_messaging_sender_id))
            .setHandlePushDeepLinksAutomatically(true)
            .setPushHtmlRenderingEnabled(true)
            .setNewsfeedVisualIndicatorOn(true)
            .setContentCardsUnreadVisualIndicatorEnabled(true)
            .setInAppMessageTestPushEagerDisplayEnabled(true)
            .setIsFirebaseMessagingServiceOnNewTokenRegistrationEnabled(true)
            .setIsPushWakeScreenForNotificationEnabled(true)
            .setPushDeepLinkBackStackActivityEnabled(true)
            .setGoodNetworkDataFlushInterval(15)
            .setGreatNetworkDataFlushInterval(15)
            .setPushDeepLinkBackStackActivityClass(HomeScreen::class.java)
            .setSmallNotificationIcon(
                context.resources.getResourceEntryName(R.drawable.notification_icon_small)
            )
            .setLargeNotificationIcon(
                context.resources.getResourceEntryName(R.drawable.app_icon_flw)
            )
            .build()

        Braze.configure(context, config)
        // The device id is read only after configure and is then stored in Preferences.
        var deviceId = Braze.getInstance(context).deviceId

        Preferences.setBrazeId(deviceId)
    }

    fun registerAppBoyPushMessages() {
        // Fetches the current FCM token asynchronously. If the task fails, the callback returns
        // without registering anything.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener{ task ->
            run {
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                val token = task.result
                Braze.getInstance(context).registeredPushToken = token
            }
        })
    }

    fun subscribeToSessionUpdates() {
        Braze.getInstance(context).subscribeToSessionUpdates { event ->
            run {
                when (event.eventType) {
                    SessionStateChangedEvent.ChangeType.SESSION_STARTED -> {

                    }
                    SessionStateChangedEvent.ChangeType.SESSION_ENDED -> {

                    }
                }
            }
        }
    }

    /**
     * Switches Braze to the user identified by userId. Call it before setUserData so the profile
     * fields land on this user rather than the previous one.
     */
    fun assignUserId(userId: String) {
        Appboy.getInstance(context).changeUser(userId)
    }




    /**
     * Copies name, email and phone from the saved user object to the current Braze user. It then
     * requests an immediate flush so the fields are sent without waiting for the 15-second
     * interval. Each setter is skipped while currentUser is null.
     */
    fun setUserData() {
        var userObj = Preferences.getUserObj();

        Appboy.getInstance(context).currentUser?.setFirstName(userObj.name); // Full name
        Appboy.getInstance(context).currentUser?.setEmail(userObj.email); // Email Address
        Appboy.getInstance(context).currentUser?.setPhoneNumber(userObj.phone); // Phone Number
        // Gender 0 maps to MALE, and every other value maps to FEMALE.
        if (userObj.gender == 0) {
            Appboy.getInstance(context).currentUser?.setGender(Gender.MALE); // Gender
        } else {
            Appboy.getInstance(context).currentUser?.setGender(Gender.FEMALE); // Gender
        }

        Braze.getInstance(context).requestImmediateDataFlush()
    }

    /**
     * Every value arrives as a string and is sent unchanged. The store channel is always
     * "Android".
     */
    fun sendAddToCartEvent(
        isLoggedIn: String,
        isArabic: String,
        operationId: String,
        currencyIso: String,
        productId: String,
        orderId: String,
        price: String
    ) {
        Braze.getInstance(context).logCustomEvent(
            BrazeConstants.EVENT_ADD_TO_CART, buildBrazeProperties {
                addProperty(BrazeConstants.KEY_OPS_ID, operationId)
                addProperty(BrazeConstants.KEY_LANG, isArabic)
                addProperty(BrazeConstants.KEY_STORE_CHANNEL, "Android")
                addProperty(BrazeConstants.KEY_LOGGED_IN, isLoggedIn)
                addProperty(BrazeConstants.KEY_PRODUCT_ID, productId)
                addProperty(BrazeConstants.KEY_CURRENCY, currencyIso)
                addProperty(BrazeConstants.KEY_OORDER_ID, orderId)
                addProperty(BrazeConstants.KEY_PRICE, price)
            })

    }
}
