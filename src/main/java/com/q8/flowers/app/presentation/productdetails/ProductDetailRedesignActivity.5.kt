package com.q8.flowers.app.presentation.productdetails

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.segment.models.WhishList
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.ProductTagResponse
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.ProductType
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.databinding.ActivityProductDetailsRedesignBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.UserTier
import com.q8.flowers.app.util.extentions.asAnalyticsCart
import com.q8.flowers.app.util.extentions.asAnalyticsProduct
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings

/**
 * Product detail screen: shows the product tag, recommendations and the post-add-to-cart continue
 * view, and sends the cart analytics events. product holds the screen's main product and is null
 * until set.
 */
class ProductDetailRedesignActivity : CoreVC() {
    private var product: ProductResponse.Product? = null


    /**
     * Returns early when there is no tag, so the tag view keeps whatever visibility it had.
     */
    private fun ActivityProductDetailsRedesignBinding.setProductTag(productTag: ProductTagResponse?) {
        if (productTag == null) return
        // Only the first character is uppercased, so "new arrival" shows as "New arrival". The
        // Arabic title is used when the app language is Arabic.
        tvProductTag.text = if (Preferences.isArabic()) {
            productTag.titleAr?.replaceFirstChar { it.uppercaseChar() }
        } else {
            productTag.title?.replaceFirstChar { it.uppercaseChar() }
        }
        tvProductTag.visibility = View.VISIBLE
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so color
        // and background must be valid color strings such as "#FF0000".
        tvProductTag.setTextColor(Color.parseColor(productTag.color))
        tvProductTag.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(productTag.background))
    }

    private fun initialiseRecommendations() {
        with(binding.incProductRecommendationList) {
            recommendationProducts.adapter = adapterRecommendedProducts
            recommendationProducts.addItemDecoration(itemDecorator)
        }
    }

    private fun trackEventsForItemRemovedFromCart(cartItem : OrderResponse.Cart){
        AnalyticsManager.Segment.trackProductRemoved(
            this,
            cartItem.asAnalyticsCart(),
            requestAnalyticsUserSettings(this@ProductDetailRedesignActivity),
            Preferences.usdExchange.toDouble(),
            intent?.getStringExtra("gold_occasion_source"),
            intent?.getStringExtra("gold_occasion_source_id"),
            "pdp",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    /**
     * A null product never matches, so until product is set every added item counts as an
     * alternative product in the analytics calls below.
     */
    private fun isMainProduct(productId: Int) = product?.id == productId

    private fun showContinueView(
        orderData: OrderResponse,
        showCartPopup: Boolean,
    ) {
        // The feature flag picks between the bottom cart view and the popup. Only the popup path
        // uses orderData.
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_BOTTOM_CART_VIEW)) {
            showContinueShoppingBottomCartView(showCartPopup)
        } else {
            showContinueShoppingPopup(orderData, showCartPopup)
        }
    }

    private fun showContinueShoppingBottomCartView(showCartPopup: Boolean) {
        val currentOrder = DataHelper.getCurrentOrder()
        // The views are swapped and the listeners bound only while llBottom is still visible,
        // which is on the first add. On later adds only the free-delivery view and the cart
        // summary are refreshed. The View Cart listener keeps the order read at that first add.
        if (binding.llBottom.visibility == View.VISIBLE) {
            binding.llBottom.visibility = View.GONE
            binding.bottomCartViewOverlay.visibility = View.VISIBLE
            binding.bottomCartView.cartViewFrameLayout.visibility = View.VISIBLE
            binding.bottomCartView.continueBtn.setOnClickListener {
                onContinueClicked()
            }
            binding.bottomCartView.viewCartBtn.setOnClickListener {
                onViewCartClicked(showCartPopup, currentOrder)
            }
        }

        // VIP users never see free-delivery progress. When freeDeliveryProgress is null, the view
        // keeps its previous visibility.
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FREE_DELIVERY_PROGRESS) && Preferences.userObj.userTier != UserTier.VIP.value) {
            val freeDeliveryProgressData = currentOrder.freeDeliveryProgress
            if (freeDeliveryProgressData != null) {
                if (freeDeliveryProgressData.enabled) {
                    // A threshold of 0 or less hides the progress view instead of passing a
                    // non-positive target to setData.
                    if (freeDeliveryProgressData.minimumThreshold > 0) {
                        binding.bottomCartView.freeDeliveryView.visibility = View.VISIBLE
                        binding.bottomCartView.freeDeliveryView.setData(freeDeliveryProgressData.minimumThreshold, freeDeliveryProgressData.currentValue)
                    } else binding.bottomCartView.freeDeliveryView.visibility = View.GONE
                } else binding.bottomCartView.freeDeliveryView.visibility = View.GONE
            }
        }
        // Always called with true, so the add animation plays on every add.
        updateBottomCartView(true)
    }

    private fun updateBottomCartView(isShowAddAnimation: Boolean) {
        val currentOrder = DataHelper.getCurrentOrder()
        if (isShowAddAnimation)
            binding.bottomCartView.animationView.playAnimation()
        binding.bottomCartView.viewCartBtn.text = getString(R.string.view_cart_with_size, currentOrder.cartQuantity)
        // The subtotal text changes only when a payment line with SUB_TOTAL_ID_FLAG exists.
        // Otherwise the previous text stays.
        currentOrder.paymentDetails?.firstOrNull { it.id == ConstantMember.SUB_TOTAL_ID_FLAG }?.let { paymentDetail ->
            binding.bottomCartView.subTotalPrice.text = Utilities.PriceWithCurrencyNoZero(this, paymentDetail.amount)
        }
    }

    private fun onContinueClicked() {
        AnalyticsManager.Mixpanel.buttonClickEvent(
            requestAnalyticsUserSettings(this@ProductDetailRedesignActivity), "Continue shoppping",
            "Product detail",
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )
        finishActivity()
    }

    /**
     * showCartPopup only changes which click label is sent. Checkout is reported only when it is
     * false. addedSuccess runs in both cases.
     */
    private fun onViewCartClicked(showCartPopup: Boolean, orderData: OrderResponse) {
        if (showCartPopup) {
            AnalyticsManager.Mixpanel.buttonClickEvent(
                requestAnalyticsUserSettings(this@ProductDetailRedesignActivity),
                "Card message",
                "Product detail",
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
        } else {
            AnalyticsManager.Mixpanel.buttonClickEvent(
                requestAnalyticsUserSettings(this@ProductDetailRedesignActivity),
                "Checkout",
                "Product detail",
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )

            AnalyticsManager.Mixpanel.checkout(
                getProductsModelForMixpanel(orderData),
                getTotalItemQty(orderData),
                orderData.grandTotal,
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
        }
        addedSuccess(showCartPopup)
    }

    private fun trackEventsForItemAddedToCart(orderData: OrderResponse, productData: ProductResponse.Product){
        sendConversionEventToAlgolia()
        // celebrity_id must be a numeric string, or toInt() throws NumberFormatException. When the
        // extra is missing, -1 is sent.
        AnalyticsManager.Firebase.itemAddedToCart(
            orderData.id,
            orderData.userId,
            orderData.opsId,
            orderData.deliveryDateString,
            orderData.cart.size,
            orderData.grandTotal ?: 0.0,
            productData.id,
            productData.sku,
            productData.name,
            1,
            productData.finalPriceWithVat,
            productData.getVatIncludedDiscPriceForAnalytics(this@ProductDetailRedesignActivity),
            0,
            intent.getStringExtra("celebrity_id")?.toInt()
                ?: -1,
            orderData.token,
            productData.cakeMessageLength > 0,
            productCakeMessageView.getCakeMessage(),
            intent?.getStringExtra("gold_occasion_source"),
            intent?.getStringExtra("gold_occasion_source_id"),
            productData.isPreorder,
            !isMainProduct(productData.id),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),
            context = this@ProductDetailRedesignActivity
        )
        if (productData.type != ProductType.Celebrity.value) {
            AnalyticsManager.Mixpanel.addToCartEvent(
                productName = productData.getNameString(Preferences.isArabic()),
                sku = productData.sku,
                deliveryDate = "",
                deliveryTime = "",
                source = intent?.getStringExtra("gold_occasion_source"),
                sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                preOrder = productData.isPreorder,
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
        }  else {
            AnalyticsManager.Mixpanel.addToCartEvent(
                productName = productData.getNameString(Preferences.isArabic()),
                sku = productData.sku,
                deliveryDate = "",
                deliveryTime = "",
                source = intent?.getStringExtra("gold_occasion_source"),
                sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                preOrder = productData.isPreorder,
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
        }
        AnalyticsManager.Mixpanel.addProductEvent(
            productName = productData.getNameString(Preferences.isArabic()),
            sku = productData.sku,
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )

        Preferences.logOperationIdForDataDog(this@ProductDetailRedesignActivity)
        AnalyticsManager.Adjust.addToCart(
            productData.asAnalyticsProduct(),
            1,
            orderData.id,
            Preferences.userObj.id,
            Preferences.currencyIso,
            Preferences.operationId,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ADJUST_EVENT_TRACKER)
        )

        AnalyticsManager.Mixpanel.buttonClickEvent(
            requestAnalyticsUserSettings(this@ProductDetailRedesignActivity), "Send Now",
            "Product detail",
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )

        trackBasketProductItemsAdded()



        AnalyticsManager.Segment.trackButtonClicked(
            context = this,
            buttonName = "Send Now",
            section = "Product detail",
            requestAnalyticsUserSettings(context = this@ProductDetailRedesignActivity),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
            source = intent?.getStringExtra("gold_occasion_source"),
            sourceId = intent?.getStringExtra("gold_occasion_source_id"),
            pageSource = "pdp"
        )

        // Wishlisted products are reported with the wishlist add-to-cart event instead of the
        // plain product-added event, so each add sends exactly one of the two.
        if (!productData.inMyWishList) {
            // first throws NoSuchElementException if orderData.cart has no line whose proId
            // matches the product. The order passed in must already contain the added item.
            AnalyticsManager.Segment.trackProductAdded(
                this,
                productData.asAnalyticsProduct(),
                orderData.cart.first { it.proId == productData.id }.id,
                deliveryDate = "",
                deleiveryTime = "",
                Preferences.usdExchange.toDouble(),
                source = intent?.getStringExtra("gold_occasion_source"),
                sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                preOrder = productData.isPreorder,
                sourceCategory = null,
                isRecommendationProduct = !isMainProduct(productData.id),
                pageSource = this@ProductDetailRedesignActivity::class.java.simpleName,
                analyticsLandingSource,
                analyticsSourceValue,
                analyticsSourceName,
                requestAnalyticsUserSettings(this@ProductDetailRedesignActivity),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
                )
        } else {
            // Also uses first on the cart, so the same rule applies: the product must already be
            // in the cart.
            val whishListProductData = WhishList(
                "",
                productData.category.getNameString(Preferences.isArabic()),
                "",
                productData.imgURL,
                productData.getNameString(Preferences.isArabic()),
                0,
                productData.price,
                productData.id,
                productData.availableQTY,
                productData.sku,
                "https://sandboxproduct.example/api/WishList/productId",
                "",
                0,
                "",
                orderData.cart.first { it.proId == productData.id }.id
            )
            AnalyticsManager.Segment.trackProductWishListAddToCart(
                this,
                whishListProductData,
                Preferences.usdExchange.toDouble(),
                requestAnalyticsUserSettings(this@ProductDetailRedesignActivity),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
                source = intent?.getStringExtra("gold_occasion_source"),
                sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                pageSource = "pdp"
            )
        }

        // The occasions event is sent only when the launching intent set this extra to true. It
        // defaults to false when the extra is absent.
        if (intent.getBooleanExtra("is_product_in_occasions", false)) {
            AnalyticsManager.Firebase.fireOccasionsProductAddedToCart(
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),
                context = this@ProductDetailRedesignActivity
            )
        }
    }

}
