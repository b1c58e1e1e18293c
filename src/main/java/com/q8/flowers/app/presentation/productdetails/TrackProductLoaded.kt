/*
 * A suspending wrapper that hands the loaded product to the activity's product-loaded event
 * tracking.
 */
package com.q8.flowers.app.presentation.productdetails

import com.q8.flowers.app.core.data.response.product.ProductResponse

internal suspend fun ProductDetailRedesignActivity.trackProductLoaded(product: ProductResponse.Product) {
    trackEventsForProductLoaded(product)
}
