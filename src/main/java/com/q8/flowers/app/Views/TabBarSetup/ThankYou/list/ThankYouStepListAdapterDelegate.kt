/*
 * Builds one step of the order-progress list on the thank-you screen. isForViewType claims
 * OrderStepListItemModel items, and onCreateViewHolder inflates the step layout into a private
 * Holder. onBindViewHolder casts both holder and item, so only items this delegate claimed may
 * reach it. bind shows the step text and icon and the connector line. It colours the line and the
 * title by whether the step is finished.
 */
package com.q8.flowers.app.Views.TabBarSetup.ThankYou.list

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.ui.model.OrderStepListItemModel
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ListItemStepsOrderThankYouBinding
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.inflater

class ThankYouStepListAdapterDelegate(context: Context) : AdapterDelegate(context) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ListItemStepsOrderThankYouBinding.inflate(parent.inflater, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: ItemModel,
    ) {
        (viewHolder as Holder).bind(item as OrderStepListItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int) = item is OrderStepListItemModel

    /**
     * The row's layout resource id also serves as this delegate's view type value.
     */
    override fun getViewType() = R.layout.list_item_steps_order_thank_you


    private class Holder(private val binding: ListItemStepsOrderThankYouBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(item: OrderStepListItemModel) {
            binding.run {
                title.text = item.text
                // The item decides whether the connector line is drawn. Visibility is set on each
                // bind, so recycled holders stay correct.
                line.isVisible = item.isLineVisible
                // A finished step gets a light green line; an unfinished one gets brownish_grey_3.
                // The title below uses the same finished check.
                line.setBackgroundColor(
                    root.context.getColor(
                        if (item.isFinished) R.color.light_green else R.color.brownish_grey_3
                    )
                )
                // Finished titles use brownish_grey, and unfinished titles fade to
                // brownish_grey_3, the same colour as the unfinished line.
                title.setTextColor(
                    root.context.getColor(
                        if (item.isFinished) R.color.brownish_grey else R.color.brownish_grey_3
                    )
                )
                // The step icon loads from imageUrl into icon, center-cropped. The banner
                // placeholder shows until the image arrives.
                GlideHelper.showImageWithCenterCropAndRequestOptions(
                    root.context,
                    ImageUtility.getBannerImagePlaceholder(),
                    item.imageUrl,
                    icon
                )

            }
        }
    }
}
