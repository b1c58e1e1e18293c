/*
 * Request body carrying one product id under the JSON key proId.
 */
package com.q8.flowers.app.core.data.request.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavouriteItemRequest(
    @SerializedName("proId")
    val proId: Int
) : Parcelable
