@file:JvmName("ThankYouItemModelKt")

package com.q8.flowers.app.Views.TabBarSetup.ThankYou.model

import android.graphics.Color
import com.q8.flowers.app.core.data.response.order.OrderResponse

/**
 * The price is the unit price; the row multiplies it by the quantity.
 */
fun OrderResponse.Cart.toOderProductItemModel() = OrderProductItemModel(
    name = name.orEmpty(),
    imageUrl = image.orEmpty(),
    quantity = qty,
    price = price,
    cakeMessage = cakeMessage.orEmpty()
)

fun OrderResponse.Cart.toOrderSubscriptionItemModel() = OrderSubscriptionItemModel(
    name = name.orEmpty(),
    imageUrl = image.orEmpty()
)

/**
 * An empty colour leaves the row's text colour as it is.
 */
fun OrderResponse.PaymentDetail.toPaymentDetailsItemModel() = PaymentDetailsItemModel(
    title = title,
    amount = amount,
    isHidden = hidden,
    color = color?.takeIf { it.isNotBlank() }?.let { Color.parseColor(it) }
)
