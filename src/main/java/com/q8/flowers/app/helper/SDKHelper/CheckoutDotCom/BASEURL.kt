/*
 * Pairs each environment with the base URLs for card and Google Pay tokenisation; both come from
 * backendUrl with the same host and tag.
 */
package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom

import com.q8.flowers.app.di.backendUrl

enum class BASEURL(val token: String, val googlePay : String) {
    SANDBOX(token = backendUrl("https://api.sandbox.checkout.com/", "checkout"), googlePay = backendUrl("https://api.sandbox.checkout.com/", "checkout")),
    LIVE(token = backendUrl("https://api.checkout.com/", "checkout"), googlePay = backendUrl("https://api.checkout.com/", "checkout"))
}
