/*
 * Shows recommended products as tappable rows in a delegate-based RecyclerView adapter.
 * isForViewType claims RecommendedProductItemModel items, onCreateViewHolder inflates the row and
 * gives the Holder the click callback, and onBindViewHolder passes each item to Holder.bind. bind
 * stores the item, loads its image with the banner placeholder and sets its name. The one click
 * listener, set in init, reports the last stored item to onItemClick.
 */
package com.q8.flowers.app.core.ui.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.ui.model.RecommendedProductItemModel
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ListItemRecommendedProductsBinding
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getInflater

class RecommendedProductsAdapterDelegate(
    context: Context,
    private val onItemClick: (RecommendedProductItemModel?) -> Unit,
) : AdapterDelegate(context) {

    override fun getViewType(): Int {
        return R.layout.list_item_recommended_products
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemRecommendedProductsBinding.inflate(parent.getInflater(), parent, false)
        return Holder(binding, onItemClick)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        // Casts assume the adapter paired a matching item with this delegate's holder, otherwise
        // ClassCastException.
        with(viewHolder as Holder) {
            bind(item as RecommendedProductItemModel)
        }
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is RecommendedProductItemModel
    }

    private class Holder(
        private val binding: ListItemRecommendedProductsBinding,
        onItemClick: (RecommendedProductItemModel?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind, so taps on an unbound row are ignored.
         */
        private var currentItem: RecommendedProductItemModel? = null

        init {
            // Reads currentItem at tap time, so the callback gets the item bound last, not the one
            // bound when the listener was set.
            binding.root.setOnClickListener {
                currentItem?.let {
                    onItemClick.invoke(it)
                }
            }
        }


        /**
         * The parameter shadows the field, which is why the assignment goes through
         * this.currentItem.
         */
        fun bind(currentItem: RecommendedProductItemModel,) {
            this.currentItem = currentItem

            binding.apply {

                    // Placeholder and URL are set on every bind, so a reused row gets the new
                    // product's image.
                    GlideHelper.showImageWithCenterCropAndRequestOptions(
                        root.context,
                        ImageUtility.getBannerImagePlaceholder(),
                        currentItem.imageUrl,
                        proImg
                    )
                    productNameTV.text = currentItem.name
            }
        }
    }

}
