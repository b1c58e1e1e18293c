/*
 * Holds the body for adding a product to the cart, which Gson writes under the keys in each
 * SerializedName.
 */
package com.q8.flowers.app.core.data.request.cart

import com.google.gson.annotations.SerializedName

/**
 * Only productId and quantity are non-null; parentId defaults to null so callers may omit it.
 */
data class AddToCartRequest(
    @SerializedName("proId")
    val productId: Int,
    @SerializedName("qty")
    val quantity: Int,
    @SerializedName("fulfillmentType")
    val fulfilmentType: Int?,
    @SerializedName("celebrityId")
    val celebrityId: Int?,
    @SerializedName("deliveryTime")
    val deliveryTime: Int?,
    @SerializedName("deliveryDate")
    val deliveryDate: String?,
    @SerializedName("cakeMessage")
    val cakeMessage: String?,
    @SerializedName("basketItems")
    val basketItems: String?,
    @SerializedName("orderId")
    val orderId: Int?,
    @SerializedName("parentId")
    val parentId: Int? = null,
)
