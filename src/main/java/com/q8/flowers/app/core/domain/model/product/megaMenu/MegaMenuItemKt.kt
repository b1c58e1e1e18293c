/*
 * Maps a menu response tree into MegaMenuItem nodes recursively, dropping any node whose id is
 * missing.
 */
package com.q8.flowers.app.core.domain.model.product.megaMenu

import com.q8.flowers.app.core.data.response.product.megaMenu.MenuItemResponse

fun MenuItemResponse.toDomain(): MegaMenuItem? {
    // A missing id returns null from the whole function. Missing strings become empty, and a null
    // child list stays null rather than empty.
    return MegaMenuItem(
        algoliaQuery = algoliaQuery ?: "",
        id = id ?: return null,
        items = items?.mapNotNull { it.toDomain() },
        key = key ?: "",
        subSections = subSections?.mapNotNull { it.toDomain() },
        titleAr = titleAr ?: "",
        titleEn = titleEn ?: ""
    )
}
