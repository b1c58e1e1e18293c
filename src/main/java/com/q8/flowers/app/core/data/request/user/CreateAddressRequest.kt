package com.q8.flowers.app.core.data.request.user

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, unset text fields are omitted, AreaId and CountryId send 0, and
 * Lat and Lng are sent as JSON strings.
 */
data class CreateAddressRequest(
    @SerializedName("RecipientPhone")
    var RecipientPhone: String? = null,
    @SerializedName("RecipientName")
    var RecipientName: String? = null,
    @SerializedName("AddressLineOne")
    var AddressLineOne: String? = null,
    @SerializedName("AddressLineTwo")
    var AddressLineTwo: String? = null,
    @SerializedName("Lat")
    var Lat: String? = null,
    @SerializedName("Lng")
    var Lng: String? = null,
    @SerializedName("PostalCode")
    var PostalCode: String? = null,
    @SerializedName("AreaId")
    var AreaId: Int? = 0,
    @SerializedName("CountryId")
    var CountryId: Int = 0
)
