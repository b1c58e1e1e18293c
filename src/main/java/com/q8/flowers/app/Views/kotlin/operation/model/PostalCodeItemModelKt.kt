/*
 * Builds a PostalCodeItemModel from a postal code response.
 */
@file:JvmName("PostalCodeItemModelKt")

package com.q8.flowers.app.Views.kotlin.operation.model

import com.q8.flowers.app.core.data.response.delivery.PostalCodeItemResponse

fun PostalCodeItemResponse.toItemModel(): PostalCodeItemModel {
    return PostalCodeItemModel(
        id = id ?: "",
        text = text ?: "",
        description = description ?: "",
        type = type ?: "",
        postalCodeModel = this
    )
}
