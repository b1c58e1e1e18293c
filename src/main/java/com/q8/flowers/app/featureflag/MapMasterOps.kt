package com.q8.flowers.app.featureflag

import com.google.gson.annotations.SerializedName

/**
 * One entry of the ENABLE_MAP_MASTER flag's JSON list: whether the map master service serves the
 * operation center with this id.
 */
data class MapMasterOps(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("enable")
    val enable: Boolean? = null
)
