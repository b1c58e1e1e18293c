/*
 * Adapts basket-item taps from NewAdapterBasketProducts to the redesigned product page. Each tap
 * is forwarded to addBasketItemToCart with the product fixed at construction, the tapped basket
 * item, its parent group and both positions, all passed unchanged.
 */
package com.q8.flowers.app.presentation.productdetails

import com.q8.flowers.app.Adapters.NewAdapterBasketProducts
import com.q8.flowers.app.core.data.response.product.ProductResponse

class BasketItemClickListener(
    private val activity: ProductDetailRedesignActivity,
    private val product: ProductResponse.Product,
) : NewAdapterBasketProducts.OnItemClickListner {
    override fun onBasketItemClick(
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
