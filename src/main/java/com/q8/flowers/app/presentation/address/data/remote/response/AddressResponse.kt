/*
 * Models the saved-address payload. The outer class is the list that Gson fills from the JSON
 * array, and each AddressItem holds one address plus a local selection flag. AddressItem is
 * Parcelable so it can travel in a Bundle. The unknown-type check is derived from addressType and
 * AddressType rather than read from the server.
 */
package com.q8.flowers.app.presentation.address.data.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.core.data.response.delivery.AddressType
import com.q8.flowers.app.models.api.AreaObj
import kotlinx.parcelize.Parcelize

/**
 * The user's saved addresses. The endpoint answers with a JSON array, which Gson reads straight
 * into this list.
 */
class AddressResponse : ArrayList<AddressResponse.AddressItem>() {

    @Parcelize
    data class AddressItem(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("name") var name: String? = "",
        @SerializedName("addressType") var addressType: Int = AddressType.House.value,
        @SerializedName("addressLineOne") var addressLineOne: String? = "",
        @SerializedName("addressLineTwo") var addressLineTwo: String? = "",
        @SerializedName("areaId") var areaID: Int? = 0,
        @SerializedName("area") var areaObj: AreaObj? = null,
        @SerializedName("recipientArea") var recipientArea: String? = "",
        @SerializedName("countryId") var countryID: Int? = 0,
        @SerializedName("recipientCountryId") var recipientCountryId: Int = 0,
        @SerializedName("recipientName") var recipientName: String? = "",
        @SerializedName("recipientPhone") var recipientPhone: String? = "",
        @SerializedName("postalCode") var postalCode: String? = "",
        @SerializedName("zipCode") var zipCode: String? = "",
        @SerializedName("lat") var lat: String? = "",
        @SerializedName("lng") var lng: String? = "",
        @SerializedName("jaddah") var jaddah: String? = "",
        @SerializedName("block") var block: String? = "",
        @SerializedName("street") var street: String? = "",
        @SerializedName("buildingNumber") var buildingNumber: String? = "",
        @SerializedName("floorNumber") var floorNumber: String? = "",
        @SerializedName("wingNumber") var wingNumber: String? = "",
        var isSelected: Boolean = false
    ) : Parcelable {

        // Recomputed from addressType on each read and not a constructor property, so Parcelize
        // does not write it to the parcel.
        val isUnKnownAddress: Boolean
            get() = addressType == AddressType.Unknown.value
    }
}
