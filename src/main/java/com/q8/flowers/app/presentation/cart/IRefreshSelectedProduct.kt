/*
 * Callback that receives new text for refreshing the selected product.
 */
package com.q8.flowers.app.presentation.cart

interface IRefreshSelectedProduct {
    fun refreshProduct(refreshedText: String)
}
