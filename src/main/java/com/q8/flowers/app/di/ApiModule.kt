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
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Each service is a single, so its Retrofit is fetched once, with the base URL passed as a
 * parameter. Retrofit rejects a base URL whose path doesn't end in a slash, so keep the trailing
 * slash on every URL here.
 */
val apiModule = module {
    single<SubscriptionApi> { get<Retrofit> { parametersOf("https://subscription-api.example/") }.create(SubscriptionApi::class.java) }
    single<OrderApi> { get<Retrofit> { parametersOf("https://order-api.example/") }.create(OrderApi::class.java) }
    // OrderSplitApi is served from the gateway host, the same one GatewayApi uses, not the order
    // host.
    single<OrderSplitApi> { get<Retrofit> { parametersOf("https://gateway-api.example/") }.create(OrderSplitApi::class.java) }
    single<GatewayApi> { get<Retrofit> { parametersOf("https://gateway-api.example/") }.create(GatewayApi::class.java) }
    single<ProductApi> { get<Retrofit> { parametersOf("https://product-api.example/") }.create(ProductApi::class.java) }
    single<PaymentApi> { get<Retrofit> { parametersOf("https://payment-api.example/") }.create(PaymentApi::class.java) }
    single<HomeApi> { get<Retrofit> { parametersOf("https://home-api.example/") }.create(HomeApi::class.java) }
    single<UserApi> { get<Retrofit> { parametersOf("https://user-api.example/") }.create(UserApi::class.java) }
    single<CalendarApi> { get<Retrofit> { parametersOf("https://calendar-api.example/") }.create(CalendarApi::class.java) }
    single<ProductApiV2> { get<Retrofit> { parametersOf("https://catalog-api.example/") }.create(ProductApiV2::class.java) }
}
