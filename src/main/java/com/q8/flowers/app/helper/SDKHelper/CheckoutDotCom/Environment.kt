package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom

/**
 * The card tokenisation service to use; CheckoutAPIClientHelper takes its BASEURL from it.
 */
enum class Environment {
    SANDBOX,
    LIVE
}
