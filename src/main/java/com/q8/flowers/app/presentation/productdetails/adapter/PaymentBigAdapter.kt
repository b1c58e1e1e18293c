/*
 * Renders pay-later options as rows with an icon, a title and an underlined know-more link. A tap
 * on the link passes that option's link to the onLinkClicked lambda. Every row except the last
 * shows a separator.
 */
package com.q8.flowers.app.presentation.productdetails.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.PayLaterModelResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.util.GlideHelper

class PaymentBigAdapter(private val onLinkClicked: (String) -> Unit) :
    RecyclerView.Adapter<PaymentBigAdapter.ViewHolder>() {

    /**
     * Replacing the list redraws every row.
     */
    var items: List<PayLaterModelResponse> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_payment_big, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each view is looked up on first use and then kept for this holder.
         */
        private val paymentIcon by lazy { view.findViewById<ImageView>(R.id.iv_payment_method) }
        private val desc by lazy { view.findViewById<TextView>(R.id.tv_desc) }
        private val knowMore by lazy { view.findViewById<TextView>(R.id.tv_know_more) }
        private val separator by lazy { view.findViewById<View>(R.id.v_separator) }

        fun onBind(payment: PayLaterModelResponse, isLast: Boolean) {
            desc.text = payment.title
            separator.isVisible = !isLast
            // The listener is set again on each bind so that it captures the current option. An
            // option without a link does nothing when tapped.
            knowMore.setOnClickListener {
                payment.link?.let { onLinkClicked(it) }
            }
            // OR keeps the view's other paint flags, and repeated binds leave the underline set
            // only once.
            knowMore.paintFlags = knowMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            GlideHelper.showImageRequestOptions(
                itemView.context,
                ImageUtility.bannerImagePlaceholder,
                payment.image,
                paymentIcon
            )
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // For example, with three items, position 2 is the last, so its separator is hidden.
        viewHolder.onBind(items[position], items.size - 1 == position)
    }


    override fun getItemCount(): Int {
        return items.size
    }
}
