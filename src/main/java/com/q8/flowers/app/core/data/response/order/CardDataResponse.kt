/*
 * Describes an order's greeting card: sender, recipient, message text, feeling link, several int
 * codes, and editable and braille flags. Each field defaults to an empty string, zero or false
 * when its key is missing from the JSON. The object round-trips through a Parcel field by field,
 * and CardResponse writes and reads it inline inside its own parcel.
 */
package com.q8.flowers.app.core.data.response.order

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.annotations.SerializedName

data class CardDataResponse(
    @SerializedName("feelingLink") var feelingLink: String = "",
    @SerializedName("id") var id: Int = 0,
    @SerializedName("messageFrom") var messageFrom: String = "",
    @SerializedName("messageText") var messageText: String = "",
    @SerializedName("messageTo") var messageTo: String = "",
    @SerializedName("orderId") var orderId: Int = 0,
    @SerializedName("type") var type: Int = 0,
    @SerializedName("valueType") var valueType: Int = 0,
    @SerializedName("editable") var isEditable: Boolean = false,
    @SerializedName("cardId") val cardId: Int = 0,
    @SerializedName("isBraillePrint") var isBraillePrint: Boolean = false
) : Parcelable {

    /**
     * True when the card has message text or a feeling link; sender and recipient names alone do
     * not count. TextUtils.isEmpty treats null and "" alike, so messageText "" with feelingLink
     * "abc" gives true, and both empty gives false.
     */
    fun isDataPresent(): Boolean {
        return !TextUtils.isEmpty(messageText) || !TextUtils.isEmpty(feelingLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes eleven values in constructor order, with the two booleans stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            parcel.writeString(feelingLink)
            parcel.writeInt(id)
            parcel.writeString(messageFrom)
            parcel.writeString(messageText)
            parcel.writeString(messageTo)
            parcel.writeInt(orderId)
            parcel.writeInt(type)
            parcel.writeInt(valueType)
            parcel.writeInt(if (isEditable) 1 else 0)
            parcel.writeInt(cardId)
            parcel.writeInt(if (isBraillePrint) 1 else 0)
        }

    }

    companion object CREATOR : Parcelable.Creator<CardDataResponse> {
        /**
         * Reads the values in the same order as writeToParcel and decodes any nonzero int as true.
         */
        override fun createFromParcel(parcel: Parcel): CardDataResponse {
            return CardDataResponse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CardDataResponse?> {
            return arrayOfNulls(size)
        }
    }


}
