package com.q8.flowers.app.core.domain.model.merchandising

import com.q8.flowers.app.core.data.response.merchandising.MerchandisingCategoryResponse

data class MerchandisingCategory(
    val merchandisingFilters: List<MerchandisingFilter>,
    val id: Int,
    val name: String,
    val nameAr: String,
)
/**
 * The response is itself a list, and each entry yields one category in the same order. The id and
 * filters are taken as they are; only the names default to empty.
 */
fun MerchandisingCategoryResponse.toDomain(): List<MerchandisingCategory> {
    return map {
        MerchandisingCategory(
            merchandisingFilters = it.filters.map { it.toDomain() },
            id = it.id,
            name = it.name ?: "",
            nameAr = it.nameAr ?: ""
        )
    }
}
