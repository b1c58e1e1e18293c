/*
 * Binds brand entries of the catalogue list: isForViewType claims MegaMenuBrandItemModel items,
 * onCreateViewHolder inflates a menu-row binding, and onBindViewHolder hands the item to the
 * holder. The holder remembers its bound item and reports clicks with that item and its adapter
 * position. getViewType returns catalogue_brand_item, the type CatalogueTabListDecoration draws
 * brand dividers for.
 */
package com.q8.flowers.app.presentation.catalogue.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.CatalogueMenuItemBinding
import com.q8.flowers.app.presentation.catalogue.model.MegaMenuBrandItemModel

class MegaMenuBrandAdapterDelegate(
    context: Context,
    private val onClick: (MegaMenuBrandItemModel, Int) -> Unit
) : AdapterDelegate(context) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CatalogueMenuItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MegaMenuItemViewHolder(binding, onClick)
    }

    /**
     * Casts both arguments without checks, so it must only receive items this delegate accepted;
     * anything else throws ClassCastException.
     */
    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: ItemModel
    ) {
        (viewHolder as MegaMenuItemViewHolder).bind(item as MegaMenuBrandItemModel)
    }

    /**
     * Position is ignored; the choice rests only on the item's class.
     */
    override fun isForViewType(item: ItemModel, position: Int): Boolean =
        item is MegaMenuBrandItemModel

    override fun getViewType() = R.layout.catalogue_brand_item

    class MegaMenuItemViewHolder(
        private val binding: CatalogueMenuItemBinding,
        private val onClick: (MegaMenuBrandItemModel, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind, so a click before that does nothing.
         */
        private var currentItem: MegaMenuBrandItemModel? = null

        init {
            // Set once per holder; reading currentItem at click time makes a recycled holder
            // report its latest item.
            binding.root.setOnClickListener {
                currentItem?.let {
                    // absoluteAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row
                    // is being removed, and the callback receives that value as is.
                    onClick(it, absoluteAdapterPosition)
                }
            }
        }

        fun bind(item: MegaMenuBrandItemModel) {
            currentItem = item
            binding.sectionTitle.text = item.resolveTitle(binding.root.context)
        }
    }

}
