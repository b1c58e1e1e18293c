/*
 * RecyclerView adapter that lists payment failure reasons as text, one row per string. Assigning
 * paymentFailureReasonList replaces the data and redraws all rows. Each bind copies the string at
 * its position into the row's reason_text view.
 */
package com.q8.flowers.app.presentation.paymenterrors.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R

class AdapterPaymentFailureReasons :
    RecyclerView.Adapter<AdapterPaymentFailureReasons.ViewHolder>() {


    /**
     * Starts empty, so there are zero rows until a list is assigned. Only reassignment triggers
     * notifyDataSetChanged.
     */
    var paymentFailureReasonList = emptyList<String>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var reasonText: TextView = view.findViewById<TextView>(R.id.reason_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.payment_error_reason_list_item, parent, false)

        return ViewHolder(itemView)
    }


    override fun getItemCount(): Int {
        return paymentFailureReasonList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = paymentFailureReasonList[position]
        // Each bind overwrites the text, so a recycled row never keeps an earlier reason.
        holder.reasonText.text = item
    }
}
