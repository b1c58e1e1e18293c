/*
 * Lists products as DIY box rows in a RecyclerView, diffed by DefaultListDiffer.
 * onCreateViewHolder inflates list_diy_box_item, and Holder looks up its views once.
 * onBindViewHolder then sets padding by language, margins, description, price and name, and loads
 * the image through GlideHelper. It also wires a click that passes the product and its current
 * adapter position to onItemClicked.
 */
package com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.Helper

class DyiBoxAdapter(
    val onItemClicked: (ProductResponse.Product, Int) -> Unit
) : ListAdapter<ProductResponse.Product, DyiBoxAdapter.Holder>(DefaultListDiffer()) {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var proName: TextView
        var subFrequencyTV: TextView
        var proPrice: TextView
        var img_sub: ImageView
        var textContainer: ConstraintLayout

        init {
            textContainer = itemView.findViewById(R.id.textContainer)
            proName = itemView.findViewById(R.id.proName)
            subFrequencyTV = itemView.findViewById(R.id.subFrequencyTV)
            proPrice = itemView.findViewById(R.id.proPrice)
            img_sub = itemView.findViewById(R.id.proImg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        var view: View
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_diy_box_item, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {


        // Padding is set in both branches so a recycled row never keeps the 20 on the wrong side;
        // Arabic puts it on the right, other languages on the left.
        if (Preferences.isArabic()) {
            holder.textContainer.setPadding(0, 0, 20, 0)
        } else {
            holder.textContainer.setPadding(20, 0, 0, 0)
        }
        // The product is captured at bind time, so a click reports the item this row currently
        // shows.
        val model = currentList[position]
        // The position is read at click time, so it stays right when rows move without a rebind.
        holder.itemView.setOnClickListener {
            val clickPos = holder.bindingAdapterPosition
            // Clicks are dropped when the row no longer maps to an item in this adapter, which
            // bindingAdapterPosition signals with NO_POSITION.
            if (clickPos != RecyclerView.NO_POSITION) onItemClicked.invoke(model, clickPos)
        }
        Helper.setMarginStartAndEndRecyclerView(position, currentList.size, 16, 16, holder.itemView)

        holder.subFrequencyTV.text = model.getShortDescriptionString(Preferences.isArabic())

        // A price of exactly 0.0 shows the on_selection string instead of a figure; any other
        // value is formatted by getPriceNoZeros.
        if (model.price == 0.0) {
            holder.proPrice.text = holder.itemView.context.resources.getString(R.string.on_selection)
        } else {
            holder.proPrice.text = model.getPriceNoZeros(holder.itemView.context)
        }

        holder.proName.text = model.getNameString(Preferences.isArabic())

        GlideHelper.showImageWithCenterCropAndRequestOptions(
            holder.itemView.context,
            ImageUtility.getBannerImagePlaceholder(),
            model.imgURL, holder.img_sub
        )
    }


}
