/*
 * Renders the checkout price breakdown in a RecyclerView, one row per payment detail. Assigning
 * paymentSummaryList redraws every row. Setting vat and vatAmount triggers no redraw, and only the
 * grand-total row's VAT line uses them, so they should be set before the list. Each bind rewrites
 * colors, typefaces and visibilities that a recycled holder may still carry from another kind of
 * row. Where a row needs the layout's own styling back, it uses the defaults captured when the
 * holder was created.
 */
package com.q8.flowers.app.presentation.checkout.adapters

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
import kotlin.math.abs

class AdapterPaymentSummary (): RecyclerView.Adapter<AdapterPaymentSummary.PaymentDetailsViewHolder>() {
    class PaymentDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var fieldName: TextView = view.findViewById(R.id.titleTV)
        var fieldValue: TextView = view.findViewById(R.id.amountTV)
        var vatText: TextView = view.findViewById(R.id.vatTV)
        var disclaimerText: TextView = view.findViewById(R.id.disclaimerTV)
        var separateBetweenRows: View = view.findViewById(R.id.separate_item)
        /**
         * Typefaces and name colors are captured from the freshly inflated layout, so non-total
         * rows can undo the bold, branded styling that a recycled grand-total row left behind.
         */
        val defaultNameTypeface: Typeface? = fieldName.typeface
        val defaultValueTypeface: Typeface? = fieldValue.typeface
        val defaultNameColors = fieldName.textColors
    }

    /**
     * Replacing the list is the only shown way to redraw rows, because this setter calls
     * notifyDataSetChanged on each assignment.
     */
    var paymentSummaryList : List<OrderResponse.PaymentDetail> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * This value is inserted into the grand-total VAT line, and a value of zero or less hides that
     * line.
     */
    var vat : Int = 0

    var vatAmount : Double = 0.0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentDetailsViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_summary_adapter, parent, false)
        return PaymentDetailsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return paymentSummaryList.size
    }

    override fun onBindViewHolder(holder: PaymentDetailsViewHolder, position: Int) {
        val item = paymentSummaryList[position]
        // The value color is set first on every bind, hidden rows included, so later branches only
        // override it; this is why the non-total branch never restores the value color itself.
        if (item.id == ConstantMember.SUB_TOTAL_ID_FLAG ||
            item.id == ConstantMember.DELIVERY_CHARGE_ID_FLAG ||
            item.id == ConstantMember.VAT_ID_FLAG
        ) {
            holder.fieldValue.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.abbey))

        } else {
            holder.fieldValue.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.green_success_two))

        }
        // Hidden rows get no text, typeface or visibility updates beyond the value color set
        // above.
        if (item.hidden) {
            holder.itemView.hideRow()
        } else {
            holder.itemView.showRow()
            holder.fieldName.text = item.title
            when (item.id) {
                // Wallet, points and discount rows always show a minus before the absolute amount,
                // so both -5.0 and 5.0 display as a minus followed by the formatted 5.0.
                ConstantMember.WALLET_ID_FLAG, ConstantMember.POINTS_ID_FLAG, ConstantMember.DISCOUNT_ID, -> {
                    holder.fieldValue.text = "-" + Utilities.PriceWithCurrency(
                        holder.itemView.context,
                        abs(item.amount)
                    )
                }

                else -> {
                    holder.fieldValue.text =
                        Utilities.PriceWithCurrency(holder.itemView.context, item.amount)

                }
            }
            if (item.id == ConstantMember.GRAND_TOTAL_ID) {
                holder.fieldName.setTypeface(null, Typeface.BOLD)
                holder.fieldValue.setTypeface(null, Typeface.BOLD)
                holder.fieldName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.premium_branded))
                holder.fieldValue.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.premium_branded))
                if (vat > 0) {
                    holder.vatText.visibility = View.VISIBLE
                } else { holder.vatText.visibility = View.GONE }
                // The VAT text is formatted on every grand-total bind, and only its visibility
                // depends on vat.
                holder.vatText.text = holder.itemView.context.getString(R.string.iclude_vat, vat, Utilities.PriceWithCurrency(holder.itemView.context, vatAmount))
                holder.separateBetweenRows.visibility = View.VISIBLE
            } else {
                holder.fieldName.typeface = holder.defaultNameTypeface
                holder.fieldValue.typeface = holder.defaultValueTypeface
                holder.fieldName.setTextColor(holder.defaultNameColors)
                holder.vatText.visibility = View.GONE
                // On any non-total row, including wallet and discount rows, a zero amount replaces
                // the formatted price with the free label and forces the success color. A zero
                // grand total still shows its price.
                if (item.amount == 0.0) {
                    holder.fieldValue.text =
                        holder.itemView.context.resources.getString(R.string.free)
                    holder.fieldValue.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.green_success_two))

                }
                holder.separateBetweenRows.visibility = View.GONE
            }
            // Only the delivery-charge row shows the disclaimer. Visibility is set in both
            // branches, so a recycled holder cannot keep it.
            if (item.id == ConstantMember.DELIVERY_CHARGE_ID_FLAG) {
                holder.disclaimerText.visibility = View.VISIBLE
            } else {
                holder.disclaimerText.visibility = View.GONE
            }
        }
    }

}
