/*
 * Shows a searchable list of countries in a RecyclerView and passes the tapped country to a
 * listener. setDataList stores the full list and makes the displayed list that same object. The
 * filter builds a displayed list from the full one, matching the localized name without regard to
 * case or the code as typed. Binding and item counts always read the displayed list, so a
 * published filter result decides what the rows show until setDataList runs again.
 */
package com.q8.flowers.app.premium.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.utilities.Preferences

import java.util.ArrayList
import java.util.Locale

class PremiumAdapterCountry(
    val onItemClickListner: OnItemClickListner
) : RecyclerView.Adapter<PremiumAdapterCountry.ViewHolder>(), Filterable {
    private var dataList = ArrayList<Country>()
    private var countryListFiltered = ArrayList<Country>()

    fun setDataList(dataList: ArrayList<Country>) {
        this.dataList = dataList
        // Both fields now refer to one list, so the full list is shown until a filter publishes a
        // different one.
        countryListFiltered = dataList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.prem_list_item_country, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country: Country = countryListFiltered[position]
        holder.title.text = if (Preferences.isArabic()) country.nameAR else country.name
        // The listener looks up the country at the position captured when this row was bound.
        holder.itemView.setOnClickListener {
            onItemClickListner.onCountrySelection(
                countryListFiltered[position]
            )
        }
    }

    override fun getItemCount(): Int {
        return countryListFiltered.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.txtTitle)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val strSearch = constraint.toString()
                // An empty query yields the full list itself rather than a copy.
                val filteredList = if (strSearch.isEmpty()) {
                    dataList
                } else {
                    val dataMatchList = ArrayList<Country>()
                    for (country in dataList) {
                        // Only the name is lowercased on both sides; the code must match the
                        // query's case exactly, so a query of "kw" would not match a code of "KW".
                        if (country.getCountryName(Preferences.isArabic())!!.lowercase(Locale.getDefault())
                                .contains(strSearch.lowercase(Locale.getDefault()))
                            || country.code.contains(strSearch)
                        ) {
                            dataMatchList.add(country)
                        }
                    }
                    dataMatchList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // The cast holds because performFiltering always stores an ArrayList of Country in
                // values.
                countryListFiltered = results.values as ArrayList<Country>
                notifyDataSetChanged()
            }
        }
    }

    interface OnItemClickListner {
        fun onCountrySelection(country: Country?)
    }
}
