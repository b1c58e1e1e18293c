/*
 * Builds the JSON body for submitting a delivery address, using Gson's SerializedName keys; when
 * reading, some fields also accept a capitalised key. The companion factory fills an instance from
 * an AddressResponse.AddressItem and a leave-location id. When the item is flagged as an unknown
 * address, the location fields get fixed placeholder values. Recipient, country and type fields
 * are copied from the item in both cases.
 */
package com.q8.flowers.app.presentation.address.data.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse

/**
 * Every property has a default, so the factory can start from an empty instance and assign each
 * field.
 */
data class SubmitAddressRequestModel(

    @SerializedName("addressID")
    @Expose
    var addressID: String = "",

    @SerializedName("addressLine")
    @Expose
    var addressLine: String = "",

    @SerializedName("addressLinetwo")
    @Expose
    var addressLinetwo: String = "",


    @SerializedName(value = "areaId", alternate = ["AreaId"])
    @Expose
    var areaId: Int? = null,

    @SerializedName("countryID")
    @Expose
    var countryID: String = "",

    @SerializedName("lat")
    @Expose
    var lat: String = "",

    @SerializedName(value = "leaveLocation", alternate = ["LeaveLocation"])
    @Expose
    var leaveLocation: String = "",

    @SerializedName("lng")
    @Expose
    var lng: String = "",

    @SerializedName(value = "postalCode", alternate = ["PostalCode"])
    @Expose
    var postalCode: String = "",

    @SerializedName("recipientCountryID")
    @Expose
    var recipientCountryID: String = "",

    @SerializedName("recipientName")
    @Expose
    var recipientName: String = "",

    @SerializedName("recipientPhone")
    @Expose
    var recipientPhone: String = "",

    @SerializedName("type")
    @Expose
    var type: String = ""
) {

    companion object {
        fun getSubmitAddressRequestModel(
            addressItem: AddressResponse.AddressItem, leaveLocId: Int
        ): SubmitAddressRequestModel {
            val model = SubmitAddressRequestModel()
            // Unknown addresses send the id "-1" and, below, an areaId of -1; known ones send the
            // item's id as text.
            model.addressID =
                if (addressItem.isUnKnownAddress) "-1" else addressItem.id.toString()
            // For unknown addresses addressLine is a single space, while the other location
            // strings are empty.
            model.addressLine = if (addressItem.isUnKnownAddress) " " else addressItem.addressLineOne.orEmpty()
            model.addressLinetwo = if (addressItem.isUnKnownAddress) "" else addressItem.addressLineTwo.orEmpty()
            model.areaId = if (addressItem.isUnKnownAddress) -1 else addressItem.areaID
            // countryID and recipientCountryID both take recipientCountryId.
            model.countryID = addressItem.recipientCountryId.toString()
            model.lat = if (addressItem.isUnKnownAddress) "" else addressItem.lat.orEmpty()
            model.lng = if (addressItem.isUnKnownAddress) "" else addressItem.lng.orEmpty()
            // The numeric id is sent as text, so 3 becomes "3".
            model.leaveLocation = leaveLocId.toString()
            model.postalCode = if (addressItem.isUnKnownAddress) "" else addressItem.postalCode.orEmpty()
            model.recipientCountryID = addressItem.recipientCountryId.toString()
            // A null name or phone becomes "".
            model.recipientName = addressItem.recipientName.orEmpty()
            model.recipientPhone = addressItem.recipientPhone.orEmpty()
            model.type = addressItem.addressType.toString()
            return model
        }
    }
}
