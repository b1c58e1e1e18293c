/*
 * Retrofit interface for the tokenisation endpoint; both calls POST their body to the same path
 * and yield a nullable typed response.
 */
package com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom

import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Request.CardTokenisationRequest
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Request.GooglePayTokenisationRequest
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response.CardTokenisationResponse
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response.GooglePayTokenisationResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CheckoutDotComApiService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path the
     * base URL carries.
     */
    @POST("/tokens")
    fun generateCardToken(@Body body: CardTokenisationRequest?): Call<CardTokenisationResponse?>

    @POST("/tokens")
    fun generateGooglePayToken(@Body body: GooglePayTokenisationRequest?): Call<GooglePayTokenisationResponse?>
}
