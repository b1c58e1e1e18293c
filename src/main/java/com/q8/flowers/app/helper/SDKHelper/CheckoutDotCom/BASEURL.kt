package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom

/**
 * Each environment uses one host for both card and Google Pay tokenisation.
 */
enum class BASEURL(val token: String, val googlePay : String) {
    SANDBOX(token = "https://api.sandbox.checkout.com/", googlePay = "https://api.sandbox.checkout.com/"),
    LIVE(token = "https://api.checkout.com/", googlePay = "https://api.checkout.com/")
}
