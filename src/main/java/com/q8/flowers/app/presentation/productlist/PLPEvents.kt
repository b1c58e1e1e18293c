/*
 * Defines the closed set of events for the product list screen, each of them Parcelable so it can
 * travel in a Bundle or Intent. The parcelize plugin generates the parceling code for every case.
 */
package com.q8.flowers.app.presentation.productlist

import android.os.Parcelable
import com.q8.flowers.app.core.data.response.product.ProductResponse
import kotlinx.parcelize.Parcelize

sealed class PLPEvents: Parcelable {

    /**
     * Holds the paging state as two numbers: the current page and the total page count.
     */
    @Parcelize
    data class ProductList(
        val currentPage: Int,
        val totalPages: Int,
    ): PLPEvents()

    @Parcelize
    object ScreenDrawn: PLPEvents()

    /**
     * Pairs the chosen product with its index in the list.
     */
    @Parcelize
    data class OpenProductDetails(
        val product: ProductResponse.Product,
        val position: Int,
    ): PLPEvents()

    @Parcelize
    data class SearchProduct(
        val searchQuery: String
    ): PLPEvents()

    @Parcelize
    data class OnError(
        val error: String,
    ): PLPEvents()

    @Parcelize
    object FilterOpened: PLPEvents()

    @Parcelize
    object FilterClosed: PLPEvents()

    @Parcelize
    object CloseFlutterPLP: PLPEvents()

}
