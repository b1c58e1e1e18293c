/*
 * Binds title rows from TitleItem values, turning their string resource ids into text and showing
 * a subtitle and a button only when the item provides them.
 */
package com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.TitleItem
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.databinding.ListItemTitleBinding

class TitleAdapterDelegate :
    ListAdapter<TitleItem, TitleAdapterDelegate.Holder>(DefaultListDiffer()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ListItemTitleBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = currentList[position]
        holder.bind(item)
    }

    class Holder(private val binding: ListItemTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TitleItem) {
            // titleText is always resolved, so it must be a valid string resource id. The optional
            // texts are resolved only when they are non-null.
            binding.tvTitle.text = binding.root.context.getString(item.titleText)
            binding.tvSubTitle.visibility = item.subTitleText?.let { View.VISIBLE } ?: View.GONE
            binding.tvSubTitle.text = item.subTitleText?.let { binding.root.context.getString(it) }
            binding.tvButton.text = item.buttonText?.let { binding.root.context.getString(it) }
            // The button's visibility follows action, not buttonText. An item with an action but
            // no buttonText shows a button with empty text, and one with buttonText but no action
            // hides the button.
            binding.tvButton.visibility = item.action?.let { View.VISIBLE } ?: View.GONE
            binding.tvButton.setOnClickListener {
                item.action?.invoke()
            }
        }
    }
}
