/*
 * Holds a postal code entry as a list ItemModel, with non-null text fields beside the response it
 * came from.
 */
package com.q8.flowers.app.Views.kotlin.operation.model

import com.q8.flowers.app.core.data.response.delivery.PostalCodeItemResponse
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class PostalCodeItemModel(
    val id: String,
    val text: String,
    val description: String,
    val type: String,
    val postalCodeModel: PostalCodeItemResponse
) : ItemModel
