/*
 * Sends the app's analytics events to Mixpanel through a lazily created MixpanelAPI and a
 * MixpanelEventLoggingWrapper built on it. Neither object exists until the first member that needs
 * it runs. Nearly every public method first checks its isFeatureEnabled flag and returns with no
 * side effect when it is false. Each event method builds a fresh JSONObject of properties, turning
 * null strings into empty strings and null numbers into -1, 0.0 or an absent key, then hands it to
 * the wrapper's track. The opsId, language and login fields reach Mixpanel only as super
 * properties when setUserProperties runs, while methods taking AnalyticsUserSettings read user
 * state from that object instead.
 */
package com.dralenia.marketinganalytics.mixpannel

import android.content.Context
import com.dralenia.marketinganalytics.mixpannel.models.CheckoutProductEventModel
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.utils.MixpanelEventLoggingWrapper
import com.dralenia.marketinganalytics.utils.toJsonArray
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONException
import org.json.JSONObject

internal class MixPanelManager constructor(
    appContext: Context,
) : IMixpanelManager {

    /**
     * Built on first access from whichever member needs it first, including the distinctId getter,
     * so constructing the manager does no Mixpanel work.
     */
    private val mixpanel: MixpanelAPI by lazy {
        MixpanelAPI.getInstance(appContext, "YOUR_MIXPANEL_TOKEN", true)
    }

    /**
     * Also lazy, and touching it forces the mixpanel instance above to be created, so the wrapper
     * always wraps the same single API object.
     */
    private val mixpanelWrapper: MixpanelEventLoggingWrapper by lazy {
        MixpanelEventLoggingWrapper(mixpanel)
    }

    /**
     * Changed only through setLoggedIn and read only by userProperty; the
     * AnalyticsUserSettings-based events take their login state from the settings object, not from
     * here.
     */
    private var isLoggedIn: Boolean = false
    override var opsId: Int = 0
    override var language: String = "en" //defaulting to english

    /**
     * Read from Mixpanel on every access rather than cached, so callers such as homeEvent
     * re-identify with whatever id the API holds at that moment.
     */
    override val distinctId: String
        get() = mixpanel.distinctId

    /**
     * Rebuilt from the current field values on each read, so changes to opsId, isLoggedIn or
     * language reach Mixpanel only when setUserProperties registers a new snapshot.
     */
    private val userProperty: JSONObject
        get() = JSONObject().apply {
            put(MixpanelKeys.KEY_OPS_ID, opsId)
            put(MixpanelKeys.KEY_LOGGED_IN, isLoggedIn)
            put(MixpanelKeys.KEY_LANGUAGE, language)
        }

    override fun isLoggedIn(): Boolean = isLoggedIn

    override fun setLoggedIn(isLoggedIn: Boolean) {
        this.isLoggedIn = isLoggedIn
    }

    override fun identify(id: String?,isFeatureEnabled: Boolean) {
        if(!isFeatureEnabled) return
        // A null id is sent as an empty string; this goes through the wrapper, whereas setAlias
        // and setUserProperties call the API directly.
        mixpanelWrapper.identify(id.orEmpty())
    }

    override fun setAlias(id: String?,isFeatureEnabled: Boolean) {
        if(!isFeatureEnabled) return
        // Passes the current distinctId as the original id, so the result depends on whether
        // identify has already changed it.
        mixpanel.alias(id.orEmpty(), distinctId)
    }

    override fun setUserProperties(isFeatureEnabled: Boolean) {
        if(!isFeatureEnabled) return
        // Mixpanel attaches registered super properties to every later event from this instance,
        // alongside each method's own properties.
        mixpanel.registerSuperProperties(userProperty)
    }

    /**
     * Method to track page view
     * */
    override fun pageView(pageName: String?,isFeatureEnabled: Boolean) {
        if(!isFeatureEnabled) return
        // The page name goes under a single key, as an empty string when null.
        mixpanelWrapper.track(
            eventName = MixpanelEvents.EVENT_PAGE_VIEW,
            properties = getJsonObject(MixpanelKeys.KEY_PAGE_NAME, pageName.orEmpty())
        )
    }


    override fun homeEvent(
        analyticsUserSettings: AnalyticsUserSettings,
        sectionName: String?,
        sectionValue: String?,
        isFeatureEnabled: Boolean
    ) {
        if(!isFeatureEnabled) return
        val props = JSONObject()
        // A JSONException stops filling at the failing key, but the catch lets the event still be
        // tracked with the keys put so far.
        try {
            props.put("Section Name", sectionName.orEmpty())
            props.put("Section Value", sectionValue.orEmpty())
            // A null login state becomes false and a null operation id becomes -1, so settings
            // with operationId = null give "Ops Id": -1; Store Channel is fixed to Android in
            // every settings-based event.
            props.put("Logged In", analyticsUserSettings.isLoggedIn ?: false)
            props.put("Arabic", analyticsUserSettings.isArabic)
            props.put("Ops Id", analyticsUserSettings.operationId ?: -1)
            props.put("Store Channel", "Android")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Tracks first and then re-identifies with the current distinct id; sessionEvent and
        // whishListButtonClickEvent identify before tracking instead.
        mixpanelWrapper.track("Home Page Click", props)
        mixpanelWrapper.identify(distinctId)
    }

    /**
     * Builds exactly the same property set as homeEvent, so only the event name "Change Ops" tells
     * the two apart.
     */
    override fun mixPanelTrackChangeOps(
        analyticsUserSettings: AnalyticsUserSettings,
        sectionName: String?,
        sectionValue: String?,
        isFeatureEnabled: Boolean
    ) {
        if(!isFeatureEnabled) return
        val props = JSONObject()
        try {
            props.put("Section Name", sectionName.orEmpty())
            props.put("Section Value", sectionValue.orEmpty())
            props.put("Logged In", analyticsUserSettings.isLoggedIn ?: false)
            props.put("Arabic", analyticsUserSettings.isArabic)
            props.put("Ops Id", analyticsUserSettings.operationId ?: -1)
            props.put("Store Channel", "Android")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mixpanelWrapper.track("Change Ops", props)
        mixpanelWrapper.identify(distinctId)
    }


    override fun sessionEvent(analyticsUserSettings: AnalyticsUserSettings,isFeatureEnabled: Boolean) {
        if(!isFeatureEnabled) return
        val props = JSONObject()
        try {
            props.put("Logged In", analyticsUserSettings.isLoggedIn ?: false)
            props.put("Arabic", analyticsUserSettings.isArabic)
            props.put("Ops Id", analyticsUserSettings.operationId ?: -1)
            props.put("Store Channel", "Android")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Identify runs before track here, the reverse of homeEvent's order.
        mixpanelWrapper.identify(distinctId)
        mixpanelWrapper.track("Session Start", props)
    }

    override fun screenEvent(
        analyticsUserSettings: AnalyticsUserSettings,
        screenName: String?,
        isFeatureEnabled: Boolean
    ) {
        if(!isFeatureEnabled) return
        val props = JSONObject()
        try {
            props.put("Logged In", analyticsUserSettings.isLoggedIn ?: false)
            props.put("Arabic", analyticsUserSettings.isArabic)
            props.put("Ops Id", analyticsUserSettings.operationId ?: -1)
            props.put("Store Channel", "Android")
            // Unlike the other string fields this is not passed through orEmpty, and org.json's
            // put removes the key for a null value, so a null screenName gives a Screen event with
            // no Screen Name at all.
            props.put("Screen Name", screenName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mixpanelWrapper.track("Screen", props)
    }
    override fun buttonClickEvent(
        analyticsUserSettings: AnalyticsUserSettings,
        btnName: String?,
        pageName: String?,
        isFeatureEnabled: Boolean
    ) {
        if(!isFeatureEnabled) return
        val props = JSONObject()
        try {
            props.put("Logged In", analyticsUserSettings.isLoggedIn ?: false)
            props.put("Arabic", analyticsUserSettings.isArabic)
            props.put("Ops Id", analyticsUserSettings.operationId ?: -1)
            props.put("Store Channel", "Android")
            props.put("Button Name", btnName.orEmpty())
            props.put("Page", pageName.orEmpty())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // No identify call follows, unlike homeEvent.
        mixpanelWrapper.track("Button Clicks", props)
    }

    override fun appErrorsEvent(
        analyticsUserSettings: AnalyticsUserSettings,
        btnName: String?,
        pageName: String?,
        isFeatureEnabled: Boolean
    ) {
        if(!isFeatureEnabled) return
        val props = JSONObject()
        try {
            props.put("Logged In", analyticsUserSettings.isLoggedIn ?: false)
            props.put("Arabic", analyticsUserSettings.isArabic)
            props.put("Ops Id", analyticsUserSettings.operationId ?: -1)
            props.put("Store Channel", "Android")
            props.put("Button Name", btnName.orEmpty())
            props.put("Page", pageName.orEmpty())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Uses the same keys and defaults as buttonClickEvent; only the event name "App Errors"
        // differs.
        mixpanelWrapper.track("App Errors", props)
    }

    override fun whishListButtonClickEvent(
        analyticsUserSettings: AnalyticsUserSettings,
        proId: Int?,
        pageName: String?,
        isFav: Boolean,
        isFeatureEnabled: Boolean
    ) {
        if(!isFeatureEnabled) return
        val props = JSONObject()
        try {
            props.put("Logged In", analyticsUserSettings.isLoggedIn ?: false)
            props.put("Arabic", analyticsUserSettings.isArabic)
            props.put("Ops Id", analyticsUserSettings.operationId ?: -1)
            props.put("Store Channel", "Android")
            props.put("Button Name", "Favourite")
            // Shares the "Button Clicks" event name with buttonClickEvent; the fixed Button Name
            // "Favourite" plus Product ID and Is Favourite set it apart, and a null product id is
            // sent as -1.
            props.put("Product ID", proId ?: -1)
            props.put("Is Favourite", isFav)
            props.put("Page", pageName.orEmpty())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mixpanelWrapper.identify(distinctId)
        mixpanelWrapper.track("Button Clicks", props)
    }

    /**
     * Method to track profile page link click
     * */
    override fun profilePageView(linkName: String?,isFeatureEnabled: Boolean) {
        if(!isFeatureEnabled) return
        mixpanelWrapper.track(
            eventName = MixpanelEvents.EVENT_PROFILE_PAGE_LINKS,
            properties = getJsonObject(MixpanelKeys.KEY_LINK_NAME, linkName.orEmpty())
        )
    }

    /**
     * Method to track banner click
     * */
    override fun bannerEvent(bannerName: String?,isFeatureEnabled: Boolean) {
        if(!isFeatureEnabled) return
        mixpanelWrapper.track(
            eventName = MixpanelEvents.EVENT_BANNER,
            properties = getJsonObject(MixpanelKeys.KEY_NAME, bannerName.orEmpty())
        )
    }

    /**
     * Method to track product page view
     * */
    override fun productPageViewEvent(productName: String?, sku: String?,isFeatureEnabled: Boolean) {
        if(!isFeatureEnabled) return
        // Both values fall back to empty strings, so the event always carries both keys.
        val params = JSONObject().apply {
            put(MixpanelKeys.KEY_PRODUCT_NAME, productName.orEmpty())
            put(MixpanelKeys.KEY_PRODUCT_SKU, sku.orEmpty())
        }
        mixpanelWrapper.track(eventName = MixpanelEvents.EVENT_PRODUCT_PAGE_VIEW, properties = params)
    }

    /**
     * Method to track cart page view
     * */
    override fun cartPageView(isFeatureEnabled: Boolean) {
        if(!isFeatureEnabled) return
        // No property object is passed, so only registered super properties can accompany this
        // event.
        mixpanelWrapper.track(MixpanelEvents.EVENT_CART_PAGE_VIEW)
    }


    /**
     * Method to track premium page view
     * */
    override fun premiumPageView(isFeatureEnabled: Boolean) {
        if(!isFeatureEnabled) return
        mixpanelWrapper.track(MixpanelEvents.EVENT_PREMIUM_PAGE_VIEW)
    }

    /**
     * Method to track Add product to a new cart event
     * */
    override fun addProductEvent(productName: String?, sku: String?, isFeatureEnabled: Boolean) {
        if(!isFeatureEnabled) return
        val params = JSONObject().apply {
            put(MixpanelKeys.KEY_PRODUCT_NAME, productName.orEmpty())
            put(MixpanelKeys.KEY_PRODUCT_SKU, sku.orEmpty())
        }
        // Same payload shape as productPageViewEvent; only the event constant differs.
        mixpanelWrapper.track(MixpanelEvents.EVENT_ADD_PRODUCT, params)
    }

    /**
     * Method to track failure in cart event
     * */
    override fun addProductFailed(
        name: String?,
        sku: String?,
        error: String?,
        isFeatureEnabled: Boolean,
    ) {
        if(!isFeatureEnabled) return
        val params = JSONObject().apply {
            put(MixpanelKeys.KEY_PRODUCT_NAME, name.orEmpty())
            put(MixpanelKeys.KEY_PRODUCT_SKU, sku.orEmpty())
            // Same product keys as addProductEvent plus the error text, each null turned into an
            // empty string.
            put(MixpanelKeys.KEY_ERROR_MESSAGE, error.orEmpty())
        }
        mixpanelWrapper.track(MixpanelEvents.EVENT_ADD_PRODUCT_FAILED, params)
    }

    /**
     * Method to track add to cart event
     * */
    override fun addToCartEvent(
        productName: String?, sku: String?, deliveryDate: String?, deliveryTime: String?, source: String?, sourceId: String?, preOrder: Boolean, isFeatureEnabled: Boolean
    ) {
        if(!isFeatureEnabled) return
        val params = JSONObject().apply {
            put(MixpanelKeys.KEY_PRODUCT_NAME, productName.orEmpty())
            put(MixpanelKeys.KEY_PRODUCT_SKU, sku.orEmpty())
            put(MixpanelKeys.KEY_DELIVERY_DATE, deliveryDate.orEmpty())
            put(MixpanelKeys.KEY_DELIVERY_TIME, deliveryTime.orEmpty())
            // These three keys are literal strings rather than MixpanelKeys constants, so changing
            // those constants will not rename them.
            put("source", source.orEmpty())
            put("sourceId", sourceId.orEmpty())
            put("preOrder", preOrder)
        }
        mixpanelWrapper.track(MixpanelEvents.EVENT_ADD_TO_CART, params)
    }

    /**
     * Method to track checkout event
     * */
    override fun checkout(
        products: List< CheckoutProductEventModel>?, totalQty: Int?, totalPrice: Double?, isFeatureEnabled: Boolean,
    ) {
        if(!isFeatureEnabled) return
        // A null products list skips the event entirely, while an empty list is still tracked.
        products?.let {
            val params = JSONObject().apply {
                put(MixpanelKeys.KEY_PRODUCTS, products.toJsonArray())
                // A nullable Int or Double goes through put(String, Object), which drops the key
                // when the value is null, so a missing quantity or price leaves that key out
                // instead of sending 0.
                put(MixpanelKeys.KEY_TOTAL_QTY, totalQty)
                put(MixpanelKeys.KEY_TOTAL_PRICE, totalPrice)
            }
            mixpanelWrapper.track(MixpanelEvents.EVENT_CHECKOUT, params)
        }
    }

    /**
     * Method to redeem voucher event
     * */
    override fun redeemEvent(voucherName: String?,isFeatureEnabled: Boolean) {
        if(!isFeatureEnabled) return
        mixpanelWrapper.track(
            eventName = MixpanelEvents.EVENT_REDEEM,
            properties = getJsonObject(MixpanelKeys.KEY_VOUCHER_CODE, voucherName.orEmpty())
        )
    }

    /**
     * Method to track add product to extra section event
     * */
    override fun addExtraProductEvent(productName: String?, sku: String?,isFeatureEnabled: Boolean) {
        if(!isFeatureEnabled) return
        val params = JSONObject().apply {
            put(MixpanelKeys.KEY_PRODUCT_NAME, productName.orEmpty())
            put(MixpanelKeys.KEY_PRODUCT_SKU, sku.orEmpty())
        }
        // Same payload shape as addProductEvent; only the event constant differs.
        mixpanelWrapper.track(MixpanelEvents.EVENT_ADD_EXTRA, params)
    }

    /**
     * Method to track order placed event
     * */
    override fun placeOrder(
        products: ArrayList< CheckoutProductEventModel>?, totalPrice: Double?, isFeatureEnabled: Boolean,
    ) {
        if(!isFeatureEnabled) return
        products?.let {
            val params = JSONObject().apply {
                put(MixpanelKeys.KEY_PRODUCTS, products.toJsonArray())
                // A null price falls back to 0.0, so unlike checkout this key is always present; a
                // null list still skips the event.
                put(MixpanelKeys.KEY_TOTAL_PRICE, totalPrice ?: 0.0)
            }
            mixpanelWrapper.track(MixpanelEvents.EVENT_PLACE_ORDER, params)
        }
    }

    /**
     * Method to search item
     * */
    override fun searchQueryEvent(searchQuery: String?,isFeatureEnabled: Boolean) {
        if(!isFeatureEnabled) return
        mixpanelWrapper.track(
            eventName = MixpanelEvents.EVENT_SEARCH,
            properties = getJsonObject(MixpanelKeys.KEY_SEARCH, searchQuery.orEmpty())
        )
    }

    override fun addAddressEvent(isUnknownAddress: Boolean,isFeatureEnabled: Boolean) {
        if(!isFeatureEnabled) return
        // The flag is sent as the string "true" or "false" because getJsonObject only takes string
        // values.
        mixpanelWrapper.track(
            eventName = MixpanelEvents.EVENT_ADD_ADDRESS,
            properties = getJsonObject(MixpanelKeys.KEY_IS_UNKNOWN_ADDRESS, isUnknownAddress.toString())
        )
    }

    override fun setPushToken(token: String?,isFeatureEnabled: Boolean) {
    }

    override fun trackSessionStart(
        analyticsUserSettings: AnalyticsUserSettings,
        deviceIdFromSegment: String,
        shouldFireSessionStart: Boolean
    ) {
        // Gated by shouldFireSessionStart instead of a feature flag, so it can fire while the
        // other events are switched off.
        if(!shouldFireSessionStart) return
        val props = JSONObject()
        try {
            // These keys use their own underscore names, distinct from the keys in sessionEvent,
            // and carry the device id the caller passes in.
            props.put("Logged_In_empty_check", analyticsUserSettings.isLoggedIn ?: false)
            props.put("Ops_Id_for_empty", analyticsUserSettings.operationId ?: -1)
            props.put("Store_Channel_empty", "Android")
            props.put("Segment_device_id", deviceIdFromSegment)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // No identify call is made, unlike sessionEvent.
        mixpanelWrapper.track(MixpanelEvents.EVENT_NAME_SESSION_START, props)
    }

    /**
     * creates JSON Object with single property
     * */
    private fun getJsonObject(key: String, value: String?): JSONObject =
        JSONObject().apply {
            // Every caller passes a non-null value, so the key is always present in the returned
            // object.
            put(key, value)
        }
}
