/*
 * Binds section headers of the catalogue list: MegaMenuSectionItemModel items get a section layout
 * whose title is set from resolveTitle. Headers take no clicks and keep no bound item. Their view
 * type, catalogue_section_item, is what CatalogueTabListDecoration uses for the larger header
 * spacing and to suppress the divider under a menu row just above.
 */
package com.q8.flowers.app.presentation.catalogue.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.CatalogueSectionItemBinding
import com.q8.flowers.app.presentation.catalogue.model.MegaMenuSectionItemModel
import com.q8.flowers.app.R

class MegaMenuSectionAdapterDelegate(
    context: Context
) : AdapterDelegate(context) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CatalogueSectionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MegaMenuSectionViewHolder(binding)
    }

    /**
     * Unchecked casts; only items accepted by isForViewType may arrive here, or a
     * ClassCastException follows.
     */
    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: ItemModel
    ) {

        (viewHolder as MegaMenuSectionViewHolder).bind(item as MegaMenuSectionItemModel)
    }

    /**
     * The item's class alone decides; position is ignored.
     */
    override fun isForViewType(item: ItemModel, position: Int): Boolean =
        item is MegaMenuSectionItemModel

    override fun getViewType() = R.layout.catalogue_section_item

    class MegaMenuSectionViewHolder(
        private val binding: CatalogueSectionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the text is set, so nothing from a previous item lingers when the holder is
         * recycled.
         */
        fun bind(item: MegaMenuSectionItemModel) {
            binding.sectionTitle.text = item.resolveTitle(binding.root.context)
        }
    }

}
