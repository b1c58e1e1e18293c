/*
 * Declares the product-detail events: adding a main and a recommended product to the cart
 * together, viewing and closing a frequently-bought product, and adding basket items. Here the
 * flag is named isFeatureEnabled in trackAddBothToCart and isFeatureAvailable in the other three,
 * though it is passed in the same position before the end.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsBasketProduct
import com.dralenia.marketinganalytics.model.AnalyticsProduct
import com.dralenia.marketinganalytics.model.AnalyticsRecommendationProduct
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings

interface IProductDetailHandle {
    /**
     * Both product ids are non-null Ints while their prices are nullable text. The exchange rate
     * and cart id may be null.
     */
    fun trackAddBothToCart(
        context: Context,
        analyticsProduct: AnalyticsProduct?,
        cartId: Int?,
        usdExchangeRate: Double?,
        source: String?,
        sourceId: String?,
        preOrder: Boolean,
        sourceCategory: String?,
        mainProductId: Int,
        recommendedProductId: Int,
        mainProductPrice: String?,
        recommendedProductPrice: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )
    /**
     * The exchange rate here is a non-null Double named usdExchange, unlike the nullable
     * usdExchangeRate in trackAddBothToCart.
     */
    fun trackFrequentlyBoughtProductClose(context: Context, analyticsUserSettings: AnalyticsUserSettings?, usdExchange: Double, product: AnalyticsRecommendationProduct?, source: String?, sourceId: String?, isFeatureAvailable: Boolean)
    /**
     * Both the list and each element may be null, so an implementation sees either a missing list
     * or gaps inside it.
     */
    fun trackBasketProductItemsAdded(
        context: Context, analyticsUserSettings: AnalyticsUserSettings?,
        items: List<AnalyticsBasketProduct?>?,
        source: String?,
        sourceId: String?,
        isFeatureAvailable: Boolean
    )
    /**
     * Takes the same parameters in the same order as trackFrequentlyBoughtProductClose.
     */
    fun trackFrequentlyBoughtProductView(context: Context,
                                         analyticsUserSettings: AnalyticsUserSettings?,
                                         usdExchange: Double,
                                         product: AnalyticsRecommendationProduct?,
                                         source: String?,
                                         sourceId: String?,
                                         isFeatureAvailable: Boolean)
}
