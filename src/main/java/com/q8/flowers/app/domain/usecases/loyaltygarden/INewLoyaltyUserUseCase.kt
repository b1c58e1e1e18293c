/*
 * Declares the loyalty garden fetch. Callers pass a container that keeps the subscription, a
 * callback for the result and the request parameters, and they get the subscription back.
 */
package com.q8.flowers.app.domain.usecases.loyaltygarden

import com.q8.flowers.app.core.data.request.loyalty.LoyaltyGardenRequestModel
import com.q8.flowers.app.core.data.response.loyalty.LoyaltyResponse
import com.q8.flowers.app.domain.model.responseapimodel.UseCaseResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

interface INewLoyaltyUserUseCase {
    fun getLoyalityItems(compositeDisposable:CompositeDisposable,
                         onResponse:((UseCaseResponse<LoyaltyResponse>) -> Unit),
                         itemParameters: LoyaltyGardenRequestModel
    ) : Disposable
}
