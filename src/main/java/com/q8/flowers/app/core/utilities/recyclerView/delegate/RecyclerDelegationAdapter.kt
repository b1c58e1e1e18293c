/*
 * Each item's view type comes from the first delegate that accepts it, and RecyclerView then uses
 * that type to create and bind holders through the delegate with the same type. setItems copies
 * the new list, diffs it against the current one by equality and dispatches the changes, first
 * cancelling any diff still running. Delegates must be added before any items are shown.
 */
package com.q8.flowers.app.core.utilities.recyclerView.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adapter whose rows are drawn by the first added [AdapterDelegate] that accepts the item. With a
 * [scope], new lists are diffed off the main thread and applied in that scope; without one they
 * are diffed in place.
 */
class RecyclerDelegationAdapter @JvmOverloads constructor(
    context: Context,
    private val scope: CoroutineScope? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegates = mutableListOf<AdapterDelegate>()
    /**
     * Replaced as a whole and never mutated, so a diff running in the background reads an old list
     * that cannot change.
     */
    private var data: List<ItemModel> = emptyList()
    private var diffJob: Job? = null

    val dataTyped: List<ItemModel>
        get() = data

    var items: List<ItemModel>
        get() = data
        /**
         * Exposed to Java as assignItems, since a setter named setItems would clash with the
         * setItems method's JVM signature.
         */
        @JvmName("assignItems") set(value) = setItems(value)

    fun addDelegate(delegate: AdapterDelegate) {
        delegates.add(delegate)
    }

    fun addDelegates(vararg delegates: AdapterDelegate) {
        this.delegates.addAll(delegates)
    }

    fun setItems(newItems: List<ItemModel>) {
        val oldItems = data
        // A copy, so later changes to the caller's list cannot alter what the diff or the adapter
        // sees.
        val newList = newItems.toList()
        // Cancelling first keeps a slower, older diff from applying after a newer one; oldItems is
        // still the last applied list, because a cancelled job never replaced data.
        diffJob?.cancel()
        if (scope == null) {
            val result = DiffUtil.calculateDiff(ItemsCallback(oldItems, newList))
            data = newList
            result.dispatchUpdatesTo(this)
        } else {
            diffJob = scope.launch {
                val result = withContext(Dispatchers.Default) {
                    DiffUtil.calculateDiff(ItemsCallback(oldItems, newList))
                }
                // data is swapped just before dispatching, so the adapter already reports the new
                // list while RecyclerView applies the updates.
                data = newList
                result.dispatchUpdatesTo(this@RecyclerDelegationAdapter)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        diffJob?.cancel()
        data = emptyList()
        // Skips diffing, so every row is dropped at once without item animations.
        notifyDataSetChanged()
    }

    fun getItemTyped(position: Int): ItemModel = data[position]

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int =
        delegateFor(data[position], position).getViewType()

    /**
     * Relies on view types being unique among the delegates; first throws NoSuchElementException
     * if no delegate has this type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates.first { it.getViewType() == viewType }.onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        delegates.first { it.getViewType() == holder.itemViewType }.onBindViewHolder(holder, item)
    }

    /**
     * The first accepting delegate wins, so more specific delegates must be added before general
     * ones; an item that no delegate accepts throws.
     */
    private fun delegateFor(item: ItemModel, position: Int): AdapterDelegate =
        delegates.firstOrNull { it.isForViewType(item, position) }
            ?: throw IllegalStateException("No delegate for ${item.javaClass.simpleName} at $position")

    private class ItemsCallback(
        private val oldItems: List<ItemModel>,
        private val newItems: List<ItemModel>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldItems.size
        override fun getNewListSize() = newItems.size
        // Items match only when they are equal, so an edited item counts as one removal and one
        // insertion rather than a change, and areContentsTheSame is then always true for matched
        // pairs.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItems[oldItemPosition] == newItems[newItemPosition]
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
