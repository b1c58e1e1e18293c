package com.q8.flowers.app.core.utilities

/**
 * The backend an environment talks to: one base URL per API. Retrofit needs each to end in '/'.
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
    val catalogApi: String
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
