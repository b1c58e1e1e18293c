package com.dralenia.marketinganalytics.adjust

import android.app.NotificationManager
import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI
import com.dralenia.marketinganalytics.model.AnalyticsCart
import com.dralenia.marketinganalytics.model.AnalyticsProduct
import com.dralenia.marketinganalytics.model.AnalyticsUserData
import com.dralenia.marketinganalytics.utils.AdjustLoggingWrapper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

/***
 *  This is CleverTap singleton implementation for logging the analytics events to CleverTap SDK.
 */
class CleverTapManager(var context: Context) {
    // Wrapper used to push the profile and events; initializes CleverTap on first use.
    private val adjustLoggingWrapper: AdjustLoggingWrapper by lazy {
        // initCleverTap must run before the wrapper is built, because the wrapper receives the
        // current cleverTap value and would otherwise get null.
        initCleverTap()
        AdjustLoggingWrapper(cleverTap)
    }

    /**
     * Stays null until initCleverTap runs, either directly or through the first use of
     * adjustLoggingWrapper.
     */
    private var cleverTap: CleverTapAPI? = null

    // Implemented singleton for CleverTap Analytics.
    companion object {

        @JvmStatic
        private var instance: CleverTapManager? = null

        @JvmStatic
        fun getInstance(context: Context): CleverTapManager {
            // Created only on the first call; the context passed to later calls is ignored.
            if (instance == null)
                instance = CleverTapManager(context)
            return instance!!
        }

    }

    /**
     *
     * Initialize the CleverTap SDK once; later calls do nothing.
     */
    fun initCleverTap() {
        // Repeated calls return here, so the notification channel and debug level are set up only
        // once per instance.
        if(cleverTap != null) return
        // Initialize the CleverTap SDK.
        cleverTap = CleverTapAPI.getDefaultInstance(context)

        // Creating notification channel for CleverTap.
        CleverTapAPI.createNotificationChannel(
            context, "flwUsers", "Bloomly Users",
            "Bloomly Users", NotificationManager.IMPORTANCE_MAX, true
        )

        // Enable Network reporting for CleverTap.
        cleverTap?.enableDeviceNetworkInfoReporting(true)

        // Enable log debugging for CleverTap.
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.DEBUG)
    }

    /**
     * This method is responsible to push the user profile to CleverTap.
     *
     * @param analyticsUserData user information which we log.
     * @param isArabic true if the app language is Arabic.
     **/
    fun updateProfile(analyticsUserData: AnalyticsUserData?, isArabic: Boolean) {
        analyticsUserData?.let {
            val profileUpdate: HashMap<String, Any?> = HashMap<String, Any?>().apply {
                put("Name", it.name)
                put("Identity", it.id)
                put("Email", it.email)
                // Joins the country code and number behind a plus sign, e.g. countryCode 44 and
                // phone 7000 give "+447000".
                put("Phone", "+${it.countryCode}${it.phone}")
                // Every gender value other than 1, including null, is sent as "M".
                put("Gender", if (it.gender == 1) "F" else "M")
                put("Locale", if (isArabic) "Ar" else "En")
                put("Mixpanel", "true")
                if (it.birthDate !== "") {
                    // Single-digit day and month are accepted, e.g. "5/3/1990" parses to 5 March
                    // 1990; Locale.US keeps parsing independent of the device locale.
                    val sdf = SimpleDateFormat("d/M/yyyy", Locale.US)
                    try {
                        // A null birthDate becomes an empty string, which throws ParseException;
                        // DOB is then left out, and the profile is still pushed.
                        put("DOB", sdf.parse(it.birthDate ?: ""))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
                put("MSG-email", true)
                put("MSG-push", true)
                put("MSG-sms", true)
            }
            adjustLoggingWrapper.pushProfile(profileUpdate)
        }
    }

    /***
     * This method is used to register the FCM tokens for CleverTap.
     *
     * @param token Firebase Cloud Messaging Token from Firebase SDK.
     */
    fun updateFCMToken(token: String?) {
        // Does nothing while cleverTap is null, i.e. before CleverTap has been initialized.
        cleverTap?.pushFcmRegistrationId(token, true)
    }

    /***
     * This method is used to log the added to cart events to CleverTap SDK.
     *
     * @param analyticsProduct information about the product which user has added to cart.
     * @param quantity product quantity count.
     * @param currency current product regional currency.
     */
    fun addToCart(analyticsProduct: AnalyticsProduct?, quantity: Int, currency: String?) {
        analyticsProduct?.let {
            val eventProperties: HashMap<String, Any?> = HashMap<String, Any?>().apply {
                put("Identity", it.productId ?: 0.0)
                // A null product name is sent as the text "null".
                put("Product name", it.productName.toString())
                put("Quantity", quantity)
                put("Price", it.price ?: 0.0)
                put("Currency", currency ?: "")
            }
            adjustLoggingWrapper.pushEvent("Add To Cart", eventProperties)
        }
    }

    /***
     *  This method will log the product view event to CleverTap.
     *
     * @param analyticsProduct information about the product which user has viewed.
     */
    fun productViewed(analyticsProduct: AnalyticsProduct?) {
        analyticsProduct?.let {
            val eventProperties: HashMap<String, Any?> = HashMap<String, Any?>().apply {
                put("Identity", it.productId)
                put("Product Name", it.productName)
                // Category is left out entirely when null, while the other keys are put even when
                // their value is null.
                it.categoryName?.let { category -> put("Category", category) }
                put("Price", it.price)
                put("Date", Date())
            }
            adjustLoggingWrapper.pushEvent("Product viewed", eventProperties)
        }
    }

    /***
     * This method will log the completed order details to CleverTap.
     *
     * @param listOfCart list of products added to the cart
     * @param amount amount paid by the user
     * @param paymentMethod payment method selected by the user
     * @param orderId checkout order id
     */
    fun orderCompleted(
        listOfCart: List<AnalyticsCart>?,
        amount: Double?,
        paymentMethod: String?,
        orderId: Int?
    ) {
        // A null list sends nothing; an empty list still sends a charged event with no items.
        listOfCart?.let {
            val chargeDetails: HashMap<String, Any?> = HashMap<String, Any?>().apply {
                put("Amount", amount ?: 0.0)
                put("Payment Mode", paymentMethod ?: 0)
                put("Charged ID", orderId ?: 0)
            }

            val items: ArrayList<HashMap<String, Any?>> = ArrayList<HashMap<String, Any?>>().also {
                for (cart in listOfCart) {
                    if (cart != null) {
                        val product: HashMap<String, Any?> = HashMap<String, Any?>().apply {
                            put("Identity", cart.id ?: 0)
                            put("Product name", cart.name.toString())
                            put("Price", cart.price ?: 0.0)
                            put("Quantity", cart.quantity ?: 0)
                        }
                        it.add(product)
                    }
                }
            }

            // Order totals and item maps go out together as a single charged event.
            adjustLoggingWrapper.pushChargedEvent(chargeDetails, items)
        }
    }
}
