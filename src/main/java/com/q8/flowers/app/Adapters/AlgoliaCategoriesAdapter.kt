/*
 * Shows category sections as a horizontal list of circle-cropped cover images with titles. The
 * list itself comes from currentList on BaseClickDelegate, set up with a DefaultListDiffer. A tap
 * on a row hands that row's section to the lambda given to the constructor.
 */
package com.q8.flowers.app.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.BaseClickDelegate
import com.q8.flowers.app.core.data.response.product.AlgoliaCategoriesResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.Helper

class AlgoliaCategoriesAdapter (itemClickListener: (AlgoliaCategoriesResponse.Section) -> Unit) : BaseClickDelegate<AlgoliaCategoriesResponse.Section, AlgoliaCategoriesAdapter.ViewHolder>(
    DefaultListDiffer()
) {

    /**
     * Overrides the base class's click property with the constructor's lambda, so onBindViewHolder
     * can call it for each row.
     */
    override var itemClickListener: (AlgoliaCategoriesResponse.Section) -> Unit = itemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_home_shop_by, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val section = currentList[position]

        // Passes the row position and the list size, with 16 and 16 for start and end, so the
        // helper can set this row's outer margins by where it sits in the list.
        Helper.setMarginStartAndEndRecyclerView(
            position,
            currentList.size,
            16,
            16,
            holder.itemView
        )

        // Loads the section's cover image into proImg with a circle crop, showing the banner
        // placeholder until the image loads.
        GlideHelper.showImageWithCircleCropAndRequestOptions(
            holder.itemView.context,
            ImageUtility.getBannerImagePlaceholder(),
            section.coverImage,
            holder.proImg
        )

        // The title language follows the app-wide Arabic preference read at bind time, so a
        // language change only shows up on rows bound after it.
        holder.catNameTV.text = section.getTitle(Preferences.isArabic)

        // The listener captures this bind's section, so a recycled view always reports the section
        // it is showing now.
        holder.itemView.setOnClickListener {
            itemClickListener(section)
        }

    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var proImg: ImageView = itemView.findViewById(R.id.proImg)
        var catNameTV: TextView = itemView.findViewById(R.id.catNameTV)
    }
}
