/*
 * Cart screen view model. It loads the current order and publishes it, and it also loads addon
 * categories and items, stock-check messages and gift-wrap availability. Every order result goes
 * through orderStateFlow and is mirrored into orderLiveData. DataHelper.currentOrder is the shared
 * order: fetchCart replaces it, retrieveCartForCartSnackBar reuses it, and fetchGiftWraps writes
 * gift wraps onto its cart items. getAddonsCategory has to finish before getAddonsItem, because
 * the addon list is built from the loaded categories.
 */
package com.q8.flowers.app.presentation.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.toOrderResponse
import com.q8.flowers.app.core.data.response.product.ProductListResponseModel
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.domain.base.UseCaseResponse
import com.q8.flowers.app.domain.model.ApiError
import com.q8.flowers.app.domain.usecases.cartusecase.ICartUseCase
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.cart.model.GiftWrapListResponse
import com.q8.flowers.app.util.UseCaseResult
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow

class CartViewModel(private val cartUseCase: ICartUseCase) : BaseViewModel() {

    private val addonsCategoryObserver = MutableLiveData<List<ProductResponse.Product.Category>>()
    val addOnsListObserver = MutableLiveData<ArrayList<AddOns>>()
    var addingItem: ProductResponse.Product? = null
    var removingItem: ProductResponse.Product? = null
    /**
     * With replay 1, a collector that starts late still receives the latest order result.
     * DROP_OLDEST means emitting never suspends, because an older buffered value is dropped
     * instead.
     */
    val orderStateFlow = MutableSharedFlow<UseCaseResult<OrderResponse>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Because of the replay, an observer that attaches after a fetch still gets the most recent
     * Success or Error.
     */
    val orderLiveData = orderStateFlow.asLiveData()

    val giftWrapsFlow: SharedFlow<Boolean> = mutableSharedFlow()
    val stockCheckFlow: SharedFlow<String> = mutableSharedFlow()


    private fun setListAddonsCategory(value: List<ProductResponse.Product.Category>) {
        addonsCategoryObserver.value = value
    }

    val listAddonsCategoryObserver: MutableLiveData<List<ProductResponse.Product.Category>>
        get() = addonsCategoryObserver

    fun getAddonsCategory() {
        cartUseCase.getAddonsCategory(
            viewModelScope,
            object : UseCaseResponse<List<ProductResponse.Product.Category>> {
                override fun onSuccess(result: List<ProductResponse.Product.Category>) {
                    setListAddonsCategory(result)
                }

                override fun onError(apiError: ApiError?) {
                    setErrorMutableLiveData(apiError?.message!!)
                }
            })
    }

    fun getAddonsItem(catId: Int) {
        cartUseCase.getAddonsItems(
            viewModelScope, catId,
            object : UseCaseResponse<ProductListResponseModel> {
                override fun onSuccess(result: ProductListResponseModel) {
                    // The first item response builds one AddOns per loaded category, each with an
                    // empty ProductListResponseModel. For example, with categories 3 and 5,
                    // getAddonsItem(5) builds [3 empty, 5 empty] and then fills in 5. If no
                    // categories are loaded yet, the list stays empty and the result is discarded.
                    if (addOnsListObserver.value.isNullOrEmpty()) {
                        val list = ArrayList<AddOns>()
                        addonsCategoryObserver.value?.forEach {
                            list.add(AddOns(it, ProductListResponseModel()))
                        }
                        addOnsListObserver.value = list
                    }
                    addOnsListObserver.value?.let { list ->
                        list.find {
                            it.category.id == catId
                        }?.addonItemsResponse = result
                        // The same list is assigned again on purpose, because changing an entry in
                        // place does not notify LiveData observers.
                        addOnsListObserver.value = list
                    }
                }

                override fun onError(apiError: ApiError?) {
                    setErrorMutableLiveData(apiError?.message!!)
                }
            })
    }

    // Returns true if proId belongs to a loaded addon and stores that product in removingItem
    fun isAddon(proId: Int): Boolean {
        // Only items already loaded by getAddonsItem are searched. Categories are scanned in list
        // order and the first matching product wins.
        addOnsListObserver.value?.forEach { addOns ->
            addOns.addonItemsResponse.listOfData.forEach { product ->
                if (product.id == proId) {
                    removingItem = product
                    return true
                }
            }
        }
        return false
    }

