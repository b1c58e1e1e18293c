package com.q8.flowers.app.presentation.address

import android.view.View
import android.widget.Toast
import com.q8.flowers.app.R
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.address.viewstate.AddressViewState
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import kotlinx.coroutines.flow.FlowCollector

/**
 * AddressViewStateCollector
 * A class responsible for collecting and handling different view states for the AddressScreen.
 *
 * @property screen The AddressScreen instance to update based on the view state.
 */
class AddressViewStateCollector(private val screen: AddressScreen) : FlowCollector<AddressViewState> {
    override suspend fun emit(value: AddressViewState) {
        when (value) {
            /** Handle error state, hide progress, and display an error message if available */
            is AddressViewState.Error -> {
                screen.hideProgress()
                // Errors without a message show no snackbar, but progress is still hidden.
                value.apiError?.message?.let { screen.showErrorSnackBar(it) }
            }

            /** Handle loading state */
            AddressViewState.Loading -> {
                screen.showProgress()
            }

            /** Handle success state for submitting order address */
            is AddressViewState.OnSubmitOrderAddressSuccess -> {
                // With no order in the response, the shipping address is not copied and no date
                // popup opens. Only the progress indicator is hidden.
                value.shippingAddressResponse.order?.let { order ->
                    DataHelper.currentOrder.shippingAddress = order.shippingAddress
                    screen.getDatesList { datesList ->
                        if (datesList.isNotEmpty()) {
                            // The popup takes its id from the shared DataHelper.currentOrder,
                            // whose shipping address was just replaced.
                            screen.openDeliveryDatePopup(datesList, DataHelper.currentOrder.id)
                        } else {
                            Toast.makeText(screen,screen.getString(R.string.no_delivery_date_available),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                screen.hideProgress()
            }

            /** Handle error state for saved address retrieval */
            is AddressViewState.SavedAddressError -> {
                screen.hideProgress()
                // When saved addresses fail to load, the list and its title are both hidden so no
                // empty section stays on screen.
                screen.savedAddressRV.visibility = View.GONE
                screen.savedAddressTitleTv.visibility = View.GONE
                value.apiError?.message?.let { screen.showErrorSnackBar(it) }
            }

            /** Handle share name request state */
            is AddressViewState.SubmitShareNameRequest -> {
                screen.hideProgress()
            }

            /** Handle success state for retrieving saved address list */
            is AddressViewState.SavedAddressReceived -> {
                screen.hideProgress()
                screen.setSavedAddressList(value.savedAddressList)
            }

            /** Handle success state for retrieving available time slots. */
            is AddressViewState.TimeSlotsReceived -> {
                screen.hideProgress()
            }

            /** Handle success state for retrieving available dates. */
            is AddressViewState.AvailableDatesReceived -> {
                screen.hideProgress()
                screen.updateAvailableDate(value.dateList)
            }

            /** Handle success state for saved dates */
            is AddressViewState.SavedTheDate -> {
                // The whole current order is replaced by the response's order. Progress is not
                // hidden in this branch before moving to checkout.
                DataHelper.currentOrder = value.addToCartResponse.order
                screen.goToCheckoutScreen()
            }

            /** Handle error state for saved dates */
            is AddressViewState.SavingTheDateError -> {
                screen.hideProgress()
                // A fixed generic message is shown here; the response carries no error text to
                // display.
                screen.showErrorSnackBar(screen.getString(R.string.some_unexpected_error_occurred))
            }
            // Listed so that the when covers every state.
            AddressViewState.Idle -> {}

        }
    }
}
