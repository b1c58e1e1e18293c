/*
 * Sends STC payment requests and status checks for an order through PaymentApi, enqueueing each
 * Call and reporting results to the caller's Callback asynchronously.
 */
package com.q8.flowers.app.core.data.remoteDataSource

import com.q8.flowers.app.core.data.request.payment.STCRequest
import com.q8.flowers.app.core.data.response.payment.STCResponse
import com.q8.flowers.app.core.domain.dataSource.PaymentRemoteDataSource
import com.q8.flowers.app.network.PaymentApi

import retrofit2.Callback

class PaymentRemoteDataSourceImpl(
    private val paymentApi: PaymentApi,
) : PaymentRemoteDataSource {
    override fun getSTCStatus(orderId: Int, callback: Callback<STCResponse>) {
        paymentApi.getStcStatus(orderId).enqueue(callback)
    }

    override fun sendSTCRequest(
        orderId: Int,
        mobileNumber: String,
        noteForDralenia: String,
        paidFromWallet: Boolean,
        callback: Callback<STCResponse>
    ) {
        // The three caller values go into STCRequest in this order, and orderId travels separately
        // as a named argument.
        paymentApi.stcRequest(
            orderId = orderId, stcRequest = STCRequest(
                mobileNumber, noteForDralenia,paidFromWallet,
            )
        ).enqueue(callback)
    }

}
