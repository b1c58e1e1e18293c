/*
 * Drives the redesigned product details screen. The screen sends ProductDetailIntent values into
 * productDetailsIntent, and one long-lived collector started in init dispatches each of them, with
 * handlers starting their work in new coroutines so that a slow request does not hold up later
 * intents. Results go back as ProductDetailViewState values that are pushed into the buffered
 * _state channel and read through state. Data comes from the product details repository, the
 * product details and Algolia use cases, and the cart and order remote data sources, and a feature
 * flag chooses between two add-to-cart endpoints. Apart from the channels, the only state kept
 * between calls is the last full recommendation list, which getRecommendedProductById reads.
 */
package com.q8.flowers.app.presentation.productdetails.viewmodel

import androidx.lifecycle.viewModelScope
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.response.cart.AddToCartResponseV2
import com.q8.flowers.app.core.data.response.cart.toAddToCartResponse
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.toBasket
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.domain.usecases.algolia.IAlgoliaUseCase
import com.q8.flowers.app.domain.usecases.algolia.SaveAlgoliaStatusUseCase
import com.q8.flowers.app.domain.usecases.productdetails.IProductDetailsUseCase
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.productdetails.architectureHelpers.intent.ProductDetailIntent
import com.q8.flowers.app.presentation.productdetails.architectureHelpers.viewstate.ProductDetailViewState
import com.q8.flowers.app.presentation.productdetails.data.repository.ProductDetailsRepository
import com.q8.flowers.app.presentation.productdetails.model.toProductRecommendationPairItemModelList
import com.q8.flowers.app.util.UiText
import com.q8.flowers.app.util.UseCaseResult
import com.q8.flowers.app.util.extentions.getCustomMessage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val RECOMMENDATION_VARIANT_B_COUNT = 3

