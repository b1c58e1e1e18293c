/*
 * Shows calendar events with their title, date, selection mark and image, and passes the tapped
 * event object to the listener. The adapter keeps two lists: dataList holds everything given to
 * setDataList, and shownList holds the rows on screen. getFilter narrows shownList with a
 * case-insensitive match on the title, and setDataList resets both lists to the same list.
 */
package com.q8.flowers.app.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.databinding.ListItemCalenderEventBinding
import com.q8.flowers.app.models.CalendarEvent
import com.q8.flowers.app.util.GlideHelper
import java.util.Locale

/**
 * Calendar events that match an occasion type. Tapping one reports it; the filter narrows the
 * rows to titles containing the typed text.
 */
class AdapterFeaturedCalendarEventsList(
    private val listener: OnUserIteClickListner
) : RecyclerView.Adapter<AdapterFeaturedCalendarEventsList.ViewHolder>(), Filterable {

    /**
     * Both start as one empty list. After setDataList, both refer to the caller's own list rather
     * than copies.
     */
    private var dataList = ArrayList<CalendarEvent>()
    private var shownList = ArrayList<CalendarEvent>()

    fun setDataList(list: ArrayList<CalendarEvent>) {
        dataList = list
        shownList = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = shownList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemCalenderEventBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = shownList[position]
        with(holder.binding) {
            eventTitleTV.text = event.eventTitle
            eventDateTV.text = event.startDate
            circleView.isSelected = event.isSelected
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                root.context, ImageUtility.getBannerImagePlaceholder(), event.imageUrl, occasionImage
            )
            // The listener captures the event bound here, so a tap reports that object.
            root.setOnClickListener { listener.onFeatureOccasionSelect(event) }
        }
    }

    /**
     * performFiltering runs on a worker thread and only reads dataList; publishResults runs on the
     * main thread and replaces shownList.
     */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Both sides are lower-cased with the default locale, so typing EID matches a title
            // Eid Gift. A null or empty query shows dataList again, and a null title never
            // matches.
            val query = constraint?.toString()?.lowercase(Locale.getDefault()).orEmpty()
            val matches = if (query.isEmpty()) dataList else ArrayList(dataList.filter {
                it.eventTitle?.lowercase(Locale.getDefault())?.contains(query) == true
            })
            return FilterResults().apply { values = matches }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            shownList = results.values as ArrayList<CalendarEvent>
            notifyDataSetChanged()
        }
    }

    class ViewHolder(val binding: ListItemCalenderEventBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnUserIteClickListner {
        fun onFeatureOccasionSelect(calendarEvent: CalendarEvent)
    }
}
