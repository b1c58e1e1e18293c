/*
 * Runs the saved-address requests with RxJava: each call does its work on the io scheduler,
 * delivers on the Android main thread, and wraps the outcome as SuccessResponse or ErrorResponse
 * for onResponse. Both subscriptions go into the caller's CompositeDisposable, so clearing it
 * cancels pending requests. Listing reads from the delivery data source, while deleting goes
 * through the user data source.
 */
package com.q8.flowers.app.domain.usecases.settings.savedaddress

import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.UserRemoteDataSource
import com.q8.flowers.app.domain.model.responseapimodel.ErrorModel
import com.q8.flowers.app.domain.model.responseapimodel.ErrorResponse
import com.q8.flowers.app.domain.model.responseapimodel.ErrorStatus
import com.q8.flowers.app.domain.model.responseapimodel.SuccessResponse
import com.q8.flowers.app.domain.model.responseapimodel.UseCaseResponse
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class SavedAddressUSeCaseImpl(private val userRemoteDataSource: UserRemoteDataSource,private val deliveryRemoteDataSource: DeliveryRemoteDataSource):ISavedAddressUSeCase {

    override  fun getAllMyAddressList(
            compositeDisposable: CompositeDisposable,
            onResponse: (response: UseCaseResponse<AddressResponse>) -> Unit
    ): Disposable {
         // Any error, whatever its cause, becomes an ErrorModel with code 400 and
         // ErrorStatus.BAD_RESPONSE; only the message differs.
         val disposable = deliveryRemoteDataSource
                .getMyAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ addressResponse ->
                    onResponse(SuccessResponse(addressResponse))
                }, {
                    // Errors without a message are reported with an empty message
                    onResponse(ErrorResponse(ErrorModel(it.message ?: "",400,null,ErrorStatus.BAD_RESPONSE)))

                })
                .also {
                    // A CompositeDisposable that is already disposed disposes an added item at
                    // once, so the request is cancelled immediately in that case.
                    compositeDisposable.add(it)
                }
        // This returns only this subscription, so disposing the result leaves the other requests
        // held in compositeDisposable running.
        return disposable
    }

    /**
     * The subscription is not kept in a local, so it can be reached only through
     * compositeDisposable.
     */
    override fun deleteSavedAddressItem(compositeDisposable: CompositeDisposable, onResponse: (response: UseCaseResponse<ResponseBody?>) -> Unit, addressId:Int): Disposable {
        userRemoteDataSource
                .deleteMyAddress(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ addressResponse ->
                    onResponse(SuccessResponse(addressResponse))
                }, {
                    // Same mapping as the list call: code 400, BAD_RESPONSE and the throwable's
                    // message.
                    onResponse(ErrorResponse(ErrorModel(it.message ?: "",400,null,ErrorStatus.BAD_RESPONSE)))

                })
                .also {
                    compositeDisposable.add(it)
                }
        // Unlike getAllMyAddressList, this returns the whole container, so disposing the result
        // cancels every request held in it, not just this delete.
        return compositeDisposable
    }
}
