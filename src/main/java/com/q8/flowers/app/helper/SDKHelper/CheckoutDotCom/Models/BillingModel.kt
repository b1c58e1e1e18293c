/*
 * Holds a billing address for Gson; each SerializedName ties a property to its snake_case JSON
 * key, and all six are non-null Strings.
 */
package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Models

import com.google.gson.annotations.SerializedName

data class BillingModel(
    @field:SerializedName("address_line1") val address_line1: String,
    @field:SerializedName("address_line2") val address_line2: String,
    @field:SerializedName("zip") val zip: String,
    @field:SerializedName("country") val country: String,
    @field:SerializedName("city") val city: String,
    @field:SerializedName("state") val state: String
)
