/*
 * Routes a tap on a basket item's image to the activity's showAddonProduct, passing the item, its
 * parent category and both positions. Unlike the add-quantity listener, the held product goes last
 * in the argument list rather than first.
 */
package com.q8.flowers.app.presentation.productdetails

import com.q8.flowers.app.Adapters.NewAdapterBasketProducts
import com.q8.flowers.app.core.data.response.product.ProductResponse

class BasketItemImageClickListener(
    private val activity: ProductDetailRedesignActivity,
    private val product: ProductResponse.Product,
) : NewAdapterBasketProducts.OnItemImageClickListner {
    override fun onBasketItemImageClick(
        basketItem: ProductResponse.Product.BasketItems.BasketItemModel,
        parentItem: ProductResponse.Product.BasketItems,
        parentPosition: Int,
        childPosition: Int,
    ) {

        activity.showAddonProduct(
            basketItem,
            parentItem,
            parentPosition,
            childPosition,
            product
        )

    }
}
