/*
 * Registers app-wide Koin singletons, each bound to its interface type so consumers request the
 * interface. The first three wrap the Android Application, while the Algolia provider is built
 * from a product remote data source and the preferences singleton, both resolved from the
 * container.
 */
package com.q8.flowers.app.di

import com.dralenia.marketinganalytics.datadog.IDatadogLogger
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.providers.AlgoliaProvider
import com.q8.flowers.app.core.providers.AlgoliaProviderImpl
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.providers.PreferencesProviderImpl
import com.q8.flowers.app.core.providers.ResourceProvider
import com.q8.flowers.app.core.providers.ResourceProviderImpl
import com.q8.flowers.app.core.utilities.InjectableDataDogLoggerImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val providersModule = module {

    single<ResourceProvider> { ResourceProviderImpl(androidApplication()) }

    single<PreferencesProvider> { PreferencesProviderImpl(androidApplication()) }

    single<IDatadogLogger> { InjectableDataDogLoggerImpl(androidApplication()) }
    // Resolving ProductRemoteDataSource needs a definition in some module loaded into the same
    // Koin application, or creating this singleton fails.
    single<AlgoliaProvider> { AlgoliaProviderImpl(get<ProductRemoteDataSource>(), get<PreferencesProvider>()) }

}
