/*
 * Shows each CovidItem as a row whose only behavior is a tap that calls itemClickListener with no
 * arguments. ListAdapter compares lists through DefaultListDiffer, and onBindViewHolder passes the
 * item at each position to Holder.bind.
 */
package com.q8.flowers.app.presentation.home.list.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.databinding.ListItemCovidViewBinding
import com.q8.flowers.app.presentation.home.list.model.CovidItem
import com.q8.flowers.app.util.extentions.getInflater

/**
 * @param itemClickListener Callback to be called when an option is selected.
 */
class CovidAdapter (
        var itemClickListener: () -> Unit
) : ListAdapter<CovidItem, CovidAdapter.Holder>(DefaultListDiffer()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ListItemCovidViewBinding.inflate(parent.getInflater(), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(currentList[position])
    }

    inner class Holder(
            private val binding: ListItemCovidViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The item is not read; bind only sets the click listener, so every row calls the same
         * callback. itemClickListener is a var read at click time, so reassigning it affects rows
         * already bound.
         */
        fun bind(item: CovidItem) {
            binding.apply {
                val adapter = this@CovidAdapter
                root.setOnClickListener {
                    adapter.itemClickListener()
                }
            }
        }

    }
}
