/*
 * An androidx Startup initializer with no dependencies that starts Koin with the Android context
 * and all app modules, and returns the KoinApplication to Startup.
 */
package com.q8.flowers.app.initializers

import android.content.Context
import androidx.startup.Initializer
import com.q8.flowers.app.di.apiModule
import com.q8.flowers.app.di.dataSourceModule
import com.q8.flowers.app.di.flutterModule
import com.q8.flowers.app.di.networkModule
import com.q8.flowers.app.di.providersModule
import com.q8.flowers.app.di.repositoryModule
import com.q8.flowers.app.di.useCasesModule
import com.q8.flowers.app.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class KoinInitializer: Initializer<KoinApplication> {
    override fun create(context: Context): KoinApplication {
        // startKoin throws if a Koin application is already running, so this must be the only
        // place Koin is started.
        return startKoin {
            // Koin logs only error-level messages.
            androidLogger(
                Level.ERROR
            )
            androidContext(context)
            // With overriding allowed, a definition in a later module replaces a definition of the
            // same type from an earlier module. The order of the modules below therefore decides
            // which definition wins.
            allowOverride(true)
            modules(
                    networkModule,
                    apiModule,
                    repositoryModule,
                    useCasesModule,
                    viewModelModule,
                    providersModule,
                    dataSourceModule,
                    flutterModule
            )
        }
    }
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
