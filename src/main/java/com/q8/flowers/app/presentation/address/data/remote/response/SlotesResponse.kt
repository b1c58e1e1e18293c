/*
 * Holds a delivery-slot response that Gson fills from JSON: the available slots, recommended
 * products, a delivery date, a message in two languages and some flags. Callers read the message
 * through messageString and check for express delivery through isExpressDelivery, which both
 * derive their result from these fields.
 */
package com.q8.flowers.app.presentation.address.data.remote.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.models.api.RecommendedProducts
import kotlinx.parcelize.Parcelize

data class SlotesResponse(
    @SerializedName("avilableSlots")
    @Expose
    val availableSlotsList: ArrayList<AvailableSlot> = arrayListOf(),

    @SerializedName("Recommended")
    @Expose
    val recommendedProductsList: ArrayList<RecommendedProducts> = arrayListOf(),

    @SerializedName("deliveryDate")
    @Expose
    val deliveryDate: String = "",

    @SerializedName("Message")
    @Expose
    val Message: String = "",

    @SerializedName("MessageAr")
    @Expose
    val MessageAr: String = "",

    @SerializedName("isNationwide")
    @Expose
    val isNationwide: Boolean = false,

    @SerializedName("isToday")
    @Expose
    val isToday: Boolean = false,

    @SerializedName("catId")
    @Expose
    val catId: Int= 0
) {

    fun messageString(): String {
        // The language is checked on every call and never stored, so the returned text follows the
        // current setting.
        return if (Preferences.isArabic()) MessageAr else Message
    }

    // true if any slot offers express delivery, null otherwise
    fun isExpressDelivery(): Boolean? {
        // find stops at the first slot whose expressDelivery is true, and the safe call returns
        // that flag, so the result is true or null but never false; an empty list or all-false
        // slots give null.
        return availableSlotsList.find {
            it.expressDelivery
        }?.expressDelivery
    }

    @Parcelize
    data class AvailableSlot(
        @SerializedName("code")
        @Expose
        val code: String = "",

        @SerializedName("description")
        @Expose
        val description: String = "",

        @SerializedName("expressDelivery")
        @Expose
        val expressDelivery: Boolean = false,

        @SerializedName("groupId")
        @Expose
        val groupId: Int= 0,

        @SerializedName("id")
        @Expose
        val id: Int= 0,

        @SerializedName("name")
        @Expose
        val name: String = "",

        @SerializedName("price")
        @Expose
        val price: Double= 0.0,

        @SerializedName("slotId")
        @Expose
        val slotId: Int= 0,

        @SerializedName("status")
        @Expose
        val status: Int= 0
    ) : Parcelable
}
