package com.dralenia.marketinganalytics.adjust.model

import com.dralenia.marketinganalytics.model.AnalyticsCart

/**
 * Revenue model requires different parameter values to log the revenue details to Adjust SDK.
 *
 * @Param event Adjust Event.
 * @Param userId User id for the current logged in user.
 * @param grandTotal Grand total amount of the order.
 * @param paymentMethod payment method selected by the user.
 * @param orderId order tracking id.
 * @param usdExchangeRate USD exchange rate for the currency.
 * @param currency user regional currency.
 * @param cart list of items added to user cart.
 * @param operationId desired operation id
 */
data class AdjustRevenue(
    val event: Event,
    val userId: Int,
    val grandTotal: Double,
    val paymentMethod: String,
    val orderId: Int,
    val usdExchangeRate: Double,
    val currency: String,
    val cart: List<AnalyticsCart>,
    val operationId: Int,
)
