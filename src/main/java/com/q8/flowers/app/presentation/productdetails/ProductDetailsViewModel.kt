/*
 * Drives the legacy product page. Each loader starts its own request and writes its result into
 * its own StateFlow or LiveData, which the screen observes. Basket and variant failures go to a
 * shared error flow, while product failures stay inside the main product state. The
 * recommendations loaded here feed the later id lookup and the tick toggling, so those two only
 * work after a successful load. A failed Algolia call can end in a restart signal on
 * restartAppIntent.
 */
package com.q8.flowers.app.presentation.productdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.VariantOrBasketResponseItem
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.domain.usecases.algolia.IAlgoliaUseCase
import com.q8.flowers.app.domain.usecases.algolia.SaveAlgoliaStatusUseCase
import com.q8.flowers.app.domain.usecases.productdetails.IProductDetailsUseCase
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.productdetails.model.DeliveryRestrictionDisclaimerConfig
import com.q8.flowers.app.presentation.productdetails.model.DeliveryRestrictionDisclaimerItemModel
import com.q8.flowers.app.presentation.productdetails.model.ProductRecommendationPairItemModel
import com.q8.flowers.app.presentation.productdetails.model.ProductResponseState
import com.q8.flowers.app.presentation.productdetails.model.toProductRecommendationPairItemModelList
import com.q8.flowers.app.util.UseCaseResult
import com.q8.flowers.app.util.extentions.getCustomMessage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * For example, five Algolia results put only the first three on screen, but all five stay in
 * recommendationProducts.
 */
private const val RECOMMENDATION_VARIANT_B_COUNT = 3

/**
 * Loads the legacy product page: the product by the API the flags pick, its basket items and
 * variants, the Algolia recommendations and the delivery restriction disclaimer.
 */
