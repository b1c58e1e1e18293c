/*
 * Carries a detected country and city, either possibly null, across a Parcel. writeToParcel puts
 * the country before the city, each behind a presence flag, and CREATOR reads them back in that
 * same order, handing each body to that type's own parceling code.
 */
package com.q8.flowers.app.core.domain.model.operationCenter

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DetectedOperationCenter(
    val country: OperationCenters?,
    val city: OperationCenterInfo?
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        if (city == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            city.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetectedOperationCenter> {
            // A flag is tested only as zero or non-zero, so any non-zero value counts as present;
            // reading city before country would misalign every later value.
            override fun createFromParcel(parcel: Parcel): DetectedOperationCenter {
                return DetectedOperationCenter(
                    if (parcel.readInt() == 0) null else parcelableCreator<OperationCenters>().createFromParcel(parcel),
                    if (parcel.readInt() != 0) OperationCenterInfo.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<DetectedOperationCenter?> {
                return arrayOfNulls(size)
            }
        }
    }

}
