/*
 * Holds one add-on product row for a cart list, keeping English and Arabic names plus the source
 * product, and picks the display name from the stored language preference.
 */
package com.q8.flowers.app.presentation.cart

import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel

data class CartAddonListItemModel(
    val imageUrl: String,
    val nameEn: String,
    val nameAr: String,
    val price: Double,
    val inStock: Boolean,
    val productModel: ProductResponse.Product,
    val isSelected: Boolean = false
) : ItemModel {

    /**
     * Computed on each read rather than stored, so it follows the current preference; being
     * outside the constructor, it is left out of equals and copy.
     */
    val name: String
        get() {
            return if (Preferences.isArabic()) nameAr else nameEn
        }
}
