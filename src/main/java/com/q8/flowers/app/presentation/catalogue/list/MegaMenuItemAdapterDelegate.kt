/*
 * Binds plain menu entries: MegaMenuItemItemModel items get a catalogue menu row whose title comes
 * from resolveTitle, and tapping the row passes the bound item to onClick. The view type
 * catalogue_menu_item is what CatalogueTabListDecoration checks when deciding on dividers between
 * menu rows.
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
import com.q8.flowers.app.presentation.catalogue.model.MegaMenuItemItemModel

class MegaMenuItemAdapterDelegate(
    context: Context,
    private val onClick: (MegaMenuItemItemModel) -> Unit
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
     * Unchecked casts; an item this delegate did not accept via isForViewType ends in
     * ClassCastException.
     */
    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: ItemModel
    ) {

        (viewHolder as MegaMenuItemViewHolder).bind(item as MegaMenuItemItemModel)
    }

    /**
     * Decided only by the item's class; position plays no part.
     */
    override fun isForViewType(item: ItemModel, position: Int): Boolean =
        item is MegaMenuItemItemModel

    override fun getViewType() = R.layout.catalogue_menu_item

    class MegaMenuItemViewHolder(
        private val binding: CatalogueMenuItemBinding,
        private val onClick: (MegaMenuItemItemModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Stays null until bind, so clicks on an unbound row are dropped.
         */
        private var currentItem: MegaMenuItemItemModel? = null

        init {
            // Registered once in init; the lambda reads currentItem when clicked, so after
            // recycling it reports the newly bound item. Unlike the brand delegate, no position is
            // passed.
            binding.root.setOnClickListener {
                currentItem?.let {
                    onClick(it)
                }
            }
        }

        fun bind(item: MegaMenuItemItemModel) {
            currentItem = item
            // The title is resolved with the row's own context on every bind.
            binding.sectionTitle.text = item.resolveTitle(binding.root.context)
        }
    }

}
