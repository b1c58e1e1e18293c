/*
 * Holds one delivery slot read by Gson from the keys id, title, name, date and price, plus
 * unserialized local flags for headline, selection, description visibility and pickup. A companion
 * factory builds slots without a server reply.
 */
package com.q8.flowers.app.presentation.address.data.remote.response

import com.google.gson.annotations.SerializedName

data class FastestDeliverySlot(
    @SerializedName("id")
    var id: Int,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("date")
    var date: String? = "",
    @SerializedName("price")
    var price: Double? = 0.0,
    var headline: String = "",
    var isSelected: Boolean = true,
    var isDescriptionShow: Boolean = false,
    var isPickUp: Boolean = false
) {
    companion object {
        /**
         * Unlike the constructor, isSelected defaults to false and isPickUp to true here. Date and
         * price are not passed, so they keep the constructor values of an empty string and 0.0.
         */
        fun default(
            name: String,
            headLine: String,
            id: Int = -1,
            title: String = "",
            isSelected: Boolean = false,
            isDescriptionShow: Boolean = false,
            isPickUp: Boolean = true
        ): FastestDeliverySlot {
            return FastestDeliverySlot(
                id = id,
                name = name,
                headline = headLine,
                title = title,
                isSelected = isSelected,
                isDescriptionShow = isDescriptionShow,
                isPickUp = isPickUp
            )
        }
    }
}
