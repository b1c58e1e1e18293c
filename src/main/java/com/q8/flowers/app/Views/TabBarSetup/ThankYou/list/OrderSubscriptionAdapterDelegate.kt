/*
 * Builds the list rows for order subscriptions. It follows the same delegate pattern as the
 * product rows. isForViewType claims OrderSubscriptionItemModel items, and onCreateViewHolder
 * wraps the inflated subscription layout in a private Holder. onBindViewHolder casts both holder
 * and item before calling bind, so a mismatched pair throws. Binding only sets the subscription
 * name and its image.
 */
package com.q8.flowers.app.Views.TabBarSetup.ThankYou.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.model.OrderSubscriptionItemModel
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.OrderListItemSubscriptionBinding
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.inflater

class OrderSubscriptionAdapterDelegate(context: Context) : AdapterDelegate(context) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = OrderListItemSubscriptionBinding.inflate(parent.inflater, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: ItemModel,
    ) {
        (viewHolder as Holder).bind(item as OrderSubscriptionItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int) = item is OrderSubscriptionItemModel

    override fun getViewType(): Int {
        // The row's layout resource id also serves as this delegate's view type value.
        return R.layout.order_list_item_subscription
    }

    private class Holder(private val binding: OrderListItemSubscriptionBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * Both the name and the image are written on every bind, so a recycled holder does not
         * keep the previous subscription's content.
         */
        fun bind(item: OrderSubscriptionItemModel) {
            binding.run {
                subStyleText.text = item.name
                GlideHelper.showImageWithCenterCropAndRequestOptions(
                    root.context,
                    ImageUtility.getBannerImagePlaceholder(),
                    item.imageUrl,
                    proImageSub
                )
            }
        }
    }
}
