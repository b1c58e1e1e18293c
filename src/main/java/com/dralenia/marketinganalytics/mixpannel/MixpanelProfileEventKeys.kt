/*
 * Holds label strings in one object, some containing spaces or an ampersand; every field is a var,
 * so any code may change one at runtime and all later reads see it.
 */
package com.dralenia.marketinganalytics.mixpannel

object MixpanelProfileEventKeys {
    var KEY_FAQ = "FAQ"
    var KEY_TERMS = "Terms & Conditions"
    var KEY_PRIVACY_POLICY = "Privacy Policy"
    var KEY_SOCIAL_RESPONSIBILITY = "Social Responsibility"
    var KEY_SAVED_ADDRESS = "Saved Addresses"
    var KEY_MY_OCCASION = "My Occasions"
    var KEY_FAVOURITE = "Favourite"
    var KEY_CUSTOMER_CARE = "Customer Care"
    var KEY_DRALENIA_POINTS = "Dralenia Points"
    var KEY_FLORIST_COMMUNITY = "Florist Community"
    var KEY_MY_ORDER = "My Orders"
    var KEY_WALLET = "Wallet"

}
