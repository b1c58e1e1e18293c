/*
 * Renders addon products as list rows for a delegate-based RecyclerView adapter. Items of type
 * AddonProductItemModel get the product layout and show name, price, an out-of-stock label, a
 * pickup icon, a wishlist heart and an image. A tap on a row passes its adapter position to the
 * callback given at construction.
 */
package com.q8.flowers.app.Views.TabBarSetup.AddOns.list

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.AddOns.AddonProductItemModel
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ListItemAddonProductrsBinding
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getInflater

class AddonProductsAdapterDelegate(
    context: Context,
    private val onItemClick: (Int) -> Unit
) : AdapterDelegate(context) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemAddonProductrsBinding.inflate(parent.getInflater(), parent, false)
        return Holder(binding, onItemClick)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        return (viewHolder as Holder).bind(item as AddonProductItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is AddonProductItemModel
    }

    override fun getViewType(): Int {
        return R.layout.list_item_addon_productrs
    }

    /**
     * It reads no state of the delegate, so it can be a nested class rather than an inner class,
     * with the callback passed in directly.
     */
    private class Holder(private val binding: ListItemAddonProductrsBinding, private val onItemClick: (Int) -> Unit)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // A row that is being removed or is not yet laid out reports NO_POSITION, so taps
                // then are ignored.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                    onItemClick(absoluteAdapterPosition)
            }
        }

        fun bind(item: AddonProductItemModel) {
            binding.proName.text = item.productName
            // When the item has basket items, the on_selection text replaces the price. Both
            // branches set the text, so a recycled row never keeps the previous row's price.
            if (item.hasBasketItems) binding.proPrice.setText(R.string.on_selection)
            else binding.proPrice.text = item.adjustedPrice
            // The out-of-stock label shows only when inStock is false. The store icon is gone only
            // when pickupAvailable is false.
            binding.outOfStockTV.isVisible = !item.inStock
            binding.storeIcon.isGone = !item.pickupAvailable
            // Shows the heart icon for wishlisted items and heartblack otherwise. It is set on
            // every bind, so recycled rows drop the old icon.
            binding.likeIV.setImageResource(if (item.inMyWishList) R.drawable.heart else R.drawable.heartblack)

            GlideHelper.showImageWithCenterCropAndRequestOptions(
                context = binding.root.context,
                requestOptions = ImageUtility.bannerImagePlaceholder,
                url = item.imageUrl,
                target = binding.proImg
            )
        }
    }
}
