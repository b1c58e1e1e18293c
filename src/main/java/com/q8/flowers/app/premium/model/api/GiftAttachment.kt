/*
 * Parcelable gift attachment with two image strings, an optional id and a required image Uri.
 * writeToParcel and CREATOR use the same field order, so they must change together.
 */
package com.q8.flowers.app.premium.model.api

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class GiftAttachment(
    var fullImage: String?,
    var id: Int?,
    var image: String?,
    var imageUri: Uri
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullImage)
        val id = id
        // A presence flag precedes the optional id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        parcel.writeParcelable(imageUri, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GiftAttachment> {
        /**
         * Reads follow the write order. For example, an id of 7 is written as the ints 1, 7 and
         * read back as 7, while a null id is written as a single 0. The Uri must be non-null.
         */
        override fun createFromParcel(parcel: Parcel): GiftAttachment = GiftAttachment(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readParcelable<Uri>(GiftAttachment::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<GiftAttachment?> = arrayOfNulls(size)
    }
}
