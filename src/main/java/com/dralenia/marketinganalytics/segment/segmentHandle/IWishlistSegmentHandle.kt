/*
 * Declares wishlist events for adding an item, moving it to the cart and removing it. Each takes a
 * nullable WhishList item and exchange rate, settings named segmentUserSettings, and a flag.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.models.WhishList

interface IWishlistSegmentHandle {

    /**
     * The exchange rate is nullable here, unlike the non-null usdExchange used by the
     * frequently-bought events.
     */
    fun trackProductAddedToWishlist(

        context: Context,
        itemWishList: WhishList?,
        usdExchangeRate: Double?,
        segmentUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

    /**
     * Only this wishlist method has trailing source fields, and they default to null, so existing
     * callers may omit them.
     */
    fun trackProductWishListAddToCart(
        context: Context,
        itemWishList: WhishList?,
        usdExchangeRate: Double?,
        segmentUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
        source: String? = null,
        sourceId: String? = null,
        pageSource: String? = null
    )

    /**
     * Takes the same parameters as trackProductAddedToWishlist.
     */
    fun trackProductRemovedToWishlist(
        context: Context,
        itemWishList: WhishList?,
        usdExchangeRate: Double?,
        segmentUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    )

}
