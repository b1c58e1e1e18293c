/*
 * Request body for a delivery's timing. Gson writes each property under the capitalized key in its
 * annotation, and only the slot has no default.
 */
package com.q8.flowers.app.core.data.request.order

import com.google.gson.annotations.SerializedName

/**
 * The no-argument constructor sets deliverySlot to -1 and leaves every other field null.
 */
data class OrderDateTimeRequestModel(
    @SerializedName("DeliverySlot")
    var deliverySlot: Int,

    @SerializedName("DeliveryDateString")
    var deliveryDateString: String? = null,

    @SerializedName("DeliveryTypeCode")
    val deliveryTypeCode: String? = null,

    @SerializedName("DeliveryDate")
    val deliveryDate: Long? = null,

    @SerializedName("Deliveries")
    var deliveries: Int? = null,

    @SerializedName("RecurringDays")
    var recurringDays: Int? = null,

    @SerializedName("RecurringType")
    var recurringType: Int? = null
) {
    // No slot chosen yet
    constructor() : this(-1)
}
