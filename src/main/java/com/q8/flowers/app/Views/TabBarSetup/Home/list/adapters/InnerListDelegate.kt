/*
 * Shows one horizontal, nested RecyclerView per row of an outer list. Each InnerListItem supplies
 * its own ListAdapter and the items for it. On bind, the row's RecyclerView takes that adapter and
 * the item's list is submitted to it.
 */
package com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.InnerListItem
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.databinding.ListItemInnerListBinding
import com.q8.flowers.app.util.extentions.getInflater

class InnerListDelegate<VH : RecyclerView.ViewHolder, I, A: ListAdapter<I, VH>> :
    ListAdapter<InnerListItem<VH, I, A>, InnerListDelegate.Holder<VH, I, A>>(DefaultListDiffer()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<VH, I, A> =
        Holder(
            ListItemInnerListBinding.inflate(parent.getInflater(), parent, false)
        )

    override fun onBindViewHolder(holder: Holder<VH, I, A>, position: Int) {
        holder.bind(currentList[position])
    }

    class Holder<VH : RecyclerView.ViewHolder, I, A: ListAdapter<I, VH>>(
        private val binding: ListItemInnerListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The cast requires rvContent to have a LinearLayoutManager from its layout; any other
         * manager throws ClassCastException. The animator is removed and the size is fixed on
         * every bind.
         */
        fun bind(item: InnerListItem<VH, I, A>) {
            with(binding) {
                rvContent.adapter = item.adapter
                rvContent.setHasFixedSize(true)
                rvContent.itemAnimator = null
                (rvContent.layoutManager as LinearLayoutManager).orientation =
                    RecyclerView.HORIZONTAL
                // The list is submitted after the adapter is attached, so the inner adapter diffs
                // the new items against whatever it held before.
                item.adapter.submitList(item.items)
            }
        }
    }
}
