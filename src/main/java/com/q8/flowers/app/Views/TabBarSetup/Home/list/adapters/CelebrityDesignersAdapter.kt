/*
 * Shows product categories in a RecyclerView list, diffed by DefaultListDiffer through
 * BaseClickDelegate. onCreateViewHolder inflates a row, and onBindViewHolder sets its margins and
 * hands the category and click handler to Holder.bind, which fills name and image by language. The
 * inner Holder shares the adapter's selectedPos: each click reports the category, refreshes the
 * previously recorded row, then records the clicked one.
 */
package com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.Helper

class CelebrityDesignersAdapter(override var itemClickListener: (ProductResponse.Product.Category) -> Unit) :
    BaseClickDelegate<ProductResponse.Product.Category, CelebrityDesignersAdapter.Holder>(
        DefaultListDiffer()
    ) {
    /**
     * Adapter position of the last clicked row; starts at 0 and is written only by the click
     * handler in Holder.bind.
     */
    private var selectedPos = 0
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var txtName: TextView
        var imageView: ImageView
        var parentLayout: ConstraintLayout

        init {
            txtName = itemView.findViewById(R.id.celebrityNameTV)
            imageView = itemView.findViewById(R.id.designerIV)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }

        fun bind(category: ProductResponse.Product.Category, itemListener: (ProductResponse.Product.Category) -> Unit) {
            var name = category.getNameString(Preferences.isArabic())
            // Names over 15 characters keep indices 0 through 15 because the range is inclusive,
            // so a 20-character name shows its first 16 characters followed by "...".
            txtName.text = if (name.length > 15)name.substring(0..15)+"..."else name

            // The "Designers" category hides its name row and shows the app image instead
            if( category.nameAR == "المصممين" || name == "Designers"){
                parentLayout.visibility = View.GONE
                // This branch takes the image from appImageAr or appImageEn by language instead of
                // getImage.
                GlideHelper.showImageWithCenterCropAndRequestOptions(
                    itemView.context,
                    ImageUtility.getBannerImagePlaceholder(),
                    if (Preferences.isArabic()) category.appImageAr else category.appImageEn,
                    imageView
                )
            }else{
                parentLayout.visibility = View.VISIBLE

                GlideHelper.showImageWithCenterCropAndRequestOptions(
                    itemView.context,
                    ImageUtility.getBannerImagePlaceholder(),
                    category.getImage(Preferences.isArabic()),
                    imageView
                )
            }

            // The handler runs before the old selected row is rebound, and then this row's
            // layoutPosition becomes the new selectedPos.
            itemView.setOnClickListener {
                itemListener(category)
                notifyItemChanged(selectedPos)
                selectedPos = layoutPosition
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_celebrity_designer, parent, false)
        )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Margins are set from position and list size on each bind, since a recycled row may carry
        // settings from another position.
        Helper.setMarginStartAndEndRecyclerView(position, currentList.size, 16,16, holder.itemView)
        val item = getItem(position)
        holder.bind(item, itemClickListener)
    }
}
