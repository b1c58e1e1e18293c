package com.q8.flowers.app.core.data.response.delivery

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A postcode search hit. type "Address" is a final address; any other type is a container whose
 * id narrows the next search.
 */
@Parcelize
data class PostalCodeItemResponse(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("type")
    val type: String? = ""
) : Parcelable
