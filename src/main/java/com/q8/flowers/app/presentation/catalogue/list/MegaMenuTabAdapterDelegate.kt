/*
 * Renders one mega menu tab as a page whose own list shows that tab's content. The outer delegate
 * inflates the page layout and creates a view holder. That holder owns a nested
 * RecyclerDelegationAdapter with delegates for menu items, section headers, view-all entries and
 * brands. View-all clicks are turned into menu item models and sent through onItemClick. Brand
 * clicks send the bound tab's content list and the clicked index through onBrandClicked, so bind
 * must run before any brand click can reach the callback.
 */
package com.q8.flowers.app.presentation.catalogue.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.CataloguePageItemBinding
import com.q8.flowers.app.presentation.catalogue.model.MegaMenuBrandItemModel
import com.q8.flowers.app.presentation.catalogue.model.MegaMenuItemItemModel
import com.q8.flowers.app.presentation.catalogue.model.MegaMenuTabItemModel
import com.q8.flowers.app.presentation.catalogue.model.toMenuItemItemModel

/**
 * A host adapter delegate for a [MegaMenuTabItemModel].
 * This delegate itself uses a [RecyclerDelegationAdapter] internally to render the inner items.
 */
class MegaMenuTabAdapterDelegate(
    context: Context,
    private val onItemClick: (MegaMenuItemItemModel) -> Unit,
    private val onBrandClicked: (List<MegaMenuBrandItemModel>, Int) -> Unit
) : AdapterDelegate(context) {

    /**
     * The layout resource id is also used as the view type.
     */
    override fun getViewType(): Int = R.layout.catalogue_page_item

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CataloguePageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MegaMenuTabViewHolder(binding, onItemClick, onBrandClicked)
    }

    /**
     * Both casts rely on isForViewType having matched; any other holder or item type throws
     * ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as MegaMenuTabViewHolder).bind(item as MegaMenuTabItemModel)
    }

    /**
     * Position is ignored; only the item's type decides.
     */
    override fun isForViewType(item: ItemModel, position: Int): Boolean =
        item is MegaMenuTabItemModel

    /**
     * ViewHolder for the Mega Menu Tab.
     * It contains another RecyclerDelegationAdapter to handle different Mega Menu elements.
     */
    class MegaMenuTabViewHolder(
        private val binding: CataloguePageItemBinding,
        val onItemClick: (MegaMenuItemItemModel) -> Unit,
        val onBrandClicked: (List<MegaMenuBrandItemModel>, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

       /**
        * The tab bound most recently, read by the brand click handler; it stays null until the
        * first bind, and brand clicks are dropped while it is null.
        */
       var currentItem: MegaMenuTabItemModel? = null

        /**
         * Each holder gets one nested adapter, reused across binds; the lazy value is first built
         * when init assigns it to the list.
         */
        private val delegationAdapter: RecyclerDelegationAdapter by lazy {
            RecyclerDelegationAdapter(binding.root.context).apply {

                // 1. Delegate to render Mega Menu Elements
                addDelegate(
                    MegaMenuItemAdapterDelegate(
                        binding.root.context,
                        onClick = onItemClick
                    )
                )

                // 2. Delegate to render Mega Menu Sections
                addDelegate(
                    MegaMenuSectionAdapterDelegate(binding.root.context),
                )

                // 3. Delegate to render "view all" entries, forwarded as regular menu items
                 addDelegate(
                    MegaMenuItemViewAllAdapterDelegate(
                        context = binding.root.context,
                        onClick = {
                            onItemClick(it.toMenuItemItemModel())
                        }
                    )
                )

                 // The clicked brand is not forwarded, only its index. The safe cast checks only
                 // that the content is a List, not its element types. If the content is not a
                 // List, an empty list is sent.
                 addDelegate(
                    MegaMenuBrandAdapterDelegate(
                        binding.root.context,
                        onClick = { item, index ->
                            currentItem?.let { current ->
                                val list = current.content as? List<MegaMenuBrandItemModel> ?: listOf()
                                onBrandClicked(list, index)
                            }
                        }
                    )
                )
            }
        }

        /**
         * The decoration is added once per holder here; adding it in bind would stack a new
         * decoration each time the holder is recycled.
         */
        init {
            // Set up the RecyclerView that will display the Mega Menu elements
            binding.menuList.addItemDecoration(CatalogueTabListDecoration(binding.root.context))
            binding.menuList.adapter = delegationAdapter
        }

        /**
         * currentItem is set before the items so that later brand clicks use this tab's list.
         */
        fun bind(item: MegaMenuTabItemModel) {
            currentItem = item
            val content = item.content
            // The nested adapter's items are replaced with this tab's content.
            delegationAdapter.setItems(content)
        }
    }
}