class ProductDetailRedesignViewModel(
    private val productDetailsRepository: ProductDetailsRepository,
    private val algoliaUseCase: IAlgoliaUseCase,
    private val orderRemoteDataSource: OrderRemoteDataSource,
    private val productDetailsUseCase: IProductDetailsUseCase,
    private val cartRemoteDataSource: CartRemoteDataSource,
    private val saveAlgoliaStatusUseCase: SaveAlgoliaStatusUseCase
) : BaseViewModel() {
    /**
     * Unlimited capacity lets the screen send intents without suspending and without any being
     * dropped. The channel is read once by initializeIntents, and consumeAsFlow allows only one
     * collection, so it must not be collected anywhere else. When that collection ends, the
     * channel is cancelled.
     */
    val productDetailsIntent = Channel<ProductDetailIntent>(
        capacity = Channel.UNLIMITED
    )

    /**
     * Buffered channel with the library's default capacity. Handlers publish with trySend, which
     * never suspends, so an update is lost if the buffer is full when it is sent.
     */
    private val _state = Channel<ProductDetailViewState>(Channel.BUFFERED)
    /**
     * Each access builds a new flow over the same channel. With several collectors, the updates
     * are split between them rather than copied to each one.
     */
    val state: Flow<ProductDetailViewState>
        get() = _state.receiveAsFlow()

    /**
     * Holds the full list from the last successful Algolia recommendation call. getRecommendations
     * writes it and getRecommendedProductById reads it, and it keeps every returned product even
     * though only three are shown.
     */
    private var recommendationProducts: List<ProductResponse.Product> = emptyList()

    init {
        // Starts the single intent collector during construction. Intents sent before it runs wait
        // in the unlimited buffer.
        initializeIntents()
    }

    private fun initializeIntents() {
        launch {
            // The next intent is not taken until the current branch returns, so each branch only
            // starts work and returns without waiting for it.
            productDetailsIntent.consumeAsFlow().collect { intent ->
                when (intent) {
                    is ProductDetailIntent.GetProductDetailsByID -> {
                        // Details and care are fetched in two sibling coroutines so they run
                        // concurrently, which means their states can reach the screen in either
                        // order.
                        launch {
                            getProductDetails(intent.productId)
                        }
                        launch {
                            getProductCare(intent.productId)
                        }
                    }

                    is ProductDetailIntent.GetDeliverySlotsDetail -> {
                        getDeliverySlotsDetails()
                    }

                    is ProductDetailIntent.GetAvailablePaymentList -> {
                        getAvailablePaymentList(intent.productId)
                    }

                    is ProductDetailIntent.UpdateProductViews -> {
                        updateProductViews(intent.productId)
                    }

                    is ProductDetailIntent.GetVariantOrBasketProductsList -> {
                        getVariantOrBasketProductsList(intent.productId)
                    }

                    is ProductDetailIntent.GetProductSpecialNotes -> {
                        getProductSpecialNotes(intent.productId)
                    }

                    is ProductDetailIntent.GetRecommendations -> {
                        getRecommendations(intent.product)
                    }

                    is ProductDetailIntent.AddToWishList -> {
                        addToWishList(intent.productId)
                    }

                    is ProductDetailIntent.RemoveFromWishList -> {
                        removeFromWishList(intent.productId)
                    }

                    is ProductDetailIntent.AddToCart -> {
                        addToCart(intent.addToCartRequestBody, intent.product)
                    }

                    is ProductDetailIntent.RemoveFromCart -> {
                        removeFromCart(intent.product)
                    }

                    // Matched without is, so this intent is a single object that carries no data.
                    ProductDetailIntent.GetCountryPayments -> {
                        getCountryPayments()
                    }
                }
            }
        }
    }

    /**
     * Looks up a product by id in the last recommendation list. It returns null when no
     * recommendations were loaded or the id is absent, for example id 7 against a list holding ids
     * 3, 5 and 9.
     */
    fun getRecommendedProductById(productId: Int): ProductResponse.Product? {
        return recommendationProducts.find { it.id == productId }
    }

    private fun updateProductViews(productId: Int) {
        launch {
            // Failures are only printed and no state is emitted, so the screen never learns
            // whether the view count was updated.
            try {
                productDetailsRepository.updateProductViews(productId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getRecommendations(prod: ProductResponse.Product) {
        // Unless the use case accepts this product and Preferences reports Algolia as working,
        // nothing is fetched and no state is emitted.
        if (algoliaUseCase.isValidForRecommendation(prod) && Preferences.isAlgoliaWorking) {
            launch {
                when (val result = algoliaUseCase.getAlgoliaRecommendationProducts(prod)) {
                    is UseCaseResult.Success -> {
                        val response = result.data
                        try {
                            // The full list is stored before the first three are mapped, so any
                            // shown item can later be resolved by id. If the mapping throws, the
                            // new list stays stored.
                            recommendationProducts = response
                            _state.trySend(
                                ProductDetailViewState.ProductRecommendations(
                                    response.take(
                                        3
                                    ).toProductRecommendationPairItemModelList(prod)
                                )
                            )
                        } catch (e: Exception) {
                            // A mapping failure becomes ProductDetailsError carrying the raw
                            // localized message, which can be null.
                            _state.trySend(ProductDetailViewState.ProductDetailsError(e.localizedMessage))
                        }
                    }

                    is UseCaseResult.Error -> {
                        result.exception.run {
                            // Inside run, checkAlgoliaStatus is this view model's method. It
                            // launches its own coroutine, so the stack trace is printed without
                            // waiting for the status check.
                            checkAlgoliaStatus()
                            printStackTrace()
                        }
                    }
                }
            }
        }
    }

    private fun checkAlgoliaStatus() {
        viewModelScope.launch {
            // When the use case returns false, RestartApp is emitted; when it returns true,
            // nothing is sent.
            if (!saveAlgoliaStatusUseCase.invoke()) {
                _state.trySend(ProductDetailViewState.RestartApp)
            }
        }
    }

    private fun addToCart(addToCartRequest: AddToCartRequest, product: ProductResponse.Product) {
        launch {
            try {
                // The flag chooses the endpoint. The V2 body is converted with
                // toAddToCartResponse, so both branches give AddToCart the same response type.
                if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ADDTOCART_V2)) {
                    // Results come back later through Retrofit callbacks. The surrounding try only
                    // catches errors thrown while the request is being started, not failures
                    // reported in onResponse or onFailure.
                    cartRemoteDataSource.addToCartV2(addToCartRequest, object :
                        retrofit2.Callback<AddToCartResponseV2> {
                        override fun onResponse(
                            call: retrofit2.Call<AddToCartResponseV2>,
                            response: Response<AddToCartResponseV2>
                        ) {
                            // A non-2xx reply becomes ProductGeneralError whose text
                            // getCustomMessage builds from the error body.
                            if (!response.isSuccessful) {
                                _state.trySend(
                                    ProductDetailViewState.ProductGeneralError(
                                        error = UiText.DynamicString(response.errorBody().getCustomMessage())
                                    )
                                )
                            } else {
                                // A successful reply with an empty body still emits AddToCart,
                                // with a null response.
                                _state.trySend(ProductDetailViewState.AddToCart(response.body()?.toAddToCartResponse(), product))
                            }
                        }
                        // Network failures are logged and reported as a general error state.
                        override fun onFailure(call: Call<AddToCartResponseV2>, t: Throwable) {
                            t.printStackTrace()
                            // Uses the throwable's message when there is one and otherwise falls
                            // back to the generic unexpected-error string resource. The catch
                            // blocks below use the same fallback.
                            _state.trySend(
                                ProductDetailViewState.ProductGeneralError(
                                    error = t.message?.let { UiText.DynamicString(it) }
                                        ?: UiText.StringResource(R.string.some_unexpected_error_occurred)
                                )
                            )
                        }
                    })
                } else {
                    // The older endpoint uses the same error handling as the V2 branch but emits
                    // the body without conversion.
                    cartRemoteDataSource.addToCart(addToCartRequest, object :
                        Callback<AddToCartResponse> {
                        override fun onResponse(
                            call: Call<AddToCartResponse>,
                            response: Response<AddToCartResponse>
                        ) {
                            if (!response.isSuccessful) {
                                _state.trySend(
                                    ProductDetailViewState.ProductGeneralError(
                                        error =
                                        UiText.DynamicString(response.errorBody().getCustomMessage())
                                    )
                                )
                            } else {
                                _state.trySend(
                                    ProductDetailViewState.AddToCart(
                                        response.body(),
                                        product
                                    )
                                )
                            }
                        }

                        override fun onFailure(call: Call<AddToCartResponse>, t: Throwable) {
                            t.printStackTrace()
                            _state.trySend(
                                ProductDetailViewState.ProductGeneralError(
                                    error = t.message?.let { UiText.DynamicString(it) }
                                        ?: UiText.StringResource(R.string.some_unexpected_error_occurred)
                                )
                            )
                        }
                    })
                }

            } catch (e: Exception) {
                _state.trySend(
                    ProductDetailViewState.ProductGeneralError(
                        error = e.message?.let { UiText.DynamicString(it) }
                            ?: UiText.StringResource(R.string.some_unexpected_error_occurred)
                    )
                )
            }
        }
    }

    private fun getAvailablePaymentList(productId: Int) {
        launch {
            try {
                val result = productDetailsRepository.getAvailablePaymentList(productId)
                _state.trySend(ProductDetailViewState.AvailablePaymentList(result))
            } catch (e: Exception) {
                // Like the other read handlers, this one reports failures as ProductDetailsError
                // with the exception's localized message, which can be null.
                _state.trySend(ProductDetailViewState.ProductDetailsError(e.localizedMessage))
            }
        }
    }

    private fun removeFromCart(product: ProductResponse.Product) {
        launch {
            try {
                val currentOrder = DataHelper.currentOrder
                // first throws when the current order has no cart line for this product, and the
                // catch below then reports a general error. If several lines share the product id,
                // only the first is removed.
                val cartItem = currentOrder.cart.first { it.proId == product.id }
                // The removal request completes before the state is built, so RemoveFromCart
                // carries the server reply together with the removed cart line and the product id.
                _state.trySend(
                    ProductDetailViewState.RemoveFromCart(
                        response = productDetailsRepository.removeFromCart(
                            cartId = cartItem.id,
                            orderId = currentOrder.id
                        ),
                        cartItem = cartItem,
                        productId = product.id
                    )
                )
            } catch (e: Exception) {
                _state.trySend(
                    ProductDetailViewState.ProductGeneralError(
                        error = e.message?.let { UiText.DynamicString(it) }
                            ?: UiText.StringResource(R.string.some_unexpected_error_occurred)
                    )
                )
            }
        }
    }

    private fun getDeliverySlotsDetails() {
        launch {
            try {
                val result = productDetailsRepository.getDeliverySlotsDetails()
                _state.trySend(ProductDetailViewState.DeliverySlotsDetail(result))
            } catch (e: Exception) {
                _state.trySend(ProductDetailViewState.ProductDetailsError(e.localizedMessage))
            }
        }
    }

    private fun getCountryPayments() {
        launch {
            try {
                val countryPaymentResponse = orderRemoteDataSource.getCountryPayments()
                _state.trySend(ProductDetailViewState.LoadedCountryPayments(payments = countryPaymentResponse))
            } catch (e: Exception) {
                _state.trySend(ProductDetailViewState.ProductDetailsError(e.localizedMessage))
            }
        }
    }

    private fun getProductSpecialNotes(productId: Int) {
        launch {
            try {
                val specialNotes = productDetailsRepository.getProductSpecialNotes(productId)
                _state.trySend(ProductDetailViewState.ProductSpecialNotes(specialNotes))
            } catch (e: Exception) {
                _state.trySend(ProductDetailViewState.ProductDetailsError(e.localizedMessage))
            }
        }

    }

    /**
     * Public and called directly rather than through an intent. It uses the same variant-or-basket
     * endpoint, converts each product with toBasket, and reports failures as ProductGeneralError
     * rather than ProductDetailsError.
     */
    fun getBasketItems(productId: Int) {
        launch {
            try {
                _state.trySend(
                    ProductDetailViewState.ProductBasketItems(
                        basketItems = productDetailsRepository.getVariantOrBasketProductsList(productId)
                            .map {
                          it.toBasket()
                        })
                )
            } catch (e: Exception) {
                _state.trySend(
                    ProductDetailViewState.ProductGeneralError(
                        error = e.message?.let { UiText.DynamicString(it) }
                            ?: UiText.StringResource(R.string.some_unexpected_error_occurred)
                    )
                )
            }
        }
    }

    private fun getVariantOrBasketProductsList(productId: Int) {
        launch {
            try {
                // Emits the variant list with, in every variant, the basket item for the requested
                // product marked as selected.
                _state.trySend(
                    ProductDetailViewState.VariantOrBasketProductsList(
                        productList = ArrayList(
                            productDetailsRepository.getVariantOrBasketProductsList(productId)
                                .map { variantProduct ->
                                    variantProduct.copy(
                                        productBasketItems = ArrayList(variantProduct.productBasketItems.map {
                                            // Marks the basket item that matches the requested
                                            // product as selected and leaves the others as they
                                            // are. For example, with productId 12 and items 10 and
                                            // 12, only item 12 gets selectedItem = true. Copies are
                                            // made, so the repository's objects are not changed.
                                            if (it.productId == productId) {
                                                it.copy(selectedItem = true)
                                            } else it
                                        })
                                    )
                                }
                        )
                    )
                )
            } catch (e: Exception) {
                _state.trySend(ProductDetailViewState.ProductDetailsError(e.localizedMessage))
            }
        }
    }

    private fun getProductDetails(prodId: Int) {
        launch {
            // Any Error result becomes ProductFatalError with the generic string. The exception
            // itself is neither logged nor shown.
            when (val result = productDetailsUseCase.getProductByIdV3(prodId)) {
                is UseCaseResult.Success -> {
                    val response = result.data
                    _state.trySend(ProductDetailViewState.ProductDetail(product = response))
                }

                is UseCaseResult.Error -> {
                    result.exception.run {
                        _state.trySend(
                            ProductDetailViewState.ProductFatalError(
                                error = UiText.StringResource(R.string.some_unexpected_error_occurred)
                            )
                        )
                    }
                }
            }
        }
    }

    private fun addToWishList(productId: Int) {
        launch {
            try {
                val result = productDetailsRepository.addToWishList(productId)
                _state.trySend(ProductDetailViewState.AddToWishList(result))
            } catch (e: Exception) {
                _state.trySend(ProductDetailViewState.ProductDetailsError(e.localizedMessage))
            }
        }
    }

    private fun getProductCare(productId: Int) {
        launch {
            // Only the Error case of the returned result is turned into a state here; there is no
            // try around the call.
            when (val result = productDetailsRepository.getProductCareById(productId)) {
                is UseCaseResult.Success -> {
                    val response = result.data
                    // The language is read once so that name and care text are checked in the same
                    // language.
                    val isArabic = Preferences.isArabic

                    // Care is only shown when some entry has both text and name in the current language
                    val isRenderCare =
                        response.firstOrNull {
                            it.getCare(isArabic).isNotBlank() &&
                                    it.getName(isArabic).isNotBlank()
                        } != null

                    _state.trySend(
                        if (isRenderCare) {
                            ProductDetailViewState.ProductCare(response)
                        } else {
                            ProductDetailViewState.Idle
                        }
                    )
                }

                is UseCaseResult.Error -> {
                    // A care failure emits ProductFatalError, the same state as a failed product
                    // load, even when the product itself has loaded.
                    result.exception.run {
                        _state.trySend(
                            ProductDetailViewState.ProductFatalError(
                                error = UiText.StringResource(R.string.some_unexpected_error_occurred)
                            )
                        )
                    }
                }
            }
        }
    }

    private fun removeFromWishList(productId: Int) {
        launch {
            try {
                val result = productDetailsRepository.removeFromWishList(productId)
                _state.trySend(
                    ProductDetailViewState.RemoveFromWishList(addToWishListResponse = result)
                )
            } catch (e: Exception) {
                _state.trySend(
                    ProductDetailViewState.ProductDetailsError(
                        e.localizedMessage
                    )
                )
            }
        }
    }
}
