/*
 * Opens the add-occasion bottom sheet, prefilled with the recipient name and delivery date of the
 * last stored order.
 */
package com.q8.flowers.app.Views.TabBarSetup.ThankYou

import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.myOccasions.AddMyOccasionBottomSheetFragment

internal class ThankYouActivityReminderAction(private val activity: ThankYouActivity) {

    fun invoke() {
        AddMyOccasionBottomSheetFragment.createInstance(
            DataHelper.lastOrder.shippingAddress?.recipientName ?: "",
            DataHelper.lastOrder.deliveryDate ?: ""
        ).show(activity.supportFragmentManager, "ADD_OCCASION_BOTTOM_SHEET")
    }
}
