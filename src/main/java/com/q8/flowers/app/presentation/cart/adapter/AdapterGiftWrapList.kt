/*
 * Lists gift wrap options as selectable cards and reports a newly chosen one through a lambda,
 * along with its horizontal pixel bounds and adapter position. Each bind draws the card background
 * from the model's isSelected flag. A tap on an unselected card sets that flag and calls the
 * lambda, while a tap on a selected card does nothing. Other models' flags are left untouched
 * here, and the new background only appears once the row is bound again, for example when dataList
 * is reassigned.
 */
package com.q8.flowers.app.presentation.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.presentation.cart.model.GiftWrapListResponse
import com.q8.flowers.app.util.GlideHelper

class AdapterGiftWrapList(
    private val onGiftWrapSelection: (item: GiftWrapListResponse.GiftWrapModel, left: Int, right: Int, position: Int) -> Unit
) :
    RecyclerView.Adapter<AdapterGiftWrapList.ViewHolder>() {

    /**
     * Replacing the list triggers a full redraw, which is what refreshes card backgrounds after a
     * selection changes.
     */
    var dataList: List<GiftWrapListResponse.GiftWrapModel> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_gift_wrap_view,
                parent,
                false
            )
        )

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.priceText.text =
            Utilities.PriceWithCurrencyNoZero(
                holder.itemView.context, item.priceWithVat
                    ?: 0.00
            )
        GlideHelper.showImageWithCenterCropAndRequestOptions(
            holder.itemView.context,
            ImageUtility.bannerImagePlaceholder,
            item.imageUrl,
            holder.giftWrapItemImage
        )

        if (item.isSelected) {
            holder.giftWrapItemParentCard.setBackgroundResource(R.drawable.new_branded_round_curved_5)
        } else {
            holder.giftWrapItemParentCard.setBackgroundResource(R.drawable.branded_color_light_corner_curved_bg_6)
        }

        holder.itemView.setOnClickListener {
            // The guard keeps repeated taps on the current choice from firing the callback again.
            if (!item.isSelected) {
                item.isSelected = true
                // left and right are the row's pixel edges relative to the RecyclerView; with
                // 240-pixel rows placed side by side from zero, the second row gives 240 and 480.
                val left = holder.itemView.left
                val right = holder.itemView.right
                onGiftWrapSelection(item, left, right, position)
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val giftWrapItemImage: ImageView = itemView.findViewById(R.id.gift_wrap_item_image)
        val priceText: TextView = itemView.findViewById(R.id.price_text)
        val giftWrapItemParentCard: ConstraintLayout =
            itemView.findViewById(R.id.gift_wrap_item_parent_view)
    }

}
