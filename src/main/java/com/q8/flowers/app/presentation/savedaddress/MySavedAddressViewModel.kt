/*
 * Loads and deletes the user's saved addresses through the injected use case, passing the
 * inherited disposables with each call. Results come back as a UseCaseResponse: a success value
 * goes to its own LiveData, and an error message goes to the base class's error LiveData. The
 * address list and the delete result each have a separate observable that the screen reads through
 * the two getters.
 */
package com.q8.flowers.app.presentation.savedaddress

import androidx.lifecycle.MutableLiveData

import com.q8.flowers.app.domain.model.responseapimodel.ErrorResponse
import com.q8.flowers.app.domain.model.responseapimodel.SuccessResponse
import com.q8.flowers.app.domain.model.responseapimodel.UseCaseResponse
import com.q8.flowers.app.domain.usecases.settings.savedaddress.ISavedAddressUSeCase
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.util.SingleLiveEvent

import okhttp3.ResponseBody

class MySavedAddressViewModel constructor(private val myAddressUSeCase: ISavedAddressUSeCase) :
    BaseViewModel() {

    private val myAddressLIstObserver = MutableLiveData<AddressResponse>()
    /**
     * deleteMyAddressResponse returns this as MutableLiveData<ResponseBody>, so SingleLiveEvent
     * must be a MutableLiveData subtype.
     */
    private val deleteMyAddressObserver = SingleLiveEvent<ResponseBody>()

    fun getAllMyAddressList() {
        myAddressUSeCase.getAllMyAddressList(disposables) { result ->
            executeGettingAddressData(result)
        }
    }

    fun deleteMyAddress(addressId:Int){
        myAddressUSeCase.deleteSavedAddressItem(
            disposables,
            { result -> executeDeleteAddressItem(result) },
            addressId
        )
    }

    private fun executeGettingAddressData(responseMyAddress: UseCaseResponse<AddressResponse>) {
        when (responseMyAddress) {
            is SuccessResponse -> {
                setAddressValue(responseMyAddress.value)
            }

            is ErrorResponse -> {
                // An error whose message is null is dropped, so observers get neither a value nor
                // an error.
                responseMyAddress.error.message?.let { setErrorMutableLiveData(it) }
            }
        }
    }

    /**
     * A success here may carry a null body, and that null is passed to observers unchanged.
     */
    private fun executeDeleteAddressItem(responseDeleteAddress: UseCaseResponse<ResponseBody?>) {
        when (responseDeleteAddress) {
            is SuccessResponse -> {
                setDeleteAddress(responseDeleteAddress.value)
            }

            is ErrorResponse -> {
                responseDeleteAddress.error.message?.let { setErrorMutableLiveData(it) }
            }
        }
    }


    private fun setAddressValue(value: AddressResponse) {
        // Assigning value is LiveData's setValue, which must run on the main thread, so the use
        // case must deliver its callback there.
        myAddressLIstObserver.value = value
    }

    /**
     * This returns the mutable instance itself, so callers can also write to it.
     */
    fun getMyAddressListResponse(): MutableLiveData<AddressResponse> {
        return myAddressLIstObserver
    }


    fun deleteMyAddressResponse(): MutableLiveData<ResponseBody> {
        return deleteMyAddressObserver
    }


    private fun setDeleteAddress(value: ResponseBody?) {
        deleteMyAddressObserver.value = value
    }

}
