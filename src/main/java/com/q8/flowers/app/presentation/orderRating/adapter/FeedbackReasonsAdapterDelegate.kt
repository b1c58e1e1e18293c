/*
 * Shows order-feedback reasons as rows in a delegate-based RecyclerView adapter. The delegate
 * accepts any OrderRatingReason item, inflates the reason row layout and binds its text, checkbox
 * state and text colour from the item. Taps on the row or on the checkbox go to onReasonClick with
 * the adapter position and the wanted checked state. The holder never changes the item, so the
 * caller must update isSelected and rebind before the row shows the new state.
 */
package com.q8.flowers.app.presentation.orderRating.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ItemOrderFeedbackReasonLayoutBinding
import com.q8.flowers.app.presentation.orderRating.models.OrderRatingReason
import com.q8.flowers.app.util.extentions.getInflater

class FeedbackReasonsAdapterDelegate(
    context: Context,
    private val onReasonClick: (Int, Boolean) -> Unit,
) : AdapterDelegate(context) {

    /**
     * The row layout's resource id is also used as this delegate's view type value.
     */
    override fun getViewType(): Int = R.layout.item_order_feedback_reason_layout

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemOrderFeedbackReasonLayoutBinding.inflate(parent.getInflater(), parent, false)
        return Holder(binding, onReasonClick)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as Holder).bind(item as OrderRatingReason)
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is OrderRatingReason
    }

    private class Holder(
        private val binding: ItemOrderFeedbackReasonLayoutBinding,
        onReasonClick: (Int, Boolean) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Tapping the row reports the opposite of the checkbox's current state
            binding.reasonItemLayout.setOnClickListener {
                onReasonClick(absoluteAdapterPosition, !binding.reasonCb.isChecked)
            }
            // The checkbox has already toggled itself when this listener runs, so its current
            // state is the new one the user chose.
            binding.reasonCb.setOnClickListener {
                onReasonClick(absoluteAdapterPosition, binding.reasonCb.isChecked)
            }
        }

        fun bind(item: OrderRatingReason) {
            // Ids above zero show the server text in the current language, while zero or negative
            // ids such as OTHER (-1) show the localized "other" string.
            binding.reasonText.text = if (item.id > 0) {
                item.getReason(Preferences.isArabic)
            } else {
                binding.root.context.getString(R.string.other)
            }
            binding.reasonCb.isChecked = item.isSelected
            // Selected rows use the branded colour and unselected rows use abbey, so rebinding
            // keeps the colour in step with the checkbox.
            binding.reasonText.setTextColor(binding.root.context.getColor(if (item.isSelected) R.color.branded_new else R.color.abbey))
        }
    }
}
