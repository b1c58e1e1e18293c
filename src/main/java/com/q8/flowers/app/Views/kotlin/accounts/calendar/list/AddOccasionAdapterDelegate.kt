/*
 * Renders one "add occasion" row in a delegate-based RecyclerView adapter and reports taps by
 * adapter position. isForViewType claims any AddOccasionItemModel. onCreateViewHolder inflates the
 * shared quick-occasion row layout and attaches the click callback once per holder.
 * onBindViewHolder fills the row with a fixed icon and label, ignoring the item's contents.
 */
package com.q8.flowers.app.Views.kotlin.accounts.calendar.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.calendar.model.AddOccasionItemModel
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ListItemQuickOccasionBinding
import com.q8.flowers.app.util.extentions.getInflater

class AddOccasionAdapterDelegate(
    context: Context,
    private val onItemClicked: (position: Int) -> Unit
) : AdapterDelegate(context) {
    private class Holder(private val binding: ListItemQuickOccasionBinding, onItemClicked: (position: Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Trigger the click callback when the item is clicked
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked(absoluteAdapterPosition)
                }
            }
        }

        fun bind() = with(binding) {
            iconIV.setImageResource(R.drawable.add_occasion_new)
            titleTV.setText(R.string.add_occasion)
        }
    }


    /**
     * The quick-occasion delegate inflates this same layout, so this one returns its own constant
     * instead of the layout id.
     */
    override fun getViewType() = -31980868

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return Holder(ListItemQuickOccasionBinding.inflate(parent.getInflater(), parent, false), onItemClicked)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as Holder).bind()
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is AddOccasionItemModel
    }
}
