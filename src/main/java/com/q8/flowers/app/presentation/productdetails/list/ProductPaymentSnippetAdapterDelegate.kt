/*
 * Adapter delegate for payment snippet rows in the product details list. Each row has an icon, a
 * description, an optional divider and an underlined "know more" label. A tap anywhere on the row
 * sends the bound item's link to the onLinkClicked lambda given at construction. isForViewType
 * matches ProductPaymentSnippetItemModel, and the holder keeps the last bound item for the click
 * handler.
 */
package com.q8.flowers.app.presentation.productdetails.list

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ListItemPaymentSnippetProductBinding
import com.q8.flowers.app.presentation.productdetails.model.ProductPaymentSnippetItemModel
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getInflater

class ProductPaymentSnippetAdapterDelegate(
    context: Context,
    private val onLinkClicked: (String) -> Unit
) : AdapterDelegate(context) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemPaymentSnippetProductBinding.inflate(
            parent.getInflater(),
            parent,
            false
        )

        return Holder(binding, onLinkClicked)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: ItemModel
    ) {
        val holder = viewHolder as Holder
        holder.bind(item as ProductPaymentSnippetItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is ProductPaymentSnippetItemModel
    }

    override fun getViewType() = R.layout.list_item_payment_snippet_product

    private class Holder(
        private val binding: ListItemPaymentSnippetProductBinding,
        onLinkClicked: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the item most recently bound to this recycled holder. It is null until the first
         * bind.
         */
        private var currentItem: ProductPaymentSnippetItemModel? = null

        init {
            // The listener is set once per holder and reads currentItem when the tap happens. A
            // reused holder therefore reports the link of its newest item, and a tap before any
            // bind does nothing.
            binding.root.setOnClickListener {
                currentItem?.apply {
                    onLinkClicked.invoke(this.link)
                }
            }
        }

        fun bind(item: ProductPaymentSnippetItemModel) {
            currentItem = item
            binding.run {
                descTV.text = item.title
                // Loads imageUrl center-cropped into iconIV, with the banner placeholder shown
                // first.
                GlideHelper.showImageWithCenterCropAndRequestOptions(
                    root.context,
                    ImageUtility.bannerImagePlaceholder,
                    item.imageUrl,
                    iconIV
                )
                // GONE, unlike INVISIBLE, also removes the divider's space when showLine is false.
                lineView.visibility = if (item.showLine) View.VISIBLE else View.GONE
                // OR-ing adds underline and keeps the existing flags. Binding the same view again
                // leaves the result unchanged.
                knowMoreTV.paintFlags = knowMoreTV.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }
}
