/*
 * Holds the state of a recommendation details pop-up: an optional title and description plus a
 * mutable list of product images. getDefault builds an empty state with null texts and a new,
 * empty image list on each call.
 */
package com.q8.flowers.app.presentation.productdetails.popups

import com.q8.flowers.app.core.data.response.product.ProductResponse

internal data class RecommendationDetailsPopUpState(
    val title: String?,
    val desc: String?,
    val images: ArrayList<ProductResponse.Product.ProductImage>
) {
    companion object {
        fun getDefault(): RecommendationDetailsPopUpState {
            return RecommendationDetailsPopUpState(
                title = null,
                desc = null,
                images = arrayListOf()
            )
        }
    }
}
