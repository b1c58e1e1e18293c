/*
 * Holds gift pickup details mapped from JSON by Gson, and implements Parcelable by hand so it can
 * travel in Android Bundles and Intents. writeToParcel and the CREATOR's createFromParcel share
 * one field order and one encoding. Strings go through writeString directly, and each nullable
 * number or list is preceded by an int presence flag. The two sides must change together, or every
 * later field is misread. The no-arg constructor builds an instance with placeholder values
 * instead of nulls.
 */
package com.q8.flowers.app.core.data.response.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.premium.model.api.GiftAttachment

data class GiftResponseModel(
    @SerializedName("addressDetails")
    var addressDetails: String?,
    @SerializedName("areaId")
    var areaId: Int?,
    @SerializedName("attachments")
    var attachments: ArrayList<GiftAttachment>?,
    @SerializedName("areaName")
    var areaName: String?,
    @SerializedName("areaNameAR")
    var areaNameAR: String?,
    @SerializedName("collectionDate")
    var collectionDate: Long?,
    @SerializedName("itemsDescription")
    var itemsDescription: String?,
    @SerializedName("lat")
    var lat: String?,
    @SerializedName("lng")
    var lng: String?,
    @SerializedName("orderId")
    var orderId: Int?,
    @SerializedName("pickupSlotName")
    var pickupSlotName: String?,
    @SerializedName("pickupSlotId")
    var pickupSlotId: Int?,
) : Parcelable {
    /**
     * Fills in empty strings, an empty attachment list, 0 for the date and -1 for the numeric ids.
     */
    constructor() : this("", -1, arrayListOf(), "", "", 0, "", "", "", -1, "", -1)

    companion object {
        // @JvmField exposes CREATOR as a static field, which is how Android finds the Parcelable
        // creator.
        @JvmField
        val CREATOR: Parcelable.Creator<GiftResponseModel> =
            object : Parcelable.Creator<GiftResponseModel> {
                // Reads fields in exactly the order writeToParcel writes them, so the two methods
                // must be kept in step.
                override fun createFromParcel(parcel: Parcel): GiftResponseModel {
                    val addressDetails = parcel.readString()
                    // A 0 flag means null; otherwise the next int is the value, so a written 1
                    // followed by 42 gives areaId 42.
                    val areaId = if (parcel.readInt() == 0) null else parcel.readInt()
                    val attachments = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The list is stored as a count followed by each element, and each element
                        // is decoded by GiftAttachment's own CREATOR.
                        val size = parcel.readInt()
                        val list = ArrayList<GiftAttachment>(size)
                        repeat(size) {
                            list.add(GiftAttachment.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                    val areaName = parcel.readString()
                    val areaNameAR = parcel.readString()
                    val collectionDate = if (parcel.readInt() == 0) null else parcel.readLong()
                    val itemsDescription = parcel.readString()
                    val lat = parcel.readString()
                    val lng = parcel.readString()
                    val orderId = if (parcel.readInt() == 0) null else parcel.readInt()
                    val pickupSlotName = parcel.readString()
                    val pickupSlotId = if (parcel.readInt() == 0) null else parcel.readInt()
                    return GiftResponseModel(
                        addressDetails, areaId, attachments, areaName, areaNameAR, collectionDate,
                        itemsDescription, lat, lng, orderId, pickupSlotName, pickupSlotId
                    )
                }

                // Allocates an empty array of the requested size for the framework to fill.
                override fun newArray(size: Int): Array<GiftResponseModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    // Nullable values are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString handles null itself, so string fields need no presence flag.
        parcel.writeString(addressDetails)
        // Copied into a local so the smart cast to non-null holds for the mutable property.
        val areaId = this.areaId
        if (areaId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(areaId)
        }
        val attachments = this.attachments
        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many to decode.
            parcel.writeInt(attachments.size)
            attachments.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(areaName)
        parcel.writeString(areaNameAR)
        val collectionDate = this.collectionDate
        if (collectionDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(collectionDate)
        }
        parcel.writeString(itemsDescription)
        parcel.writeString(lat)
        parcel.writeString(lng)
        val orderId = this.orderId
        if (orderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderId)
        }
        parcel.writeString(pickupSlotName)
        val pickupSlotId = this.pickupSlotId
        if (pickupSlotId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pickupSlotId)
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }
}
