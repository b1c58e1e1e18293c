/*
 * Gson model of the mega menu payload, a nullable list of sections.
 */
package com.q8.flowers.app.core.data.response.product.megaMenu

import com.google.gson.annotations.SerializedName

data class MegaMenuResponse(
    @SerializedName("sections")
    val sections: List<MenuItemResponse>?
)
