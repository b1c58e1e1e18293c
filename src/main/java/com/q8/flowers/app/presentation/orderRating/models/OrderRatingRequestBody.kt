/*
 * Defines the JSON body Gson sends when an order rating is submitted or dismissed. Each field is
 * written under the key given in its @SerializedName.
 */
package com.q8.flowers.app.presentation.orderRating.models

import com.google.gson.annotations.SerializedName

data class OrderRatingRequestBody(

    @SerializedName("orderRating")
    val orderRating: Int?,

    @SerializedName("reasonsIds")
    val reasonsIds: List<Int>?,

    @SerializedName("otherReason")
    val otherReason: String?,

    @SerializedName("isDismissed")
    val isDismissed : Boolean = false

) {
    companion object {

        /**
         * Passes every argument through unchanged. Unlike the constructor, isDismissed has no
         * default here, so callers must state it.
         */
        fun createRequestModel(
            orderRating: Int?,
            reasonIds: List<Int>?,
            otherReason: String?,
            isDismissed : Boolean
        ): OrderRatingRequestBody {
            return OrderRatingRequestBody(
                orderRating = orderRating,
                reasonsIds = reasonIds,
                otherReason = otherReason,
                isDismissed = isDismissed
            )
        }
    }
}
