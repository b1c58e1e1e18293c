/*
 * Row data for one payment-details line: title, amount, a hidden flag and an optional colour int.
 */
package com.q8.flowers.app.Views.TabBarSetup.ThankYou.model

import androidx.annotation.ColorInt
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class PaymentDetailsItemModel(
    val title: String,
    val amount: Double,
    val isHidden: Boolean,
    @ColorInt val color: Int?
) : ItemModel
