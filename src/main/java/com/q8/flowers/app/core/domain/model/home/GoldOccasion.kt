package com.q8.flowers.app.core.domain.model.home

import com.q8.flowers.app.core.data.response.product.ProductResponse

/**
 * Every text field comes as an En/Ar pair, and colors and images are kept as raw strings. Only
 * products has a default, so it is empty whenever a caller leaves it out.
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
     * Each collection has its own algoliaSearchQuery, kept apart from the occasion-level query.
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
