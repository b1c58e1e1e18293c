/*
 * Top level of the invoice reply: the invoices wrapper plus a status string.
 */
package com.q8.flowers.app.core.data.response.order

import com.google.gson.annotations.SerializedName

data class InvoiceResponse(
    @SerializedName("invoices")
    val invoices: InvoicesListResponse,

    @SerializedName("status")
    val status: String
)
