/*
 * Implements the loyalty remote data source by delegating every call to gatewayApi and returning
 * its result unchanged.
 */
package com.q8.flowers.app.core.data.remoteDataSource

import com.q8.flowers.app.core.data.request.loyalty.LoyaltyGardenRequestModel
import com.q8.flowers.app.core.data.response.loyalty.CurrentPointsResponse
import com.q8.flowers.app.core.data.response.loyalty.DraleniaPointsResponse
import com.q8.flowers.app.core.data.response.loyalty.DraleniaPointsSignupResponse
import com.q8.flowers.app.core.data.response.loyalty.LoyaltyResponse
import com.q8.flowers.app.core.domain.dataSource.LoyaltyRemoteDataSource
import com.q8.flowers.app.network.GatewayApi
import io.reactivex.Single

class LoyaltyRemoteDataSourceImpl(private val gatewayApi: GatewayApi) : LoyaltyRemoteDataSource {

    /**
     * The currency string is forwarded as given, with no validation here.
     */
    override suspend fun getCurrentDraleniaPoints(currency: String): CurrentPointsResponse {
        return gatewayApi.getCurrentDraleniaPoints(currency)
    }

    override suspend fun getDraleniaPointsData(currency: String): DraleniaPointsResponse {
        return gatewayApi.getDraleniaPointsData(currency)
    }

    override suspend fun getDraleniaPointsForSignup(): DraleniaPointsSignupResponse =
        gatewayApi.getDraleniaPointsForSignup()

    /**
     * Returns the Single from gatewayApi as is, so whoever subscribes decides when the request
     * runs and on which scheduler.
     */
    override fun getLoyaltyGarden(items: LoyaltyGardenRequestModel): Single<LoyaltyResponse> {
        return gatewayApi.goToLoyalty(items)
    }
}
