package com.q8.flowers.app.core.data.response.order

import com.google.gson.annotations.SerializedName

/**
 * One wallet movement. orderId is 0 when the movement belongs to no order.
 */
data class Transaction(
    @SerializedName("orderId")
    val orderId: Int = 0,
    @SerializedName("transactionDate")
    val transactionDate: String? = "",
    @SerializedName("balance")
    val balance: Double = 0.0,
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("title")
    val title: String? = "",
    @get:JvmName("getIsCredit")
    @SerializedName("isCredit")
    val isCredit: Boolean = false
)
