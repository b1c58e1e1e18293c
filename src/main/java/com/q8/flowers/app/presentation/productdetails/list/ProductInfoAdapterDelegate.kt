/*
 * Adapter delegate that shows a ProductInfoItemModel as a single trimmed title row. The adapter
 * calls isForViewType to pick this delegate, then calls onCreateViewHolder and onBindViewHolder
 * for matching items.
 */
package com.q8.flowers.app.presentation.productdetails.list

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ItemInfoListBinding
import com.q8.flowers.app.presentation.productdetails.model.ProductInfoItemModel
import com.q8.flowers.app.util.extentions.getInflater

class ProductInfoAdapterDelegate(context: Context) : AdapterDelegate(context) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemInfoListBinding.inflate(parent.getInflater(), parent, false)

        return Holder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        // Both casts depend on isForViewType having matched this delegate. Any other item or
        // holder type would throw ClassCastException.
        val holder = viewHolder as Holder
        holder.bind(item as ProductInfoItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is ProductInfoItemModel
    }

    /**
     * The layout resource id doubles as the view type, so each delegate needs a distinct layout.
     */
    override fun getViewType() = R.layout.item_info_list

    private class Holder(private val binding: ItemInfoListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProductInfoItemModel) {
            // trim drops leading and trailing whitespace, so " Roses\n" shows as "Roses".
            binding.titelTV.text = item.title.trim()
        }
    }
}
