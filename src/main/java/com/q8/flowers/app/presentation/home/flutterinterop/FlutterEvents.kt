/*
 * Sealed set of events that FlutterInteropProvider emits through its flutterEvents flow, so a when
 * over them can be exhaustive; payload-free cases are singleton objects, and the rest are data
 * classes compared by their fields.
 */
package com.q8.flowers.app.presentation.home.flutterinterop

import java.util.HashMap

sealed class FlutterEvents {
    object ScreenDrawn: FlutterEvents()
    data class ProductList(val paramsHashMap: HashMap<String,Any>): FlutterEvents()
    object CloseProductListing: FlutterEvents()
    data class SearchProduct(val searchQuery: String): FlutterEvents()
    object FilterOpened: FlutterEvents()
    object FilterClosed: FlutterEvents()
    data class OpenProductDetails(val productHashMap: HashMap<String,Any>, val position: Int): FlutterEvents()
    data class OnError(val error: String): FlutterEvents()
    object CloseBottomSheetFromFlora: FlutterEvents()
    data class ViewCartFromFlora(val orderId: Int): FlutterEvents()
}
