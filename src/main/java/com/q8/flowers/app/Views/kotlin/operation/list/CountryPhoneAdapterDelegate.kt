/*
 * Supplies the row type for CountryPhoneItemModel entries in a RecyclerDelegationAdapter. It
 * claims items of that class, uses the list_item_basic layout id as its view type, shows each
 * item's name, and reports clicks together with the row's adapter position.
 */
package com.q8.flowers.app.Views.kotlin.operation.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.operation.model.CountryPhoneItemModel
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ListItemBasicBinding
import com.q8.flowers.app.util.extentions.getInflater

class CountryPhoneAdapterDelegate(
    context: Context,
    private val onItemClicked: (position : Int, countryPhoneItemModel: CountryPhoneItemModel) -> Unit
) : AdapterDelegate(context) {

    override fun getViewType(): Int = R.layout.list_item_basic

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemBasicBinding.inflate(parent.getInflater(), parent, false)
        return Holder(binding, onItemClicked)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        val holder = viewHolder as Holder
        holder.bind(item as CountryPhoneItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int) = item is CountryPhoneItemModel

    private class Holder(
        private val binding: ListItemBasicBinding,
        private val onItemClicked: (position: Int, countryPhoneItemModel: CountryPhoneItemModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on every bind so the single listener created in init reports the item currently
         * shown, since holders are recycled across rows.
         */
        private var currentItem: CountryPhoneItemModel? = null

        init {
            binding.root.setOnClickListener {
                currentItem?.let {
                    // -1 is RecyclerView.NO_POSITION, returned when the holder is no longer tied
                    // to an adapter row, for example while it is being removed; such clicks are
                    // ignored.
                    if(absoluteAdapterPosition !=-1){
                        onItemClicked(absoluteAdapterPosition,it)
                    }
                }
            }
        }

        fun bind(item: CountryPhoneItemModel) {
            currentItem = item

            binding.txtTitle.text = item.name
        }
    }
}
