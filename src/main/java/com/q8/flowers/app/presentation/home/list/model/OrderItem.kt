/*
 * Wraps an order status response as a Home screen list item under a given id.
 */
package com.q8.flowers.app.presentation.home.list.model

import com.q8.flowers.app.core.data.response.order.OrderStatusResponseModel
import com.q8.flowers.app.models.homeScreen.HomeScreenItem

data class OrderItem (
    override val id: Int,
    val order: OrderStatusResponseModel
) : HomeScreenItem
