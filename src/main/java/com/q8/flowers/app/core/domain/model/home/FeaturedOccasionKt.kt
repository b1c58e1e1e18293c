/*
 * Converts the nullable featured-occasion response into the non-null domain model through a single
 * mapping function.
 */
@file:JvmName("FeaturedOccasionKt")

package com.q8.flowers.app.core.domain.model.home

import com.q8.flowers.app.core.data.response.product.FeaturedOccasionResponse

/**
 * Each null string becomes empty, null id, collectionId and sortId become -1, and a null isActive
 * becomes false, so -1 marks a missing number; products always starts as an empty list.
 */
fun FeaturedOccasionResponse.toDomain(): FeaturedOccasion {
    return FeaturedOccasion(
        backgroundColor = backgroundColor ?: "",
        descriptionAr = descriptionAr ?: "",
        descriptionColor = descriptionColor ?: "",
        descriptionEn = descriptionEn ?: "",
        id = id ?: -1,
        isActive = isActive ?: false,
        key = key ?:"",
        searchQuery = searchQuery ?: "",
        collectionKey = collectionKey ?: "",
        collectionId = collectionId ?: -1,
        sortId = sortId ?: -1,
        titleAr = titleAr ?: "",
        titleColor = titleColor ?: "",
        titleEn = titleEn ?: "",
        viewAllBackgroundColor = viewAllBackgroundColor ?: "",
        viewAllBtnTextAr = viewAllBtnTextAr ?: "",
        viewAllBtnTextEn = viewAllBtnTextEn ?: "",
        viewAllTextColor = viewAllTextColor ?: "",
        products = listOf()
    )
}
