/*
 * Maps home-screen section kinds to the name strings the backend uses, and finds a section by that
 * string.
 */
package com.q8.flowers.app.Views.TabBarSetup.Home.list.model

enum class ItemType(val backendName: String) {
    ShopByOccasion("shopByOccasion"),
    ShopByCategory("shopBy"),
    UserOccasions("calender"),
    CelebrityDesigners("rotanaCelebrities"),
    ShopByBrand("brands"),
    ShopByDesigner("designers"),
    MostSelling("mostSelling"),
    WhatsNew("whatsNew"),
    Subscriptions("subscription"),
    DiyBox("dyi"),
    CelebrityGift("celebritiesGifting"),
    ShopByAlgolia("shopBy"),
    Carousel("topBanner"),
    AllFlowers("allFlowers"),
    Order("order"),
    LoyaltyBanner("vipBanner"),
    Covid("covid"),
    RowGame("rowGame"),
    PremiumLine("premiumLine"),
    DraleniaCommunity("floristCommunity"),
    GoldOccasion("goldOccasion"),
    FeaturedOccasions("featuredOccasions"),
    FreeDelivery("freeDelivery");

    companion object {
        /**
         * Returns the first constant whose name matches, or null if none does, so "shopBy" always
         * yields ShopByCategory and never ShopByAlgolia.
         */
        fun fromBackendName(name: String): ItemType? {
            return values().find { it.backendName == name }
        }
    }
}
