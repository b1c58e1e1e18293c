/*
 * Pairs a phone country code with the number, both as non-null Strings.
 */
package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Models

import com.google.gson.annotations.SerializedName

data class PhoneModel(@SerializedName("country_code") val country_code: String,
                      @SerializedName("number") val number: String)
