/*
 * Request body for saving an order's address, with sender, address, recipient, coordinate and
 * leave-location fields. Gson writes each property under the key in its annotation, and those keys
 * differ from the Kotlin names in case and sometimes in spelling.
 */
package com.q8.flowers.app.core.data.request.order

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is required and has no default. countyId goes out as countryID and
 * addressLineTwo as addressLinetwo, so the annotations, not the property names, fix the JSON keys.
 * lat and lng are sent as strings.
 */
data class SaveOrderAddressRequest(
    @SerializedName("countryID")
    val countyId: Int,

    @SerializedName("AreaId")
    val areaId: Int,

    @SerializedName("firstName")
    val firstName: String,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("mail")
    val mail: String,

    @SerializedName("lastName")
    val lastName: String,

    @SerializedName("addressID")
    val addressId: Int,

    @SerializedName("type")
    val type: Int,

    @SerializedName("extra")
    val extra: String,

    @SerializedName("jaddah")
    val jaddah: String,

    @SerializedName("block")
    val block: String,

    @SerializedName("addressLinetwo")
    val addressLineTwo: String,

    @SerializedName("addressLine")
    val addressLine: String,

    @SerializedName("street")
    val street: String,

    @SerializedName("building")
    val building: String,

    @SerializedName("floor")
    val floor: String,

    @SerializedName("room")
    val room: String,

    @SerializedName("wing")
    val wing: String,

    @SerializedName("recipientName")
    val recipientName: String,

    @SerializedName("recipientPhone")
    val recipientPhone: String,

    @SerializedName("recipientCountryID")
    val recipientCountryID: Int,

    @SerializedName("lat")
    val lat: String,

    @SerializedName("lng")
    val lng: String,

    @SerializedName("PostalCode")
    val postalCode: String,

    @SerializedName("LeaveLocation")
    val leaveLocation: Int
)
