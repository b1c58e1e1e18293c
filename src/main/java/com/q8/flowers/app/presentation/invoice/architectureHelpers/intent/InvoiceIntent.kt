/*
 * Defines the only request the invoice screen can send: load invoices.
 */
package com.q8.flowers.app.presentation.invoice.architectureHelpers.intent

sealed class InvoiceIntent {
    object GetInvoices : InvoiceIntent()
}
