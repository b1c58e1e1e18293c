/*
 * Binds occasion items into cards with a name and an image chosen for the current language, and
 * passes a tapped item to the itemClickListener given at construction. Binding reads the adapter's
 * currentList, which is kept through the DefaultListDiffer passed to BaseClickDelegate.
 */
package com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.home.OccasionsListItemsItemResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.Helper
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty

class ShopByOccasionAdapter(override var itemClickListener: (OccasionsListItemsItemResponse) -> Unit) :
    BaseClickDelegate<OccasionsListItemsItemResponse, ShopByOccasionAdapter.Holder>(
        DefaultListDiffer()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_occassion_new, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = currentList[position]
        Helper.setMarginStartAndEndRecyclerView(position, currentList.size, 16, 16, holder.itemView)

        // This destructuring depends on the order of the data class's properties. titleAr and
        // titleEn are its tenth and eleventh components, so reordering those properties would bind
        // other values here.
        val (_, _, _, _, _, _, _, _, _, titleAr, titleEn) = item
        // The name is set only when both titles are present. Otherwise the text view is
        // cleared.
        if (titleAr.isNotNullOrEmpty() && titleEn.isNotNullOrEmpty()) {
            holder.txtOccasionName.text = item.getName(Preferences.isArabic())
        } else {
            // Clearing the text also stops a recycled holder from showing a previous item's name.
            holder.txtOccasionName.text = ""
        }

        // The image is loaded for every item, whether or not a name was set.
        GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(
            holder.itemView.context,
            item.getImage(Preferences.isArabic()), holder.occasionImage
        )
        // The listener is set on each bind, so a click reports the item currently bound to this
        // holder.
        holder.itemView.setOnClickListener {
            itemClickListener(item)
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var occasionImage: ImageView = itemView.findViewById(R.id.occasionImage)
        var txtOccasionName: TextView = itemView.findViewById(R.id.txtOccasionName)
    }
}
