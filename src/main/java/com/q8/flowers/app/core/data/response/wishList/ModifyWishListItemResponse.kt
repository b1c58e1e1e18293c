/*
 * Gson-mapped wishlist-change reply: a server message plus an id defaulting to 0.
 */
package com.q8.flowers.app.core.data.response.wishList

import com.google.gson.annotations.SerializedName

data class ModifyWishListItemResponse(
    @SerializedName("Message")
    val Message: String,
    @SerializedName("id")
    val id: Int = 0,
)
