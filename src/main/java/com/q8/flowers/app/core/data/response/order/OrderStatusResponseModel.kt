/*
 * Carries an order's delivery text, id and status from Gson-parsed JSON, and passes them between
 * Android components through a Parcel in a fixed field order.
 */
package com.q8.flowers.app.core.data.response.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderStatusResponseModel(
    @SerializedName("delivery")
    var delivery: String,
    @SerializedName("orderId")
    var orderId: Int = 0,
    @SerializedName("orderStatus")
    var orderStatus: Int
) : Parcelable {

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android's Parcelable mechanism requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderStatusResponseModel> {
            // Reads in the same order that writeToParcel writes; the !! throws if delivery was
            // written as null.
            override fun createFromParcel(parcel: Parcel) = OrderStatusResponseModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<OrderStatusResponseModel?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(delivery)
            writeInt(orderId)
            writeInt(orderStatus)
        }
    }
}
