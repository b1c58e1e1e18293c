/*
 * Works on intents. The screen sends InvoiceIntent into a channel, and a coroutine started in init
 * collects it for the view model's whole life. Each GetInvoices starts a load that moves state
 * from Idle to OnLoading and then to either the list or an error.
 */
package com.q8.flowers.app.presentation.invoice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.presentation.invoice.architectureHelpers.intent.InvoiceIntent
import com.q8.flowers.app.presentation.invoice.architectureHelpers.viewstate.InvoiceViewState

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class InvoiceViewModel(private val orderRemoteDataSource: OrderRemoteDataSource) : ViewModel() {

    /**
     * UNLIMITED means send never suspends. consumeAsFlow may be collected only once, and
     * handleIntent collects it exactly once, from init.
     */
    val invoiceIntent = Channel<InvoiceIntent>(Channel.UNLIMITED)

    private val _state = MutableStateFlow<InvoiceViewState>(InvoiceViewState.Idle)
    val state: StateFlow<InvoiceViewState> get() = _state

    init {
        handleIntent()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            invoiceIntent.consumeAsFlow().collect {
                when (it) {
                    InvoiceIntent.GetInvoices -> getInvoices()
                }
            }
        }
    }

    private fun getInvoices() {
        // Each request gets its own coroutine, so two GetInvoices run side by side and the one
        // that finishes last sets the final state.
        viewModelScope.launch {
            _state.value = InvoiceViewState.OnLoading
            _state.value = try {
                InvoiceViewState.GetInvoices(orderRemoteDataSource.getInvoices())
            } catch (e: Exception) {
                // Any exception from the data source becomes an error state with its localized
                // message, which can be null.
                InvoiceViewState.OnInvoicesListError(e.localizedMessage)
            }
        }
    }
}
