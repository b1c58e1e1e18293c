/*
 * Holds the integer status that Gson reads from the algoliaStatus key.
 */
package com.q8.flowers.app.core.data.response.algolia

import com.google.gson.annotations.SerializedName

data class AlgoliaStatusResponse(
    @SerializedName("algoliaStatus")
    val algoliaStatus: Int,
)
