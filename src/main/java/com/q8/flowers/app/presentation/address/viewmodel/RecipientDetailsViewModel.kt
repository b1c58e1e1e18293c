/*
 * A view model for the recipient details screen that calls the recipient-details use case for
 * saved addresses, delivery dates, the fastest slots and saving addresses and slots, and hands
 * each result to the screen through shared flows. Each call method launches a coroutine with the
 * base class's launch, branches on UseCaseResult, and writes Success data to its own flow. Errors
 * go to the common apiError flow, except saved-address errors, which have their own flow.
 * updateTimeSlot edits slot objects in place and signals slotsListUpdate, or saves the chosen date
 * at once. submitDeliverySlot writes into the shared DataHelper.currentOrder before it notifies.
 */
package com.q8.flowers.app.presentation.address.viewmodel

import android.content.res.Resources
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.request.order.OrderDateTimeRequestModel
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.domain.model.request.DateTimeOrderDeliveryRequest
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.address.apihelper.IRecipientDetailsUseCase
import com.q8.flowers.app.presentation.address.data.remote.request.DeliverySlotRequest
import com.q8.flowers.app.presentation.address.data.remote.request.SaveSlotResponse
import com.q8.flowers.app.presentation.address.data.remote.request.SubmitAddressRequestModel
import com.q8.flowers.app.presentation.address.data.remote.request.toOrderResponse
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.presentation.address.data.remote.response.FastestDeliverySlot
import com.q8.flowers.app.presentation.address.data.remote.response.ShippingAddressResponse
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.util.UseCaseResult
import com.q8.flowers.app.util.extentions.displayFormatDate
import com.q8.flowers.app.util.extentions.formatDate
import com.q8.flowers.app.util.extentions.getCustomMessage
import com.q8.flowers.app.util.extentions.toFormattedDateAndDayOfWeek
import kotlinx.coroutines.flow.SharedFlow

class RecipientDetailsViewModel(private val recipientDetailsUseCase: IRecipientDetailsUseCase) : BaseViewModel() {

    val recipientSavedAddressResponse: SharedFlow<AddressResponse> = mutableSharedFlow()
    /**
     * Saved-address failures are kept apart from apiError, so the screen can handle a missing
     * address differently from a failed order action.
     */
    val recipientSavedAddressError: SharedFlow<String?> = mutableSharedFlow()
    val submitOrderAddressResponse: SharedFlow<ShippingAddressResponse> = mutableSharedFlow()
    val availableDatesResponse: SharedFlow<ArrayList<ProductResponse.Product.DeliverySlotOverride>> = mutableSharedFlow()
    val saveDeliverySlotsResponse: SharedFlow<AddToCartResponse> = mutableSharedFlow()
    /**
     * Five methods report failures here: available dates, order address, both slot saves and
     * fastest slot. A collector cannot tell from the message alone which call failed.
     */
    val apiError: SharedFlow<String?> = mutableSharedFlow()
    val fastestDeliverySlot: SharedFlow<ArrayList<FastestDeliverySlot>> = mutableSharedFlow()
    var orderDateTimeRequestModel = OrderDateTimeRequestModel()
    /**
     * Carries only a true signal. updateTimeSlot changes the FastestDeliverySlot objects the
     * caller passed in, so collectors redraw from that same list rather than from a new one.
     */
    var slotsListUpdate: SharedFlow<Boolean?> = mutableSharedFlow()
    var saveSlotSuccess: SharedFlow<SaveSlotResponse?> = mutableSharedFlow()


    fun fetchRecipientSavedAddress() {
        launch {
            when (val response = recipientDetailsUseCase.getSavedAddress()) {
                is UseCaseResult.Success -> recipientSavedAddressResponse.setNewValue(response.data)
                is UseCaseResult.Error -> recipientSavedAddressError.setNewValue(response.exception.getCustomMessage())
            }
        }
    }

    fun fetchAvailableDeliveryDates(orderId: Int) {
        launch {
            when (val response = recipientDetailsUseCase.getAvailableDates(orderId)) {
                is UseCaseResult.Success -> availableDatesResponse.setNewValue(response.data)
                is UseCaseResult.Error -> apiError.setNewValue(response.exception.getCustomMessage())
            }
        }
    }

    fun submitOrderAddress(orderId: Int, submitAddressRequestModel: SubmitAddressRequestModel) {
        launch {
            when (val response = recipientDetailsUseCase.submitOrderAddress(orderId, submitAddressRequestModel)) {
                is UseCaseResult.Success -> submitOrderAddressResponse.setNewValue(response.data)
                is UseCaseResult.Error -> apiError.setNewValue(response.exception.getCustomMessage())
            }
        }
    }

    fun saveDeliverySlot(orderId: Int, orderDateTimeRequestModel: OrderDateTimeRequestModel) {
        launch {
            when (val response = recipientDetailsUseCase.saveDeliverySlots(orderId, orderDateTimeRequestModel)) {
                is UseCaseResult.Success -> saveDeliverySlotsResponse.setNewValue(response.data)
                is UseCaseResult.Error -> apiError.setNewValue(response.exception.getCustomMessage())
            }
        }
    }

    /**
     * The use case result is dropped, so neither success nor failure reaches any flow.
     */
    fun submitShareNameRequest(orderId: Int, isShareNameChecked: Boolean) {
        launch {
            recipientDetailsUseCase.submitShareNameRequest(orderId, isShareNameChecked)
        }
    }

