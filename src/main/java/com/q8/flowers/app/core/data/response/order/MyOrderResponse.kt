package com.q8.flowers.app.core.data.response.order

import com.google.gson.annotations.SerializedName

/**
 * One page of the user's orders with the paging values the list continues from.
 */
data class MyOrderResponse(
    @SerializedName("currentPage")
    val currentPage: Int = 0,
    @SerializedName("pageCount")
    val pageCount: Int = 0,
    @SerializedName("rowCount")
    val rowCount: Int = 0,
    @SerializedName("orders")
    val orderData: ArrayList<OrderResponse> = arrayListOf()
)
