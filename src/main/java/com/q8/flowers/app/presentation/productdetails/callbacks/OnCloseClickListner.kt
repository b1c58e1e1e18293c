/*
 * Close callbacks by position or by item; the empty default bodies let implementers override just
 * one overload.
 */
package com.q8.flowers.app.presentation.productdetails.callbacks

import com.q8.flowers.app.models.Product.AddedItems

interface OnCloseClickListner {
    fun close(position: Int) {}
    fun close(addedItems: AddedItems) {}
}
