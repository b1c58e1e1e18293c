/*
 * Wraps the invoice list found under the key data, along with the hasError flag and message sent
 * beside it.
 */
package com.q8.flowers.app.core.data.response.order

import com.google.gson.annotations.SerializedName

data class InvoicesListResponse(

    @SerializedName("data")
    val invoiceList: ArrayList<InvoiceItemResponse>,

    @SerializedName("hasError")
    val hasError: Boolean,

    @SerializedName("message")
    val message: String

)
