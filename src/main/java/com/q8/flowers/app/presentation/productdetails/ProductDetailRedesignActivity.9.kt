package com.q8.flowers.app.presentation.productdetails

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.giftpickup.GiftPickUpActivity
import com.q8.flowers.app.presentation.productdetails.model.ProductRecommendationPairItemModel
import com.q8.flowers.app.util.extentions.asAnalyticsProduct
import com.q8.flowers.app.util.extentions.customMessage
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductDetailRedesignActivity : CoreVC() {

    companion object {
        fun createIntent(
            context: Context, product: ProductResponse.Product
        ): Intent {
            return Intent(context, ProductDetailRedesignActivity::class.java).apply {
                // The cast selects the Parcelable overload of putExtra, so Product must implement
                // Parcelable or this throws ClassCastException.
                putExtra("productObj", product as Parcelable)
            }
        }

        fun createIntent(
            context: Context,
            product: ProductResponse.Product,
            pageSource: String,
            source : String? = null,
            sourceId : String? = null,
            sourceCategory: String? = null,
            isAlgolia: Boolean? = null,
            celebrityId: String? = null,
            isProductInOccasion: Boolean? = null,
            landingSource: LandingSource? = null,
            sourceValue: String? = null,
            sourceName: String? = null
        ): Intent {
            return Intent(context, ProductDetailRedesignActivity::class.java).apply {
                putExtra("productObj", product as Parcelable)
                putExtra("page_source", pageSource)
                putExtra("gold_occasion_source", source)
                putExtra("gold_occasion_source_id", sourceId)
                // Casting to Serializable? lets a nullable Boolean be passed at all, since the
                // Boolean overload takes no null. A null value is stored as a null extra.
                putExtra("isAlgolia", isAlgolia as Serializable?)
                putExtra("celebrity_id", celebrityId)
                putExtra("is_product_in_occasions", isProductInOccasion as Serializable?)
                putExtra("PRODUCT_SOURCE_CATEGORY_EXTRA", sourceCategory)
                // Uses the Parcelable overload, so LandingSource must be Parcelable. A null
                // landing source is stored as a null extra.
                putExtra("LANDING_SOURCE_EXTRA", landingSource as Parcelable?)
                putExtra("SOURCE_VALUE_EXTRA", sourceValue)
                putExtra("SOURCE_NAME_EXTRA", sourceName)
            }
        }
    }

    private var product: ProductResponse.Product? = null

    private fun addToCartMultiple(
        recommendedProductRequest: AddToCartRequest?,
        mainProductRequest: AddToCartRequest?,
        recommendedProduct: Product
    ) {
        lifecycleScope.launch {
            try {
                showProgress()
                // Null requests are dropped, and the recommended item is sent before the main one.
                // If the main request is null, only the recommended item is sent.
                val productsToSendToCart =
                    listOfNotNull(recommendedProductRequest, mainProductRequest)

                // The add-to-cart request runs on the IO dispatcher, and the coroutine resumes
                // here on the main thread.
                val response = withContext(Dispatchers.IO) {
                    addToCartOrderResponse(
                        activity = this@ProductDetailRedesignActivity,
                        listOfRequest = productsToSendToCart
                    )
                }

                // Progress is hidden on both the success and the exception path, so a failed
                // request never leaves it showing.
                hideProgress()
                // Without a main product the response is ignored entirely. The cart count, current
                // order, tracking and navigation are all skipped, although the items were still
                // added.
                product?.let {
                    // A null response gives a null flag, which onResponseSuccess treats as false.
                    // It then does nothing, because the order is null.
                    val showCartPopup = response?.showCartPopup
                    onResponseSuccess(
                        response,
                        it,
                        showCartPopup
                    ) { orderData ->
                        trackEventsForMultipleItemsAddedToCart(orderData, recommendedProduct)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                hideProgress()
                showErrorSnackBar(e.customMessage)
            }
        }
    }

    fun trackEventsForMultipleItemsAddedToCart(orderData: OrderResponse, recommendedProduct: Product) {
        product?.let { trackEventsForBothItemAddedToCart(orderData, it, recommendedProduct) }
    }

    private fun trackEventsForBothItemAddedToCart(
        orderData: OrderResponse,
        product: Product,
        recommendedProduct: Product
    ) {
        AnalyticsManager.Segment.trackAddBothToCart(
            context = this,
            analyticsProduct = product.asAnalyticsProduct(),
            cartId = orderData.cart.find { it.proId == product.id }?.id,
            usdExchangeRate = Preferences.getUsdExchange().toDouble(),
            source = intent?.getStringExtra("gold_occasion_source"),
            sourceId = intent?.getStringExtra("gold_occasion_source_id"),
            preOrder = product.isPreorder,
            sourceCategory = intent?.getStringExtra("PRODUCT_SOURCE_CATEGORY_EXTRA"),
            mainProductId  = product.id,
            recommendedProductId = recommendedProduct.id,
            mainProductPrice = product.getDisplayPrice(
                this, product.finalPriceWithVat,
            ),
            recommendedProductPrice = recommendedProduct.getDisplayPrice(
                this, recommendedProduct.finalPriceWithVat,
            ),
            analyticsUserSettings = requestAnalyticsUserSettings() ,
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
            )
        )

        // A missing grand total is reported as 0.0. Personalization counts as added when the cake
        // message length is above zero.
        AnalyticsManager.Firebase.itemsAddedToCart(
            id = orderData.id,
            userId = orderData.userId,
            opsId = orderData.opsId,
            cartDate = orderData.deliveryDateString,
            cartItems = orderData.cart.size,
            grandTotal = orderData.grandTotal ?: 0.0,
            productId = product.id,
            sku = product.SKU,
            name = product.name,
            qualifier = 1,
            price = product.finalPriceWithVat,
            discount = product.getVatIncludedDiscPriceForAnalytics(this),
            fulfillmentType = 0,
            celebrityId = -1,
            token = orderData.token,
            hasCakeMessage = product.cakeMessageLength > 0,
            cakeMessage = "",
            goldOccasionSource = intent?.getStringExtra("gold_occasion_source"),
            goldOccasionSourceId = intent?.getStringExtra("gold_occasion_source_id"),
            isPreOrder = product.isPreorder,
            mainProductId = product.id,
            recommendationProductId = recommendedProduct.id,
            productAmount = product.getDisplayPrice(
                this, product.finalPriceWithVat,
            ),
            recommendationProductAmount = recommendedProduct.getDisplayPrice(
                this, recommendedProduct.finalPriceWithVat,
            ),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER
            ),
            context = this
        )
    }

    private fun onResponseSuccess(
        order: OrderResponse?, product: Product, showCartPopup: Boolean?,
        trackEventsForProducts: (orderData: OrderResponse) -> Unit
    ) {
        order?.apply {
            // The cart count and current order are stored before tracking and navigation, so the
            // next screen sees the updated cart.
            preferencesProvider.cartCount = cartQuantity
            DataHelper.setCurrentOrder(order)
            trackEventsForProducts(order)
            // The pickup screen opens only when both the product flag and the feature flag are on.
            // Otherwise the continue view is shown.
            if (product.isAvailableForPickUpAndPackage
                && FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_GIFT_PICKUP)
            )
                launch(GiftPickUpActivity.createIntent(this@ProductDetailRedesignActivity, product, order))
            else
               showContinueView(this, showCartPopup = showCartPopup == true)
        }
    }

    fun onRecommendationProductAdded(productPair: ProductRecommendationPairItemModel) {
        // Silently does nothing when the view model does not hold a recommended product with this
        // id.
        val recommendedProduct =
            productDetailViewModel.getRecommendedProductById(productPair.recommendationProduct.id)
                ?: return
        product?.let {
            // A null main request aborts the whole add. A null recommended request still adds the
            // main product alone.
            val mainProductRequest =
                createAddToCartRequestBody(it) ?: return
            val recommendedProductRequest =
                createAddToCartRequestBody(recommendedProduct)

            addToCartMultiple(
                recommendedProductRequest,
                mainProductRequest,
                recommendedProduct
            )
            // addToCartMultiple only launches a coroutine, so this click is tracked immediately,
            // whether or not the add later succeeds.
            AnalyticsManager.Segment.trackButtonClicked(
                context = this,
                buttonName = "Add to cart button",
                section = "Frequently bought together",
                requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                ),
                source = intent?.getStringExtra("gold_occasion_source"),
                sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                pageSource = "pdp",
            )
        }
    }

}
