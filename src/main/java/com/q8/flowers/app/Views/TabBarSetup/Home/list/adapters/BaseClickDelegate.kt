/*
 * Abstract ListAdapter base that passes a DiffUtil item callback to its parent and makes each
 * subclass expose a settable item-click handler.
 */
package com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseClickDelegate<T, VH : RecyclerView.ViewHolder>(
    diffItemCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(
    diffItemCallback
) {
    abstract var itemClickListener: (T) -> Unit
}
