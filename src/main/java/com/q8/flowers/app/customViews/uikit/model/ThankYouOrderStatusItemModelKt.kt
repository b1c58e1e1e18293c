/*
 * Converts a status response to a row, with null fields becoming empty strings. isLineVisible is
 * true only when listPosition equals listSize-1, so 3 items mark index 2.
 */
package com.q8.flowers.app.customViews.uikit.model

import com.q8.flowers.app.core.data.response.order.OrderStatusDetailItemResponse

fun OrderStatusDetailItemResponse.toThankYouOrderStatusItemModel(
    listSize: Int,
    listPosition: Int
): ThankYouOrderStatusItemModel {
    return ThankYouOrderStatusItemModel(time ?: "", description ?: "", listSize-1 == listPosition)
}
