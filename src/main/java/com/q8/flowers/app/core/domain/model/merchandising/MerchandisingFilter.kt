/*
 * Maps one response Filter to a MerchandisingFilter; the category mapper calls this for every
 * filter in an entry.
 */
package com.q8.flowers.app.core.domain.model.merchandising

import com.q8.flowers.app.core.data.response.merchandising.Filter

data class MerchandisingFilter(
    val id: Int,
    val key: String,
    val name: String,
    val nameAr: String,
)

fun Filter.toDomain(): MerchandisingFilter {
    return MerchandisingFilter(
        id = id,
        key = key ?: "",
        name = name ?: "",
        nameAr = nameAr ?: ""
    )
}
