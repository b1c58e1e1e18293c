/*
 * Lists areas as expandable sections, each with its sub-areas as rows, and filters them by a text
 * query. dataList holds the full data, and filteredAreaList is what the section and item counts
 * and the bind methods read. The Filter builds a new filteredAreaList in which each area keeps
 * only its matching sub-areas, then publishes it and redraws. Tapping a header toggles that
 * section, and tapping a sub-area row reports it through AreaAdapterInterface.
 */
package com.q8.flowers.app.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.ui.view.sectionedRecyclerView.SectionedRecyclerViewAdapter
import com.q8.flowers.app.core.ui.view.sectionedRecyclerView.SectionedViewHolder
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import java.util.Locale

class AreaAdapter(var areaAdapterInterface: AreaAdapterInterface) :
    SectionedRecyclerViewAdapter<AreaAdapter.MainVH>(), Filterable {

    /**
     * Setting the data also resets the shown list to the same list object, which clears any filter
     * that was active.
     */
    var dataList: ArrayList<AreaObj> = ArrayList()

        set(value) {
            field = value
            filteredAreaList = value
            notifyDataSetChanged()
        }

    private var filteredAreaList: ArrayList<AreaObj> = ArrayList()

    override fun getSectionCount(): Int {
        return filteredAreaList.size
    }

    /**
     * An area whose subAreas is null counts as a section with no rows.
     */
    override fun getItemCount(section: Int): Int {
        return filteredAreaList[section].subAreas?.size ?: 0
    }

    override fun onBindHeaderViewHolder(holder: MainVH, section: Int, expanded: Boolean) {
        val obj = filteredAreaList[section]
        holder.title.text = if (Preferences.isArabic) obj.nameAR else obj.name
    }

    override fun onBindViewHolder(
        holder: MainVH,
        section: Int,
        relativePosition: Int,
        absolutePosition: Int
    ) {
        // Null when the area has no sub-area list or when that list holds a null entry, in which
        // case the row shows no text.
        val obj = filteredAreaList[section].subAreas?.get(relativePosition)
        holder.title.text = obj?.getNameString()
        // This listener replaces the one MainVH sets in init, so a sub-area row reports its
        // selection instead of toggling a section.
        holder.itemView.setOnClickListener {
            if (obj != null) {
                areaAdapterInterface.onAreaSelected(obj)
            }
        }
    }

    /**
     * Returns the section's sub-area count, which is never -2 or -3, so every item row gets
     * list_item_main. For example, a section with 3 sub-areas gives view type 3.
     */
    override fun getItemViewType(section: Int, relativePosition: Int, absolutePosition: Int): Int {
        return filteredAreaList[section].subAreas?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainVH {
        // Header (-2) and footer (-3) rows use the header layout
        val layout: Int = when (viewType) {
            -2 -> R.layout.list_item_header
            -3 -> R.layout.list_item_header
            else -> R.layout.list_item_main
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // The holder keeps a reference to this adapter so that header taps can expand or collapse
        // their own section.
        return MainVH(view, this, areaAdapterInterface)
    }

    override fun onBindFooterViewHolder(holder: MainVH, section: Int) {}

    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * Kept on the Filter object between runs, and each non-empty query replaces it with a
             * new list.
             */
            var filteredList: ArrayList<AreaObj> = ArrayList()

            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()

                // An empty query shows the full data again, using the same list object as
                // dataList.
                if (charString.isEmpty()) {
                    filteredList = dataList
                } else {
                    filteredList = ArrayList()

                    dataList.forEach { area ->
                        val filteredAreaList: ArrayList<AreaObj> = ArrayList()

                        // Matching is a case-insensitive substring test in the default locale. For
                        // example, the query "AB" matches a sub-area named "Cabo".
                        val tempArea = area.subAreas?.filter {
                            it?.getNameString()?.lowercase(Locale.getDefault())
                                ?.contains(charString.lowercase(Locale.getDefault())) == true
                        }

                        tempArea?.forEach {
                            if (it != null) {
                                filteredAreaList.add(it)
                            }
                        }

                        // Areas with no matching sub-areas are left out entirely, and a matching
                        // area is copied so that the full list keeps all of its sub-areas.
                        if (filteredAreaList.isNotNullOrEmpty()) {
                            filteredList.add(area.copy(subAreas = filteredAreaList))
                        }

                    }

                }

                // Android's Filter runs performFiltering on a worker thread and then passes these
                // results to publishResults on the main thread.
                return FilterResults().apply { values = filteredList }
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Replaces only the shown list, while dataList still holds everything for the next
                // query.
                filteredAreaList = filterResults.values as ArrayList<AreaObj>
                notifyDataSetChanged()
            }
        }
    }

    class MainVH(itemView: View, val adapter: AreaAdapter, var areaAdapterInterface: AreaAdapterInterface) :
        SectionedViewHolder(itemView), View.OnClickListener {

        val title: TextView = itemView.findViewById(R.id.title)

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Footer taps do nothing, and header taps expand or collapse their section, since header
         * binding sets no other listener.
         */
        override fun onClick(v: View) {
            if (isFooter) {
                return
            }
            if (isHeader) {
                adapter.toggleSectionExpanded(relativePosition.section())
            }
        }
    }
}
