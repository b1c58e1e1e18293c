/*
 * Holds a replaceable slot list and one selected index, and both setters redraw every row. Binding
 * derives the strike-through, the dimming and the label from status alone. The selected look comes
 * from position, so the selection follows the index, not the slot.
 */
package com.q8.flowers.app.presentation.giftpickup.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.delivery.TimeSlotResponse
import com.q8.flowers.app.databinding.ItemNewTimeSlotListBinding

/**
 * Pick-up time slots of one day. Status 0 is available, 1 busy, anything else not available;
 * unavailable slots are struck through. Taps are handled by the list's touch listener.
 */
class AdapterPickUpTimeList : RecyclerView.Adapter<AdapterPickUpTimeList.ViewHolder>() {

    private var dataList: List<TimeSlotResponse> = emptyList()
    /**
     * -1 matches no position, so no row is selected at first. setDataList does not reset it, so a
     * new list keeps the same index highlighted.
     */
    private var selectedPosition = -1

    fun setDataList(list: List<TimeSlotResponse>) {
        dataList = list
        notifyDataSetChanged()
    }

    /** Marks the slot at [position] as chosen; -1 chooses none. */
    fun setSelected(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemNewTimeSlotListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val slot = dataList[position]
        with(holder.binding) {
            val available = slot.status == AVAILABLE
            btnTime.text = slot.name
            // Only the strike-through bit is cleared or set, so other paint flags survive and a
            // recycled view does not keep the previous slot's strike.
            btnTime.paintFlags = if (available) btnTime.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            else btnTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            btnTime.alpha = if (available) 1f else 0.5f
            busyTxt.isVisible = !available
            // Status 1 shows the busy text; any other non-zero status, for example 2, shows not
            // available.
            if (!available) busyTxt.setText(if (slot.status == BUSY) R.string.busy else R.string.not_available)
            containerLayout.isSelected = position == selectedPosition
            // Description and delivery charge are hidden on every bind, since this list uses
            // neither.
            description.isVisible = false
            deliveryCharge.isVisible = false
        }
    }

    class ViewHolder(val binding: ItemNewTimeSlotListBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val AVAILABLE = 0
        const val BUSY = 1
    }
}
