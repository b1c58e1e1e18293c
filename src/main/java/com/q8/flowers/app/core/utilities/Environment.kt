package com.q8.flowers.app.core.utilities

/**
 * The backend an environment talks to: one base URL per API (Retrofit needs each to end in '/'),
 * and the Base64 AES key it shares with the app for payment data (AESUtils), if any. The
 * production key is not part of this source.
 */
enum class Environment(
    val subscriptionApi: String,
    val orderApi: String,
    val gatewayApi: String,
    val productApi: String,
    val paymentApi: String,
    val homeApi: String,
    val userApi: String,
    val calendarApi: String,
    val catalogApi: String,
    val paymentKey: String? = null
) {
    PRODUCTION(
        subscriptionApi = "https://subscription-api.example/",
        orderApi = "https://order-api.example/",
        gatewayApi = "https://gateway-api.example/",
        productApi = "https://product-api.example/",
        paymentApi = "https://payment-api.example/",
        homeApi = "https://home-api.example/",
        userApi = "https://user-api.example/",
        calendarApi = "https://calendar-api.example/",
        catalogApi = "https://catalog-api.example/"
    )
}
