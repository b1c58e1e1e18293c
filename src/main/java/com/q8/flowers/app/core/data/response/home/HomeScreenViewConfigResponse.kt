/*
 * Holds the home screen layout sent by the backend, with one Int per section under the JSON key
 * given in SerializedName, which must match the backend key exactly. Each value is the section's
 * position on screen, and -1, the default when a key is absent, hides the section. The toItemsList
 * extension sorts the properties by value, drops the -1 entries and passes each property name, not
 * the JSON key, to ItemType.fromBackendName. Renaming a property therefore changes which section
 * it maps to.
 */
package com.q8.flowers.app.core.data.response.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With topBanner = 1, brands = 3 and all other fields -1, toItemsList puts TopBanner's item before
 * Brands' item, assuming fromBackendName knows both names.
 */
data class HomeScreenViewConfigResponse(
    @Expose
    @SerializedName(value = "AllFlowers") val allFlowers: Int = -1,
    @Expose
    @SerializedName(value = "Brands") val brands: Int = -1,
    @Expose
    @SerializedName(value = "Calender") val calender: Int = -1,
    @Expose
    @SerializedName(value = "CelebritiesGifting") val celebritiesGifting: Int = -1,
    @Expose
    @SerializedName(value = "DIY") val dyi: Int = -1,
    @Expose
    @SerializedName(value = "Designers") val designers: Int = -1,
    @Expose
    @SerializedName(value = "MostSelling") val mostSelling: Int = -1,
    @Expose
    @SerializedName(value = "Order") val order: Int = -1,
    @Expose
    @SerializedName(value = "PremiumLine") val premiumLine: Int = -1,
    @Expose
    @SerializedName(value = "RotanaCelebrities") val rotanaCelebrities: Int = -1,
    @Expose
    @SerializedName(value = "RowGame") val rowGame: Int = -1,
    @Expose
    @SerializedName(value = "RowMesage") val rowMessage: Int = -1,
    @Expose
    @SerializedName(value = "ShobBy") val shopBy: Int = -1,
    @Expose
    @SerializedName(value = "ShopByOccasion") val shopByOccasion: Int = -1,
    @Expose
    @SerializedName(value = "Subscription") val subscription: Int = -1,
    @Expose
    @SerializedName(value = "TopBanner") val topBanner: Int = -1,
    @Expose
    @SerializedName(value = "VIPBanner") val vipBanner: Int = -1,
    @Expose
    @SerializedName(value = "WhatsNew") val whatsNew: Int = -1,
    @Expose
    @SerializedName(value = "Community") val floristCommunity: Int = -1,
    @Expose
    @SerializedName(value = "Covid") val covid: Int = -1,
    @Expose
    @SerializedName(value = "GoldOccasion") val goldOccasion: Int = -1,
    @Expose
    @SerializedName(value = "FeaturedOccasions") val featuredOccasions: Int = -1,
    @Expose
    @SerializedName(value = "FreeDelivery") val freeDelivery: Int = -1,
)
