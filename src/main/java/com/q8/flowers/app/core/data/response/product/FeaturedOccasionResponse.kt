/*
 * Gson-mapped description of a featured occasion: paired Arabic and English title, description and
 * view-all button text, color strings for the title, description, background and view-all button,
 * an active flag, a sort position, and search-query and collection key/id fields.
 */
package com.q8.flowers.app.core.data.response.product

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so any key missing from the JSON arrives as null
 * and readers must handle each field being absent.
 */
data class FeaturedOccasionResponse(
    @SerializedName("backgroundColor")
    val backgroundColor: String?,
    @SerializedName("descriptionAr")
    val descriptionAr: String?,
    @SerializedName("descriptionColor")
    val descriptionColor: String?,
    @SerializedName("descriptionEn")
    val descriptionEn: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("searchQuery")
    val searchQuery: String?,
    @SerializedName("collectionKey")
    val collectionKey: String?,
    @SerializedName("collectionId")
    val collectionId: Int?,
    @SerializedName("sortId")
    val sortId: Int?,
    @SerializedName("titleAr")
    val titleAr: String?,
    @SerializedName("titleColor")
    val titleColor: String?,
    @SerializedName("titleEn")
    val titleEn: String?,
    @SerializedName("viewAllBackgroundColor")
    val viewAllBackgroundColor: String?,
    @SerializedName("viewAllBtnTextAr")
    val viewAllBtnTextAr: String?,
    @SerializedName("viewAllBtnTextEn")
    val viewAllBtnTextEn: String?,
    @SerializedName("viewAllTextColor")
    val viewAllTextColor: String?
)
