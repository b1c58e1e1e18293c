/*
 * Closed set of invoice screen states: idle, loading, failed with an optional message, or holding
 * the loaded invoice response.
 */
package com.q8.flowers.app.presentation.invoice.architectureHelpers.viewstate

import com.q8.flowers.app.core.data.response.order.InvoiceResponse

sealed class InvoiceViewState {
    object Idle : InvoiceViewState()
    object OnLoading : InvoiceViewState()
    data class OnInvoicesListError(val error: String?) : InvoiceViewState()
    data class GetInvoices(val invoiceResponse: InvoiceResponse) : InvoiceViewState()
}
