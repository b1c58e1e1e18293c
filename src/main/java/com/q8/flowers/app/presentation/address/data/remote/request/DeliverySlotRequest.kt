/*
 * Gson-mapped body naming a chosen delivery slot by id and label, with an optional date.
 */
package com.q8.flowers.app.presentation.address.data.remote.request

import com.google.gson.annotations.SerializedName

data class DeliverySlotRequest (
    @SerializedName("deliveryDate")
    val deliveryDate: String?,
    @SerializedName("slotId")
    val slotId: Int,
    @SerializedName("slot")
    val slot: String
)
