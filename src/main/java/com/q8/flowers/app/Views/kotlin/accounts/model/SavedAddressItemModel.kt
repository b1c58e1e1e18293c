/*
 * Carries the plain strings that one saved address row shows, as an ItemModel.
 */
package com.q8.flowers.app.Views.kotlin.accounts.model

import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class SavedAddressItemModel (
    val addressLineOne: String,
    val addressLineTwo: String,
    val name: String,
    val recipientName: String,
    val recipientPhone: String
): ItemModel