    fun fetchFastestTimeSlot(orderId: Int) {
        launch {
            when (val response = recipientDetailsUseCase.getFastestTimeSlot(orderId)) {
                is UseCaseResult.Success -> fastestDeliverySlot.setNewValue(response.data)
                is UseCaseResult.Error -> apiError.setNewValue(response.exception.getCustomMessage())
            }
        }
    }

    /**
     * The caller's list is changed in place, and the selection is shown only through isSelected
     * flags. When the feature is on and the list has slots, the chosen date is marked locally and
     * nothing is saved. In every other case the date is saved to the current order straight away.
     */
    fun updateTimeSlot(datetime: DateTimeOrderDeliveryRequest, slotsList: ArrayList<FastestDeliverySlot>, isTimeSlotFeature: Boolean, resources: Resources) {
        if (isTimeSlotFeature) {
            if (slotsList.isNotEmpty()) {
                // A null or empty date skips the marking, but slotsListUpdate is still emitted
                // below.
                datetime.dateString?.takeIf { it.isNotEmpty() }?.let { dateToCheck ->
                    val pair = dateToCheck.toFormattedDateAndDayOfWeek()
                    val dateTime = pair.first
                    val day = pair.second
                    // A listed slot counts only when its id equals timeId and
                    // Utilities.isSameDateAndTimeSlot matches its date and name against the chosen
                    // date and slot.
                    val doesContain = slotsList.any { slot ->
                        slot.id == datetime.timeId && Utilities.isSameDateAndTimeSlot(slot.date.orEmpty(), slot.name, dateToCheck, datetime.slot)
                    }
                    if (!doesContain) {
                        // The chosen slot is not listed, so it is shown in the pick-up slot
                        slotsList.find { it.isPickUp }?.let { pickupSlot ->
                            pickupSlot.isDescriptionShow = false
                            // The headline and title come from the pair returned by
                            // toFormattedDateAndDayOfWeek, the date and its day of the week, while
                            // date below uses formatDate. The same chosen string is therefore
                            // stored in two formats.
                            pickupSlot.headline = dateTime
                            pickupSlot.title = day
                            pickupSlot.name = datetime.slot.trim()
                            pickupSlot.price = datetime.price
                            pickupSlot.id = datetime.timeId
                            pickupSlot.isSelected = true
                            pickupSlot.date = dateToCheck.formatDate()
                            // After this loop the pick-up slot is the only one selected.
                            slotsList.filter { !it.isPickUp }.forEach { normalSlot ->
                                normalSlot.isSelected = false
                            }
                        }
                    } else {
                        val pickupList = slotsList.filter { it.isPickUp }.map {
                            it
                        }.toCollection(ArrayList())
                        // Here normal slots are matched on date and name alone, not on id. For
                        // example, with three normal slots where only the second matches, the
                        // flags become false, true, false.
                        val normalList = slotsList.filter { !it.isPickUp }.map { it }.toCollection(ArrayList())
                        normalList.map { slot ->
                            val isSameSlot = Utilities.isSameDateAndTimeSlot(slot.date.orEmpty(), slot.name, dateToCheck, datetime.slot)
                            slot.isSelected = isSameSlot
                            if (isSameSlot) {
                                // A listed slot matches, so the pick-up slot goes back to its "another time" state
                                slotsList.find { it.isPickUp }?.let { pickupSlot ->
                                    pickupSlot.id = -1
                                    pickupSlot.title = ""
                                    pickupSlot.isSelected = false
                                    pickupSlot.name = resources.getString(R.string.choose_another_date_text)
                                    pickupSlot.headline = resources.getString(R.string.another_time)
                                    pickupSlot.isDescriptionShow = true
                                }
                            } else {
                                pickupList.map { it.isSelected = it.isSelected }
                            }
                        }
                    }
                }
                slotsListUpdate.setNewValue(true)
            } else {
                // The time-slot feature is on but there are no slots to mark, so the choice is
                // saved directly for DataHelper.currentOrder.id. A null or empty date saves
                // nothing and emits no update.
                datetime.dateString?.let {
                    if (it.isNotEmpty()) {
                        saveDeliverySlot(DataHelper.currentOrder.id, OrderDateTimeRequestModel(datetime.timeId, it, datetime.code))
                    }
                }
            }
        } else {
            // With the feature off, the slot list is ignored and the same direct save happens.
            datetime.dateString?.let {
                if (it.isNotEmpty()) {
                    saveDeliverySlot(DataHelper.currentOrder.id, OrderDateTimeRequestModel(datetime.timeId, it, datetime.code))
                }
            }
        }
    }

    fun submitDeliverySlot(orderId: Int, deliverySlotRequest: DeliverySlotRequest) {
        launch {
            when (val response = recipientDetailsUseCase.saveDeliverySlot(orderId, deliverySlotRequest)) {
                is UseCaseResult.Success -> {
                    // The response is applied to the shared current order before the fallback
                    // check below, so that check sees the updated delivery date string.
                    response.data.toOrderResponse(DataHelper.currentOrder)
                    if (DataHelper.currentOrder.deliveryDateString.toString().isEmpty()) {
                        // The text is built from the request as the display-formatted date, a
                        // space, then the slot name.
                        DataHelper.currentOrder.deliveryDateString = "${deliverySlotRequest.deliveryDate?.displayFormatDate()} ${deliverySlotRequest.slot}"
                    }
                    // This is emitted only after currentOrder has been updated, so collectors that
                    // read DataHelper see the new delivery date.
                    saveSlotSuccess.setNewValue(response.data)
                }
                is UseCaseResult.Error -> apiError.setNewValue(response.exception.getCustomMessage())
            }
        }
    }
}
