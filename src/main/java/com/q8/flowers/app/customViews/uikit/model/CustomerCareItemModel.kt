/*
 * List item holding a customer care entry's id and title.
 */
package com.q8.flowers.app.customViews.uikit.model

import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class CustomerCareItemModel(
    val id: Int,
    val title: String
) : ItemModel
