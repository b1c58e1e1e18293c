/*
 * Chooses where each API client sends its requests: its own production host, or one override
 * backend named by the JVM property backend.url. backendUrl makes that choice for Retrofit base
 * URLs. routeToBackend does the same for Ktor clients by rewriting every outgoing request.
 * apiModule registers one Koin singleton per API interface.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.network.CalendarApi
import com.q8.flowers.app.network.GatewayApi
import com.q8.flowers.app.network.HomeApi
import com.q8.flowers.app.network.OrderApi
import com.q8.flowers.app.network.OrderSplitApi
import com.q8.flowers.app.network.PaymentApi
import com.q8.flowers.app.network.ProductApi
import com.q8.flowers.app.network.ProductApiV2
import com.q8.flowers.app.network.SubscriptionApi
import com.q8.flowers.app.network.UserApi
import io.ktor.client.HttpClientConfig
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.Url
import io.ktor.http.encodedPath
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The base URL of [service]: `<backend.url>/<service>/` when the JVM property backend.url is set
 * (e.g. to a local stand-in), else [default].
 */
fun backendUrl(default: String, service: String): String =
    System.getProperty("backend.url")?.let { "${it.trimEnd('/')}/$service/" } ?: default

/**
 * For clients that pick their own hosts (e.g. Algolia's): when backend.url is set, every request
 * goes to `<backend.url>/<service>/` followed by its own path; otherwise the client is unchanged.
 */
fun HttpClientConfig<*>.routeToBackend(service: String) {
    // The property is read once, when the client is configured. If it is unset, the function
    // returns before installing anything. If it is set, the result is always
    // `<backend.url>/<service>/`, so the default passed in is never used.
    val to = Url(System.getProperty("backend.url")?.let { backendUrl(it, service) } ?: return)
    install("RouteToBackend") {
        // Runs in the Before phase, so later pipeline stages already see the rewritten URL.
        requestPipeline.intercept(HttpRequestPipeline.Before) {
            context.url.protocol = to.protocol
            context.url.host = to.host
            context.url.port = to.port
            // The path from backendUrl ends in a slash, so the request path's leading slash is
            // trimmed to avoid a double slash. For example, service "search" with path
            // "/1/indexes/x" becomes "/search/1/indexes/x". The query is left unchanged.
            context.url.encodedPath = to.encodedPath + context.url.encodedPath.trimStart('/')
        }
    }
}

/**
 * Each single is created lazily, once. Its URL is passed as a parameter to the Retrofit
 * definition. OrderSplitApi and GatewayApi share the gateway URL.
 */
val apiModule = module {
    single<SubscriptionApi> { get<Retrofit> { parametersOf(backendUrl("https://subscription-api.example/", "subscription")) }.create(SubscriptionApi::class.java) }
    single<OrderApi> { get<Retrofit> { parametersOf(backendUrl("https://order-api.example/", "order")) }.create(OrderApi::class.java) }
    single<OrderSplitApi> { get<Retrofit> { parametersOf(backendUrl("https://gateway-api.example/", "gateway")) }.create(OrderSplitApi::class.java) }
    single<GatewayApi> { get<Retrofit> { parametersOf(backendUrl("https://gateway-api.example/", "gateway")) }.create(GatewayApi::class.java) }
    single<ProductApi> { get<Retrofit> { parametersOf(backendUrl("https://product-api.example/", "product")) }.create(ProductApi::class.java) }
    single<PaymentApi> { get<Retrofit> { parametersOf(backendUrl("https://payment-api.example/", "payment")) }.create(PaymentApi::class.java) }
    single<HomeApi> { get<Retrofit> { parametersOf(backendUrl("https://home-api.example/", "home")) }.create(HomeApi::class.java) }
    single<UserApi> { get<Retrofit> { parametersOf(backendUrl("https://user-api.example/", "user")) }.create(UserApi::class.java) }
    single<CalendarApi> { get<Retrofit> { parametersOf(backendUrl("https://calendar-api.example/", "calendar")) }.create(CalendarApi::class.java) }
    single<ProductApiV2> { get<Retrofit> { parametersOf(backendUrl("https://catalog-api.example/", "catalog")) }.create(ProductApiV2::class.java) }
}
