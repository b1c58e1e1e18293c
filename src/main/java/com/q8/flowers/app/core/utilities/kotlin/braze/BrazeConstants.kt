/*
 * Holds the custom event name and the property keys that BrazeManager attaches when it logs an
 * add-to-cart event.
 */
package com.q8.flowers.app.core.utilities.kotlin.braze

object BrazeConstants {
    const val KEY_CURRENCY = "Currency"
    const val KEY_LOGGED_IN = "Logged In"
    const val KEY_OPS_ID = "Ops Id"
    const val KEY_STORE_CHANNEL = "Store Channel"
    const val KEY_PRODUCT_ID = "Content Id"
    const val KEY_OORDER_ID = "Order Id"
    const val KEY_PRICE = "Value To Sum"
    const val KEY_LANG = "Arabic"
    const val EVENT_ADD_TO_CART = "Add To Cart"
}
