/*
 * Holds label strings in one object. The two const val fields are inlined into callers at compile
 * time; the var fields below can be reassigned at runtime.
 */
package com.dralenia.marketinganalytics.mixpannel

object MixpanelHomeEventKeys {
    const val GOLD_OCCASION = "Gold Occasion"
    const val FEATURED_OCCASION = "FeaturedOccasion"

    var KEY_SHOP_BY_OCCASION = "Shop By Occasion"
    var KEY_SHOP_BY = "Shop By"
    var KEY_COLLABORATION = "Collaborations"
    var KEY_DESIGNERS = "Designers"
    var KEY_PROFILE = "Profile"
    var KEY_DIY = "DIY"
    var KEY_WHATS_NEW = "What's New"
    var KEY_MOST_SELLING = "Most Selling"
    var KEY_ROTANA_GIFTING = "Rotana Gifting"
}
