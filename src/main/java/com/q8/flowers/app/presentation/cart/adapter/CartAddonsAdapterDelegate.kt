/*
 * Renders add-on products as cart list rows inside a delegate-based RecyclerView adapter, taking
 * only CartAddonListItemModel items and using the row layout id as the view type. Each row shows
 * either an add button or a selection image. Tapping one of them passes the bound model to
 * onAddClicked or onSelectedClicked respectively.
 */
package com.q8.flowers.app.presentation.cart.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ItemBasketProductListBinding
import com.q8.flowers.app.presentation.cart.CartAddonListItemModel
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getInflater

class CartAddonsAdapterDelegate(
    context: Context,
    private val onAddClicked: (CartAddonListItemModel) -> Unit,
    private val onSelectedClicked: (CartAddonListItemModel) -> Unit,
) : AdapterDelegate(context) {
    override fun getViewType(): Int = R.layout.item_basket_product_list

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return Holder(
            ItemBasketProductListBinding.inflate(parent.getInflater(), parent, false),
            onAddClicked,
            onSelectedClicked
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ItemModel) {
        (holder as Holder).bind(item as CartAddonListItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is CartAddonListItemModel
    }

    private class Holder(
        private val binding: ItemBasketProductListBinding,
        onAddClicked: (CartAddonListItemModel) -> Unit,
        onSelectedClicked: (CartAddonListItemModel) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the model from the latest bind. The listeners set once in init read it at tap
         * time, so a recycled holder reports its current item, and a tap before any bind is
         * ignored.
         */
        private var currentItem: CartAddonListItemModel? = null

        init {
            with(binding) {
                addBtn.setOnClickListener { currentItem?.let(onAddClicked) }
                imageSelection.setOnClickListener { currentItem?.let(onSelectedClicked) }
            }

        }

        fun bind(item: CartAddonListItemModel) {
            currentItem = item
            with(binding) {
                // The two controls are mutually exclusive: selected items show only the selection
                // image, and unselected ones show only the add button.
                imageSelection.visibility =
                    if (item.isSelected) View.VISIBLE else View.GONE
                addBtn.visibility = if (item.isSelected) View.GONE else View.VISIBLE

                GlideHelper.showImageWithCenterCropAndRequestOptions(
                    root.context,
                    ImageUtility.bannerImagePlaceholder,
                    item.imageUrl,
                    proImg
                )

                productNameTV.text = item.name
                priceTV.text = item.productModel.pricing.getAdjustedPrice(root.context)
                // Out-of-stock rows are drawn at half opacity and get a different add-button
                // background, and their buttons stay clickable here.
                root.alpha = if (item.inStock) 1f else .5f
                addBtn.setBackgroundResource(if (item.inStock) R.drawable.new_shape_addons else R.drawable.add_btn_bg)
            }
        }

    }
}
