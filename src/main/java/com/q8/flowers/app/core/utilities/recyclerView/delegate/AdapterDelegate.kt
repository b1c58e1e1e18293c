package com.q8.flowers.app.core.utilities.recyclerView.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Renders one kind of [ItemModel] inside a [RecyclerDelegationAdapter]. The view type must be
 * unique among the delegates of one adapter; most delegates use their layout id.
 */
abstract class AdapterDelegate(protected val context: Context) {

    abstract fun getViewType(): Int

    abstract fun isForViewType(item: ItemModel, position: Int): Boolean

    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel)
}
