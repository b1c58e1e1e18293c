/*
 * Turns an address response item into a saved address row, replacing each null field with an empty
 * string.
 */
@file:JvmName("SavedAddressItemModelKt")

package com.q8.flowers.app.Views.kotlin.accounts.model

import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse

fun AddressResponse.AddressItem.toSavedAddressItemModel() = SavedAddressItemModel(
    addressLineOne ?: "",
    addressLineTwo ?: "",
    name ?: "",
    recipientName ?: "",
    recipientPhone ?: ""
)
