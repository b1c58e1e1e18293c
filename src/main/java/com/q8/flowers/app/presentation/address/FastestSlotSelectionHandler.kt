/*
 * Callback that passes a chosen fastest delivery slot straight to the recipient details activity's
 * slot selection handler.
 */
package com.q8.flowers.app.presentation.address

import com.q8.flowers.app.presentation.address.data.remote.response.FastestDeliverySlot

internal class FastestSlotSelectionHandler(private val activity: RecipientDetailsActivity) : (FastestDeliverySlot) -> Unit {
    override fun invoke(deliverySlot: FastestDeliverySlot) {
        activity.onDeliverySlotSelection(deliverySlot)
    }
}
