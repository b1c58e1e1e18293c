/*
 * Feeds a RecyclerView with a cart's payment summary, one row per OrderResponse.PaymentDetail,
 * where a hidden row is collapsed and every other row shows a title and a formatted amount.
 * Setting the list, the VAT percentage or the VAT amount redraws all rows. The row whose id is
 * GRAND_TOTAL_ID is bold, colored and separated, and carries an "includes VAT" line when vat is
 * above zero. Other rows get their default style back, with an amount of exactly 0.0 shown as the
 * free label in green. The row with the delivery-charge id also shows a disclaimer.
 */
package com.q8.flowers.app.presentation.cart.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.extentions.hideRow
import com.q8.flowers.app.util.extentions.showRow

class SummaryAdapterForCart : RecyclerView.Adapter<SummaryAdapterForCart.PaymentDetailsViewHolder>() {

    /**
     * Each assignment replaces the list and rebinds every row. There is no diffing, so a list with
     * the same content still redraws everything.
     */
    var paymentSummaryList: List<OrderResponse.PaymentDetail> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Read only when binding the grand-total row. It is also what decides whether that row's VAT
     * line is shown.
     */
    var vat : Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Passed through the same currency formatter as row amounts and placed in the grand total's
     * VAT line.
     */
    var vatAmount : Double = 0.0
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentDetailsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_summary_adapter, parent, false)
        return PaymentDetailsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return paymentSummaryList.size
    }

    override fun onBindViewHolder(holder: PaymentDetailsViewHolder, position: Int) {
        val item = paymentSummaryList[position]

        if (item.hidden)
            holder.itemView.hideRow()
        else {
            holder.itemView.showRow()
            holder.fieldName.text = item.title

            // For a non-grand-total row with amount 0.0, this text is later replaced by the free
            // label.
            holder.fieldValue.text =
                Utilities.PriceWithCurrencyNoZero(holder.itemView.context, item.amount)

            if (item.id == ConstantMember.GRAND_TOTAL_ID){
                holder.fieldName.setTypeface(null, Typeface.BOLD)
                holder.fieldValue.setTypeface(null, Typeface.BOLD)

                holder.fieldName.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.premium_branded
                    )
                )
                holder.fieldValue.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.abbey
                    )
                )
                    // The VAT line is shown only for a positive vat. For example, vat 0 hides it
                    // even when vatAmount is non-zero.
                    if (vat > 0) {
                        holder.vatText.visibility = View.VISIBLE
                    } else{
                        holder.vatText.visibility = View.GONE
                    }
                // Filled in even when hidden. With vat 15 and vatAmount 3.0, the format arguments
                // are 15 and the formatted 3.0.
                holder.vatText.text = holder.itemView.context.getString(R.string.iclude_vat, vat,
                Utilities.PriceWithCurrencyNoZero(holder.itemView.context, vatAmount))
                holder.separateBetweenRows.visibility = View.VISIBLE
            } else {
                // Holders are recycled, so the VAT line and separator that a grand-total row
                // turned on must be turned off here, and its styling restored.
                holder.vatText.visibility = View.GONE
                holder.fieldName.typeface = holder.defaultNameTypeface
                holder.fieldValue.typeface = holder.defaultValueTypeface
                holder.fieldName.setTextColor(holder.defaultNameColors)
                holder.fieldValue.setTextColor(holder.defaultValueColors)
                // The check is an exact floating-point equality, so only an amount of exactly 0.0
                // becomes the free label.
                if(item.amount == 0.0){
                    holder.fieldValue.text = holder.itemView.context.resources.getString(R.string.free)
                    holder.fieldValue.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.green_success_two
                        ))
                }
                holder.separateBetweenRows.visibility = View.GONE
            }

            // Checked on every visible row, including the grand total, so a recycled holder never
            // keeps a stale disclaimer.
            if (item.id == ConstantMember.DELIVERY_CHARGE_ID_FLAG) {
                holder.disclaimerText.visibility = View.VISIBLE
            } else {
                holder.disclaimerText.visibility = View.GONE
            }
        }

    }

    /**
     * The default typefaces and text colors are captured once, when the holder is created and
     * before any bind changes them. Non-grand-total rows restore them from here.
     */
    class PaymentDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var fieldName: TextView = itemView.findViewById(R.id.titleTV)
        var fieldValue: TextView = itemView.findViewById(R.id.amountTV)
        var vatText: TextView = itemView.findViewById(R.id.vatTV)
        var disclaimerText: TextView = itemView.findViewById(R.id.disclaimerTV)
        var separateBetweenRows : View = itemView.findViewById(R.id.separate_item)
        val defaultNameTypeface: Typeface? = fieldName.typeface
        val defaultValueTypeface: Typeface? = fieldValue.typeface
        val defaultNameColors = fieldName.textColors
        val defaultValueColors = fieldValue.textColors
    }
}
