/*
 * Adapts the subscription endpoints to the data-source interface by passing each request straight
 * to Retrofit. The owned-subscription list and detail lookups go through SubscriptionApi and
 * report through a Callback. The recurring-order query goes through OrderApi and comes back as an
 * RxJava Single, so callers have to handle the two styles differently.
 */
package com.q8.flowers.app.core.data.remoteDataSource

import com.q8.flowers.app.core.data.response.subscription.SingleSubscriptionResponse
import com.q8.flowers.app.core.data.response.subscription.SubscriptionRecurringResponseModel
import com.q8.flowers.app.core.data.response.subscription.SubscriptionResponse
import com.q8.flowers.app.core.domain.dataSource.SubscriptionRemoteDataSource
import com.q8.flowers.app.network.OrderApi
import com.q8.flowers.app.network.SubscriptionApi
import io.reactivex.Single
import retrofit2.Callback

class SubscriptionRemoteDataSourceImpl(
    private val subscriptionApi: SubscriptionApi,
    private val orderApi: OrderApi
) : SubscriptionRemoteDataSource {
    override fun getOwnedSubscriptionsList(callback: Callback<SubscriptionResponse>) {
        subscriptionApi.getSubscriptionList().enqueue(callback)
    }

    override fun getOwnedSubscriptionDetails(id: Int, callback: Callback<SingleSubscriptionResponse>) {
        subscriptionApi.getSubscriptionDetailList(id).enqueue(callback)
    }

    /**
     * Returns the API's Single as it is, so threading and subscription are left to the caller.
     */
    override fun getSubscriptionRecurring(
        orderId: Int,
        type: Int
    ): Single<SubscriptionRecurringResponseModel> {
        return orderApi.getSubscriptionRecurring(orderId, type)
    }
}
