/*
 * Fetches loyalty garden data from the remote source on the io scheduler and delivers the outcome
 * on the Android main thread through the caller's callback. A success wraps the response, and any
 * error becomes an error response. The subscription is added to the caller's container, so
 * disposing that container cancels the request and stops the callbacks.
 */
package com.q8.flowers.app.domain.usecases.loyaltygarden

import com.q8.flowers.app.core.data.request.loyalty.LoyaltyGardenRequestModel
import com.q8.flowers.app.core.data.response.loyalty.LoyaltyResponse
import com.q8.flowers.app.core.domain.dataSource.LoyaltyRemoteDataSource
import com.q8.flowers.app.domain.model.responseapimodel.ErrorModel
import com.q8.flowers.app.domain.model.responseapimodel.ErrorResponse
import com.q8.flowers.app.domain.model.responseapimodel.ErrorStatus
import com.q8.flowers.app.domain.model.responseapimodel.SuccessResponse
import com.q8.flowers.app.domain.model.responseapimodel.UseCaseResponse
import com.q8.flowers.app.util.extentions.getHttpExceptionString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class NewLoyaltyUserUseCaseImpl(private val loyaltyRemoteDataSource: LoyaltyRemoteDataSource) : INewLoyaltyUserUseCase {
    override fun getLoyalityItems(
        compositeDisposable: CompositeDisposable,
        onResponse: (UseCaseResponse<LoyaltyResponse>) -> Unit,
        itemParameters: LoyaltyGardenRequestModel
    ): Disposable {
        loyaltyRemoteDataSource.getLoyaltyGarden(itemParameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The response object is passed on unchanged inside the success wrapper.
                onResponse(SuccessResponse(it))
            }, {
                // An HttpException with a non-null message is reported from the HTTP body. Any other
                // error is reported from its own message.
                if (it.message != null && it is HttpException) {
                    // Both branches report code 400 with BAD_RESPONSE status, so callers can tell
                    // HTTP failures from other failures only by the text.
                    onResponse(
                        ErrorResponse(
                            ErrorModel(
                                getHttpExceptionString(it),
                                400,
                                null,
                                ErrorStatus.BAD_RESPONSE
                            )
                        )
                    )
                } else {
                    // An error without a message falls back to toString, so the callback always
                    // gets some text.
                    onResponse(
                        ErrorResponse(
                            ErrorModel(
                                it.message ?: it.toString(),
                                400,
                                null,
                                ErrorStatus.BAD_RESPONSE
                            )
                        )
                    )
                }
            }).also {
                // Adding the subscription ties the request's lifetime to the caller's container.
                // If that container is already disposed, RxJava disposes the new subscription at
                // once.
                compositeDisposable.add(it)
                // This return leaves the function from inside also and hands back this single
                // subscription, not the whole container.
                return it
            }

    }

}
