/*
 * A function object whose every invoke returns a new decoration, so no instance is shared.
 */
package com.q8.flowers.app.presentation.productdetails

internal object ProductDetailRedesignItemDecorationFactory : Function0<ProductDetailRedesignItemDecoration> {

    override fun invoke(): ProductDetailRedesignItemDecoration = ProductDetailRedesignItemDecoration()

}
