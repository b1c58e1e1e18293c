/*
 * Describes a new address as a payload mapped by Gson, whose capitalised JSON keys differ from the
 * camel-case property names.
 */
package com.q8.flowers.app.core.data.request.user

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var with a default, so an empty instance can be filled in field by field.
 * areaId and countryId start at 0 and the rest start at null.
 */
data class CreateAddressRequest(
    @SerializedName("RecipientPhone")
    var recipientPhone: String? = null,
    @SerializedName("RecipientName")
    var recipientName: String? = null,
    @SerializedName("AddressLineOne")
    var addressLineOne: String? = null,
    @SerializedName("AddressLineTwo")
    var addressLineTwo: String? = null,
    @SerializedName("Lat")
    var lat: String? = null,
    @SerializedName("Lng")
    var lng: String? = null,
    @SerializedName("PostalCode")
    var postalCode: String? = null,
    @SerializedName("AreaId")
    var areaId: Int? = 0,
    @SerializedName("CountryId")
    var countryId: Int = 0
)
