/*
 * Declares two Retrofit GET endpoints for subscriptions, one for the list and one for a single
 * subscription's details, each returned as a Call the caller must execute or enqueue.
 */
package com.q8.flowers.app.network

import com.q8.flowers.app.core.data.response.subscription.SingleSubscriptionResponse
import com.q8.flowers.app.core.data.response.subscription.SubscriptionResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface SubscriptionApi {

    @GET("api/subscription/list")
    fun getSubscriptionList(): Call<SubscriptionResponse>

    @GET("api/subscription/{subId}/details")
    fun getSubscriptionDetailList(@Path("subId") subId :Int): Call<SingleSubscriptionResponse>

}
