/*
 * Drives an order's address and delivery-date step. Callers send AddressIntent values into a
 * channel, and one coroutine drains it and hands each intent to a method that calls
 * AddressRepository. Every success or failure is published as an AddressViewState on a shared
 * flow, which replays only the latest state to new collectors. Each handler launches its own
 * coroutine, so requests run at the same time and their results may be emitted in any order. The
 * nested factory builds the repository from an API helper and a delivery data source.
 */
package com.q8.flowers.app.presentation.address.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import com.q8.flowers.app.core.data.request.order.OrderDateTimeRequestModel
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.domain.exception.traceErrorException
import com.q8.flowers.app.presentation.address.data.remote.api.AddressApiHelper
import com.q8.flowers.app.presentation.address.data.remote.request.SubmitAddressRequestModel
import com.q8.flowers.app.presentation.address.data.repository.AddressRepository
import com.q8.flowers.app.presentation.address.intent.AddressIntent
import com.q8.flowers.app.presentation.address.viewstate.AddressViewState
import com.q8.flowers.app.util.extentions.getCustomMessage

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class AddressViewModel(private val addressRepository: AddressRepository) : ViewModel() {

    /**
     * The unlimited buffer means sending an intent never suspends waiting for room. The channel is
     * read through consumeAsFlow, so the collector started in init must be its only reader, and
     * the channel is cancelled once that collector stops.
     */
    val addressIntent = Channel<AddressIntent>(Channel.UNLIMITED)
    /**
     * With replay of one and DROP_OLDEST, emit never suspends. A newer state overwrites the held
     * one, so a screen that subscribes late sees only the most recent result.
     */
    private val _state = MutableSharedFlow<AddressViewState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val state: SharedFlow<AddressViewState> get() = _state

    init {
        // The collector has to exist before the first intent is handled. Intents sent earlier
        // simply wait in the channel buffer.
        initializeIntents()
    }

    private fun initializeIntents() {
        viewModelScope.launch {
            // Each handler only launches a coroutine and returns, so a slow network call does not
            // hold up the next intent. Intent types without a branch below reach else and are
            // dropped.
            addressIntent.consumeAsFlow().collect { intent ->
                when (intent) {
                    is AddressIntent.GetSavedAddress -> getSavedAddress()
                    is AddressIntent.SubmitShareNameRequest -> submitShareNameRequest(
                        intent.orderId,
                        intent.isShareNameChecked
                    )

                    is AddressIntent.SubmitOrderAddress -> submitOrderAddress(
                        intent.orderId,
                        intent.submitAddressRequestModel
                    )

                    is AddressIntent.GetTimeSlots -> getTimeSlots(intent.orderId, intent.dateString)
                    is AddressIntent.GetAvailableDates -> getAvailableDates(intent.orderId)
                    is AddressIntent.SaveTheDate -> saveTheDate(
                        intent.orderId,
                        intent.orderDateTimeRequestModel
                    )

                    else -> Unit
                }
            }
        }
    }

    fun saveTheDate(
        orderId: Int,
        orderDateTimeRequestModel: OrderDateTimeRequestModel
    ) {
        viewModelScope.launch {
            // The try block is used as an expression, so exactly one state is emitted per call,
            // whether the repository returns or throws.
            _state.emit(
                try {
                    AddressViewState.SavedTheDate(
                        addressRepository.saveTheDate(
                            orderId = orderId,
                            orderDateTimeRequestModel
                        )
                    )
                } catch (e: Exception) {
                    // Date-saving failures carry the exception's custom message in their own state
                    // type, while the other calls use the generic Error state. This lets the
                    // screen react to this failure separately.
                    AddressViewState.SavingTheDateError(e.getCustomMessage())
                }
            )
        }
    }

    fun getAvailableDates(
        orderId: Int
    ) {
        viewModelScope.launch {
            _state.emit(
                try {
                    AddressViewState.AvailableDatesReceived(
                        addressRepository.getAvailableDates(orderId = orderId)
                    )
                } catch (e: Exception) {
                    // Failures while loading dates and time slots produce the same generic Error
                    // state. A collector cannot tell which request failed unless the traced
                    // exception shows it.
                    AddressViewState.Error(e.traceErrorException())
                }
            )
        }
    }

    fun getTimeSlots(
        orderId: Int,
        dateString: String
    ) {
        viewModelScope.launch {
            _state.emit(
                try {
                    AddressViewState.TimeSlotsReceived(
                        addressRepository.getTimeSlots(
                            orderId = orderId,
                            dateString = dateString
                        )
                    )
                } catch (e: Exception) {
                    AddressViewState.Error(e.traceErrorException())
                }
            )
        }
    }

    fun submitOrderAddress(
        orderId: Int,
        submitAddressRequestModel: SubmitAddressRequestModel
    ) {
        viewModelScope.launch {
            _state.emit(
                try {
                    AddressViewState.OnSubmitOrderAddressSuccess(
                        addressRepository.submitOrderAddress(
                            orderId = orderId,
                            submitAddressRequestModel = submitAddressRequestModel
                        )
                    )
                } catch (e: Exception) {
                    AddressViewState.Error(e.traceErrorException())
                }
            )
        }
    }

    /**
     * The checkbox value is sent to the repository unchanged as isShareNameChecked. The
     * repository's reply is wrapped in SubmitShareNameRequest.
     */
    fun submitShareNameRequest(orderId: Int, shareNameChecked: Boolean) {
        viewModelScope.launch {
            _state.emit(
                try {
                    AddressViewState.SubmitShareNameRequest(
                        addressRepository.submitShareNameRequest(
                            orderId = orderId,
                            isShareNameChecked = shareNameChecked
                        )
                    )
                } catch (e: Exception) {
                    AddressViewState.Error(e.traceErrorException())
                }
            )
        }
    }

    fun getSavedAddress() {
        viewModelScope.launch {
            _state.emit(
                try {
                    AddressViewState.SavedAddressReceived(addressRepository.getSavedAddress())
                } catch (e: Exception) {
                    // A failed saved-address lookup gets its own state, so the screen can handle
                    // it apart from errors in the submit and date calls.
                    AddressViewState.SavedAddressError(e.traceErrorException())
                }
            )
        }
    }

    /**
     * The owner is passed on with no default arguments, so the supplied SavedStateHandle goes
     * unused here.
     */
    class Factory(
        owner: SavedStateRegistryOwner,
        private val apiHelper: AddressApiHelper,
        private val deliveryRemoteDataSource: DeliveryRemoteDataSource,
    ) : AbstractSavedStateViewModelFactory(owner, null) {

        /**
         * The cast is unchecked because create always returns an AddressViewModel, whatever
         * modelClass asks for. The key and handle are ignored, and each call builds a new
         * repository.
         */
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle,
        ) =
            AddressViewModel(AddressRepository(apiHelper, deliveryRemoteDataSource)) as T
    }

}
