/*
 * Maps a Transaction response to a TransactionItemModel, replaces a null date or title with an
 * empty string, and copies the other fields unchanged.
 */
package com.q8.flowers.app.Views.kotlin.accounts.wallet.model

import com.q8.flowers.app.core.data.response.order.Transaction

fun Transaction.toTransactionItemModel(): TransactionItemModel {
    return TransactionItemModel(
        orderId = this.orderId,
        transactionDate = this.transactionDate ?: "",
        balance = this.balance,
        amount = this.amount,
        title = this.title ?: "",
        isCredit = this.isCredit
    )
}
