/*
 * Pairs a guest URL with a member URL mapped by Gson; both default to empty strings.
 */
package com.q8.flowers.app.core.data.response.home

import com.google.gson.annotations.SerializedName

data class UrlResponse(
    @SerializedName("guestUrl")
    val guestUrl : String = "",
    @SerializedName("memberUrl")
    val memberUrl : String = ""
)
