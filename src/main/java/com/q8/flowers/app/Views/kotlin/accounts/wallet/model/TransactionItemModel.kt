/*
 * Holds one wallet transaction's display fields as an ItemModel, which
 * TransactionHistoryAdapterDelegate draws as one row.
 */
package com.q8.flowers.app.Views.kotlin.accounts.wallet.model

import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class TransactionItemModel(
    val orderId: Int,
    val transactionDate: String,
    val balance: Double,
    val title: String,
    val amount: Double,
    val isCredit: Boolean,
) : ItemModel
