/*
 * Shows free delivery notices built directly from home response items. Each row formats the
 * free_delivery_notify string with the item's freeDeliveryAmount.
 * Utilities.PriceWithCurrencyNoZero turns that amount into price text using the row's context.
 */
package com.q8.flowers.app.presentation.home.list.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.databinding.ListItemFreeDeliveryBinding
import com.q8.flowers.app.util.extentions.inflater

class FreeDeliverySectionAdapter : ListAdapter<ListOfDataItemResponse, FreeDeliverySectionAdapter.Holder>(DefaultListDiffer()) {

    inner class Holder(private val binding: ListItemFreeDeliveryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ListOfDataItemResponse) = with(binding) {
            // The text is rebuilt on every bind, so a recycled row always shows the amount of the
            // item it now holds. The price text is the only format argument passed to the
            // resource.
            freeDeliveryDesc.text =
                itemView.context.getString(
                    R.string.free_delivery_notify,
                    Utilities.PriceWithCurrencyNoZero(itemView.context, item.freeDeliveryAmount)
                )
        }

    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ListItemFreeDeliveryBinding.inflate(
            parent.inflater,
            parent,
            false
        )
        return Holder(binding)
    }

    override
    fun onBindViewHolder(holder: Holder, position: Int)
            = holder.bind(currentList[position])
}
