/*
 * Handles a cart-update response: hides the spinner, then on success stores any returned order and
 * closes the activity, otherwise shows the message in a snackbar.
 */
package com.q8.flowers.app.presentation.subscription

import android.view.View
import com.q8.flowers.app.core.data.response.order.UpdateItemInCartResponse
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.util.extentions.showErrorSnackBar

class UpdateItemInCartHandler(
    private val fragment: SubscriptionDetailsFragment): (UpdateItemInCartResponse) -> Unit {
    override fun invoke(response: UpdateItemInCartResponse) {
        fragment.binding.spinKit.visibility = View.GONE

        if(response.success) {

            // Success with null order data leaves the current order unchanged yet still finishes.
            response.orderData?.let {
                DataHelper.currentOrder = it
            }

            fragment.requireActivity().finish()

        } else {
            fragment.requireActivity().showErrorSnackBar(response.message)
        }
    }
}
