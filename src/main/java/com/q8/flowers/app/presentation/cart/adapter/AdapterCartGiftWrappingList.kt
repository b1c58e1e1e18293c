/*
 * Shows gift wrap choices in a RecyclerView, each row with an image and a price, and reports the
 * whole list to a GiftWrapItemClickListener after a tap. Assigning dataList redraws every row. A
 * tap marks that row's model selected and clears the flag on models with other product ids,
 * changing the shared model objects in place before handing the same list out.
 */
package com.q8.flowers.app.presentation.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.presentation.cart.model.GiftWrapListResponse
import com.q8.flowers.app.util.GlideHelper

class AdapterCartGiftWrappingList(val giftWrapItemClickListener: GiftWrapItemClickListener) :
    RecyclerView.Adapter<AdapterCartGiftWrappingList.ViewHolder>() {

    /**
     * The setter refreshes all rows on each assignment, since no per-item diff is done.
     */
    var dataList: List<GiftWrapListResponse.GiftWrapModel> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_gift_wrap_cart,
                parent,
                false
            )
        )

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        // A null priceWithVat is passed to the formatter as 0.00 rather than leaving the price
        // empty.
        holder.priceText.text =
            Utilities.PriceWithCurrencyNoZero(
                holder.itemView.context,
                item.priceWithVat ?: 0.00
            )
        GlideHelper.showImageWithCenterCropAndRequestOptions(
            holder.itemView.context,
            ImageUtility.bannerImagePlaceholder,
            item.imageUrl,
            holder.giftWrapItemImage
        )

        holder.itemView.setOnClickListener {
            item.isSelected = true
            // Clearing goes by productId, not by position, so another model sharing the tapped
            // one's productId keeps whatever flag it had.
            dataList.filter { it.productId != item.productId }
                .forEach {
                    it.isSelected = false
                }
            giftWrapItemClickListener.onGiftWrapItemClick(dataList)
        }


    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val giftWrapItemImage: ImageView = itemView.findViewById(R.id.gift_wrap_item_image)
        val priceText = itemView.findViewById<TextView>(R.id.gift_wrap_price)

    }


}
