/*
 * Sends app analytics to the Adjust SDK. setup starts Adjust, hands the Google ad id and
 * attribution changes to caller callbacks, and forwards deferred deeplinks to
 * AnalyticsManager.Adjust.deferredDeeplinkFlow. The event methods return early when their flag is
 * false, name an AdjustEvent by an Event's toString, and attach string parameters from a map
 * before sending it, either directly or through AdjustLoggingWrapper. The product and order
 * methods also pass data to AdjustCriteo and repeat the event to CleverTapManager. setup must run
 * first, because Adjust.onCreate is only called there.
 */
package com.dralenia.marketinganalytics.adjust

import android.content.Context
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.adjust.model.AdjustRevenue
import com.dralenia.marketinganalytics.adjust.model.Event
import com.dralenia.marketinganalytics.model.AnalyticsProduct
import com.dralenia.marketinganalytics.model.AnalyticsUserData
import com.dralenia.marketinganalytics.utils.AdjustLoggingWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The constructor context is used for the ad id lookup and CleverTapManager, while setup
 * configures Adjust with its own context argument.
 */
class AdjustManager(
    var context: Context
) : IAdjustManager {
    /**
     * The SupervisorJob keeps one failed deeplink coroutine from cancelling the scope for later
     * deeplinks, and each runs on the main dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    override fun setup(
        context: Context,
        analyticsUserData: AnalyticsUserData?,
        isFeatureEnabled: Boolean,
        onGoogleAdIdReceived: (String?) -> Unit,
        onAttributionChanged: (String?, String?, String?) -> Unit
    ) {
        // The ad id lookup starts before Adjust.onCreate, and its callback arrives later on its
        // own.
        requestGoogleAdId(onGoogleAdIdReceived)

        val adjustConfig = AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION).apply {
            setSendInBackground(true)
            setLogLevel(LogLevel.VERBOSE)
            setOnAttributionChangedListener {
                // The three attribution fields reach the callback in this order: network, tracker
                // token, adid.
                onAttributionChanged.invoke(it.network, it.trackerToken, it.adid)
            }
            setOnDeeplinkResponseListener {
                scope.launch {
                    AnalyticsManager.Adjust.deferredDeeplinkFlow.tryEmit(it)
                }
                // Return true or false to decide if the adjust SDK should launch the deeplink or let application handle it.
                false
            }
        }
        Adjust.onCreate(adjustConfig)

        analyticsUserData?.let {
            // The email and customer id are only passed on when id is not the -1 value and a
            // hashed email exists, so a user with id -1 gets just the AppOpen event.
            if (it.id != -1 && !it.hashedEmail.isNullOrEmpty()) {
                AdjustCriteo.injectHashedEmailIntoCriteoEvents(it.hashedEmail)
                AdjustCriteo.injectCustomerIdIntoCriteoEvents("${it.id}")
            }
            // AppOpen is tracked whenever user data is present, but nothing is tracked when
            // analyticsUserData is null.
            trackEvent(Event.AppOpen, isFeatureEnabled)
        }
    }

    override fun appWillOpenUrl(uri: Uri?, context: Context?) {
        Adjust.appWillOpenUrl(uri, context)
    }

    override fun createRegistrationCompleted(
        event: Event?,
        analyticsUserData: AnalyticsUserData?,
        isFeatureEnabled: Boolean
    ) {
        if (!isFeatureEnabled) return
        // Kotlin's toString on a null Event yields the text "null", and that text becomes the
        // event token.
        val adjustEvent = AdjustEvent(event.toString())
        val map = hashMapOf<String, String?>()
        // Nothing is sent when analyticsUserData is null. An id of 42 is sent as "42".
        analyticsUserData?.apply {
            map["email"] = this.email
            map["country"] = this.countryName
            map["id"] = "${this.id}"
            map.forEach { (key, value) ->
                adjustEvent.addCallbackParameter(key, value)
            }
            Adjust.trackEvent(adjustEvent)
        }
    }

    override fun goToAddressPage(event: Event?, amount: Double?, isFeatureEnabled: Boolean) {
        if (!isFeatureEnabled) return
        val adjustEvent = AdjustEvent(event.toString())
        val map = hashMapOf<String, String>()
        // A null amount is sent as the text "null", and 12.5 is sent as "12.5".
        map["amount"] = "$amount"
        map.forEach { (key, value) ->
            adjustEvent.addCallbackParameter(key, value)
        }
        Adjust.trackEvent(adjustEvent)
    }

    override fun addToCart(
        analyticsProduct: AnalyticsProduct?,
        quantity: Int?,
        orderId: Int?,
        userId: Int?,
        currencyIso: String?,
        operationId: Int?,
        isFeatureEnabled: Boolean
    ) {
        if (!isFeatureEnabled) return
        // The token is always AddToCart, and a null product sends nothing to Adjust or CleverTap.
        val adjustEvent = AdjustEvent(Event.AddToCart.toString())
        analyticsProduct?.apply {
            AdjustCriteo.injectProductIntoEvent(adjustEvent, listOf(this))
            AdjustCriteo.injectCustomerIdIntoCriteoEvents("$userId")

            val map = hashMapOf<String, String>()
            map["proName"] = "${this.productName}"
            map["proPrice"] = "${this.price}"
            map["qty"] = "$quantity"
            map["proId"] = "$productId"
            map["product"] = "product"
            // A null currency becomes an empty string, while the null Int arguments below become
            // "null" through string templates.
            map["currency"] = "${currencyIso ?: ""}"
            map["transaction_id"] = "$orderId"
            map["OpsID"] = "$operationId"

            // Each entry is added as both a callback and a partner parameter.
            map.forEach {
                adjustEvent.addCallbackParameter(it.key, it.value)
                adjustEvent.addPartnerParameter(it.key, it.value)
            }
            Adjust.trackEvent(adjustEvent)
            // A null quantity reaches CleverTap as -1.
            CleverTapManager.getInstance(context).addToCart(this, quantity ?: -1, currencyIso)
        }
    }

    override fun producedViewed(
        analyticsProduct: AnalyticsProduct?,
        currency: String?,
        userId: Int?,
        isFeatureAvailable: Boolean
    ) {
        if (!isFeatureAvailable) return

        // Product views use the Pages token, told apart by ScreenName, and qty here is the
        // product's availableQuantity instead of a chosen amount.
        val adjustEvent = AdjustEvent(Event.Pages.toString())
        analyticsProduct?.apply {
            AdjustCriteo.injectViewProductIntoEvent(adjustEvent, "$productId")
            AdjustCriteo.injectCustomerIdIntoCriteoEvents("$userId")

            val map = hashMapOf<String, String>()
            map["ScreenName"] = "ProductView"
            map["proName"] = "${this.productName}"
            map["proPrice"] = "${this.price}"
            map["qty"] = "${this.availableQuantity}"
            map["proId"] = "$productId"
            map["product"] = "product"
            map["currency"] = "${currency ?: ""}"

            map.forEach {
                adjustEvent.addCallbackParameter(it.key, it.value)
                adjustEvent.addPartnerParameter(it.key, it.value)
            }
            AdjustLoggingWrapper.trackEvent(adjustEvent)
            CleverTapManager.getInstance(context).productViewed(this)
        }
    }

    override fun trackEventRevenue(adjustRevenue: AdjustRevenue?, isFeatureEnabled: Boolean) {
        if (!isFeatureEnabled) return
        adjustRevenue?.apply {
            // The revenue is grandTotal times usdExchangeRate, so a total of 100.0 at a rate of
            // 0.27 gives 27.0. That value is passed together with this.currency.
            val revenue: Double = this.grandTotal * this.usdExchangeRate
            val adJustEvent = AdjustEvent(event.toString()).also {
                it.setRevenue(revenue, this.currency)
                it.setOrderId("${this.orderId}")
            }
            AdjustCriteo.injectTransactionConfirmedIntoEvent(adJustEvent, this.cart, "${this.orderId}", "0")

            AdjustCriteo.injectCustomerIdIntoCriteoEvents("${this.userId}")

            // Partner parameters add numItems and contentIds. Product ids 3 and 7 give "2" and
            // "3,7".
            val map = hashMapOf<String, String?>().apply {
                this["currency"] = currency
                this["transaction_id"] = "$orderId"
                this["OpsID"] = "$operationId"
                this["numItems"] = "${cart.size}"
                this["contentIds"] = cart.joinToString(",") { "${it.productId}" }
            }
            map.forEach {
                adJustEvent.addPartnerParameter(it.key, it.value)
            }
            // Callback parameters get only OpsID and transaction_id, not the full map.
            adJustEvent.addCallbackParameter("OpsID", "${this.operationId}")
            adJustEvent.addCallbackParameter("transaction_id", "${this.orderId}")
            AdjustLoggingWrapper.trackEvent(adJustEvent)

            // CleverTap receives the converted revenue, not grandTotal.
            CleverTapManager.getInstance(context)
                .orderCompleted(cart, revenue, this.paymentMethod, this.orderId)
        }
    }

    private fun requestGoogleAdId(onGoogleAdIdReceived: (String?) -> Unit) {
        // The id arrives through the SDK callback and may be null.
        Adjust.getGoogleAdId(context) { googleAdId ->
            onGoogleAdIdReceived.invoke(googleAdId)
        }
    }

    /**
     * Only setup uses this helper, to send AppOpen.
     */
    private fun trackEvent(event: Event, isFeatureEnabled: Boolean) {
        if (!isFeatureEnabled) return
        val adjustEvent = AdjustEvent(event.toString())
        AdjustLoggingWrapper.trackEvent(adjustEvent)
    }
}
