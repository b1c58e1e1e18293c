/*
 * Callback for a click on a product category at an adapter position.
 */
package com.q8.flowers.app.customViews.uikit

import com.q8.flowers.app.core.data.response.product.ProductResponse

interface DesignerRecyclerVewOnClick {
    fun designerRecyclerViewListClicked(category: ProductResponse.Product.Category, absoluteAdapterPosition: Int)
}
