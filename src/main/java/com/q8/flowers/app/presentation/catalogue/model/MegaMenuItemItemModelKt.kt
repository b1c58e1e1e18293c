/*
 * Maps domain menu entries and product categories into mega menu display models. A MegaMenuItem
 * becomes either a title-only section header or a clickable item. A Category becomes a brand model
 * that keeps the category itself.
 */
@file:JvmName("MegaMenuItemItemModelKt")

package com.q8.flowers.app.presentation.catalogue.model

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.model.product.megaMenu.MegaMenuItem

fun MegaMenuItem.toSectionItemModel(): MegaMenuSectionItemModel {
    return MegaMenuSectionItemModel(
        titleAr = titleAr,
        titleEn = titleEn,
    )
}

fun MegaMenuItem.toMenuItemModel(): MegaMenuItemItemModel {
    return MegaMenuItemItemModel(id = id, titleAr = titleAr, titleEn = titleEn, algoliaQuery = algoliaQuery, key = key)
}

/**
 * Missing Arabic or English names become empty titles.
 */
fun ProductResponse.Product.Category.toDomainMegaMenuItem(): MegaMenuBrandItemModel {
    return MegaMenuBrandItemModel(
        id = id,
        titleAr = nameAR ?: "",
        titleEn = name ?: "",
        brandCategory = this
    )
}
