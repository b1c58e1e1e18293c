/*
 * Renders wallet transaction rows in a RecyclerView through an AdapterDelegate. isForViewType
 * accepts only TransactionItemModel items, onCreateViewHolder inflates the row binding into a
 * Holder, and onBindViewHolder casts both and passes the item to Holder.bind. Holder.bind fills
 * the order id, date, balance and a signed, coloured amount line.
 */
package com.q8.flowers.app.Views.kotlin.accounts.wallet.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.wallet.model.TransactionItemModel
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.ItemTransactionHistoryListBinding
import com.q8.flowers.app.util.extentions.getInflater

class TransactionHistoryAdapterDelegate(context: Context) : AdapterDelegate(context) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemTransactionHistoryListBinding.inflate(parent.getInflater(), parent, false)
        return Holder(binding)
    }

    /**
     * The casts hold only when the item is a TransactionItemModel and the holder came from this
     * delegate's onCreateViewHolder; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as Holder).bind(item as TransactionItemModel)
    }

    override fun isForViewType(item: ItemModel, position: Int): Boolean {
        return item is TransactionItemModel
    }

    /**
     * The row layout's resource id is used as this delegate's view-type number.
     */
    override fun getViewType(): Int = R.layout.item_transaction_history_list

    private class Holder(private val binding: ItemTransactionHistoryListBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: TransactionItemModel) {
            // An order id of 0 or below hides the label, but the text is still set. For example,
            // order id 42 gives the order_iD string followed directly by 42.
            binding.orderIdTV.isVisible =  item.orderId > 0
            binding.orderIdTV.text = "${binding.root.context.getString(R.string.order_iD)}${item.orderId}"
            binding.dateTv.text = item.transactionDate

            // amountTV shows the balance field, while the transaction amount goes into typeText
            // below.
            binding.amountTV.text = Utilities.PriceWithCurrency(binding.root.context, item.balance)
            // The sign is "+" for credit and "-" for debit, and the colour set below differs too.
            // Example: "Top up ( +" + formatted amount + " )".
            binding.typeText.text = "${item.title}"+" ( "+ (if (item.isCredit) "+" else "-") + Utilities.PriceWithCurrency(binding.root.context,item.amount)  + " )"

            binding.typeText.setTextColor(
                if (item.isCredit) binding.root.context.getColor(R.color.btn_green)
                else binding.root.context.getColor(R.color.red)
            )
        }
    }
}
