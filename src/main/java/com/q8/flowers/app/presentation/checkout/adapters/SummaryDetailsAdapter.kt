/*
 * Lists an order's payment breakdown as rows of title and price taken from paymentSummaryList.
 * Each row's styling depends on its id. Wallet, points and discount lines show as negatives, and
 * the grand total is bold in the brand colour with a separator. A zero amount on any other row
 * reads as free. Each bind restores the plain typeface and name colour that the holder captured
 * when it was created.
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

class SummaryDetailsAdapter() :
    RecyclerView.Adapter<SummaryDetailsAdapter.PaymentDetailsViewHolder>() {

    /**
     * Every assignment replaces the list and rebinds all rows through notifyDataSetChanged, with
     * no diffing between old and new lists.
     */
    var paymentSummaryList: List<OrderResponse.PaymentDetail> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentDetailsViewHolder {
        return PaymentDetailsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_payment_method_list,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return paymentSummaryList.size
    }

    override fun onBindViewHolder(holder: PaymentDetailsViewHolder, position: Int) {
        val model = paymentSummaryList[position]
        // This base value colour is set first so later cases can override it: the grand total
        // switches to premium_branded and a zero amount to green.
        if (model.id == ConstantMember.SUB_TOTAL_ID_FLAG || model.id == ConstantMember.DELIVERY_CHARGE_ID_FLAG || model.id == ConstantMember.VAT_ID_FLAG)
            holder.fieldValue.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.abbey
                )
            )
        else
            holder.fieldValue.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.green_success_two
                )
            )

        if (model.hidden) {
            holder.itemView.hideRow()
        } else {
            holder.itemView.showRow()
            holder.fieldName.text = model.title
            // These lines always show a leading minus on the absolute amount, so an amount stored
            // as 5.0 or -5.0 reads as minus the formatted 5.0 either way.
            if (model.id == ConstantMember.WALLET_ID_FLAG
                || model.id == ConstantMember.POINTS_ID_FLAG || model.id == ConstantMember.DISCOUNT_ID
            ) {
                holder.fieldValue.text =
                    "-" + Utilities.PriceWithCurrency(
                        holder.itemView.context,
                        abs(model.amount)
                    )
            } else {
                holder.fieldValue.text =
                    Utilities.PriceWithCurrency(holder.itemView.context, model.amount)
            }
            if (model.id == ConstantMember.GRAND_TOTAL_ID) {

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
                        R.color.premium_branded
                    )
                )
                holder.separateBetweenRows.visibility = View.VISIBLE

            } else {
                // Restores the typeface and name colour captured in the holder in case it last
                // showed the grand total. The value colour was already reset at the top of the
                // bind.
                holder.fieldName.typeface = holder.defaultNameTypeface
                holder.fieldValue.typeface = holder.defaultValueTypeface
                holder.fieldName.setTextColor(holder.defaultNameColors)
                // An amount of exactly 0.0 replaces the price text with the free string in green,
                // so a delivery charge of 0.0 shows as free in green rather than as a priced line
                // in abbey.
                if (model.amount == 0.0) {
                    holder.fieldValue.text = holder.itemView.context.resources.getString(R.string.free)
                    holder.fieldValue.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.green_success_two
                        )
                    )
                }
                holder.separateBetweenRows.visibility = View.GONE
            }
        }
    }

    /**
     * The default typefaces and name colours are read from the inflated layout before any bind
     * changes them, giving the reset values used for non-total rows.
     */
    class PaymentDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var fieldName: TextView = view.findViewById(R.id.methodTitleTV)
        var fieldValue: TextView = view.findViewById(R.id.tvValue)
        var separateBetweenRows: View = view.findViewById(R.id.separate_item)
        val defaultNameTypeface: Typeface? = fieldName.typeface
        val defaultValueTypeface: Typeface? = fieldValue.typeface
        val defaultNameColors = fieldName.textColors
    }
}
