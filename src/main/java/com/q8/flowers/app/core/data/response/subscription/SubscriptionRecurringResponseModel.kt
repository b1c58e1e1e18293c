/*
 * Groups the delivery and recurrence option lists from one JSON reply and packs both into one
 * Parcel, each as its count followed by its items. The Parcel constructor reads them back in that
 * order through each item's CREATOR.
 */
package com.q8.flowers.app.core.data.response.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SubscriptionRecurringResponseModel(
    @SerializedName("deliveries")
    var deliveries: ArrayList<SubscriptionDeliveryResponse>,
    @SerializedName("recurring")
    var recurring: ArrayList<SubscriptionRecurring>
) : Parcelable {
    /**
     * With two deliveries and one recurring option, the parcel holds 2, delivery, delivery, 1,
     * recurring. Each count tells its loop how many items to read before the next list starts.
     */
    constructor(parcel: Parcel) : this(
        arrayListOf<SubscriptionDeliveryResponse>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(SubscriptionDeliveryResponse.createFromParcel(parcel))
            }
        },
        arrayListOf<SubscriptionRecurring>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(SubscriptionRecurring.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(deliveries.count())
        deliveries.forEach {
            it.writeToParcel(parcel, flags)
        }
        // This count is written only after all deliveries, because the reader expects it right
        // after the last delivery.
        parcel.writeInt(recurring.count())
        recurring.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionRecurringResponseModel> {
        override fun createFromParcel(parcel: Parcel): SubscriptionRecurringResponseModel {
            return SubscriptionRecurringResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionRecurringResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
