/*
 * Models a home-screen banner for a gold occasion and builds it from the domain GoldOccasion. Each
 * item keeps both English and Arabic text, and its getters call Preferences.isArabic() on every
 * read, so the language is chosen when the text is shown, not when the item is built. The mapping
 * functions turn domain color strings into nullable Int colors through toColorOrNull, and map each
 * domain collection into the nested item type.
 */
package com.q8.flowers.app.presentation.home.list.model

import com.q8.flowers.app.core.domain.model.home.GoldOccasion
import com.q8.flowers.app.core.domain.model.home.GoldOccasionStatus
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.models.homeScreen.HomeScreenItem
import com.q8.flowers.app.util.extentions.toColorOrNull

/**
 * id is the HomeScreenItem list id and is separate from goldOccasionId. The three color fields
 * hold whatever toColorOrNull returns, which may be null.
 */
data class GoldOccasionBannerItem(
    override val id: Int,
    val goldOccasionId: Int,
    val titleEn: String,
    val titleAr: String,
    val descriptionEn: String,
    val descriptionAr: String,
    val calendarImage: String,
    val backgroundImage: String,
    val collections: List<GoldOccasionCollectionItem>,
    val viewCollectionTitleEn: String,
    val viewCollectionTitleAr: String,
    val viewCollectionBackgroundColor: Int?,
    val viewCollectionTextColor: Int?,
    val mainTextColor: Int?,
    val isReleaseDate: Boolean,
    val viewCollectionAlgoliaQuery: String

    ) : HomeScreenItem {
    /**
     * One collection tile inside the banner, with its own search query and colors, which may also
     * be null.
     */
    data class GoldOccasionCollectionItem(
        val collectionId: Int,
        val collectionTitleEn: String,
        val collectionTitleAr: String,
        val collectionImage: String,
        val collectionAlgoliaQuery: String,
        val collectionBackgroundColor: Int?,
        val collectionTextColor: Int?

        ) {
        /**
         * Read again on every access, so a language switch changes the result without a new item.
         */
        val collectionTitle: String
            get() = if (Preferences.isArabic()) collectionTitleAr else collectionTitleEn
    }

    val title: String
        get() = if (Preferences.isArabic()) titleAr else titleEn

    /**
     * The mapper fills the description fields from the pre-release text whatever the status, so
     * with isReleaseDate true this still returns pre-release wording.
     */
    val description: String
        get() = if (Preferences.isArabic()) descriptionAr else descriptionEn

    val viewCollectionTitle: String
        get() = if (Preferences.isArabic()) viewCollectionTitleAr else viewCollectionTitleEn


}

/**
 * Builds the banner from the pre-release fields. `id` is the caller's list position id and
 * `goldOccasionId` keeps the domain id. `isReleaseDate` is true only for the `Release` status.
 */
fun GoldOccasion.toHomeScreenBannerItem(id: Int): GoldOccasionBannerItem {
    // map keeps the domain order of collections, and an empty domain list gives a banner with no
    // collections.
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
        viewCollectionTitleEn = this.viewAllButtonTitleEn,
        viewCollectionTitleAr = this.viewAllButtonTitleAr,
        viewCollectionBackgroundColor = this.buttonBackgroundColor.toColorOrNull(),
        viewCollectionTextColor = this.buttonTextColor.toColorOrNull(),
        mainTextColor = this.bannerTextColor.toColorOrNull(),
        isReleaseDate = this.status == GoldOccasionStatus.Release,
        viewCollectionAlgoliaQuery = this.algoliaSearchQuery
    )
}

/**
 * The domain coverImage becomes collectionImage, and the domain id becomes collectionId.
 */
fun GoldOccasion.GoldOccasionCollection.toHomeScreenBannerItem(): GoldOccasionBannerItem.GoldOccasionCollectionItem {
    return GoldOccasionBannerItem.GoldOccasionCollectionItem(
        collectionId = this.id,
        collectionTitleEn = this.titleEn,
        collectionTitleAr = this.titleAr,
        collectionImage = this.coverImage,
        collectionAlgoliaQuery = this.algoliaSearchQuery,
        collectionBackgroundColor = this.backgroundColor.toColorOrNull(),
        collectionTextColor = this.textColor.toColorOrNull(),
    )
}
