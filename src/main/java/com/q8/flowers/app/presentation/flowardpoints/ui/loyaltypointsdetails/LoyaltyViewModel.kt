/*
 * Fetches loyalty page data through INewLoyaltyUserUseCase and publishes the outcome as LiveData.
 * getLoyalty builds the request from stored preferences. It passes the use case the shared
 * disposables and executeLoyaltyItem as the callback, which sends success to loyalty and failures
 * to error.
 */
package com.q8.flowers.app.presentation.flowardpoints.ui.loyaltypointsdetails

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.q8.flowers.app.core.data.request.loyalty.LoyaltyGardenRequestModel
import com.q8.flowers.app.core.data.response.loyalty.LoyaltyResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.domain.model.responseapimodel.ErrorResponse
import com.q8.flowers.app.domain.model.responseapimodel.SuccessResponse
import com.q8.flowers.app.domain.model.responseapimodel.UseCaseResponse
import com.q8.flowers.app.domain.usecases.loyaltygarden.INewLoyaltyUserUseCase
import com.q8.flowers.app.presentation.base.BaseViewModel

class LoyaltyViewModel(
    private val loyaltyUseCase: INewLoyaltyUserUseCase
) : BaseViewModel() {

    private val mMutableObserverLoyalty = MutableLiveData<LoyaltyResponse>()
    /**
     * The getter returns the backing MutableLiveData itself, so observers and writers share one
     * instance.
     */
    val loyalty: MutableLiveData<LoyaltyResponse>
        get() = mMutableObserverLoyalty

    private val mMutableObserverError = MutableLiveData<String>()
    val error: MutableLiveData<String>
        get() = mMutableObserverError

    fun getLoyalty(context: Context, usertype: Int) {
        loyaltyUseCase
            .getLoyalityItems(
                disposables,
                this::executeLoyaltyItem,
                getRequestParameter(context, usertype)
            )
    }

    private fun setLoyalty(value: LoyaltyResponse) {
        // Uses value rather than postValue, so the callback must run on the main thread.
        mMutableObserverLoyalty.value = value
    }

    private fun setError(error: String) {
        mMutableObserverError.value = error
    }

    @VisibleForTesting
    internal fun executeLoyaltyItem(responseReceip: UseCaseResponse<LoyaltyResponse>) {
        // A failure without a message posts nothing, and response types other than SuccessResponse
        // and ErrorResponse are ignored.
        if (responseReceip is SuccessResponse)
            setLoyalty(responseReceip.value)
        else if (responseReceip is ErrorResponse) {
            responseReceip.error.message?.let { setError(it) }
        }
    }

    private fun getRequestParameter(
        context: Context,
        userType: Int
    ): LoyaltyGardenRequestModel {
        // Example: id 42 with isArabic true gives externalId "42", locale "ar-KW" and platform
        // "android"; otherwise the locale is "en-US".
        val userId = Preferences.userObj.id.toString()
        val lang = if (Preferences.isArabic) "ar-KW" else "en-US"
        val currencyIso = Preferences.currencyIso
        val platform = "android"
        // currency carries the currency ISO code from preferences.
        return LoyaltyGardenRequestModel(
            currency = currencyIso,
            externalId = userId,
            locale = lang,
            platform = platform,
            userType = userType
        )
    }

}
