/*
 * Turns pay-later options from the product response into list rows, filling any missing title,
 * image or link with an empty string.
 */
package com.q8.flowers.app.presentation.productdetails.model

import com.q8.flowers.app.core.data.response.product.PayLaterModelResponse
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class ProductPaymentSnippetItemModel(
    val title: String,
    val imageUrl: String,
    val link: String,
    val showLine: Boolean,
) : ItemModel

fun PayLaterModelResponse.toProductPaymentSnippetItemModel(
    index: Int,
    dataSize: Int,
): ProductPaymentSnippetItemModel {
    // showLine is true only for the last row: with dataSize 3, index 2 gives true and indexes 0
    // and 1 give false.
    return ProductPaymentSnippetItemModel(
        title = title ?: "",
        imageUrl = image ?: "",
        link = link ?: "",
        showLine = index == dataSize - 1,
    )
}
