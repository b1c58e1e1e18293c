/*
 * Immutable list row for one delivery date, holding both language titles, the source slot override
 * it was built from and a selection flag that defaults to false.
 */
package com.q8.flowers.app.core.ui.model

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class DeliveryDateItemModel(
    val id: Int,
    val todayNotAvailable: Boolean,
    val dateString: String,
    val titleEn: String,
    val titleAr: String,
    val picker: Boolean,
    val deliverySlotModel: ProductResponse.Product.DeliverySlotOverride,
    val selected: Boolean = false,
) : ItemModel {

    /**
     * Preferences is read on every access, so a language switch shows up without rebuilding the
     * row.
     */
    val title: String
        get() = if (Preferences.isArabic) {
            titleAr
        } else {
            titleEn
        }

}
