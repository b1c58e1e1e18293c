/*
 * Binds the invoice list passed at construction and offers no method to replace it. Each row shows
 * the serial, date, order id, country and currency, and a tap hands the whole item to the
 * listener.
 */
package com.q8.flowers.app.presentation.invoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.core.data.response.order.InvoiceItemResponse
import com.q8.flowers.app.databinding.ItemInvoiceListBinding

class AdapterInvoiceList(
    private val invoiceList: ArrayList<InvoiceItemResponse>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<AdapterInvoiceList.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(invoiceItem: InvoiceItemResponse)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemInvoiceListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val invoiceItem = invoiceList[position]
        with(holder.binding) {
            serialNumTV.text = invoiceItem.serialNumberDisplay
            invoiceDateTV.text = invoiceItem.invoiceDate
            // Converted to text because setText with an Int would be treated as a string resource
            // id.
            orderIdTV.text = invoiceItem.orderId.toString()
            countryTV.text = invoiceItem.country
            currencyTV.text = invoiceItem.currency
            // The listener captures the item, not the position, so a tap reports the invoice the
            // row was last bound to.
            root.setOnClickListener { onItemClickListener.onItemClick(invoiceItem) }
        }
    }

    override fun getItemCount(): Int = invoiceList.size

    class ViewHolder(val binding: ItemInvoiceListBinding) : RecyclerView.ViewHolder(binding.root)
}
