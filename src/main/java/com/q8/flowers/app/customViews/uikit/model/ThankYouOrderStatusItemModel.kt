/*
 * Row data for one status entry; isLineVisible drives both line views in the status delegate.
 */
package com.q8.flowers.app.customViews.uikit.model

import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class ThankYouOrderStatusItemModel(
    val time: String,
    val description: String,
    val isLineVisible: Boolean
) : ItemModel
