/*
 * Wires the app's HTTP stack into Koin: the disk cache, Gson, OkHttpClient and header interceptor
 * are singletons, while a new Retrofit is built for each base URL a caller passes in. The client
 * takes the cache and interceptor from the container, so every Retrofit made here shares one
 * cache, one connection setup and the same headers. The interceptor rereads Preferences and the
 * analytics ids on every request, so login, language or city changes apply to the next call
 * without rebuilding anything.
 */
package com.q8.flowers.app.di

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.q8.flowers.app.BuildConfig
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

private const val CONNECT_TIMEOUT = 15L // in second
private const val WRITE_TIMEOUT = 15L // in second
private const val READ_TIMEOUT = 15L // in second

val networkModule = module {

    single {
        // 10 * 1024 * 1024 = 10,485,760 bytes, stored in the app's cache directory.
        val cacheSize = 10 * 1024 * 1024 // 10 MB
        val dir = androidApplication().cacheDir
        Cache(dir, cacheSize.toLong())
    }

    single {
        GsonBuilder().create()
    }

    single {
        val builder = OkHttpClient.Builder()
        builder.cache(get())
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        // Added before the logging interceptor, so headers are set first and the log shows the
        // request as it is sent.
        builder.addInterceptor(get<Interceptor>())
        val interceptor = HttpLoggingInterceptor()
        // BODY logs full request and response bodies. NONE silences logging but leaves the
        // interceptor in the chain.
        interceptor.level =
                if (BuildConfig.IS_LOGGING_ENABLED) HttpLoggingInterceptor.Level.BODY
                else HttpLoggingInterceptor.Level.NONE
        // keep the bearer token out of the HTTP log
        interceptor.redactHeader("Authorization")
        builder.addInterceptor(interceptor)
        builder.build()
    }

    // Resolve this with parametersOf(baseUrl). Each call builds a new Retrofit, but all of them
    // share the singleton Gson and OkHttpClient.
    factory { (baseUrl: String) ->
        Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(
                        GsonConverterFactory.create(
                                get<Gson>()
                        )
                )
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(
                        get<OkHttpClient>()
                )
                .build()
    }

    /**
     * inner single 'Interceptor' add header to  request
     */
    single<Interceptor> {
        // Runs on every request. It copies the request and sets headers with header(), which
        // replaces any existing header of the same name.
        Interceptor { chain ->
            val network = Preferences.network ?: ""
            val adjustTracker = Preferences.adjustTrackerId ?: ""
            val adId = Preferences.googlAddId
            val bearToken = "Bearer " + Preferences.userToken

            var version = ""
            var buildVersionCode = ""

            // If the package lookup fails, version and build stay as empty strings and are still
            // sent as headers.
            try {
                val pInfo: PackageInfo = androidApplication().packageManager.getPackageInfo(
                    androidApplication().packageName, 0
                )
                version = pInfo.versionName
                buildVersionCode = "" + pInfo.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            val pushToken = Preferences.pushToken
            val uniId: String = Preferences.UUID

            val requestBuilder: Request.Builder =
                chain.request().newBuilder()
            requestBuilder.header("Accept", "application/json")
            requestBuilder.header("ApiKey", "YOUR_API_KEY")
            // The Authorization header is added only when the token is non-empty, so logged-out
            // calls go without it even though bearToken is always built.
            if (Preferences.userToken.isNotNullOrEmpty()) {
                requestBuilder.header("Authorization", bearToken)
            }
            requestBuilder.header("device", "1")
            requestBuilder.header(
                "API-Version",
                "1.0"
            )
            // lang is "0" for Arabic and "1" for anything else.
            requestBuilder.header(
                "lang",
                if (Preferences.isArabic) "0"
                else "1"
            )

            requestBuilder.header("version", version)

            // Each of these headers is sent only when its value is set: a positive id or a
            // non-empty currency. For example, operationId 0 sends no opsId header.
            if (Preferences.operationId > 0)
                requestBuilder.header("opsId", "" + Preferences.operationId)
            if (Preferences.currencyIso.isNotNullOrEmpty())
                requestBuilder.header("currency", "" + Preferences.currencyIso)
            if (Preferences.city.countryID > 0)
                requestBuilder.header(
                    "OpsCountryID",
                    "" + Preferences.city.countryID
                )
            requestBuilder.header("build", buildVersionCode)
            // The Adjust network and tracker fall back to empty strings above, so a missing value
            // skips the header instead of sending it empty.
            if (network.isNotNullOrEmpty()) {
                requestBuilder.header("AdjustNetworkName", network)
            }
            if (adjustTracker.isNotNullOrEmpty()) {
                requestBuilder.header("AdjustTrackToken", adjustTracker)
            }
            requestBuilder.header("AdjustIDFA", adId)
            requestBuilder.header("productionline", "0")
            if (Preferences.adjustAdId.isNotNullOrEmpty()) {
                requestBuilder.header("AdjustADID", Preferences.adjustAdId ?: "")
            }
            requestBuilder.header("brazeId", Preferences.brazeId)
            requestBuilder.header("mxDistinctId", AnalyticsManager.Mixpanel.distinctId)
            requestBuilder.header("playerId", pushToken)
            // The stored UUID goes through Converter.toBase64 rather than being sent raw.
            requestBuilder.header("uniqID", Converter.toBase64(uniId))
            requestBuilder.header("fcmToken", Preferences.fcmToken)
            requestBuilder.header("segment_anonymous_id", AnalyticsManager.anonymousId)
            requestBuilder.header(
                "mobile_device_id",
                AnalyticsManager.Segment.getDeviceId(androidApplication())
            )
            // The modified copy replaces the original request for the rest of the chain, including
            // the logging interceptor.
            return@Interceptor chain.proceed(requestBuilder.build())
        }
    }
}
