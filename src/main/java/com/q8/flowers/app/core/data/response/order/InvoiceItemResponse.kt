/*
 * Holds one invoice record as Gson maps it from JSON, with each property bound by @SerializedName
 * to the key of the same name, giving the order, user, country, currency, dates and file paths of
 * that invoice.
 */
package com.q8.flowers.app.core.data.response.order

import com.google.gson.annotations.SerializedName

/**
 * Listed in InvoicesListResponse.invoiceList, one entry per invoice.
 */
data class InvoiceItemResponse(

    @SerializedName("country")
    val country: String,

    @SerializedName("countryId")
    val countryId: Int,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("filePath")
    val filePath: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("invoiceDate")
    val invoiceDate: String,

    @SerializedName("link")
    val link: String,

    @SerializedName("opsId")
    val opsId: Int,

    @SerializedName("orderId")
    val orderId: Int,

    @SerializedName("serialNumber")
    val serialNumber: Int,

    @SerializedName("serialNumberDisplay")
    val serialNumberDisplay: String,

    @SerializedName("serialPrefix")
    val serialPrefix: String,

    @SerializedName("userId")
    val userId: Int
)
