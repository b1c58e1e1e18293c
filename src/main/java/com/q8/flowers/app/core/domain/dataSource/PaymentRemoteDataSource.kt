/*
 * Declares two callback-based STC calls for an order, one sending a mobile number, note and wallet
 * flag, both yielding STCResponse.
 */
package com.q8.flowers.app.core.domain.dataSource

import com.q8.flowers.app.core.data.response.payment.STCResponse
import retrofit2.Callback

interface PaymentRemoteDataSource {
    fun getSTCStatus(orderId: Int, callback: Callback<STCResponse>)
    fun sendSTCRequest(orderId: Int, mobileNumber: String, noteForDralenia: String, paidFromWallet: Boolean, callback: Callback<STCResponse>)
}
