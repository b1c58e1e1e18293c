/*
 * Read-only nullable card fields start null; with no constructor parameters, only reflection-based
 * deserialization can fill them.
 */
package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Models

class CardModel{
    val expiryMonth: String? = null
    val expiryYear: String? = null
    val billingDetails: BillingModel? = null
    val id: String? = null
    val last4: String? = null
    val bin: String? = null
    val paymentMethod: String? = null
    val name: String? = null
}
