/*
 * Bridges the Flutter product list and native code. A coroutine started at construction collects
 * the interop provider's events, turns each into a PLPEvents value and queues it in a buffered
 * channel, which the UI reads through plpEventsFlow. Calls going the other way (screen setup and
 * back presses) are passed straight to the provider.
 */
package com.q8.flowers.app.presentation.productlist

import androidx.lifecycle.viewModelScope
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.home.flutterinterop.FlutterEvents
import com.q8.flowers.app.presentation.home.flutterinterop.FlutterInteropProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

class ProductListFlutterContainerViewModel(
    private val flutterInteropProvider: FlutterInteropProvider
) : BaseViewModel() {
    /**
     * The buffer holds events sent before the UI starts collecting; trySend never suspends, and it
     * drops the event if the buffer is full.
     */
    internal val plpEvents = Channel<PLPEvents>(Channel.BUFFERED)

    /**
     * With receiveAsFlow, each event goes to only one collector, so two collectors would split the
     * events between them.
     */
    val plpEventsFlow: Flow<PLPEvents> = plpEvents.receiveAsFlow()

    init {
        // Translate events coming from the Flutter product list into PLP events
        viewModelScope.launch {
            // collectLatest cancels unfinished handling when a new event arrives, but no branch
            // suspends, so each event is handled in full.
            flutterInteropProvider.flutterEvents.collectLatest {
                when (it) {
                    FlutterEvents.CloseProductListing -> {
                        plpEvents.trySend(PLPEvents.CloseFlutterPLP)
                    }

                    is FlutterEvents.OpenProductDetails -> {
                        val productHashMap = it.productHashMap
                        // Rebuilds a product from the untyped map. A missing key or a value of
                        // another type becomes 0, 0.0 or an empty string; for example, an id sent
                        // as a Long becomes 0. The priceWithVat entry fills both price and
                        // priceWithVat.
                        val product: ProductResponse.Product = ProductResponse.Product(
                            id = productHashMap["id"] as? Int ?: 0,
                            name = productHashMap["nameEn"] as? String ?: "",
                            nameAR = productHashMap["nameAr"] as? String ?: "",
                            sku = productHashMap["sku"] as? String ?: "",
                            description = productHashMap["description"] as? String ?: "",
                            descriptionAr = productHashMap["descriptionAr"] as? String ?: "",
                            shortDescription = productHashMap["shortDescription"] as? String ?: "",
                            shortDescriptionAr = productHashMap["shortDescriptionAr"] as? String ?: "",
                            price = productHashMap["priceWithVat"] as? Double ?: 0.0,
                            listOfImages = arrayListOf(
                                ProductResponse.Product.ProductImage(
                                    imgNameFullPath = productHashMap["coverImage"] as? String ?: ""
                                )
                            ),
                            discountPercentage = productHashMap["discountValue"] as? Double ?: 0.0,
                            priceWithVat = productHashMap["priceWithVat"] as? Double ?: 0.0
                        )
                        plpEvents.trySend(PLPEvents.OpenProductDetails(product = product, position = it.position))
                    }

                    FlutterEvents.ScreenDrawn -> plpEvents.trySend(PLPEvents.ScreenDrawn)
                    is FlutterEvents.SearchProduct -> plpEvents.trySend(PLPEvents.SearchProduct(it.searchQuery))
                    is FlutterEvents.ProductList -> {
                        // Paging values fall back to 0 when the key is absent or not an Int.
                        val currentPage = (it.paramsHashMap["currentPage"] as? Int) ?: 0
                        val countOfPage = (it.paramsHashMap["countOfPage"] as? Int) ?: 0
                        plpEvents.trySend(PLPEvents.ProductList(currentPage, countOfPage))
                    }

                    FlutterEvents.FilterClosed -> plpEvents.trySend(PLPEvents.FilterClosed)
                    FlutterEvents.FilterOpened -> plpEvents.trySend(PLPEvents.FilterOpened)
                    is FlutterEvents.OnError -> plpEvents.trySend(PLPEvents.OnError(it.error))
                    else -> {}
                }
            }
        }
    }

    /**
     * Hands the screen configuration to the provider unchanged.
     */
    fun initProductListScreen(jsonObject: JsonObject) {
        flutterInteropProvider.setProductListScreen(jsonObject)
    }

    fun onBackPressed() {
        flutterInteropProvider.onBackPressed()
    }
}
