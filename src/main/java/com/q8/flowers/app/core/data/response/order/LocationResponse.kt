/*
 * Location read by Gson from JSON: address line, area object, area id and name, coordinates, and
 * lists of area and locality strings.
 */
package com.q8.flowers.app.core.data.response.order

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.models.api.AreaObj

/**
 * All parameters have defaults, so keys absent from the JSON keep them, for example lat 0.0 and
 * empty lists.
 */
data class LocationResponse(
    @SerializedName("addressLineOne")
    var addressLineOne: String? = null,
    @SerializedName("area")
    var area: AreaObj? = null,
    @SerializedName("areaId")
    var areaId: Int = 0,
    @SerializedName("areaName")
    var areaName: String? = null,
    @SerializedName("areas")
    var areas: List<String> = emptyList(),
    @SerializedName("extraName")
    var extraName: String? = null,
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lng")
    var lng: Double = 0.0,
    @SerializedName("locality")
    var locality: List<String> = emptyList()
)
