/*
 * Renders an order's arranging steps as a progress track in which each row shows the step's
 * localized name, its image and a connecting line. Finished steps get a highlighted line and white
 * title, unfinished ones muted colors. setDataList replaces the whole list and redraws every row.
 */
package com.q8.flowers.app.premium.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.util.GlideHelper

import java.util.ArrayList

class PremiumHomeAdapterOrderSteps : RecyclerView.Adapter<PremiumHomeAdapterOrderSteps.ViewHolder>() {
    /**
     * Starts empty, so no rows appear until setDataList is called.
     */
    private var dataList: List<OrderResponse.ArrangingStep> = ArrayList()

    fun setDataList(dataList: List<OrderResponse.ArrangingStep>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.premium_list_item_order_steps_home, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val step = dataList[position]
        holder.title.text = step.getNameString(Preferences.isArabic())
        // The first row has no earlier step to connect to, so its line is hidden. Every later row
        // shows its line, colored by this step's finished state.
        holder.line.visibility = if (position == 0) View.GONE else View.VISIBLE
        if (step.finished) {
            holder.line.setBackgroundColor(
                holder.itemView.context.resources.getColor(R.color.premium_sub_txt_2)
            )
            holder.title.setTextColor(holder.itemView.context.resources.getColor(R.color.white))
        } else {
            holder.line.setBackgroundColor(
                holder.itemView.context.resources.getColor(R.color.brownish_grey_3)
            )
            holder.title.setTextColor(
                holder.itemView.context.resources.getColor(R.color.premium_sub_txt)
            )
        }
        // The image is loaded on every bind, so a recycled row gets this step's icon, with the
        // shared placeholder passed along.
        GlideHelper.showImageWithCenterCropAndRequestOptions(
            holder.itemView.context, ImageUtility.imagePlaceholder, step.img, holder.icon
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var icon: ImageView = itemView.findViewById(R.id.icon)
        var line: View = itemView.findViewById(R.id.line)

    }
}
