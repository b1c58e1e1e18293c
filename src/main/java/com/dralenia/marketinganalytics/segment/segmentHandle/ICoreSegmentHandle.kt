/*
 * Declares the core product and cart analytics: a product viewed, clicked, added alone or with a
 * recommended product, or removed, and the cart viewed. The product events take an
 * AnalyticsProduct with a usdExchangeRate and source fields; the removal event takes an
 * AnalyticsCart instead. Parameter order varies: trackProductRemoved puts the user settings before
 * usdExchangeRate, and trackProductClick puts source after isFeatureEnabled.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context

import com.dralenia.marketinganalytics.model.AnalyticsCart
import com.dralenia.marketinganalytics.model.AnalyticsProduct
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.dralenia.marketinganalytics.segment.models.Products

internal interface ICoreSegmentHandle {
    /**
     * pageSource defaults to "" but comes before parameters without defaults, so it can be left
     * out only when the later arguments are named. Implementations inherit this default.
     */
    fun trackProductViewed(
        context: Context,
        analyticsProduct: AnalyticsProduct?,
        usdExchangeRate: Double?,
        pageSource: String? = "",
        source: String?,
        sourceId: String?,
        sourceCategory: String?,
        landingSource: LandingSource?,
        sourceValue: String?,
        sourceName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * preOrder and isRecommendationProduct are non-null flags. Every other parameter except
     * context and isFeatureEnabled is nullable.
     */
    fun trackProductAdded(
        context: Context,
        analyticsProduct: AnalyticsProduct?,
        cartId: Int?,
        deliveryDate: String?,
        deleiveryTime: String?,
        usdExchangeRate: Double?,
        source: String?,
        sourceId: String?,
        preOrder: Boolean,
        sourceCategory: String?,
        isRecommendationProduct: Boolean,
        pageSource: String?,
        landingSource: LandingSource?,
        sourceValue: String?,
        sourceName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * Reports a main product and a recommended product together. Their ids are non-null Ints and
     * their prices are nullable strings. Unlike trackProductAdded, it takes no landing source or
     * page source.
     */
    fun trackBothProductAdded(
        context: Context,
        analyticsProduct: AnalyticsProduct?,
        cartId: Int?,
        deliveryDate: String?,
        deleiveryTime: String?,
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

    fun trackProductRemoved(
        context: Context,
        analyticsCart: AnalyticsCart?,
        analyticsUserSettings: AnalyticsUserSettings?,
        usdExchangeRate: Double?,
        source: String?,
        sourceId: String?,
        pageSource: String?,
        isFeatureEnabled: Boolean
    )

    /**
     * Takes the cart contents as a list of Products together with both orderId and cartId.
     */
    fun trackCartViewed(
        context: Context,
        listOfProducts: ArrayList<Products>?,
        orderId: Int?,
        cartId: Int?,
        source: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * source is the last parameter and defaults to "", so callers can omit it even when passing
     * the others by position.
     */
    fun trackProductClick(
        context: Context,
        analyticsProduct: AnalyticsProduct?,
        position: Int?,
        usdExchangeRate: Double?,
        landingSource: LandingSource?,
        sourceValue: String?,
        sourceName: String?,
        pageSource: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
        source:String? = ""
    )


}
