/*
 * Describes one occasion entry of the home response as Gson reads it from JSON. Each property is
 * filled from the key named in its @SerializedName annotation, so a property name can differ from
 * its key, as with backgroundImage, bannerTextColor and the header colors. Text comes in paired En
 * and Ar fields, colors and dates stay raw strings, and the occasion carries a nested list of
 * collection entries.
 */
package com.q8.flowers.app.core.data.response.home

import com.google.gson.annotations.SerializedName

/**
 * Every field except id is nullable, so an absent or null JSON key arrives as null and callers
 * must handle it. Renaming a Kotlin property is harmless, but editing an annotation string changes
 * which JSON key fills it.
 */
data class GoldOccasionResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("status") val status: Int?,
    @SerializedName("preReleaseDate") val preReleaseDate: String?,
    @SerializedName("releaseDate") val releaseDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("searchQuery") val searchQuery: String?,
    @SerializedName("collectionKey") val collectionKey: String?,

    @SerializedName("titleEn") val titleEn: String?,
    @SerializedName("titleAr") val titleAr: String?,
    @SerializedName("viewAllButtonTitleEn") val viewAllButtonTitleEn: String?,
    @SerializedName("viewAllButtonTitleAr") val viewAllButtonTitleAr: String?,

    @SerializedName("buttonBackgroundColor") val buttonBackgroundColor: String?,
    @SerializedName("buttonTextColor") val buttonTextColor: String?,
    @SerializedName("appBackgroundImage") val backgroundImage: String?,
    @SerializedName("mainTextColor") val bannerTextColor: String?,

    @SerializedName("preReleaseDescriptionEn") val preReleaseDescriptionEn: String?,
    @SerializedName("preReleaseDescriptionAr") val preReleaseDescriptionAr: String?,

    @SerializedName("calendarImage") val calendarImage: String?,
    @SerializedName("releaseViewAllButtonTitleEn") val releaseViewAllButtonTitleEn: String?,
    @SerializedName("releaseViewAllButtonTitleAr") val releaseViewAllButtonTitleAr: String?,
    @SerializedName("releaseViewAllButtonTextColor") val releaseViewAllButtonTextColor: String?,
    @SerializedName("releaseViewAllButtonBackgroundColor") val releaseViewAllButtonBackgroundColor: String?,

    @SerializedName("featuredSectionTitleEn") val featuredSectionTitleEn: String?,
    @SerializedName("featuredSectionTitleAr") val featuredSectionTitleAr: String?,
    @SerializedName("featuredSectionBackgroundColor") val featuredSectionBackgroundColor: String?,

    @SerializedName("collections") val collections: List<CollectionResponse>?,

    @SerializedName("appHeaderBackgroundColor") val headerBackgroundColor: String?,
    @SerializedName("appHeaderSearchBorderColor") val headerSearchBorderColor: String?,
) {
    // Each collection repeats the occasion's pattern of bilingual titles, colors, searchQuery and
    // collectionKey, but here even id is nullable. A null collections list is distinct from an
    // empty one.
    data class CollectionResponse(
        @SerializedName("id") val id: Int?,
        @SerializedName("titleEn") val titleEn: String?,
        @SerializedName("titleAr") val titleAr: String?,
        @SerializedName("backgroundColor") val backgroundColor: String?,
        @SerializedName("textColor") val textColor: String?,
        @SerializedName("coverImage") val coverImage: String?,
        @SerializedName("searchQuery") val searchQuery: String?,
        @SerializedName("collectionKey") val collectionKey: String?
    )
}
