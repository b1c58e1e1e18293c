/*
 * Shows one step of an order's progress as a row in a RecyclerView. The delegate takes only
 * OrderStepListItemModel items, inflates the step layout and passes the binding to a private
 * holder. The holder sets the step text, shows or removes the connector line, colours the line and
 * title by whether the step is finished, and loads the step icon through GlideHelper with a
 * placeholder.
 */
package com.q8.flowers.app.Views.kotlin.accounts.order.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.ui.model.OrderStepListItemModel
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ListItemStepsOrderBinding
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getInflater

class OrderStepListAdapterDelegate(context: Context) : AdapterDelegate(context) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return Holder(ListItemStepsOrderBinding.inflate(parent.getInflater(), parent, false))
    }

    /**
     * Both casts rely on this delegate being given only items for which isForViewType returned
     * true.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as Holder).bind(item as OrderStepListItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is OrderStepListItemModel
    }

    /**
     * The layout resource id serves as the view type, so it stays distinct from other delegates
     * that use their own layouts.
     */
    override fun getViewType(): Int {
        return R.layout.list_item_steps_order
    }

    private class Holder(private val binding: ListItemStepsOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OrderStepListItemModel) = with(binding) {
            title.text = item.text

            // GONE removes the line's space as well as hiding it, so a row without a line is laid
            // out shorter.
            line.visibility = if (item.isLineVisible) View.VISIBLE else View.GONE
            // A finished step gets a green line, and an unfinished one gets the same grey_3 used
            // for unfinished titles.
            line.setBackgroundColor(
                root.context.getColor(
                    if (item.isFinished) {
                        R.color.light_green
                    } else {
                        R.color.brownish_grey_3
                    }
                )
            )
            title.setTextColor(
                root.context.getColor(
                    if (item.isFinished) {
                        R.color.brownish_grey
                    } else {
                        R.color.brownish_grey_3
                    }
                )
            )
            // The banner placeholder shows while imageUrl loads, or if it fails to load.
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                root.context,
                ImageUtility.getBannerImagePlaceholder(),
                item.imageUrl,
                icon
            )
        }
    }
}
