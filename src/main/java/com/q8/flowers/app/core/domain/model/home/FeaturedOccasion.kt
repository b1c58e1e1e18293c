/*
 * Holds one home-screen occasion section with its localized texts, colors and products, and
 * derives a query string from its collection key or free-text search.
 */
package com.q8.flowers.app.core.domain.model.home

import com.q8.flowers.app.core.data.response.product.ProductResponse

data class FeaturedOccasion(
    val backgroundColor: String,
    val descriptionAr: String,
    val descriptionColor: String,
    val descriptionEn: String,
    val id: Int,
    val isActive: Boolean,
    val key: String,
    val searchQuery: String,
    val collectionKey: String,
    val collectionId: Int,
    val sortId: Int,
    val titleAr: String,
    val titleColor: String,
    val titleEn: String,
    val viewAllBackgroundColor: String,
    val viewAllBtnTextAr: String,
    val viewAllBtnTextEn: String,
    val viewAllTextColor: String,
    val products: List<ProductResponse.Product>,
){
    fun getAlgoliaQueryFromKey(): String {
        // collectionKey wins over searchQuery: key " roses " gives "categoryPageIds:roses", and
        // when both are empty the result is empty.
        return if (collectionKey.isNotEmpty()) {
            "categoryPageIds:" + collectionKey.trim()
        } else if (searchQuery.isNotEmpty()) {
            searchQuery
        } else {
            ""
        }
    }
}
