/*
 * Binds shop-by items into cards that each show an image loaded through GlideHelper and a name,
 * and passes a tapped card's item to the itemClickListener given at construction. Binding reads
 * the adapter's currentList, which is kept through the DefaultListDiffer passed to
 * BaseClickDelegate. The companion setMargins helper and the nested click interface sit outside
 * the bind path.
 */
package com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.home.ShopByItemResponse
import com.q8.flowers.app.core.utilities.recyclerView.DefaultListDiffer
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.Helper

class ShopByCategoryAdapter(override var itemClickListener: (ShopByItemResponse) -> Unit) :
    BaseClickDelegate<ShopByItemResponse, ShopByCategoryAdapter.Holder>(DefaultListDiffer()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_explore_categories, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = currentList[position]
        Helper.setMarginStartAndEndRecyclerView(position, currentList.size, 16, 16, holder.itemView)
        // An item with no image URL cancels any Glide load still tied to this recycled ImageView
        // and drops its drawable, so a previous item's image cannot stay on screen or arrive late.
        if (!TextUtils.isEmpty(item.imagUrlString)) {
            GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(
                holder.itemView.context,
                item.imagUrlString,
                holder.proImg
            )

        } else {
            Glide.with(holder.proImg).clear(holder.proImg)
            holder.proImg.setImageDrawable(null)
        }

        holder.catNameTV.text = item.nameString
        // The listener is replaced on every bind, so it captures the item now at this position
        // rather than one from an earlier bind.
        holder.itemView.setOnClickListener {
            itemClickListener(item)
        }
    }

    companion object {
        fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
            // Margins change only when the view's layout params support them, and for any other
            // params the call does nothing. requestLayout makes the new margins take effect.
            if (v.layoutParams is ViewGroup.MarginLayoutParams) {
                val p = v.layoutParams as ViewGroup.MarginLayoutParams
                p.setMargins(l, t, r, b)
                v.requestLayout()
            }
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var proImg: ImageView = itemView.findViewById(R.id.proImg)
        var catNameTV: TextView = itemView.findViewById(R.id.catNameTV)
    }

    interface ShopByRecyclerVewOnClick {
        fun shopByListClicked(shopByItem: ShopByItemResponse)
    }
}
