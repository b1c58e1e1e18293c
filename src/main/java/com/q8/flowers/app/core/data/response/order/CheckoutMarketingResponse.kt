/*
 * Gson-mapped checkout marketing banner. Its computed properties trim the raw strings and turn a
 * missing link title or URL into empty text.
 */
package com.q8.flowers.app.core.data.response.order

import com.google.gson.annotations.SerializedName

data class CheckoutMarketingResponse(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("link")
    val link: Link?,
    @SerializedName("subtext")
    val subtext: String?,
    @SerializedName("title")
    val title: String?
) {
    /**
     * True if either the title or the subtext has any non-whitespace text.
     */
    val isAvailable: Boolean
        get() = !title?.trim().isNullOrEmpty() || !subtext?.trim().isNullOrEmpty()

    val linkableText: String
        get() = link?.title?.trim() ?: ""
    val isUrlAvailable: Boolean
        get() = !link?.url?.trim().isNullOrEmpty()

    val url: String
        get() = link?.url?.trim() ?: ""

}
