/*
 * Maps a domain featured occasion to its list item: it copies ids, the query, the collection
 * fields and the products, turns each colour field into a nullable value, pairs the English and
 * Arabic fields into translatable strings, and attaches the caller's two callbacks.
 */
package com.q8.flowers.app.presentation.home.list.model

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.model.home.FeaturedOccasion
import com.q8.flowers.app.util.TranslatableString
import com.q8.flowers.app.util.extentions.toColorOrNull

/**
 * listId becomes the item's id, while the occasion's own id is kept separately as
 * featuredOccasionId, so the two must not be swapped.
 */
fun FeaturedOccasion.toFeaturedOccasionItem(
    listId : Int,
    viewAllAction : (FeaturedOccasionItem) -> Unit,
    viewProductAction : (Pair<ProductResponse.Product, Int>) -> Unit
) = FeaturedOccasionItem(
        id = listId,
        featuredOccasionId = this.id,
        backgroundColor = backgroundColor.toColorOrNull(),
        descriptionColor = descriptionColor.toColorOrNull(),
        description = TranslatableString(textEn = this.descriptionEn, textAr = descriptionAr),
        searchQuery = this.searchQuery,
        title = TranslatableString(textEn = this.titleEn, textAr = this.titleAr),
        titleColor = this.titleColor.toColorOrNull(),
        viewAllBackgroundColor = this.viewAllBackgroundColor.toColorOrNull(),
        viewAllTextColor = this.viewAllTextColor.toColorOrNull(),
        viewAllText = TranslatableString(textEn = this.viewAllBtnTextEn, textAr = this.viewAllBtnTextAr),
        collectionId = this.collectionId,
        collectionKey = this.collectionKey,
        products = this.products,
        viewAllAction = viewAllAction,
        viewProductAction = viewProductAction
)
