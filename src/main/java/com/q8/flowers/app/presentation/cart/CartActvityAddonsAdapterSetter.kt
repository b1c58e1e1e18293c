/*
 * Passes a product list with reset and added flags to an add-on list fragment's adapter.
 */
package com.q8.flowers.app.presentation.cart

import androidx.fragment.app.Fragment

import com.q8.flowers.app.core.data.response.product.ProductResponse

private class CartActvityAddonsAdapterSetter(
    private val fragmentFound: Fragment?,
    private val products: ArrayList<ProductResponse.Product>,
    private val shouldReset: Boolean,
    private val added: Boolean
) {
    /**
     * The unchecked cast throws if the fragment is null or is not an
     * AddonsListForCategoryFragment.
     */
    fun update() {
        (fragmentFound as AddonsListForCategoryFragment).setAdapter(products, shouldReset, added)
    }
}
