/*
 * Lists the applied filters as chips and reports the position of a chip whose close button is
 * tapped. removeFilterItem removes one chip with an animation, while setFilteredData replaces the
 * whole list and redraws it.
 */
package com.q8.flowers.app.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.databinding.ListFilterItemProductlistBinding
import com.q8.flowers.app.models.Filter.SelectedFilterItem

/**
 * Chips of the filters applied to a product list; a chip's close button reports its position.
 */
class AdapterSelectedFilterList(
    private var dataList: ArrayList<SelectedFilterItem>,
    private val context: Context,
    private val onFilterCloseCallBack: OnFilterCloseCallBack
) : RecyclerView.Adapter<AdapterSelectedFilterList.ViewHolder>() {

    fun setFilteredData(list: ArrayList<SelectedFilterItem>) {
        dataList = list
        notifyDataSetChanged()
    }

    /**
     * position must be within 0 until the list size, or removeAt throws. The rows after it are
     * rebound because their positions shift: with 5 chips, removing index 1 rebinds indexes 1 to 3
     * of the 4 chips left.
     */
    fun removeFilterItem(position: Int) {
        dataList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, dataList.size - position)
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListFilterItemProductlistBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.titleTv.text = dataList[position].name
        holder.binding.closeIV.setOnClickListener {
            // The position is read when the chip is tapped, not when it is bound, so it reflects
            // earlier removals.
            onFilterCloseCallBack.onFilterClose(holder.bindingAdapterPosition)
        }
    }

    class ViewHolder(val binding: ListFilterItemProductlistBinding) : RecyclerView.ViewHolder(binding.root)

    fun interface OnFilterCloseCallBack {
        fun onFilterClose(position: Int)
    }
}
