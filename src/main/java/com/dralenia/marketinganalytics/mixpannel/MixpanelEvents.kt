/*
 * Singleton object of event-name strings read by field; every field is a var, so a reassignment
 * anywhere changes what all later reads return.
 */
package com.dralenia.marketinganalytics.mixpannel

object MixpanelEvents {
    var EVENT_PAGE_VIEW = "PageView"
    var EVENT_CART_PAGE_VIEW = "CartPageView"
    var EVENT_PREMIUM_PAGE_VIEW = "PremiumPageView"
    var EVENT_BANNER = "Banner"
    var EVENT_CHECKOUT = "Checkout"
    var EVENT_REDEEM = "Redeem"
    var EVENT_SEARCH = "Search"
    var EVENT_ADD_EXTRA = "AddExtra"
    var EVENT_ADD_ADDRESS = "AddAddress"
    var EVENT_PLACE_ORDER = "PlaceOrder"
    var EVENT_ADD_TO_CART = "AddToCart"
    var EVENT_ADD_PRODUCT = "AddProduct"
    var EVENT_PROFILE_PAGE_LINKS = "ProfilePageLinks"
    var EVENT_ADD_PRODUCT_FAILED = "AddProductFailed"
    var EVENT_PRODUCT_PAGE_VIEW = "ProductPageView"
    /**
     * This string differs from the field name; readers get this text, not the name.
     */
    var EVENT_NAME_SESSION_START = "DraleniaSessionStartForEmptyProblem"
}
