/*
 * Renders addon categories as list rows for a delegate-based RecyclerView adapter. Items of type
 * AddonCategoryItemModel get the category layout and show a name, an image loaded through
 * GlideHelper and a coloured bar. A tap on a row passes the row's adapter position to the
 * callback, while the bar colour follows selectedElement.
 */
package com.q8.flowers.app.Views.TabBarSetup.AddOns.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.AddOns.AddonCategoryItemModel
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ListAddOnsCategoryBinding
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getInflater

class AddonCategoriesAdapterDelegate(context: Context, private val onItemClicked: (Int) -> Unit) : AdapterDelegate(context) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListAddOnsCategoryBinding.inflate(parent.getInflater(), parent, false)
        return Holder(binding, onItemClicked)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        return (viewHolder as Holder).bind(item as AddonCategoryItemModel)
    }

    /**
     * Only the item's type decides ownership; the position is ignored.
     */
    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is AddonCategoryItemModel
    }

    override fun getViewType(): Int {
        return R.layout.list_add_ons_category
    }

    /**
     * Holds a category id, not a list position, because bind compares it with item.id. A change
     * shows only after rows are rebound, since nothing here refreshes them.
     */
    var selectedElement = 0

    private inner class Holder(private val binding: ListAddOnsCategoryBinding, private val onItemClicked: (Int) -> Unit)
        : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // A row that is being removed or is not yet laid out reports NO_POSITION, so taps
                // at that moment are dropped.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                    onItemClicked(absoluteAdapterPosition)
            }
        }

        fun bind(item: AddonCategoryItemModel) {
            binding.txtName.text = item.name
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                context = binding.root.context,
                requestOptions = ImageUtility.bannerImagePlaceholder,
                url = item.imageUrl,
                target = binding.catIcon
            )
            // The bar is branded_new only for the row whose id equals selectedElement and white
            // for every other row. For example, with the default 0 and ids 5 and 7, both bars stay
            // white.
            binding.lineView.setBackgroundColor(binding.root.context.getColor(
                if (selectedElement == item.id) R.color.branded_new else R.color.white
            ))
        }
    }
}
