/*
 * Holds the date header row. toThankYouOrderDetails flattens order status responses into one list,
 * with each response giving its date row and then its status rows, in input order.
 */
package com.q8.flowers.app.customViews.uikit.model

import com.q8.flowers.app.core.data.response.order.OrderStatusDetailsResponse
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

import kotlin.jvm.JvmStatic

data class ThankYouOrderDetailsDateItemModel(
    val date: String
) : ItemModel {

    companion object {
        @JvmStatic
        fun toThankYouOrderDetails(list: List<OrderStatusDetailsResponse>): List<ItemModel> {
            return list.flatMap { it.toThankYouOrderDetailsList() }
        }
    }
}
