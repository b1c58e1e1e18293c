/*
 * Wraps the areas list of a delivery answer; an absent key leaves it empty.
 */
package com.q8.flowers.app.core.data.response.delivery

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.models.api.AreaObj

data class AreaResponseModel(
    @SerializedName("areas")
    val areas: List<AreaObj> = listOf()
)
