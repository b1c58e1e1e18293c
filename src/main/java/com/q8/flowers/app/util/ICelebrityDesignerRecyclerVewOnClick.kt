/*
 * Callback for clicks on a celebrity or designer list item, passing that item's category, which
 * may be null.
 */
package com.q8.flowers.app.util

import com.q8.flowers.app.core.data.response.product.ProductResponse

interface ICelebrityDesignerRecyclerVewOnClick {
    fun celebrityDesignerRecyclerViewListClicked(category: ProductResponse.Product.Category?)
}
