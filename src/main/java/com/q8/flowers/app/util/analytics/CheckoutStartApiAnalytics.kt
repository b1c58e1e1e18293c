/*
 * Sends a checkout-start request through the injected order data source, but only while the
 * Mixpanel event tracker flag is on, and ignores whatever comes back.
 */
package com.q8.flowers.app.util.analytics

import com.q8.flowers.app.core.data.response.order.CheckOutStartResponseModel
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CheckoutStartApiAnalytics : KoinComponent {

    /**
     * Koin resolves this lazily on first use, so Koin must be started before checkoutStart runs
     * with the flag enabled.
     */
    private val orderRemoteDataSource: OrderRemoteDataSource by inject()

    fun checkoutStart() {

        if (FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER
            )
        ) {
            orderRemoteDataSource.checkoutStart(object : Callback<CheckOutStartResponseModel> {
                // Success and failure are both discarded, so the call's result never reaches the
                // caller.
                override fun onResponse(
                    call: Call<CheckOutStartResponseModel>,
                    response: Response<CheckOutStartResponseModel>
                ) {
                    //Do nothing
                }

                override fun onFailure(call: Call<CheckOutStartResponseModel>, t: Throwable) {
                    //Do nothing
                }

            })
        }


    }

}
