/*
 * Holds the price data for one item: cost, original price and current price as Double values, with
 * a currency code string, each read from its same-named JSON key.
 */
package com.q8.flowers.app.core.data.response.google

import com.google.gson.annotations.SerializedName

data class PriceInfo(
    @SerializedName("cost")
    val cost: Double,
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("originalPrice")
    val originalPrice: Double,
    @SerializedName("price")
    val price: Double
)
