/*
 * Row data for one ordered product: name, image, quantity, unit price and cake message.
 */
package com.q8.flowers.app.Views.TabBarSetup.ThankYou.model

import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class OrderProductItemModel(
    val name: String,
    val imageUrl: String,
    val quantity: Int,
    val price: Double,
    val cakeMessage: String
) : ItemModel
