/*
 * Shows one occasion type per row of a delegated RecyclerView adapter and reports each tap as that
 * item's id. The holder stores the item last bound to it, so the single click listener set at
 * creation reports the row it currently shows, and a tap before the first bind does nothing. A
 * selected row shows the indicator, sets the root's selected state and changes the name color.
 */
package com.q8.flowers.app.presentation.myOccasions

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.AddMyOccasionTypeItemBinding
import com.q8.flowers.app.presentation.myOccasions.model.OccasionTypeItemModel
import com.q8.flowers.app.util.extentions.inflater
import com.q8.flowers.app.util.extentions.loadImagesWithGlide

class OccasionTypeAdapterDelegate(
    context: Context,
    private val onItemClicked: (Int) -> Unit
) : AdapterDelegate(context) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = AddMyOccasionTypeItemBinding.inflate(parent.inflater, parent, false)
        return Holder(binding, onItemClicked)
    }

    /**
     * Relies on isForViewType having routed only OccasionTypeItemModel items here; any other model
     * would fail these casts.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as Holder).bind(item as OccasionTypeItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is OccasionTypeItemModel
    }

    /**
     * The layout resource id doubles as this delegate's view type.
     */
    override fun getViewType(): Int {
        return R.layout.add_my_occasion_type_item
    }

    private class Holder(
        private val binding: AddMyOccasionTypeItemBinding,
        onItemClicked: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private var currentItem: OccasionTypeItemModel? = null

        init {
            binding.root.setOnClickListener { currentItem?.let { onItemClicked(it.id) } }
        }

        /**
         * Each selection-dependent property is set for both states, so a recycled holder never
         * keeps the previous row's styling.
         */
        fun bind(item: OccasionTypeItemModel) = with(binding) {
            currentItem = item
            occasionTypeName.text = item.name.text
            occasionTypeImage.loadImagesWithGlide(item.iconUrl)
            selectionIndicator.isVisible = item.isSelected
            root.isSelected = item.isSelected
            occasionTypeName.setTextColor(
                if (item.isSelected)
                    binding.root.context.getColor(R.color.branded_new)
                else
                    binding.root.context.getColor(R.color.boulder)
            )
        }
    }
}
