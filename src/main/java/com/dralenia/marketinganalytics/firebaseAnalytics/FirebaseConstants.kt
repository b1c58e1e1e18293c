/*
 * Holds custom Firebase event names and gift-wrap parameter keys as plain strings.
 */
package com.dralenia.marketinganalytics.firebaseAnalytics

object FirebaseConstants {

    val FIREBASE_RECOMMENDATION_POPUP_CLOSE = "recommendation_popup_closed"
    val FIREBASE_PURCHASE_GIFT_WRAP = "purchase_with_gift_wrap"

    /**
     * Keys for event parameters, not event names.
     */
    val PARAM_GIFT_WRAP_SKU = "item_gift_wrap_sku"
    val PARAM_GIFT_WRAP_PARENT_ID = "item_gift_wrap_parent_id"

}
