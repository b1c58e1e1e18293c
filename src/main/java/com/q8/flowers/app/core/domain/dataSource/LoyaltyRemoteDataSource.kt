/*
 * Declares the remote contract for loyalty data. getLoyaltyGarden is an RxJava call, and the three
 * suspending calls return point responses, two of them keyed by a currency string.
 */
package com.q8.flowers.app.core.domain.dataSource

import com.q8.flowers.app.core.data.request.loyalty.LoyaltyGardenRequestModel
import com.q8.flowers.app.core.data.response.loyalty.CurrentPointsResponse
import com.q8.flowers.app.core.data.response.loyalty.DraleniaPointsResponse
import com.q8.flowers.app.core.data.response.loyalty.DraleniaPointsSignupResponse
import com.q8.flowers.app.core.data.response.loyalty.LoyaltyResponse
import io.reactivex.Single

interface LoyaltyRemoteDataSource {
    /**
     * Returns a Single, so the result or failure reaches the caller by subscription, not by a
     * return value or a throw.
     */
    fun getLoyaltyGarden(items: LoyaltyGardenRequestModel): Single<LoyaltyResponse>
    suspend fun getCurrentDraleniaPoints(currency: String): CurrentPointsResponse
    suspend fun getDraleniaPointsData(currency: String): DraleniaPointsResponse
    suspend fun getDraleniaPointsForSignup(): DraleniaPointsSignupResponse
}
