/*
 * Builds the rows for one order status response: a date header, with a null date becoming empty,
 * then one status row per entry.
 */
package com.q8.flowers.app.customViews.uikit.model

import com.q8.flowers.app.core.data.response.order.OrderStatusDetailsResponse
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

fun OrderStatusDetailsResponse.toThankYouOrderDetailsItemModel(): ThankYouOrderDetailsDateItemModel {
    return ThankYouOrderDetailsDateItemModel(date ?: "")
}

fun OrderStatusDetailsResponse.toThankYouOrderDetailsList(): List<ItemModel> {
    return buildList {
        add(toThankYouOrderDetailsItemModel())
        // A null orderStatusList adds no rows, leaving only the header. Each row gets the list
        // size and its index, so the last one is marked (index 2 of 3).
        orderStatusList?.mapIndexed { index, statusItem ->
            statusItem.toThankYouOrderStatusItemModel(orderStatusList.size, index)
        }?.let(::addAll)
    }
}
