/*
 * Carries an add-on product's display data as a list item model. The productName property picks
 * the Arabic or English name from Preferences on each read. The vatIncludedPrice property adds the
 * current city's VAT to price.
 */
package com.q8.flowers.app.Views.TabBarSetup.AddOns

import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class AddonProductItemModel (
        val productNameEn: String,
        val productNameAr: String,
        val hasBasketItems: Boolean,
        val price: Double,
        val inStock: Boolean,
        val pickupAvailable: Boolean,
        val inMyWishList: Boolean,
        val imageUrl: String,
        val adjustedPrice: String
) :ItemModel{
    val productName : String
        get() = if (Preferences.isArabic()) {
            productNameAr
        } else {
            productNameEn
        }

    val vatIncludedPrice :Double
        get() {
            // This is read on every access, so the result follows whichever city Preferences
            // currently holds.
            val effectiveVat = Preferences.city.vat
            // VAT is treated as a percentage, so a price of 10.0 with a vat of 5.0 gives 10.0 +
            // 0.05 * 10.0 = 10.5.
            return this.price + (effectiveVat/100)*this.price
        }
}
