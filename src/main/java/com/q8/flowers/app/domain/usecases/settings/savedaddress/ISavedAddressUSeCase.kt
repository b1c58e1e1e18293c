/*
 * Declares calls that fetch the saved-address list and delete one address by ID; each takes a
 * CompositeDisposable to hold the work, reports a UseCaseResponse through onResponse, and returns
 * a Disposable.
 */
package com.q8.flowers.app.domain.usecases.settings.savedaddress

import com.q8.flowers.app.domain.model.responseapimodel.UseCaseResponse
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

interface ISavedAddressUSeCase {
    fun getAllMyAddressList(
            compositeDisposable: CompositeDisposable,
            onResponse: (response: UseCaseResponse<AddressResponse>) -> Unit
    ): Disposable

    fun deleteSavedAddressItem(compositeDisposable: CompositeDisposable, onResponse: (response: UseCaseResponse<ResponseBody?>) -> Unit, addressId:Int): Disposable
}
