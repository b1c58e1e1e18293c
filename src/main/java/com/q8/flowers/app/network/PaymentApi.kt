/*
 * Declares two Retrofit Calls on one path, api/stcpay/{orderId}: a GET that takes only the order
 * id, and a POST that adds an STCRequest body. Both decode STCResponse and send nothing until
 * executed.
 */
package com.q8.flowers.app.network

import com.q8.flowers.app.core.data.request.payment.STCRequest
import com.q8.flowers.app.core.data.response.payment.STCResponse
import com.q8.flowers.app.network.interceptors.RemoteLogErrors
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentApi {
    @RemoteLogErrors("PAYMENT_STC", "API error occurred while trying to fetch stc payment status.")
    @GET("api/stcpay/{orderId}")
    fun getStcStatus(@Path("orderId") orderId: Int): Call<STCResponse>

    @RemoteLogErrors("PAYMENT_FAILURE", "Place order failed")
    @POST("api/stcpay/{orderId}")
    fun stcRequest(@Path("orderId") orderId: Int, @Body stcRequest: STCRequest?): Call<STCResponse>
}
