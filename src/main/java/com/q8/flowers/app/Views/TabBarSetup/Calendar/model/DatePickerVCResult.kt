/*
 * Parcelable pair of the picked date string and the delivery time, so a date picker result can
 * travel inside an Intent.
 */
package com.q8.flowers.app.Views.TabBarSetup.Calendar.model

import android.os.Parcel
import android.os.Parcelable
import com.q8.flowers.app.models.DeliveryTimeObj

data class DatePickerVCResult(
    val selectedDate: String,
    val deliveryTime: DeliveryTimeObj
) : Parcelable {
    /**
     * Must read in the same order writeToParcel writes: the string first, then the parcelable.
     * Either !! throws if that value came back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable<DeliveryTimeObj>(DatePickerVCResult::class.java.classLoader)!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(selectedDate)
        out.writeParcelable(deliveryTime, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DatePickerVCResult> {
        override fun createFromParcel(parcel: Parcel) = DatePickerVCResult(parcel)
        override fun newArray(size: Int) = arrayOfNulls<DatePickerVCResult>(size)
    }
}
