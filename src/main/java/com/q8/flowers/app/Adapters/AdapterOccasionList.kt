/*
 * Backs a dropdown of occasion types, showing each type's name and whether it is selected. The
 * selection is read from the items and is not changed here.
 */
package com.q8.flowers.app.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.q8.flowers.app.core.data.response.calendar.CalendarTypeResponse
import com.q8.flowers.app.databinding.ListItemOccassionBinding

/**
 * Occasion types for the dropdown of the add-occasion screen; the chosen one is marked selected.
 */
class AdapterOccasionList(
    private val context: Context,
    private val dataList: ArrayList<CalendarTypeResponse>
) : BaseAdapter() {

    override fun getCount() = dataList.size

    override fun getItem(position: Int) = dataList[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused by binding to it, and a new row is inflated only when there is
        // none. Every field is set below, so values from the previous row do not carry over.
        val binding = convertView?.let(ListItemOccassionBinding::bind)
            ?: ListItemOccassionBinding.inflate(LayoutInflater.from(context), parent, false)
        val occasionType = dataList[position]
        binding.title.text = occasionType.getNameString()
        binding.headerLayout.isSelected = occasionType.isSelected
        return binding.root
    }
}
