/*
 * Shows each AllFlowersItem as one row with its banner's image and passes a tap on the row to
 * itemClickListener along with that banner. ListAdapter compares submitted lists through
 * DefaultListDiffer. onCreateViewHolder inflates a new binding for each Holder, and
 * onBindViewHolder gives the item at that position to Holder.bind.
 */
package com.q8.flowers.app.presentation.home.list.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.core.data.response.home.BannerResponse
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.databinding.ListItemAllFlowersBinding
import com.q8.flowers.app.presentation.home.list.model.AllFlowersItem
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getInflater

/**
 * @param itemClickListener Callback to be called when an option is selected.
 */
class AllFlowersAdapter(
        var itemClickListener: (BannerResponse) -> Unit
) : ListAdapter<AllFlowersItem, AllFlowersAdapter.Holder>(DefaultListDiffer()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ListItemAllFlowersBinding.inflate(parent.getInflater(), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // currentList is the snapshot that the last submitList applied, so position indexes the
        // same list the diff produced.
        holder.bind(currentList[position])
    }

    inner class Holder(
            private val binding: ListItemAllFlowersBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AllFlowersItem) {
            binding.apply {
                val adapter = this@AllFlowersAdapter
                GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(root.context, item.banner.imageString, allFlowersIV)
                // The listener is replaced on every bind, so a recycled row reports only its
                // current item's banner. itemClickListener is a var read through the adapter when
                // the click happens, so reassigning it also affects rows already on screen.
                root.setOnClickListener {
                    adapter.itemClickListener(item.banner)
                }
            }
        }

    }
}
