/*
 * Forwards shopping-flow analytics events (screen views, product lists, item views, cart,
 * checkout, purchase and a few custom events) to FirebaseLoggingWrapper.logEvent, each with the
 * anonymous and device ids the caller supplies. The object holds one Firebase Analytics instance
 * and uses it directly only for the user id and user properties. Event parameters arrive as a
 * Bundle, a HashMap or an empty Bundle, so logEvent must accept each of these forms.
 */
package com.dralenia.marketinganalytics.firebaseAnalytics

import android.os.Bundle
import com.dralenia.marketinganalytics.utils.FirebaseLoggingWrapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.HashMap

object FirebaseAnalyticsManager {

    /**
     * Fetched when the object initialises, so the default Firebase app has to be set up before
     * this object is first touched.
     */
    private val firebaseAnalytics = Firebase.analytics

    /**
     * Runs once per process, on first access to any member, so collection is switched on before
     * any event or property is sent.
     */
    init {
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    fun setUserProperty(key:String,value:String){
        return firebaseAnalytics.setUserProperty(key, value)
    }

    fun setUserId(userId: Int) {
        // Firebase takes the id as a string, so 42 is sent as "42".
        return firebaseAnalytics.setUserId(userId.toString())
    }

    fun pushScreenView(screenName:String,segmentAnonymousIdForTracking:String,segmentDeviceIdForTracking:String){
        // Only eventName is named and the rest are positional, so screenName fills logEvent's
        // second slot, where the other events pass a Bundle.
        FirebaseLoggingWrapper.logEvent(
            eventName = FirebaseAnalytics.Event.SCREEN_VIEW,
            screenName,
           segmentAnonymousIdForTracking,
            segmentDeviceIdForTracking
        )
    }

    fun pushViewProductList(
        bundleForProductList: Bundle,
        segmentAnonymousIdForTracking: String,
        segmentDeviceIdForTracking: String
    ){
        FirebaseLoggingWrapper.logEvent(
            eventName = FirebaseAnalytics.Event.VIEW_ITEM_LIST,
            bundle = bundleForProductList,
            segmentAnonymousIdForTracking,
            segmentDeviceIdForTracking
        )
    }

    fun pushViewItem(
        bundleOfProductDetails:Bundle,
        segmentAnonymousIdForTracking: String,
        segmentDeviceIdForTracking: String
    ){
        FirebaseLoggingWrapper.logEvent(
            FirebaseAnalytics.Event.VIEW_ITEM,
            bundleOfProductDetails,
            segmentAnonymousIdForTracking,
            segmentDeviceIdForTracking
        )
    }

    fun pushAddToCart(
        mapOfParams:HashMap<String, String>,
        segmentAnonymousIdForTracking: String,
        segmentDeviceIdForTracking: String
    ){
        // Passes a HashMap instead of a Bundle, so this resolves to a different logEvent overload
        // than the Bundle-based events.
        FirebaseLoggingWrapper.logEvent(
            FirebaseAnalytics.Event.ADD_TO_CART,
            mapOfParams,
            segmentAnonymousIdForTracking,
            segmentDeviceIdForTracking
        )
    }

    fun pushViewCart(
        bundleFromCart: Bundle,
        segmentAnonymousIdForTracking: String,
        segmentDeviceIdForTracking: String
    ){
        FirebaseLoggingWrapper.logEvent(
            FirebaseAnalytics.Event.VIEW_CART,
            bundleFromCart,
            segmentAnonymousIdForTracking,
            segmentDeviceIdForTracking
        )
    }

    fun pushCheckoutStarted(
        bundle: Bundle,
        segmentAnonymousIdForTracking: String,
        segmentDeviceIdForTracking: String
    ){
        FirebaseLoggingWrapper.logEvent(
            FirebaseAnalytics.Event.BEGIN_CHECKOUT,
            bundle,
            segmentAnonymousIdForTracking,
            segmentDeviceIdForTracking
        )
    }
    
    fun pushEcommercePurchase(
        bundle: Bundle,
        segmentAnonymousIdForTracking: String,
        segmentDeviceIdForTracking: String
    ){
        FirebaseLoggingWrapper.logEvent(
            FirebaseAnalytics.Event.PURCHASE,
            bundle,
            segmentAnonymousIdForTracking,
            segmentDeviceIdForTracking
        )
    }

    fun pushTopOccasionsClicked(
        segmentAnonymousIdForTracking: String,
        segmentDeviceIdForTracking: String
    ){
        // Custom event name with an empty Bundle, so only the name and the two ids carry
        // information.
        FirebaseLoggingWrapper.logEvent(
            "occasions_abtest",
            Bundle(),
            segmentAnonymousIdForTracking,
            segmentDeviceIdForTracking
        )
    }
    
    fun pushOccasionsProductAddedToCart(
        segmentAnonymousIdForTracking: String,
        segmentDeviceIdForTracking: String
    ){
        // Same empty-Bundle pattern as the occasions click, under its own add-to-cart event name.
        FirebaseLoggingWrapper.logEvent(
            "occasions_abtest_addtocart",
            Bundle(),
            segmentAnonymousIdForTracking,
            segmentDeviceIdForTracking
        )
    }

    fun pushContinueAddressTapped(
        segmentAnonymousIdForTracking: String,
        segmentDeviceIdForTracking: String
    ){
        // Also sent with an empty Bundle, so no address details travel with this event.
        FirebaseLoggingWrapper.logEvent(
            "continue_recipient_details",
            Bundle(),
            segmentAnonymousIdForTracking,
            segmentDeviceIdForTracking
        )
    }

    fun pushRecommendationPopupClosed(
        mapOfParams:HashMap<String, String>,
        segmentAnonymousIdForTracking: String,
        segmentDeviceIdForTracking: String
    ){
        // The event name comes from FirebaseConstants rather than FirebaseAnalytics.Event, and
        // like add-to-cart the parameters are a HashMap.
        FirebaseLoggingWrapper.logEvent(
            FirebaseConstants.FIREBASE_RECOMMENDATION_POPUP_CLOSE,
            mapOfParams,
            segmentAnonymousIdForTracking,
            segmentDeviceIdForTracking
        )
    }

    fun pushGiftWrapPurchaseEvent(
        bundle: Bundle,
        segmentAnonymousIdForTracking: String,
        segmentDeviceIdForTracking: String
    ){
        // Sends only the gift-wrap event name, not PURCHASE, so a regular purchase event is logged
        // only if pushEcommercePurchase is also called.
        FirebaseLoggingWrapper.logEvent(
            FirebaseConstants.FIREBASE_PURCHASE_GIFT_WRAP,
            bundle,
            segmentAnonymousIdForTracking,
            segmentDeviceIdForTracking
        )
    }

}
