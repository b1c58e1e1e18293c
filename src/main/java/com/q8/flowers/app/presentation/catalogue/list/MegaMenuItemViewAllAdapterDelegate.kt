/*
 * Binds the "view all" entries of the catalogue list: MegaMenuViewAllItemModel items get their own
 * layout through CatalogueMenuItemViewAllBinding, and the row text is the item's resolved title
 * placed into the view_all_variable format string. A tap reports the bound item to onClick. Its
 * view type, catalogue_menu_item_view_all, matches neither divider check in
 * CatalogueTabListDecoration, so these rows get no divider, only the non-section spacing.
 */
package com.q8.flowers.app.presentation.catalogue.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.CatalogueMenuItemViewAllBinding
import com.q8.flowers.app.presentation.catalogue.model.MegaMenuViewAllItemModel

class MegaMenuItemViewAllAdapterDelegate(
    context: Context,
    private val onClick: (MegaMenuViewAllItemModel) -> Unit,
) : AdapterDelegate(context) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CatalogueMenuItemViewAllBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MegaMenuItemViewHolder(binding, onClick)
    }

    /**
     * Casts unchecked; relies on the adapter passing only items isForViewType accepted.
     */
    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: ItemModel
    ) {

        (viewHolder as MegaMenuItemViewHolder).bind(item as MegaMenuViewAllItemModel)
    }

    /**
     * Position is not consulted; only the item's class counts.
     */
    override fun isForViewType(item: ItemModel, position: Int): Boolean =
        item is MegaMenuViewAllItemModel

    override fun getViewType() = R.layout.catalogue_menu_item_view_all

    /**
     * Shares its name with the holders in the other delegates but is a separate nested class bound
     * to the view-all layout.
     */
    class MegaMenuItemViewHolder(
        private val binding: CatalogueMenuItemViewAllBinding,
        private val onClick: (MegaMenuViewAllItemModel) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null before the first bind, which makes early clicks no-ops.
         */
        private var currentItem: MegaMenuViewAllItemModel? = null

        init {
            // Attached once; it reads currentItem on each click so a recycled holder reports what
            // it currently shows.
            binding.root.setOnClickListener {
                currentItem?.let {
                    onClick(it)
                }
            }
        }

        fun bind(item: MegaMenuViewAllItemModel) {
            currentItem = item
            // The resolved title is the single format argument; the surrounding text comes from
            // the string resource.
            binding.sectionTitle.text =
                binding.root.context.getString(R.string.view_all_variable, item.resolveTitle(binding.root.context))
        }
    }

}
