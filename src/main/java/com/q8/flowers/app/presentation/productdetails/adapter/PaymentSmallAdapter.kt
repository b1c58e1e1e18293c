/*
 * Shows each country payment method as a small icon in a RecyclerView. Assigning items replaces
 * the whole list and redraws every row. Each bound row loads that payment's icon into its
 * ImageView through GlideHelper, with the banner placeholder.
 */
package com.q8.flowers.app.presentation.productdetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.CountryPayments
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.util.GlideHelper

class PaymentSmallAdapter:RecyclerView.Adapter<PaymentSmallAdapter.ViewHolder>() {

    /**
     * The refresh only runs when a new list is assigned, because the setter is what calls
     * notifyDataSetChanged; changing elements inside the current list does not redraw anything.
     */
    var items: List<CountryPayments> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_payment_small, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The position comes from a count taken from getItemCount, so it stays below items.size
        // for the list that is currently assigned.
        val item = items[position]
        viewHolder.onBind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val paymentIcon: ImageView = view.findViewById(R.id.iv_payment_method)

        fun onBind(payment: CountryPayments) {
            GlideHelper.showImageRequestOptions(
                itemView.context, ImageUtility.bannerImagePlaceholder,
                payment.icon,
                paymentIcon
            )
        }
    }

}
