/*
 * Bundles product, size, quantity, order id and favourite items for a request body keyed by each
 * SerializedName; Parcelize generates the Parcelable code so it can travel in a Bundle.
 */
package com.q8.flowers.app.core.data.request.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.core.data.request.order.FavouriteItemRequest
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionRequestModel(

    @SerializedName("SizeId")
    var SizeId: Int,
    @SerializedName("favouriteItems")
    var favouriteItems: ArrayList<FavouriteItemRequest>,
    @SerializedName("orderId")
    var orderId: Int,
    @SerializedName("proId")
    var proId: Int,
    @SerializedName("qty")
    var qty: Int
) : Parcelable
