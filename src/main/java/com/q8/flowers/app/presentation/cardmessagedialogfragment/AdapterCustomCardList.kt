/*
 * Shows card items as selectable tiles with a title, a price or free label, a center-cropped image
 * and a border with a tick when selected. The owner loads rows by assigning dataList. Tapping an
 * unselected tile sets that item's isSelected in place, then passes the item, the tile's left and
 * right pixel edges and its position to onCardSelection. The magnifier icon sends the image URL to
 * onCardMagnify. The adapter never clears other items' selection itself;
 * CardMessageViewModel.updateCardListAdapter does that.
 */
package com.q8.flowers.app.presentation.cardmessagedialogfragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.util.GlideHelper

class AdapterCustomCardList(
    private val onCardSelection: (CustomCardItem, left: Int, right: Int, position: Int) -> Unit,
    private val onCardMagnify: (imageURL: String) -> Unit
) : RecyclerView.Adapter<AdapterCustomCardList.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // UI components
        val itemCardView: MaterialCardView = itemView.findViewById(R.id.itemCardView)
        val customCardIV: ImageView = itemView.findViewById(R.id.customCardIV)
        val magnifierIcon: ImageView = itemView.findViewById(R.id.magnifierIcon)
        val tickIcon: ImageView = itemView.findViewById(R.id.tickIcon)
        val cardTitleTV: TextView = itemView.findViewById(R.id.cardTitleTV)
        val cardPriceTV: TextView = itemView.findViewById(R.id.cardPriceTV)

    }

    /**
     * The setter rebinds every row, but isSelected changes made on items already in the list do
     * not show until another notify call or reassignment.
     */
    var dataList: List<CustomCardItem> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_list_custom_card, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Element at current position
        val cardItem = dataList[position]
        // UI rendering with cardItem data
        holder.cardTitleTV.text = cardItem.nameEn
        // A price of 0 or below shows the free string: 0.0 gives the free label, while 2.5 goes
        // through PriceWithCurrencyNoZero.
        if (cardItem.price > 0) {
            holder.cardPriceTV.text = Utilities.PriceWithCurrencyNoZero(
                holder.itemView.context,
                cardItem.price
            )
        } else {
            holder.cardPriceTV.text = holder.itemView.context.resources.getString(R.string.free)
        }

        GlideHelper.showImageWithCenterCropAndRequestOptions(
            context = holder.itemView.context,
            requestOptions = ImageUtility.bannerImagePlaceholder,
            url = cardItem.imageURL,
            target = holder.customCardIV
        )
        // Both branches set the border and the tick, because a recycled holder would otherwise
        // keep the look of the item it showed before.
        if (cardItem.isSelected) {
            holder.itemCardView.strokeWidth = 5
            holder.tickIcon.visibility = View.VISIBLE
        } else {
            holder.itemCardView.strokeWidth = 0
            holder.tickIcon.visibility = View.GONE
        }

        // Event registration
        holder.itemCardView.setOnClickListener {
            // A tap on a card that is already selected is ignored, so onCardSelection fires only
            // when the selection changes.
            if (!cardItem.isSelected) {
                cardItem.isSelected = true
                onCardSelection(cardItem, holder.itemView.left, holder.itemView.right, position)
            }
        }
        holder.magnifierIcon.setOnClickListener {
            onCardMagnify(cardItem.imageURL)
        }

    }
}
