/*
 * Shows a list of community rows whose look comes only from the layout. Binding ignores each
 * item's fields and just wires a tap on the row to the adapter's no-argument click callback.
 */
package com.q8.flowers.app.presentation.home.list.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.databinding.ListItemDraleniaCommunityBinding
import com.q8.flowers.app.presentation.home.list.model.DraleniaCommunityItem
import com.q8.flowers.app.util.extentions.inflater

/**
 * itemClickListener is a var that the inner Holder reads at click time. Assigning a new lambda
 * later changes what rows already on screen do, without rebinding them.
 */
class DraleniaCommunityAdapter(var itemClickListener : () -> Unit)
    : ListAdapter<DraleniaCommunityItem, DraleniaCommunityAdapter.Holder>(DefaultListDiffer()) {

    inner class Holder(private val binding: ListItemDraleniaCommunityBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * The item parameter is unused, so every row looks the same and differs only by its
         * position.
         */
        fun bind(item: DraleniaCommunityItem) = with(binding) {
            root.setOnClickListener {
                itemClickListener()
            }
        }
    }


    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ListItemDraleniaCommunityBinding.inflate(
            parent.inflater,
            parent,
            false
        )
        return Holder(binding)
    }

    override
    fun onBindViewHolder(holder: Holder, position: Int)
            = holder.bind(currentList[position])
}
