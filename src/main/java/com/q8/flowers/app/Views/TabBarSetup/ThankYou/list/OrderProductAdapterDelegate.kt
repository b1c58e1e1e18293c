/*
 * Builds the list rows for ordered products. isForViewType claims only OrderProductItemModel
 * items. onCreateViewHolder inflates the row layout and wraps it in a private Holder.
 * onBindViewHolder casts the holder and the item and passes them to Holder.bind. The casts assume
 * this delegate is only given items it claimed and holders it created; any other holder or item
 * fails with a ClassCastException.
 */
package com.q8.flowers.app.Views.TabBarSetup.ThankYou.list

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.model.OrderProductItemModel
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.OrderListItemBinding
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.inflater

class OrderProductAdapterDelegate(context: Context) : AdapterDelegate(context) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing parent with attachToParent false gives the row its layout params but leaves
        // adding the view to the RecyclerView.
        val binding = OrderListItemBinding.inflate(parent.inflater, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: ItemModel,
    ) {
        (viewHolder as Holder).bind(item as OrderProductItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int) = item is OrderProductItemModel

    /**
     * The row's layout resource id also serves as this delegate's view type value.
     */
    override fun getViewType(): Int {
        return R.layout.order_list_item
    }

    private class Holder(private val binding: OrderListItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(item: OrderProductItemModel) {
            binding.run {
                // The "x" goes on a different side for each language: Arabic shows "x 3" and other
                // languages show "3 x".
                if (Preferences.isArabic()) {
                    txtOrderQty.text =
                        "x " + item.quantity
                } else {
                    txtOrderQty.text =
                        "${item.quantity} x"
                }
                // The shown price is the line total, quantity times unit price. For example, 3
                // items at 2.5 gives 7.5, formatted with the currency.
                txtPrice.text =
                    Utilities.PriceWithCurrency(root.context, item.quantity * item.price)
                // Visibility is set on every bind, so a recycled holder never keeps a cake message
                // from an earlier row. An empty message hides the view.
                cakeMessageTxt.isVisible = item.cakeMessage.isNotEmpty()
                cakeMessageTxt.text = item.cakeMessage
                txtName.text = item.name
                // The banner placeholder shows until the product image at imageUrl loads. The
                // image is then center-cropped into proImg.
                GlideHelper.showImageWithCenterCropAndRequestOptions(
                    root.context,
                    ImageUtility.getBannerImagePlaceholder(),
                    item.imageUrl,
                    proImg
                )
            }
        }
    }
}
