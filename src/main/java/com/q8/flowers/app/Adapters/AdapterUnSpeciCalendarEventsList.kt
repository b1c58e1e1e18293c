/*
 * Shows calendar events with their title, date and selection mark but no image. Only the tapped
 * row's position goes to the listener, not the event. setDataList replaces the list and redraws
 * every row.
 */
package com.q8.flowers.app.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.databinding.ListItemCalenderEventBinding
import com.q8.flowers.app.models.CalendarEvent

/**
 * Calendar events that match no occasion type. Tapping one reports its position.
 */
class AdapterUnSpeciCalendarEventsList(
    private val context: Context,
    private val listener: OnUserIteClickListner
) : RecyclerView.Adapter<AdapterUnSpeciCalendarEventsList.ViewHolder>() {

    private var dataList = ArrayList<CalendarEvent>()

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show once
     * the adapter is notified.
     */
    fun setDataList(list: ArrayList<CalendarEvent>) {
        dataList = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemCalenderEventBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = dataList[position]
        with(holder.binding) {
            eventTitleTV.text = event.eventTitle
            eventDateTV.text = event.startDate
            circleView.isSelected = event.isSelected
            // bindingAdapterPosition is read when the row is tapped, not when it is bound, so the
            // reported index matches the list at that moment.
            root.setOnClickListener { listener.onUnSpecifiedOccasionSelect(holder.bindingAdapterPosition) }
        }
    }

    class ViewHolder(val binding: ListItemCalenderEventBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnUserIteClickListner {
        fun onUnSpecifiedOccasionSelect(position: Int)
    }
}
