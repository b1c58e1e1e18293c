/*
 * Renders PremiumItem rows whose only behaviour is a tap on the whole row that calls
 * itemClickListener with no arguments. bind receives the item but never reads it; it only
 * reattaches the click listener each time the holder is bound.
 */
package com.q8.flowers.app.presentation.home.list.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.databinding.ListItemPremiumBinding
import com.q8.flowers.app.presentation.home.list.model.PremiumItem
import com.q8.flowers.app.util.extentions.inflater

class PremiumAdapter(
    var itemClickListener: () -> Unit
) : ListAdapter<PremiumItem, PremiumAdapter.Holder>(
    DefaultListDiffer()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ListItemPremiumBinding.inflate(parent.inflater, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val currentPremiumItem = currentList[position]
        holder.bind(currentPremiumItem)
    }
    inner class Holder(private val binding: ListItemPremiumBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PremiumItem) {
            binding.run {

                // Holder is an inner class, so the lambda reads the adapter's itemClickListener
                // when tapped, and a reassigned listener takes effect on rows that are already
                // bound.
                root.setOnClickListener {
                    itemClickListener()
                }
            }
        }
    }
}
