/*
 * Builds the rows of the payment summary, each with a title and an amount. Holder.bind formats the
 * amount with the currency text and decimal count taken from DataHelper.lastOrder.operation. That
 * shared order state must therefore be ready before these rows bind. Items can also hide their row
 * or give a custom colour for the amount.
 */
package com.q8.flowers.app.Views.TabBarSetup.ThankYou.list

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.model.PaymentDetailsItemModel
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ItemPaymentMethodListBinding
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.util.extentions.inflater
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import kotlin.math.absoluteValue

class PaymentDetailsAdapterDelegate(context: Context) : AdapterDelegate(context) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemPaymentMethodListBinding.inflate(parent.inflater, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: ItemModel,
    ) {
        (viewHolder as Holder).bind(item as PaymentDetailsItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int) = item is PaymentDetailsItemModel

    override fun getViewType(): Int {
        return R.layout.item_payment_method_list
    }

    private class Holder(private val binding: ItemPaymentMethodListBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(item: PaymentDetailsItemModel) {
            binding.run {
                // absoluteValue makes any nonzero amount show as a price, negative ones included:
                // -2.0 is formatted like 2.0 would be. Only exactly zero shows the "free" string.
                if (item.amount.absoluteValue > 0)
                    // takeIf sends null when the currency text is null or empty, or when
                    // decimalNumber is not above 0. Those cases are left to PriceWithCurrency.
                    tvValue.text =
                        Utilities.PriceWithCurrency(
                            root.context,
                            item.amount,
                    DataHelper.lastOrder.operation.getCurrency(Preferences.isArabic()).takeIf { it.isNotNullOrEmpty() },
                            DataHelper.lastOrder.operation.decimalNumber.takeIf { it > 0 }
                        )
                else tvValue.setText(R.string.free)

                // A hidden item keeps its place in the list, but its view is set to GONE, so it
                // takes no space.
                itemView.isGone = item.isHidden

                // When color is null, the text colour is not touched and stays whatever the view
                // had before.
                item.color?.let { tvValue.setTextColor(it) }
                methodTitleTV.text = item.title
            }
        }
    }
}
