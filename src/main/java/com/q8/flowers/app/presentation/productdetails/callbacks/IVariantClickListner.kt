/*
 * Callback that reports a clicked variant by its integer id.
 */
package com.q8.flowers.app.presentation.productdetails.callbacks

interface IVariantClickListner {
    fun onItemClick(id: Int)
}
