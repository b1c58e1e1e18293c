/*
 * Builds an OkHttp logging interceptor that writes each line to Logcat under one debug tag. It
 * logs full request and response bodies when the build enables logging, and nothing otherwise.
 */
package com.q8.flowers.app.helper.network

import android.util.Log
import com.q8.flowers.app.BuildConfig
import okhttp3.logging.HttpLoggingInterceptor

class LoggerInterceptor {

    private val logger = HttpLoggingInterceptor.Logger { message ->
        Log.d("DraleniaAPICall", message)
    }
    val instance: HttpLoggingInterceptor = HttpLoggingInterceptor(logger).apply {
        level = if (BuildConfig.IS_LOGGING_ENABLED) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
    }
}
