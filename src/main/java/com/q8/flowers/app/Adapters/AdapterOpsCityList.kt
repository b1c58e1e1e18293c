/*
 * Shows cities as rows in the same layout as the country list, with an icon image and a name in
 * Arabic or the other language depending on Preferences.isArabic(). A selected city has full
 * opacity and the normal text colour, and the others are dimmed. Assigning dataList triggers a
 * full redraw through its setter. A tap moves the selection flags to the tapped city and then
 * hands it to OnCityClickListener. The click does not notify the adapter itself, so the new look
 * appears only when rows are bound again, for example after dataList is reassigned.
 */
package com.q8.flowers.app.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.customViews.RoundRectCornerImageView10
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.replacementOrValue

class AdapterOpsCityList constructor(val onCityClickListener: OnCityClickListener) :
    RecyclerView.Adapter<AdapterOpsCityList.ViewHolder>() {

    /**
     * The setter fires only when the whole list is reassigned, so changing items in the current
     * list in place does not trigger a redraw.
     */
    var dataList: ArrayList<ListOfDataItemResponse> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_new_country_list, parent, false)
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val response = dataList[position]
        (holder).apply {

            countryNameTV.text = response.getCityName(Preferences.isArabic()).replacementOrValue()
            holder.itemView.context.also {
                GlideHelper.showImageWithCenterCropAndRequestOptions(
                    it,
                    ImageUtility.getBannerImagePlaceholder(),
                    response.iconFullPath,
                    countryFlagIV
                )
            }
            // Both branches set both the alpha and the text colour, so a rebound row never keeps
            // the look of its previous state.
            if(response.isSelected) {
                holder.countryFlagIV.alpha = 1.0f
                holder.countryNameTV.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.txt_color))
            }
            else {
                holder.countryFlagIV.alpha = 0.4f
                holder.countryNameTV.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.brownish_grey))
            }

            // The flags are updated before the callback, so the listener receives the city already
            // marked as selected and the others cleared. For ids [4, 7], tapping 7 leaves 7
            // selected and 4 unselected. Entries sharing the tapped id keep their current flag.
            itemView.setOnClickListener{
                response.isSelected = true
                dataList.filter { it.id != response.id }.onEach { it.isSelected = false }
                onCityClickListener.onCityItemClick(response)
            }

        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var countryFlagIV: RoundRectCornerImageView10 = itemView.findViewById(R.id.itemIV)
        var countryNameTV: TextView = itemView.findViewById(R.id.itemNameTV)
    }

    /**
     * The single callback receives the tapped city after the selection flags in dataList have been
     * updated.
     */
    interface OnCityClickListener {
        fun onCityItemClick(selectedCity: ListOfDataItemResponse)

    }
}
