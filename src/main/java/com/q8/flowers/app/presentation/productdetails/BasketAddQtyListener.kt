/*
 * Forwards an add-quantity tap on a basket item to the activity's addBasketItemToCart. It passes
 * the product this listener was built with, along with the item, its parent category and both list
 * positions, and keeps no state of its own.
 */
package com.q8.flowers.app.presentation.productdetails

import com.q8.flowers.app.Adapters.NewAdapterBasketProducts
import com.q8.flowers.app.core.data.response.product.ProductResponse

class BasketAddQtyListener(
    private val activity: ProductDetailRedesignActivity,
    private val product: ProductResponse.Product,
) : NewAdapterBasketProducts.OnAddQtyClickListner {
    override fun onAddBasketQty(
        basketItem: ProductResponse.Product.BasketItems.BasketItemModel,
        parentItem: ProductResponse.Product.BasketItems,
        parentPosition: Int,
        childPosition: Int,
    ) {

        activity.addBasketItemToCart(
            product,
            basketItem,
            parentItem,
            parentPosition,
            childPosition
        )

    }
}
