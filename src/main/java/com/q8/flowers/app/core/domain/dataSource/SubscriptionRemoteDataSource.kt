/*
 * Declares subscription calls: two callback methods that list owned subscriptions or fetch one by
 * id, and an RxJava Single for recurring data keyed by order id and type.
 */
package com.q8.flowers.app.core.domain.dataSource

import com.q8.flowers.app.core.data.response.subscription.SingleSubscriptionResponse
import com.q8.flowers.app.core.data.response.subscription.SubscriptionRecurringResponseModel
import com.q8.flowers.app.core.data.response.subscription.SubscriptionResponse
import io.reactivex.Single
import retrofit2.Callback

interface SubscriptionRemoteDataSource {
    fun getOwnedSubscriptionsList(callback: Callback<SubscriptionResponse>)
    fun getOwnedSubscriptionDetails(id: Int, callback: Callback<SingleSubscriptionResponse>)
    fun getSubscriptionRecurring(orderId: Int , type :Int): Single<SubscriptionRecurringResponseModel>

}