class ProductDetailsViewModel(
    private val useCase: IProductDetailsUseCase,
    private val prefs: PreferencesProvider,
    private val algoliaUseCase: IAlgoliaUseCase,
    private val saveAlgoliaStatusUseCase: SaveAlgoliaStatusUseCase,
    private val gson: Gson
) : BaseViewModel() {

    /**
     * Holds either the loaded product or an error message. Each new request replaces it whole, so
     * whichever response arrives last is what the screen sees.
     */
    private val _mainProductState = MutableStateFlow(ProductResponseState())
    val mainProductState: StateFlow<ProductResponseState> = _mainProductState.asStateFlow()

    /**
     * Stays null until a basket request succeeds. A failure leaves the previous value in place.
     */
    private val _basketItemsState = MutableStateFlow<List<ProductResponse.Product.BasketItems>?>(null)
    val basketItemsState: StateFlow<List<ProductResponse.Product.BasketItems>?> = _basketItemsState.asStateFlow()

    private val _recommendationListState = MutableStateFlow<List<ProductRecommendationPairItemModel>>(emptyList())
    val recommendationListState: StateFlow<List<ProductRecommendationPairItemModel>> =
        _recommendationListState.asStateFlow()

    private val _deliveryDisclaimerState = MutableStateFlow<DeliveryRestrictionDisclaimerItemModel?>(null)
    val deliveryDisclaimerState: StateFlow<DeliveryRestrictionDisclaimerItemModel?> =
        _deliveryDisclaimerState.asStateFlow()

    /**
     * A StateFlow does not re-emit a value equal to the current one, so the same message twice in
     * a row reaches collectors only once.
     */
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    val variantOrBasketResult: LiveData<List<VariantOrBasketResponseItem>> = MutableLiveData()

    /**
     * A channel with no buffer, so send suspends the recommendation coroutine until the screen
     * receives the signal.
     */
    val restartAppIntent = Channel<Unit>()

    /**
     * The full, untrimmed result list. It is replaced on each success and kept as it was on an
     * error.
     */
    private var recommendationProducts: List<ProductResponse.Product> = emptyList()

    /**
     * The second API serves the shop's own product kinds; celebrity, add-on and variant items
     * stay on the first one unless the caller skips this check.
     */
    fun isProductValidForV2Endpoint(type: Int) = type in listOf(
        ProductResponse.NewProductType.PRODUCT.productType,
        ProductResponse.NewProductType.PRODUCT_WITH_VARIANT.productType,
        ProductResponse.NewProductType.PRODUCT_WITH_BASKET.productType
    )

    /**
     * Both paths end in _mainProductState. The V2 path uses a coroutine and the shared result
     * mapping, and the other path uses a Retrofit callback.
     */
    fun getProductById(productId: Int, useV2: Boolean) {
        if (useV2) {
            launch { onProductResult(useCase.getProductById(productId)) }
        } else {
            useCase.getProductByID(productId, object : Callback<ProductResponse> {
                override fun onResponse(call: Call<ProductResponse>, response: Response<ProductResponse>) {
                    // Retrofit gives a null body for a non-2xx status. That case, and a body
                    // without a product, both become an error state built from the error body.
                    val product = response.body()?.product
                    _mainProductState.value = if (product != null) ProductResponseState(product = product)
                    else ProductResponseState(error = response.errorBody().getCustomMessage())
                }

                // Reached for network or conversion failures, where no response exists to read.
                override fun onFailure(call: Call<ProductResponse>, t: Throwable) {
                    _mainProductState.value = ProductResponseState(error = t.getCustomMessage())
                }
            })
        }
    }

    fun getProductByIdV3(productId: Int) {
        launch { onProductResult(useCase.getProductByIdV3(productId)) }
    }

    /**
     * Shared by the V2 and V3 loaders so both map success and failure the same way.
     */
    private fun onProductResult(result: UseCaseResult<ProductResponse.Product>) {
        _mainProductState.value = when (result) {
            is UseCaseResult.Success -> ProductResponseState(product = result.data)
            is UseCaseResult.Error -> ProductResponseState(error = result.exception.getCustomMessage())
        }
    }

    /**
     * A failure here sets only the shared error, so an already loaded product stays on screen.
     */
    fun getBasketItems(productId: Int) {
        launch {
            when (val result = useCase.getBasketItems(productId)) {
                is UseCaseResult.Success -> _basketItemsState.value = result.data
                is UseCaseResult.Error -> _error.value = result.exception.getCustomMessage()
            }
        }
    }

    /**
     * This use case reports failure by throwing rather than by UseCaseResult, so any exception is
     * caught and turned into the shared error message.
     */
    fun getVariantOrBasketProductDetails(productId: Int) {
        launch {
            try {
                variantOrBasketResult.setNewValue(useCase.getVariantOrBasketProductDetailse(productId))
            } catch (e: Exception) {
                _error.value = e.getCustomMessage()
            }
        }
    }

    /**
     * Asked only while Algolia is marked working. Only the first RECOMMENDATION_VARIANT_B_COUNT
     * results are shown, but all are kept so any of them can be found by id. A failed call
     * re-checks Algolia and asks for a restart when it is down.
     */
    fun getRecommendationProducts(product: ProductResponse.Product) {
        // Returning early leaves the previous recommendation list untouched rather than clearing
        // it.
        if (!algoliaUseCase.isValidForRecommendation(product) || !Preferences.isAlgoliaWorking) return
        launch {
            when (val result = algoliaUseCase.getAlgoliaRecommendationProducts(product)) {
                is UseCaseResult.Success -> {
                    // The untrimmed list is stored before the trimmed one is published, so an id
                    // lookup made from a shown row can always find its product.
                    recommendationProducts = result.data
                    _recommendationListState.value =
                        result.data.take(RECOMMENDATION_VARIANT_B_COUNT).toProductRecommendationPairItemModelList(product)
                }

                is UseCaseResult.Error -> if (!saveAlgoliaStatusUseCase()) restartAppIntent.send(Unit)
            }
        }
    }

    /**
     * A linear search by id. It returns null before any recommendations load, or when the id is
     * not among them.
     */
    fun getRecommendedProductById(productId: Int): ProductResponse.Product? =
        recommendationProducts.find { it.id == productId }

    /**
     * Flips the tick on one side of the pair at this position; the list is replaced, so the row
     * is bound again with the new state.
     */
    fun toggleRecommendationChecked(position: Int, isMain: Boolean) {
        // The list is copied and the changed pair is rebuilt with copy, so the new list differs
        // from the old one and the StateFlow emits. Changing the old list in place would compare
        // equal and be dropped.
        val pairs = _recommendationListState.value.toMutableList()
        // A stale position, such as a click after the list shrank, is ignored.
        val pair = pairs.getOrNull(position) ?: return
        pairs[position] = if (isMain) pair.copy(mainProduct = pair.mainProduct.copy(isChecked = !pair.mainProduct.isChecked))
        else pair.copy(recommendationProduct = pair.recommendationProduct.copy(isChecked = !pair.recommendationProduct.isChecked))
        _recommendationListState.value = pairs
    }

    /**
     * Products whose delivery is limited to override dates get the remotely configured
     * disclaimer, with a button to their category's collection. A missing or unreadable config
     * shows none.
     */
    fun getDeliveryDisclaimerInfo(product: ProductResponse.Product) {
        // Any parsing exception yields null, which the next step turns into no disclaimer.
        val config = try {
            gson.fromJson(
                FeatureFlagEnabler.getRemoteValueForString(FeatureFlag.DELIVERY_RESTRICTION_DISCLAIMER),
                DeliveryRestrictionDisclaimerConfig::class.java
            )
        } catch (e: Exception) {
            null
        }
        // The value is written even when it is null, so moving to a product with no override dates
        // clears a disclaimer left from an earlier product. The collection fields come from the
        // product's category, not from the config.
        _deliveryDisclaimerState.value = config?.takeIf { !product.deliverySlotOverride.isNullOrEmpty() }?.let {
            DeliveryRestrictionDisclaimerItemModel(
                textEn = it.textEn,
                textAr = it.textAr,
                buttonTextEn = it.buttonTextEn,
                buttonTextAr = it.buttonTextAr,
                collectionQuery = product.category.key,
                collectionTitleEn = product.category.name,
                collectionTitleAr = product.category.nameAR
            )
        }
    }
}
