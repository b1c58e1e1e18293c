/*
 * Holds one price range record parsed by Gson, mapping the JSON keys CountryId, FromPrice, Range
 * and ToPrice to integers.
 */
package com.q8.flowers.app.core.data.response.pricerange

import com.google.gson.annotations.SerializedName

data class PriceRangeResponseItem(
    @SerializedName("CountryId")
    val countryId: Int,
    @SerializedName("FromPrice")
    val fromPrice: Int,
    @SerializedName("Range")
    val range: Int,
    @SerializedName("ToPrice")
    val toPrice: Int
)
