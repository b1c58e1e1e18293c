/*
 * Renders HomeScreenItem rows, compared by HomeListDiffer, as a fixed subscription card whose only
 * behaviour is a tap that calls itemClickListener. onBindViewHolder ignores the item and position
 * and only reattaches that listener.
 */
package com.q8.flowers.app.presentation.home.list.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.databinding.ListItemSingleSubscriptionBinding
import com.q8.flowers.app.models.homeScreen.HomeScreenItem
import com.q8.flowers.app.presentation.home.list.HomeListDiffer
import com.q8.flowers.app.util.extentions.inflater

class SingleSubscriptionAdapter(
    var itemClickListener: () -> Unit
) : ListAdapter<HomeScreenItem, SingleSubscriptionAdapter.Holder>(
    HomeListDiffer()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ListItemSingleSubscriptionBinding.inflate(parent.inflater, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind()
    }
    inner class Holder(private val binding: ListItemSingleSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Holder is inner, so this reads the adapter's current itemClickListener when tapped,
            // and a later reassignment applies without rebinding.
            binding.root.setOnClickListener {
                itemClickListener()
            }
        }
    }
}
