/*
 * Holds one product's attribute block as read by Gson, with each property filled from the JSON key
 * in its SerializedName annotation and each nested object read into its own type.
 */
package com.q8.flowers.app.core.data.response.google

import com.google.gson.annotations.SerializedName

/**
 * The JSON key flowers1 fills the property flowers, so a change on either side breaks that
 * mapping; the five merchandising levels share one type, and shortDescription is the only property
 * typed as nullable.
 */
data class Attributes(
    @SerializedName("customizable")
    val customizable: Customizable,
    @SerializedName("color")
    val color: Color,
    @SerializedName("flowers1")
    val flowers: Flowers,
    @SerializedName("merchandisingCategoriesLevel0")
    val merchandisingCategoriesLevel0: MerchandisingCategoriesLevel,
    @SerializedName("merchandisingCategoriesLevel1")
    val merchandisingCategoriesLevel1: MerchandisingCategoriesLevel,
    @SerializedName("merchandisingCategoriesLevel2")
    val merchandisingCategoriesLevel2: MerchandisingCategoriesLevel,
    @SerializedName("merchandisingCategoriesLevel3")
    val merchandisingCategoriesLevel3: MerchandisingCategoriesLevel,
    @SerializedName("merchandisingCategoriesLevel4")
    val merchandisingCategoriesLevel4: MerchandisingCategoriesLevel,
    @SerializedName("perfumebrand")
    val perfumebrand: Perfumebrand,
    @SerializedName("shortDescription")
    val shortDescription: ShortDescription?,
    @SerializedName("sku")
    val sku: Sku,
    @SerializedName("slug")
    val slug: Slug,
    @SerializedName("type")
    val type: Type,
    @SerializedName("volume")
    val volume: Volume
)
