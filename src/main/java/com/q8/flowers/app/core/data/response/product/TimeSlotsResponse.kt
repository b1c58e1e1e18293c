/*
 * Gson-mapped model of a delivery time-slot lookup, holding the available slots, recommended
 * products, a delivery date, a bilingual message and flags. Helper methods pick the message for
 * the current language and detect express delivery. An extension converts a single slot into the
 * analytics library's TimeSlot model.
 */
package com.q8.flowers.app.core.data.response.product

import android.os.Parcelable
import com.dralenia.marketinganalytics.model.TimeSlot
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.TimeSlotStatus
import kotlinx.parcelize.Parcelize

data class TimeSlotsResponse(
    @Expose
    @SerializedName("avilableSlots")
    val availableSlotsList: ArrayList<AvailableSlot> = arrayListOf(),
    @Expose
    @SerializedName("Recommended")
    val recommendedProductsList: ArrayList<RecommendedProductsResponse> = arrayListOf(),
    @Expose
    @SerializedName("deliveryDate")
    val deliveryDate: String = "",
    @Expose
    @SerializedName("Message")
    val Message: String = "",
    @Expose
    @SerializedName("MessageAr")
    val MessageAr: String = "",
    @Expose
    @SerializedName("isNationwide")
    val isNationwide: Boolean = false,
    @Expose
    @SerializedName("isToday")
    val isToday: Boolean = false,
    @Expose
    @SerializedName("catId")
    val catId: Int = 0
) {
    /**
     * Preferences.isArabic is read on each call, so the result follows the language setting at
     * call time rather than at parsing time.
     */
    fun messageString(): String {
        return if (Preferences.isArabic) MessageAr else Message
    }

    //true if any slot in availableSlotsList offers express delivery, otherwise null
    fun isExpressDelivery(): Boolean? {
        // The first matching slot's flag is always true, so the result is true or null and never
        // false; an empty list also gives null, which stands for no express delivery.
        val expressDelivery = availableSlotsList.firstOrNull { slot -> slot.expressDelivery }
        return expressDelivery?.expressDelivery
    }

    @Parcelize
    data class AvailableSlot(
        @Expose
        @SerializedName("code")
        val code: String = "",
        @Expose
        @SerializedName("description")
        val description: String = "",
        @Expose
        @SerializedName("expressDelivery")
        val expressDelivery: Boolean = false,
        @Expose
        @SerializedName("groupId")
        val groupId: Int = 0,
        @Expose
        @SerializedName("id")
        val id: Int = 0,
        @Expose
        @SerializedName("name")
        val name: String = "",
        @Expose
        @SerializedName("price")
        val price: Double = 0.0,
        @Expose
        @SerializedName("slotId")
        val slotId: Int = 0,
        @Expose
        @SerializedName("status")
        val status: Int = 0
    ) : Parcelable
}

/**
 * Name, an availability flag, id and price go to TimeSlot by position; the flag is true only when
 * status equals TimeSlotStatus.AVAILABLE.value, so every other status code counts as unavailable.
 */
fun TimeSlotsResponse.AvailableSlot.toAnalyticsModel() =
    TimeSlot(
        name,
        status == TimeSlotStatus.AVAILABLE.value,
        id,
        price,
    )
