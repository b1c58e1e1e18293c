/*
 * Holds the signature, protocolVersion and signedMessage fields of a Google Pay token, each a
 * nullable var defaulting to null.
 */
package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Models

import com.google.gson.annotations.SerializedName

data class GooglePayModel(
    @field:SerializedName("signature")
    var signature:String?=null,
    @field:SerializedName("protocolVersion")
    var protocolVersion:String?=null,
    @field:SerializedName("signedMessage")
    var signedMessage:String?=null
)
