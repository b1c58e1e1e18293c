/*
 * Callback that takes a product's delivery slot overrides and, if any exist, opens the recipient
 * details activity's delivery date popup for the current order.
 */
package com.q8.flowers.app.presentation.address

import android.widget.Toast
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.helper.DataHelper

internal class DeliveryDatesPopupHandler(private val activity:RecipientDetailsActivity ) : (ArrayList<ProductResponse.Product.DeliverySlotOverride>) -> Unit {
    override fun invoke(deliverySlot: ArrayList<ProductResponse.Product.DeliverySlotOverride>) {
        if (deliverySlot.isNotEmpty()) {
            activity.openDeliveryDatePopup(
                deliverySlot,
                DataHelper.currentOrder.id,
            )
        } else {
            // With an empty list no popup opens; a short toast says no delivery date is available.
            Toast.makeText(activity, activity.getString(R.string.no_delivery_date_available), Toast.LENGTH_SHORT).show()
        }
    }
}
