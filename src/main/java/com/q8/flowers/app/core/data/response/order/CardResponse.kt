/*
 * Wraps a card's data with its own editable flag, which is separate from the editable flag inside
 * the data.
 */
package com.q8.flowers.app.core.data.response.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CardResponse(
    @SerializedName("data")
    var data: CardDataResponse = CardDataResponse(),
    @SerializedName("editable")
    var isEditable: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the nested card's eleven fields straight into this parcel with no marker, followed by
     * this object's flag as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            data.writeToParcel(parcel, flags)
            parcel.writeInt(if (isEditable) 1 else 0)
        }

    }

    companion object CREATOR : Parcelable.Creator<CardResponse> {
        override fun createFromParcel(parcel: Parcel): CardResponse {

            // The nested card must be read first so the parcel position lands on the trailing
            // flag.
            return CardResponse(CardDataResponse.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CardResponse?> {
            return arrayOfNulls(size)
        }
    }


}
