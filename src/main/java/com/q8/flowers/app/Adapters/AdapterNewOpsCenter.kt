/*
 * Shows countries as rows, each with a flag image loaded through GlideHelper and a name in Arabic
 * or the other language depending on Preferences.isArabic(). The selected country is drawn at full
 * opacity with the normal text colour, and every other country is dimmed with grey text. A tap
 * reports the country to the listener first, then moves the selection to that country and redraws
 * all rows. dataList has no custom setter, so assigning a new list does not refresh the adapter by
 * itself.
 */
package com.q8.flowers.app.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.customViews.RoundRectCornerImageView10
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.replacementOrValue

class AdapterNewOpsCenter(private val countrySelectionListener: CountrySelectionListener) :
    RecyclerView.Adapter<AdapterNewOpsCenter.ViewHolder>() {
    var dataList: ArrayList<Country> = arrayListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_new_country_list, parent, false)
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = dataList[position]
        (holder).apply {
            // Each holder is marked not recyclable, so RecyclerView does not put it back into its
            // pool for reuse at another position.
            this.setIsRecyclable(false)

            countryNameTV.text = country.getCountryName(Preferences.isArabic()).replacementOrValue()

            holder.itemView.context.also {
                GlideHelper.showImageWithCenterCropAndRequestOptions(
                    it,
                    ImageUtility.getBannerImagePlaceholder(),
                    country.flagFullPath,
                    countryFlagIV
                )
            }
            // Both branches set both the alpha and the text colour, so a rebound row never keeps
            // the look of its previous state.
            if(country.selected) {
                holder.countryFlagIV.alpha = 1.0f
                holder.countryNameTV.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.txt_color))
            }
            else {
                holder.countryFlagIV.alpha = 0.4f
                holder.countryNameTV.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.brownish_grey))
            }

            // The listener runs before the flags change, so it still sees the old selected values.
            // For ids [1, 2, 3], tapping 2 sets 2 to selected and 1 and 3 to unselected. Other
            // entries with the same id as the tapped country keep their flag. notifyDataSetChanged
            // then rebinds every row so the alpha and colours update.
            itemView.setOnClickListener {
                countrySelectionListener.onCountrySelected(country)
                country.selected = true
                dataList.filter { it.id != country.id }.onEach { it.selected  = false }
                notifyDataSetChanged()
            }

        }

    }

    override fun getItemCount() = dataList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var countryFlagIV: RoundRectCornerImageView10 = itemView.findViewById(R.id.itemIV)
        var countryNameTV: TextView = itemView.findViewById(R.id.itemNameTV)

    }

}
