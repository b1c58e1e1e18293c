/*
 * Row data for one subscription item, holding only its name and image.
 */
package com.q8.flowers.app.Views.TabBarSetup.ThankYou.model

import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class OrderSubscriptionItemModel(
    val name: String,
    val imageUrl: String
) : ItemModel
