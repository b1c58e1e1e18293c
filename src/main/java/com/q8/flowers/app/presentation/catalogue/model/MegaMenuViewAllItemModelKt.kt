/*
 * Maps view-all row models in both directions: from a MegaMenuItem, and onward into a plain item
 * row, copying the same five fields each time.
 */
@file:JvmName("MegaMenuViewAllItemModelKt")

package com.q8.flowers.app.presentation.catalogue.model

import com.q8.flowers.app.core.domain.model.product.megaMenu.MegaMenuItem

fun MegaMenuItem.toMenuViewAllItemModel() =
    MegaMenuViewAllItemModel(
        id = id,
        algoliaQuery = algoliaQuery,
        key = key,
        titleAr = titleAr,
        titleEn = titleEn,
    )

fun MegaMenuViewAllItemModel.toMenuItemItemModel() =
    MegaMenuItemItemModel(
        id = id,
        algoliaQuery = algoliaQuery,
        key = key,
        titleAr = titleAr,
        titleEn = titleEn,
    )
