package com.q8.flowers.app.presentation.home.list.model

import com.q8.flowers.app.core.domain.model.home.GoldOccasion
import com.q8.flowers.app.core.domain.model.home.GoldOccasionStatus
import com.q8.flowers.app.util.extentions.toColorOrNull

/**
 * Builds the banner from the pre-release fields. `id` is the caller's list position id and
 * `goldOccasionId` keeps the domain id. `isRealized` is true only for the `Release` status.
 */
fun GoldOccasion.toHomeScreenBannerItem(id: Int): GoldOccasionBannerItem {
    return GoldOccasionBannerItem(
        id = id,
        goldOccasionId = this.id,
        titleEn = this.titleEn,
        titleAr = this.titleAr,
        descriptionEn = this.preReleaseDescriptionEn,
        descriptionAr = this.preReleaseDescriptionAr,
        calendarImage = this.calendarImage,
        backgroundImage = this.backgroundImage,
        collections = this.collections.map { it.toHomeScreenBannerItem() },
        buttonTextEn = this.viewAllButtonTitleEn,
        buttonTextAr = this.viewAllButtonTitleAr,
        buttonBackgroundColor = this.buttonBackgroundColor.toColorOrNull(),
        buttonTextColor = this.buttonTextColor.toColorOrNull(),
        textColor = this.bannerTextColor.toColorOrNull(),
        isRealized = this.status == GoldOccasionStatus.Release,
        algoliaSearchQuery = this.algoliaSearchQuery
    )
}

/**
 * Unlike the banner, a collection keeps its own domain id as its item id. Colors that fail to
 * parse become null.
 */
fun GoldOccasion.GoldOccasionCollection.toHomeScreenBannerItem(): GoldOccasionBannerItem.GoldOccasionCollectionItem {
    return GoldOccasionBannerItem.GoldOccasionCollectionItem(
        id = this.id,
        titleEn = this.titleEn,
        titleAr = this.titleAr,
        coverImage = this.coverImage,
        algoliaSearchQuery = this.algoliaSearchQuery,
        backgroundColor = this.backgroundColor.toColorOrNull(),
        textColor = this.textColor.toColorOrNull(),
    )
}
