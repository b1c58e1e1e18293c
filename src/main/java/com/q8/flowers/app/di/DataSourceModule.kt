/*
 * Registers Koin factory bindings that map each remote data source and address API interface to
 * its implementation, so consumers request the interface and Koin builds the class, pulling
 * constructor arguments from bindings declared in other modules.
 */
package com.q8.flowers.app.di

import com.q8.flowers.app.core.data.remoteDataSource.AuthRemoteDataSourceImpl
import com.q8.flowers.app.core.data.remoteDataSource.CalendarRemoteDataSourceImpl
import com.q8.flowers.app.core.data.remoteDataSource.CartRemoteDataSourceImpl
import com.q8.flowers.app.core.data.remoteDataSource.DeliveryRemoteDataSourceImpl
import com.q8.flowers.app.core.data.remoteDataSource.HomeRemoteDataSourceImpl
import com.q8.flowers.app.core.data.remoteDataSource.LoyaltyRemoteDataSourceImpl
import com.q8.flowers.app.core.data.remoteDataSource.OrderRemoteDataSourceImpl
import com.q8.flowers.app.core.data.remoteDataSource.PaymentRemoteDataSourceImpl
import com.q8.flowers.app.core.data.remoteDataSource.ProductRemoteDataSourceImpl
import com.q8.flowers.app.core.data.remoteDataSource.SubscriptionRemoteDataSourceImpl
import com.q8.flowers.app.core.data.remoteDataSource.UserRemoteDataSourceImpl
import com.q8.flowers.app.core.data.remoteDataSource.WishListRemoteDataSourceImpl
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.CalendarRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.LoyaltyRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.PaymentRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.SubscriptionRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.UserRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.WishListRemoteDataSource
import com.q8.flowers.app.presentation.address.data.remote.api.AddressApiHelper
import com.q8.flowers.app.presentation.address.data.remote.api.AddressApiHelperImpl
import org.koin.dsl.module

/**
 * With override set to true, a binding here for a type already declared in another loaded module
 * replaces it rather than failing at startup, so the last module loaded decides which
 * implementation is used.
 */
val dataSourceModule = module (override = true ){

    // A factory builds a new instance on every request, so no state is shared between the objects
    // it returns. Each get() is matched to its constructor parameter by that parameter's type, so
    // adding or reordering parameters needs no change here, but a type with no binding fails only
    // when this factory first runs.
    factory<OrderRemoteDataSource> { OrderRemoteDataSourceImpl(get(), get(), get()) }

    factory<ProductRemoteDataSource> { ProductRemoteDataSourceImpl( get(), get(), get()) }

    factory<PaymentRemoteDataSource> { PaymentRemoteDataSourceImpl(get()) }

    factory<HomeRemoteDataSource> { HomeRemoteDataSourceImpl(get(), get()) }

    factory<UserRemoteDataSource> { UserRemoteDataSourceImpl(get()) }

    factory<CalendarRemoteDataSource>{ CalendarRemoteDataSourceImpl(get())
    }
    // The declared interface type is what callers must ask for; asking for the implementation
    // class directly finds no binding.
    factory <LoyaltyRemoteDataSource> { LoyaltyRemoteDataSourceImpl(get() ) }

    factory<SubscriptionRemoteDataSource>{  SubscriptionRemoteDataSourceImpl(get(), get()) }

    factory<AuthRemoteDataSource>{  AuthRemoteDataSourceImpl(get(), get()) }

    factory<WishListRemoteDataSource>{  WishListRemoteDataSourceImpl(get()) }

    factory<DeliveryRemoteDataSource>{  DeliveryRemoteDataSourceImpl(get(), get()) }

    factory<CartRemoteDataSource>{  CartRemoteDataSourceImpl(get(), get()) }

    // This binding maps an interface from the presentation address package, not the shared domain
    // package, yet resolves its two arguments the same way as the others.
    factory<AddressApiHelper> { AddressApiHelperImpl(get(),get()) }



}
