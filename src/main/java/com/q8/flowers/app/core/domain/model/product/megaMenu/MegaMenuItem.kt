/*
 * Describes a menu node that nests further nodes through items and subSections, both of which may
 * be null.
 */
package com.q8.flowers.app.core.domain.model.product.megaMenu

data class MegaMenuItem(
    val algoliaQuery: String,
    val id: Int,
    val items: List<MegaMenuItem>?,
    val key: String,
    val subSections: List<MegaMenuItem>?,
    val titleAr: String,
    val titleEn: String
)
