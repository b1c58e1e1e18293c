/*
 * Connects the gift pick-up screens to IPickUpUseCase. Each public action passes the use case
 * viewModelScope and an anonymous UseCaseResponse, and that callback writes either the result or
 * the error message into a private MutableLiveData. The UI reads these through the observe
 * functions. Time slots are requested per date string, and the add call submits multipart parts
 * together with a plain order id. Date and time failures share one error LiveData, and the add and
 * get gift calls share another.
 */
package com.q8.flowers.app.presentation.giftpickup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.q8.flowers.app.core.data.response.delivery.TimeSlotResponse
import com.q8.flowers.app.core.data.response.order.AddGiftPickupResponse
import com.q8.flowers.app.core.data.response.order.GiftResponseModel
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product.DeliverySlotOverride
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.domain.model.ApiError
import com.q8.flowers.app.domain.usecases.pickup.IPickUpUseCase
import com.q8.flowers.app.presentation.base.BaseViewModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

class PickUpViewModel(private val pickUpUseCase: IPickUpUseCase) : BaseViewModel()
{
    /**
     * Holds the latest list of pick-up dates; each success replaces the whole list rather than
     * adding to it.
     */
    private val mutableDateDeliverySlot = MutableLiveData<ArrayList<DeliverySlotOverride>>()
    private fun setDateDeliverySlot(value: ArrayList<DeliverySlotOverride>)
    {
        this.mutableDateDeliverySlot.value = value
    }

    /**
     * Holds the time slots for the most recent date passed to getTimePickUpSlot; a later call
     * overwrites earlier results.
     */
    private val mutableTimeDeliverySlot = MutableLiveData<ArrayList<TimeSlotResponse>>()
    private fun setTimeDeliverySlot(value: ArrayList<TimeSlotResponse>)
    {
        this.mutableTimeDeliverySlot.value = value
    }

    /**
     * Returns the MutableLiveData itself rather than a read-only view, as the other observe
     * functions do, so callers can also write into it.
     */
    fun observeDateDeliverySlot() = mutableDateDeliverySlot
    /**
     * Single error channel for both date and time failures: observeDateDeliveryError and
     * observeTimeDeliveryError return this same object, so an observer of either one also receives
     * the other's messages.
     */
    private val mutableErrorDateOrTime = MutableLiveData<String>()

    private fun setErrorDatePickUp(value: String)
    {
        this.mutableErrorDateOrTime.value = value
    }

    private fun setErrorTimePickUp(value: String)
    {
        this.mutableErrorDateOrTime.value = value
    }

    /**
     * Shared by addGiftPickup and getGiftPickup failures, so this value alone does not tell which
     * call failed.
     */
    private val mutableErrorGiftPickUp = MutableLiveData<String>()

    private fun setGifPickUpError(value: String)
    {
        this.mutableErrorGiftPickUp.value = value
    }

    /**
     * Holds the existing gift pick-up record that getGiftPickup loads for an order.
     */
    private val mutableGettingGiftPickUp = MutableLiveData<GiftResponseModel>()

    private fun setGettingGiftPickUp(value: GiftResponseModel)
    {
        this.mutableGettingGiftPickUp.value = value
    }

    fun observeGettingGiftPickUp() = mutableGettingGiftPickUp
    /**
     * Holds the response of a successful addGiftPickup submission.
     */
    private val mutableGiftPickUp = MutableLiveData<AddGiftPickupResponse>()

    private fun setGiftPickUpResponse(value: AddGiftPickupResponse)
    {
        this.mutableGiftPickUp.value = value
    }

    fun observeGiftPickUpResponse() = mutableGiftPickUp
    fun observeTimeDeliveryError() = mutableErrorDateOrTime
    fun observeDateDeliveryError() = mutableErrorDateOrTime
    fun observeGiftPickUpError() = mutableErrorGiftPickUp
    fun observeTimeDeliverySlot() = mutableTimeDeliverySlot

    /**
     * Requests the available pick-up dates and publishes them to mutableDateDeliverySlot on
     * success.
     */
    fun getDatePickupSlot()
    {
        this.pickUpUseCase.getPickUpDates(viewModelScope, object :
            UseCaseResponse<ArrayList<DeliverySlotOverride>>
        {
            override fun onSuccess(result: ArrayList<DeliverySlotOverride>)
            {
                setDateDeliverySlot(result)
            }

            override fun onError(apiError: ApiError?)
            {
                // A null ApiError is ignored, so in that case no error value is published and
                // observers see nothing.
                apiError?.let {
                    setErrorDatePickUp(apiError.message!!)
                }
            }
        })
    }

    /**
     * Submits a new gift pick-up. Every form value arrives already wrapped as a multipart
     * RequestBody, while orderId stays a plain Int. They are passed unchanged, in the same order,
     * to the use case.
     */
    fun addGiftPickup(
        fileList: List<MultipartBody.Part>,
        lat: RequestBody,
        lng: RequestBody,
        addressDetails: RequestBody,
        itemsDescription: RequestBody,
        areaId: RequestBody,
        collectionDate: RequestBody,
        pickupSlotId: RequestBody,
        isPickAndPack: RequestBody,
        orderId: Int,

        )
    {
        this.pickUpUseCase.addGiftPickUpCollectionItem(viewModelScope,
            fileList,
            lat,
            lng,
            addressDetails,
            itemsDescription,
            areaId,
            collectionDate,
            pickupSlotId,
            isPickAndPack,
            orderId, object : UseCaseResponse<AddGiftPickupResponse>
            {
                override fun onSuccess(result: AddGiftPickupResponse)
                {
                    setGiftPickUpResponse(result)
                }

                override fun onError(apiError: ApiError?)
                {
                    setGifPickUpError(apiError?.message!!)
                }
            })
    }

    /**
     * Loads time slots for one date string; no parsing or checking of the date happens here.
     */
    fun getTimePickUpSlot(date: String)
    {
        this.pickUpUseCase.getPickUpTimeSlot(viewModelScope, date, object :
            UseCaseResponse<ArrayList<TimeSlotResponse>>
        {
            override fun onSuccess(result: ArrayList<TimeSlotResponse>)
            {
                setTimeDeliverySlot(result)
            }

            override fun onError(apiError: ApiError?)
            {
                apiError?.let {
                    setErrorTimePickUp(apiError.message!!)
                }
            }
        })
    }

    /**
     * Fetches the gift pick-up already stored for orderId; its failures go to the same channel as
     * addGiftPickup.
     */
    fun getGiftPickup(orderId: Int)
    {
        this.pickUpUseCase.getGiftPoickUpCollectionItem(viewModelScope, orderId,
            object : UseCaseResponse<GiftResponseModel>
            {
                override fun onSuccess(result: GiftResponseModel)
                {
                    setGettingGiftPickUp(result)
                }

                override fun onError(apiError: ApiError?)
                {
                    apiError?.let {
                        setGifPickUpError(apiError.message!!)
                    }
                }
            })
    }

}
