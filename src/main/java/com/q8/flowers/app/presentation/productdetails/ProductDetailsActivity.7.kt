package com.q8.flowers.app.presentation.productdetails

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.segment.models.WhishList
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductContract
import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.ProductType
import com.q8.flowers.app.core.utilities.kotlin.braze.BrazeManager
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.giftpickup.GiftPickUpActivity
import com.q8.flowers.app.presentation.productdetails.callbacks.IVariantClickListner
import com.q8.flowers.app.presentation.productdetails.callbacks.OnCloseClickListner
import com.q8.flowers.app.util.UserTier
import com.q8.flowers.app.util.extentions.asAnalyticsProduct
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings

// Members declared elsewhere in this class, used here:
//   val binding: ActivityProductDetailsLayoutBinding
//   private val preferencesProvider: PreferencesProvider
//   private val enableBottomCartView: Boolean
//   private val analyticsLandingSource: LandingSource
//   private val analyticsSourceValue: String
//   private val analyticsSourceName: String
//   private fun updateBottomCartView(isShowAddAnimation: Boolean)
//   private fun onContinueClicked()
//   private fun onViewCartClicked(showCartPopup: Boolean, orderData: OrderResponse)
//   private fun sendConversionEventToAlgolia(product: ProductResponse.Product)
//   private fun showContinueShoppingPopup(orderData: OrderResponse, showCartPopup: Boolean)
class ProductDetailsActivity : CoreVC(), ProductContract.View, View.OnClickListener,
    NewAdapterBasketProducts.OnItemClickListner,
    OnCloseClickListner,
    NewAdapterBasketProducts.OnAddQtyClickListner,
    NewAdapterBasketProducts.OnReduceClickListner,
    NewAdapterBasketProducts.OnItemImageClickListner, IVariantClickListner {

    private var cakeMessage: String? = null
    private var deliveryDate: String? = null
    private var mBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var celebrityId = 0
    /**
     * This is the product the page was opened for; isMainProduct compares against it, so it must
     * be set before any tracking.
     */
    private lateinit var product: Product
    /**
     * Read as .name by the Segment and Mixpanel calls in both tracking methods, so it must be
     * assigned before any add-to-cart tracking runs, or an UninitializedPropertyAccessException is
     * thrown.
     */
    private lateinit var deliveryTimeObj: TimeSlotsResponse.AvailableSlot
    /**
     * qty is sent to Firebase only; Adjust is always sent a quantity of 1.
     */
    private var qty: Int = 1
    private var fulfillmentType: Int = 1

    fun trackEventsForMultipleItemsAddedToCart(
        mainProductRequest: AddToCartRequest?,
        recommendedProductRequest: AddToCartRequest?,
        orderData: OrderResponse,
        recommendedProduct: Product
    ) {
        // When both requests are present, one combined event is sent instead of two single ones.
        // That path reaches Segment and Firebase only, with no Braze, Adjust, Mixpanel, Algolia or
        // occasions event.
        if (mainProductRequest != null && recommendedProductRequest != null) {
            trackEventsForBothItemAddedToCart(orderData, product, recommendedProduct)
        } else {
            // With only one request present, exactly one single-item event is sent; with neither,
            // nothing is tracked.
            if (recommendedProductRequest != null) {
                trackEventsForItemAddedToCart(orderData, recommendedProduct, "Recommendation Grid on PDP")
            }
            if (mainProductRequest != null) {
                trackEventsForItemAddedToCart(orderData, product, "Recommendation Grid on PDP")
            }
        }
    }

    /**
     * A null order does nothing at all: no cart count, no tracking and no follow-up screen.
     */
    private fun onResponseSuccess(
        order: OrderResponse?,
        product: Product,
        showCartPopup: Boolean?,
        trackEventsForProducts: (OrderResponse) -> Unit
    ) {
        order?.let {
            // The cart count and DataHelper.currentOrder are stored before tracking runs, because
            // the Braze event reads its cart id from DataHelper.currentOrder and the bottom cart
            // view reads that order too.
            preferencesProvider.setCartCount(order.cartQuantity)
            DataHelper.currentOrder = it
            trackEventsForProducts(it)

            // Both the product flag and the feature flag must be true to open gift pickup. In that
            // case the continue view is never shown.
            if (product.isAvailableForPickUpAndPackage &&
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_GIFT_PICKUP)
            ) {
                val intent = GiftPickUpActivity.createIntent(this, product, it)
                launch(intent)
            } else {
                // A null showCartPopup is treated as false.
                showContinueView(it, showCartPopup == true)
            }
        }
    }

    fun trackEventsForItemAddedToCart(
        orderData: OrderResponse,
        product: Product,
        pageSource: String
    ) {
        val context = this

        // Wish-list products get the wish-list add-to-cart event in Segment instead of the
        // product-added event. Every later tracker still fires for them.
        val isWishListAddedToCart = product.inMyWishList
        // Find the cart item with the matching product ID, or null if not found
        val cart = orderData.cart.find { it.proId ==  product.id }

        //Segment
        if (isWishListAddedToCart.not()) {
            // cartId is null when no cart line has this product's id.
            AnalyticsManager.Segment.trackProductAdded(
                context = context,
                analyticsProduct = product.asAnalyticsProduct(),
                cartId = cart?.id,
                deliveryDate = deliveryDate,
                deleiveryTime = deliveryTimeObj.name,
                usdExchangeRate = Preferences.getUsdExchange().toDouble(),
                source = intent?.getStringExtra("gold_occasion_source"),
                sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                preOrder = product.isPreorder,
                sourceCategory = intent?.getStringExtra("PRODUCT_SOURCE_CATEGORY_EXTRA"),
                isRecommendationProduct = !isMainProduct(product.id),
                pageSource = pageSource,
                landingSource = analyticsLandingSource,
                sourceValue = analyticsSourceValue,
                sourceName = analyticsSourceName,
                analyticsUserSettings = requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        } else {
            // The wish-list payload carries the matched cart line id in its wishList field, or
            // null when no line matched.
            AnalyticsManager.Segment.trackProductWishListAddToCart(
                context = context,
                itemWishList =  WhishList(
                    "",
                    category = product.category.getNameString(Preferences.isArabic()),
                    "",
                    image_url = product.imgURL,
                    name = product.getNameString(Preferences.isArabic()),
                    0,
                    price = product.price,
                    product_id = product.id,
                    quantity = product.availableQTY,
                    sku = product.sku,
                    "https://sandboxproduct.example/api/WishList/productId",
                    "",
                    0,
                    "",
                    cart_id = cart?.id
                ),
                usdExchangeRate = Preferences.getUsdExchange().toDouble(),
                segmentUserSettings = requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }

        //Firebase
        AnalyticsManager.Firebase.itemAddedToCart(
            id = orderData.id,
            userId = orderData.userId,
            opsId = orderData.opsId,
            cartDate = orderData.deliveryDateString,
            cartItems = orderData.cart.size,  // Count of items in the cart
            grandTotal = orderData.grandTotal?.toDouble() ?: 0.0,  // Grand total value
            productId = product.id,
            sku = product.sku,
            name = product.name,
            qualifier = qty,
            price = product.finalPriceWithVat,  // Final product price including VAT
            discount = product.getVatIncludedDiscPriceForAnalytics(context),
            fulfillmentType = fulfillmentType,  // Fulfillment type
            celebrityId = celebrityId,  // ID of the celebrity associated with the product, if applicable
            token = orderData.token,  // Order token
            hasCakeMessage = product.cakeMessageLength > 0,  // Check if the product has a cake message
            cakeMessage = cakeMessage,  // Cake message text
            goldOccasionSource = intent?.getStringExtra("gold_occasion_source"),  // Gold occasion source
            goldOccasionSourceId = intent?.getStringExtra("gold_occasion_source_id"),  // Gold occasion source ID
            isPreOrder = product.isPreorder,  // Whether the product is a preorder
            isRecommendationProductFromPDP = !isMainProduct(product.id),  // Recommendation flag
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),  // Feature flag for Firebase analytics
            context = context  // Context for tracking
        )

        // The Braze event below uses DataHelper.currentOrder rather than orderData. They match
        // when called from onResponseSuccess, which stores the order first.
        Preferences.logOperationIdForDataDog(this)
        val brazeHelper = BrazeManager.getInstance(this)
        val currency = Preferences.getCurrency()
        val operationId = Preferences.getOperationId().toString()
        brazeHelper.sendAddToCartEvent(
            isLoggedIn = Preferences.isLoggedIn().toString(),
            languageCode = Preferences.isArabic().toString(),
            operationId = operationId,
            currency = currency,
            productId = product.id.toString(),
            cartId = DataHelper.currentOrder.id.toString(),
            price = product.finalPriceWithVat.toString()
        )

        AnalyticsManager.Adjust.addToCart(
            analyticsProduct = product.asAnalyticsProduct(),
            quantity = 1,
            orderId = orderData.id,
            userId =  Preferences.getUserObj().id,
            currencyIso = Preferences.getCurrency(),
            operationId = Preferences.getOperationId(),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ADJUST_EVENT_TRACKER)
        )

        // Celebrity products send empty delivery date and time to Mixpanel. deliveryTimeObj is
        // still read earlier by Segment unless the product is from the wish list.
        if(product.type != ProductType.Celebrity.value) {
            AnalyticsManager.Mixpanel.addToCartEvent(
                productName = product.getNameString(Preferences.isArabic()),
                sku = product.sku,
                deliveryDate = deliveryDate,
                deliveryTime = deliveryTimeObj.name,
                source = intent?.getStringExtra("gold_occasion_source"),
                sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                preOrder = product.isPreorder,
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
        } else {
            AnalyticsManager.Mixpanel.addToCartEvent(
                productName = product.getNameString(Preferences.isArabic()),
                sku = product.sku,
                deliveryDate = "",
                deliveryTime = "",
                source = intent?.getStringExtra("gold_occasion_source"),
                sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                preOrder = product.isPreorder,
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
        }

        // This second Mixpanel event is sent for every product type, after the add-to-cart event.
        AnalyticsManager.Mixpanel.addProductEvent(
            productName = product.getNameString(Preferences.isArabic()),
            sku = product.sku,
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )

        sendConversionEventToAlgolia(product)

        // A missing extra counts as false, so the occasions event fires only when the opener set
        // it to true.
        if (intent.getBooleanExtra("is_product_in_occasions", false)) {
            AnalyticsManager.Firebase.fireOccasionsProductAddedToCart(
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),
                context = context
            )
        }
    }


    /**
     * Main and recommended products share one Segment and one Firebase event. Cart id, qty,
     * discount, cake message and fulfillment type all describe the main product.
     */
    private fun trackEventsForBothItemAddedToCart(
        orderData: OrderResponse,
        product: Product,
        recommendedProduct: Product
    ) {
        val context = this

        //Segment
        AnalyticsManager.Segment.trackBothProductAdded(
            context = context,
            analyticsProduct = product.asAnalyticsProduct(),
            cartId = orderData.cart.find { it.proId ==  product.id }?.id,
            deliveryDate = deliveryDate,
            deleiveryTime = deliveryTimeObj.name,
            usdExchangeRate = Preferences.getUsdExchange().toDouble(),
            source = intent?.getStringExtra("gold_occasion_source"),
            sourceId = intent?.getStringExtra("gold_occasion_source_id"),
            preOrder = product.isPreorder,
            sourceCategory = intent?.getStringExtra("PRODUCT_SOURCE_CATEGORY_EXTRA"),
            mainProductId = product.id,
            recommendedProductId = recommendedProduct.id,
            mainProductPrice = product.getDisplayPrice(context, product.finalPriceWithVat),
            recommendedProductPrice = recommendedProduct.getDisplayPrice(context, recommendedProduct.finalPriceWithVat),
            analyticsUserSettings = requestAnalyticsUserSettings(),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )

        //Firebase
        AnalyticsManager.Firebase.itemsAddedToCart(
            id = orderData.id,
            userId = orderData.userId,
            opsId = orderData.opsId,
            cartDate = orderData.deliveryDateString,
            cartItems = orderData.cart.size,  // Count of items in the cart
            grandTotal = orderData.grandTotal?.toDouble() ?: 0.0,  // Grand total value
            productId = product.id,
            sku = product.sku,
            name = product.name,
            qualifier = qty,
            price = product.finalPriceWithVat,  // Final product price including VAT
            discount = product.getVatIncludedDiscPriceForAnalytics(context),
            fulfillmentType = fulfillmentType,  // Fulfillment type
            celebrityId = celebrityId,  // ID of the celebrity associated with the product, if applicable
            token = orderData.token,  // Order token
            hasCakeMessage = product.cakeMessageLength > 0,  // Check if the product has a cake message
            cakeMessage = cakeMessage,  // Cake message text
            goldOccasionSource = intent?.getStringExtra("gold_occasion_source"),  // Gold occasion source
            goldOccasionSourceId = intent?.getStringExtra("gold_occasion_source_id"),  // Gold occasion source ID
            isPreOrder = product.isPreorder,  // Whether the product is a preorder
            mainProductId = product.id,  // ID of the main product
            recommendationProductId = recommendedProduct.id,  // ID of the recommendation from PDP
            productAmount = product.getDisplayPrice(context, product.finalPriceWithVat),  // Amount of the product
            recommendationProductAmount = recommendedProduct.getDisplayPrice(context, recommendedProduct.finalPriceWithVat),  // Amount of the recommendation
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),  // Feature flag for Firebase analytics
            context = context  // Context for tracking
        )
    }



    /**
     * True only for the page's own product; any other id is reported as a recommendation from this
     * page.
     */
    private fun isMainProduct(productId: Int): Boolean = product.id == productId


    /**
     * enableBottomCartView picks the inline bottom cart view over the popup. The popup is given
     * the order passed in, while the bottom view reads DataHelper.currentOrder.
     */
    private fun showContinueView(orderData: OrderResponse, showCartPopup: Boolean) {
        if (enableBottomCartView) {
            showContinueShoppingBottomCartView(showCartPopup)
        } else {
            showContinueShoppingPopup(orderData, showCartPopup)
        }
    }

    private fun showContinueShoppingBottomCartView(showCartPopup: Boolean) {
        val currentOrder = DataHelper.currentOrder

        // The swap to the cart view and the button binding happen only while frameLayout is still
        // visible, which is on the first add. Later adds skip this block, so the view-cart button
        // keeps the order captured on that first call.
        if (binding.frameLayout.isVisible) {
            // Sheet dragging is turned off while the cart view covers it.
            mBottomSheetBehavior?.setDraggable(false)
            binding.frameLayout.isVisible = false
            binding.bottomCartViewOverlay.isVisible = true
            binding.bottomCartView.cartViewFrameLayout.isVisible = true
            binding.bottomCartView.continueBtn.setOnClickListener {
                onContinueClicked()
            }
            binding.bottomCartView.viewCartBtn.setOnClickListener {
                onViewCartClicked(showCartPopup, currentOrder)
            }
        }

        val isFreeDeliveryFlagEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FREE_DELIVERY_PROGRESS)

        // VIP users and a disabled flag skip this block, and so does a null freeDeliveryProgress.
        // In those cases the free-delivery view keeps whatever visibility it already had.
        if (isFreeDeliveryFlagEnabled && Preferences.getUserObj().userTier != UserTier.VIP.value) {
            currentOrder.freeDeliveryProgress?.let { freeDeliveryProgress ->
                when {
                    // A threshold of 0 or less hides the view, so setData never gets a
                    // non-positive minimum. For example, threshold 20 with current value 15 shows
                    // the view with setData(20, 15).
                    freeDeliveryProgress.enabled && freeDeliveryProgress.minimumThreshold > 0 -> {
                        binding.bottomCartView.freeDeliveryView.isVisible = true

                        binding.bottomCartView.freeDeliveryView.setData(
                            minimumValue = freeDeliveryProgress.minimumThreshold,
                            currentValue = freeDeliveryProgress.currentValue
                        )
                    }
                    else -> {
                        binding.bottomCartView.freeDeliveryView.isVisible = false
                    }
                }
            }
        }
        // This runs on every call, first add or not, always with the add animation.
        updateBottomCartView(true)
    }

}
