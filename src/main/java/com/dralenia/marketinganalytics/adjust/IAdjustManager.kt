package com.dralenia.marketinganalytics.adjust

import android.content.Context
import android.net.Uri
import com.dralenia.marketinganalytics.adjust.model.AdjustRevenue
import com.dralenia.marketinganalytics.adjust.model.Event
import com.dralenia.marketinganalytics.model.AnalyticsProduct
import com.dralenia.marketinganalytics.model.AnalyticsUserData

/**
 * Contract for the manager that logs the analytics events to the Adjust SDK.
 **/
interface IAdjustManager {
    /**
     * This method is responsible to init the adjust sdk.
     *
     * @param context Context of the activity.
     * @param analyticsUserData user information which we log to adjust.
     * @param isFeatureEnabled whether this feature is enabled or not.
     * @param onGoogleAdIdReceived if available then this method is responsible for sending the GoogleAdId to the callback.
     * @param onAttributionChanged on attribution information received from the callback
     */
    fun setup(
        context: Context,
        analyticsUserData: AnalyticsUserData?,
        isFeatureEnabled: Boolean,
        onGoogleAdIdReceived: (String?) -> Unit,
        onAttributionChanged: (String?, String?, String?) -> Unit
    )

    /**
     * This method is responsible to pass the url the app was opened with to the Adjust SDK.
     *
     * @param uri uri the app was opened with.
     * @param context Context of the activity.
     */
    fun appWillOpenUrl(uri: Uri?, context: Context?)

    /**
     * This method is responsible to push the registration event to the Adjust SDK. it will be good to call once the user is registered.
     *
     * @param event Adjust event to log.
     * @param analyticsUserData user information which we log to adjust.
     * @param isFeatureEnabled whether this feature is enabled or not.
     */
    fun createRegistrationCompleted(
        event: Event?,
        analyticsUserData: AnalyticsUserData?,
        isFeatureEnabled: Boolean,
    )

    /**
     * This method is responsible to push the event when the user add the item to the cart.
     *
     * @param analyticsProduct information about the product which user has added to cart.
     * @param quantity product quantity count.
     * @param orderId order id in which product is added
     * @param userId this is the user id
     * @param currencyIso current product regional currency.
     * @param operationId desired operation id
     * @param isFeatureEnabled whether this feature is enabled or not.
     */
    fun addToCart(
        analyticsProduct: AnalyticsProduct?,
        quantity: Int?,
        orderId: Int?,
        userId: Int?,
        currencyIso: String?,
        operationId: Int?,
        isFeatureEnabled: Boolean,
    )

    /**
     * This method is responsible to push the event when the user reached the shipping info page.
     *
     * @param event Adjust event to log.
     * @param amount Grand total of the cart
     * @param isFeatureEnabled whether this feature is enabled or not.
     */
    fun goToAddressPage(
        event: Event?,
        amount: Double?,
        isFeatureEnabled: Boolean,
    )

    /**
     * This method is responsible to push the event when the user place the order successfully.
     *
     * @param adjustRevenue revenue information for the products.
     */
    fun trackEventRevenue(adjustRevenue: AdjustRevenue?, isFeatureEnabled: Boolean)

    /**
     * This method is responsible to push the event to track the product view.
     *
     * @param analyticsProduct information about the product which user has viewed.
     * @param userId this is the user id
     * @param currency current product regional currency.
     * @param isFeatureAvailable is this event feature is enabled or not.
     */
    fun producedViewed(
        analyticsProduct: AnalyticsProduct?,
        currency: String?,
        userId: Int?,
        isFeatureAvailable: Boolean,
    )
}