    /*
    * isStockCheck -> if true the cart validation message is also posted to stockCheckFlow
    * sendAnalytics -> passed on to the cart use case
    * */
    fun fetchCart(
        orderId: Int,
        showIndicator: Boolean,
        isStockCheck: Boolean = false,
        sendAnalytics: Boolean = true
    ) {
        // The shared loading indicator is given to launch only when showIndicator is true.
        launch(
            loadingLiveData = if (showIndicator) loadingLiveData else null
        ) {
            // With the flag off, the legacy order call is used and orderId, isStockCheck and
            // sendAnalytics are not sent to it.
            if (!FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.USE_NEW_ORDER_API
                )
            ) {
                val orderResponse = cartUseCase.getLegacyOrder()
                when (orderResponse) {
                    is UseCaseResult.Success -> {
                        val order: OrderResponse = orderResponse.data
                        if (isStockCheck) {
                            // On the legacy path a stock check always emits an empty message.
                            stockCheckFlow.setNewValue("")
                        }
                        DataHelper.currentOrder = order
                    }

                    is UseCaseResult.Error -> {
                        orderResponse.exception.printStackTrace()
                    }
                }
                // Success and Error are both emitted unchanged, after currentOrder has been
                // updated on success.
                orderStateFlow.setNewValue(orderResponse)
            } else {
                val orderResponse = cartUseCase.getCart(orderId,isStockCheck, sendAnalytics)
                when (orderResponse) {
                    is UseCaseResult.Success -> {
                        val splitCartResponse: OrderResponse.SplitCartResponse = orderResponse.data
                        // The split-cart response is mapped onto a copy of the current order, not
                        // onto the shared instance.
                        val mapped = splitCartResponse.toOrderResponse(
                            DataHelper.currentOrder.copy()
                        )
                        DataHelper.currentOrder = mapped
                        // The order is emitted before the stock-check message, so observers see
                        // the refreshed order first.
                        orderStateFlow.setNewValue(UseCaseResult.Success(DataHelper.currentOrder))
                        if (isStockCheck) {
                            // Falls back to an empty string when there is no validation result or
                            // no main error message.
                            stockCheckFlow.setNewValue(DataHelper.currentOrder.cartValidationResult?.mainErrorMessage ?: "")
                        }

                    }
                    is UseCaseResult.Error -> {
                        val e = orderResponse.exception
                        e.printStackTrace()
                        // The error is rewrapped in a new Exception that carries only the message.
                        // Observers therefore lose the original exception type and stack trace.
                        orderStateFlow.setNewValue(
                            UseCaseResult.Error(
                                Exception(e.message)
                            )
                        )
                    }
                }
            }
        }
    }

    fun checkStockOfItems(orderId: Int, showIndicator: Boolean, sendAnalytics: Boolean = true) {
        // A stock check is a normal cart fetch with isStockCheck forced to true.
        fetchCart(orderId, showIndicator, true, sendAnalytics)
    }

    fun retrieveCartForCartSnackBar(orderId: Int, showIndicator: Boolean) {
        launch(loadingLiveData = if (showIndicator) loadingLiveData else null) {
            // The cached order is reused only when its id is positive and its cart is not empty.
            // An id of 0 or an empty cart triggers a fresh fetch through fetchCart.
            if (DataHelper.currentOrder.id <= 0 || DataHelper.currentOrder.cart.isEmpty()) {
                fetchCart(orderId = orderId, showIndicator = showIndicator)
            } else {
                // Emits the cached order without any network call.
                orderStateFlow.setNewValue(UseCaseResult.Success(DataHelper.currentOrder))
            }
        }

    }

    fun fetchGiftWraps(orderId: Int) {
        viewModelScope.launch {
            val orderResponse = cartUseCase.getGiftWrapList(orderId)
            when (orderResponse) {
                is UseCaseResult.Success -> {
                    val giftWrapsMap =
                        orderResponse.data

                    // giftWrapsFlow emits false in three cases: the map is empty, every entry has
                    // a null or empty list, or the request fails.
                    if (giftWrapsMap.isEmpty()) {
                        giftWrapsFlow.setNewValue(false)
                    } else {
                        val giftWrapsMapFiltered = mutableMapOf<String, List<GiftWrapListResponse.GiftWrapModel>>()
                        giftWrapsMap.forEach {
                            // keep only entries that have gift wraps
                            if(isNotNullOrEmpty(it.value)){
                                giftWrapsMapFiltered[it.key] = it.value
                            }
                        }
                        if (giftWrapsMapFiltered.isEmpty()){
                            giftWrapsFlow.setNewValue(false)
                        }else{
                            // Map keys are cart item ids as strings. Each cart item is updated in
                            // place, and an item with no entry gets an empty list. The list
                            // returned by map is not used.
                            DataHelper.currentOrder.cart.map { item ->
                                item.giftWraps =
                                    giftWrapsMapFiltered[item.id.toString()]?.filter { element ->
                                        // drop gift wraps without a sku
                                        isNotNullOrEmpty(element.sku?.trim())
                                    } ?: emptyList()
                            }
                            // True means at least one entry had gift wraps, even if none of its
                            // keys matched a cart item.
                            giftWrapsFlow.setNewValue(true)
                        }
                    }
                }

                is UseCaseResult.Error -> {
                    giftWrapsFlow.setNewValue(false)
                }
            }
        }
    }
}
