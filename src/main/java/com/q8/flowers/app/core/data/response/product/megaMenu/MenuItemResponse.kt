/*
 * Gson model of one mega menu node. Its children sit in items and subSections, both of this same
 * type, so the menu nests to any depth. Every field is nullable, so a missing JSON key reads as
 * null.
 */
package com.q8.flowers.app.core.data.response.product.megaMenu

import com.google.gson.annotations.SerializedName

data class MenuItemResponse(
    @SerializedName("algoliaQuery")
    val algoliaQuery: String?,
    @SerializedName("backgroundColor")
    val backgroundColor: String?,
    @SerializedName("coverImage")
    val coverImage: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("items")
    val items: List<MenuItemResponse>?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("subSections")
    val subSections: List<MenuItemResponse>?,
    @SerializedName("titleAr")
    val titleAr: String?,
    @SerializedName("titleEn")
    val titleEn: String?
)
