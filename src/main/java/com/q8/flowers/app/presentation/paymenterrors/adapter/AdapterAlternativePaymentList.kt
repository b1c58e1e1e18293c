/*
 * RecyclerView adapter that shows one icon per alternative payment method. Assigning
 * paymentMethodList replaces the data and redraws every row. Each bind clears the row's icon
 * first, then loads the method's icon URL through GlideHelper with the banner placeholder image.
 */
package com.q8.flowers.app.presentation.paymenterrors.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.PaymentMethodResponse
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.util.GlideHelper

class AdapterAlternativePaymentList :
    RecyclerView.Adapter<AdapterAlternativePaymentList.ViewHolder>() {


    /**
     * Only reassigning the property calls notifyDataSetChanged; changing the list in place does
     * not refresh the rows. It starts empty, so there are zero rows until a list is set.
     */
    var paymentMethodList: List<PaymentMethodResponse> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var paymentIcon: ImageView = view.findViewById(R.id.alternative_payment_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(
                R.layout.payment_error_alternative_list_item,
                parent,
                false
            )

        return ViewHolder(itemView)
    }


    override fun getItemCount(): Int {
        return paymentMethodList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = paymentMethodList[position]
        // Holders are recycled, so the icon is cleared first. Without this, a method with no icon
        // would show the image from whatever item last used this row.
        holder.paymentIcon.setImageDrawable(null)
        // When icon is null the row stays blank, and no placeholder is shown.
        item.icon?.let { url ->
            with(holder.itemView.context) {
                GlideHelper.showImageRequestOptions(
                    this,
                    ImageUtility.bannerImagePlaceholder,
                    url,
                    holder.paymentIcon
                )
            }

        }
    }
}
