/*
 * Turns a nullable server response for a gold occasion, and each of its collections, into non-null
 * domain objects. Missing text, colour and image fields become empty strings and a missing
 * collection list becomes an empty list. The occasion mapper runs the collection mapper on each
 * collection, and both build the search query by the same rule. Products are never filled in here.
 */
package com.q8.flowers.app.core.domain.model.home

import com.q8.flowers.app.core.data.response.home.GoldOccasionResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty

/**
 * Every field is non-null. The products list defaults to empty and the occasion mapper below never
 * sets it, so products can only come from some other construction of this class.
 */
data class GoldOccasion(
    val id: Int,
    val status: GoldOccasionStatus,
    val algoliaSearchQuery: String,
    val titleEn: String,
    val titleAr: String,
    val viewAllButtonTitleEn: String,
    val viewAllButtonTitleAr: String,
    val buttonBackgroundColor: String,
    val buttonTextColor: String,
    val backgroundImage: String,
    val bannerTextColor: String,
    val preReleaseDescriptionEn: String,
    val preReleaseDescriptionAr: String,
    val calendarImage: String,
    val collections: List<GoldOccasionCollection>,
    val products: List<ProductResponse.Product> = listOf(),
    val featuredSectionBackgroundColor: String,
    val featuredSectionTitleEn: String,
    val featuredSectionTitleAr: String,
    val releaseViewAllButtonTitleEn: String,
    val releaseViewAllButtonTitleAr: String,
    val releaseViewAllButtonTextColor: String,
    val releaseViewAllButtonBackgroundColor: String,
    val headerBackgroundColor: String,
    val headerSearchBorderColor: String
) {
    /**
     * Each collection has its own search query, built by the same key-or-query rule as the
     * occasion.
     */
    data class GoldOccasionCollection(
        val id: Int,
        val titleEn: String,
        val titleAr: String,
        val backgroundColor: String,
        val textColor: String,
        val coverImage: String,
        val algoliaSearchQuery: String
    )
}

/**
 * A missing id becomes -1, so callers cannot tell it apart from a real id of -1.
 */
fun GoldOccasionResponse.CollectionResponse.toDomain(): GoldOccasion.GoldOccasionCollection {
    // For example, a collectionKey of " roses " gives "categoryPageIds:roses", because only the
    // key is trimmed. A usable searchQuery is kept untrimmed, and with neither field the query is
    // empty.
    return GoldOccasion.GoldOccasionCollection(
        id = id ?: -1,
        titleEn = titleEn ?: "",
        titleAr = titleAr ?: "",
        backgroundColor = backgroundColor ?: "",
        textColor = textColor ?: "",
        coverImage = coverImage ?: "",
        // A collection key becomes a category filter; otherwise the search query is used as is
        algoliaSearchQuery = if (collectionKey.isNotNullOrEmpty()) "categoryPageIds:" + collectionKey.toString()
            .trim() else if (searchQuery.isNotNullOrEmpty()) searchQuery.toString() else ""
    )
}

/**
 * The status is the first GoldOccasionStatus whose id equals the response status. If no constant
 * matches, it falls back to PreRelease.
 */
fun GoldOccasionResponse.toDomain(): GoldOccasion {
    // The id is passed through unchanged, unlike a collection's id. Collections are mapped one by
    // one, in their original order.
    return GoldOccasion(
        id = id,
        status = GoldOccasionStatus.values()
            .find { status == it.id } ?: GoldOccasionStatus.PreRelease,
        algoliaSearchQuery = if (collectionKey.isNotNullOrEmpty()) "categoryPageIds:" + collectionKey.toString()
            .trim() else if (searchQuery.isNotNullOrEmpty()) searchQuery.toString() else "",
        titleEn = titleEn ?: "",
        titleAr = titleAr ?: "",
        viewAllButtonTitleEn = viewAllButtonTitleEn ?: "",
        viewAllButtonTitleAr = viewAllButtonTitleAr ?: "",
        buttonBackgroundColor = buttonBackgroundColor ?: "",
        buttonTextColor = buttonTextColor ?: "",
        backgroundImage = backgroundImage ?: "",
        bannerTextColor = bannerTextColor ?: "",
        preReleaseDescriptionEn = preReleaseDescriptionEn ?: "",
        preReleaseDescriptionAr = preReleaseDescriptionAr ?: "",
        calendarImage = calendarImage ?: "",
        collections = collections?.map { it.toDomain() } ?: emptyList(),
        featuredSectionBackgroundColor = featuredSectionBackgroundColor ?: "",
        featuredSectionTitleEn = featuredSectionTitleEn ?: "",
        featuredSectionTitleAr = featuredSectionTitleAr ?: "",
        releaseViewAllButtonTitleEn = releaseViewAllButtonTitleEn ?: "",
        releaseViewAllButtonTitleAr = releaseViewAllButtonTitleAr ?: "",
        releaseViewAllButtonTextColor = releaseViewAllButtonTextColor ?: "",
        releaseViewAllButtonBackgroundColor = releaseViewAllButtonBackgroundColor ?: "",
        headerBackgroundColor = headerBackgroundColor ?: "",
        headerSearchBorderColor = headerSearchBorderColor ?: ""
    )
}
