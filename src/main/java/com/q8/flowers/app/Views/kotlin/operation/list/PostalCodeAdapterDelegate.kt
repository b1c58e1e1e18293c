/*
 * Supplies the row type for PostalCodeItemModel entries in a RecyclerDelegationAdapter, keyed by
 * the list_item_postal_code_list layout id. Rows with an empty id are hidden. Other rows show a
 * title and description, plus an arrow only for "Address" items. A tap passes the bound model to
 * the callback without a position.
 */
package com.q8.flowers.app.Views.kotlin.operation.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.operation.model.PostalCodeItemModel
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ListItemPostalCodeListBinding
import com.q8.flowers.app.util.extentions.getInflater
import com.q8.flowers.app.util.extentions.setTextAndVisisbilityWith

class PostalCodeAdapterDelegate(
    context: Context,
    private val onItemClicked: (postalCodeItemModel: PostalCodeItemModel) -> Unit
) : AdapterDelegate(context) {

    override fun getViewType(): Int = R.layout.list_item_postal_code_list

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemPostalCodeListBinding.inflate(parent.getInflater(), parent, false)
        return Holder(binding, onItemClicked)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        val holder = viewHolder as Holder
        holder.bind(item as PostalCodeItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int) = item is PostalCodeItemModel

    private class Holder(
        private val binding: ListItemPostalCodeListBinding,
        onItemClicked: (postalCodeItemModel: PostalCodeItemModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private var currentItem: PostalCodeItemModel? = null

        init {
            // Reads currentItem at tap time, so a recycled holder reports whatever it was last
            // bound to; nothing is sent before the first bind.
            binding.root.setOnClickListener { currentItem?.let(onItemClicked) }
        }

        fun bind(item: PostalCodeItemModel) {
            currentItem = item
            // An empty id makes the row GONE and skips binding its texts, so it stays in the list
            // but takes no space.
            itemView.isVisible = item.id.isNotEmpty()
            if (item.id.isNotEmpty()) {


                binding.titleTV.setTextAndVisisbilityWith(item.text)
                binding.descriptionTV.setTextAndVisisbilityWith(
                    item.description
                )
                // Matched ignoring case, so "Address" or "address" shows the arrow; every other
                // type hides it.
                binding.rightArrowICon.visibility = if (!item.type.equals("Address",true)) View.GONE else View.VISIBLE
            }
        }
    }
}
