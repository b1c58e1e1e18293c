package com.q8.flowers.app.di

import androidx.startup.AppInitializer
import com.q8.flowers.app.initializers.FlutterStartupInitializer
import com.q8.flowers.app.presentation.home.flutterinterop.FlutterInteropProvider
import com.q8.flowers.app.presentation.home.flutterinterop.FlutterInteropProviderImpl
import io.flutter.embedding.engine.FlutterEngine
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Provides one Flutter engine for the whole app through the AndroidX startup initializer, and
 * builds a new interop provider on each injection.
 */
val flutterModule = module {
    single<FlutterEngine> {
        val startupInitializer = AppInitializer.getInstance(androidApplication())
        // AppInitializer caches each component's result, so if startup already built the engine,
        // this returns that same engine.
        startupInitializer.initializeComponent(FlutterStartupInitializer::class.java)
    }

    factory<FlutterInteropProvider> { FlutterInteropProviderImpl(get()) }

}
