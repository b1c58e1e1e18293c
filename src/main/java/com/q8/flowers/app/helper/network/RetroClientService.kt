/*
 * Creates Retrofit service implementations that parse JSON with Gson and can return RxJava 2
 * types. Each getService call builds a new Retrofit around the given base URL and OkHttp client.
 */
package com.q8.flowers.app.helper.network

import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetroClientService {

    private fun getRetrofitInstance(baseUrl: String, client: OkHttpClient): Retrofit {

        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    /**
     * This lets Java callers write RetroClientService.getService without going through INSTANCE.
     */
    @JvmStatic
    fun <T> getService(baseUrl: String, client: OkHttpClient, clazz: Class<T>): T = getRetrofitInstance(baseUrl, client).create(clazz)
}
