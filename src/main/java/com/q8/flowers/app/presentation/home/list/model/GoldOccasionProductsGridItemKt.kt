/*
 * Maps a GoldOccasion onto a grid item, converting its colour fields and passing the caller's id
 * and callbacks through.
 */
@file:JvmName("GoldOccasionProductsGridItemKt")

package com.q8.flowers.app.presentation.home.list.model

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.model.home.GoldOccasion
import com.q8.flowers.app.util.extentions.toColorOrNull

/**
 * The id and both actions come from the caller, not from the GoldOccasion.
 */
fun GoldOccasion.toProductsGridItem(
    id: Int,
    viewAllAction: () -> Unit,
    viewProductAction: (Pair<ProductResponse.Product, Int>) -> Unit
): GoldOccasionProductsGridItem {
    // The featured-section fields fill the title and background, while the release view-all fields
    // fill the button; each colour conversion may yield null.
    return GoldOccasionProductsGridItem(
        id = id,
        products = this.products,
        backgroundColor = this.featuredSectionBackgroundColor.toColorOrNull(),
        titleEn = this.featuredSectionTitleEn,
        titleAr = this.featuredSectionTitleAr,
        viewCollectionButtonTextEn = this.releaseViewAllButtonTitleEn,
        viewCollectionButtonTextAr = this.releaseViewAllButtonTitleAr,
        viewCollectionButtonBackgroundColor = this.releaseViewAllButtonBackgroundColor.toColorOrNull(),
        viewCollectionButtonTextColor = this.releaseViewAllButtonTextColor.toColorOrNull(),
        viewAllAction = viewAllAction,
        viewProductAction = viewProductAction
    )
}
