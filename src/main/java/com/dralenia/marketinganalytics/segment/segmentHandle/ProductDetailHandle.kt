/*
 * Builds Segment event properties for actions on the product detail page and passes each event to
 * SegmentEventLoggingWrapper.fireEvent. Every method first checks its boolean flag, and some also
 * need their input to be present, so a false flag or missing input sends nothing. Properties are
 * built by chaining putValue, and every event here carries page_source set to PAGE_SOURCE_VALUE.
 * The add-both-to-cart event converts the product price using the given exchange rate and merges
 * in the shared user-settings keys through putSegmentUserSettings. The basket event writes its own
 * ops_id, language and is_authenticated keys instead.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsBasketProduct
import com.dralenia.marketinganalytics.model.AnalyticsProduct
import com.dralenia.marketinganalytics.model.AnalyticsRecommendationProduct
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.utils.putSegmentUserSettings
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Properties
import java.util.Collections

internal class ProductDetailHandle : IProductDetailHandle {

    override fun trackBasketProductItemsAdded(
        context: Context,
        analyticsUserSettings: AnalyticsUserSettings?,
        items: List<AnalyticsBasketProduct?>?,
        source: String?,
        sourceId: String?,
        isFeatureAvailable: Boolean
    ) {
        // A null or empty items list sends no event, even when the feature is on.
        if (isFeatureAvailable && !items.isNullOrEmpty()) {
            // The items list is wrapped in a read-only view, so code holding these Properties
            // cannot change the list through them. A missing operationId is sent as -3. Language
            // is "en" unless isArabic is exactly true. is_authenticated falls back to false.
            var properties: Properties =
                Properties().putValue("items", Collections.unmodifiableList(items))

                .putValue(
                    "ops_id",
                    analyticsUserSettings?.operationId ?: -3
                )
                .putValue(
                    "language",
                    if (analyticsUserSettings?.isArabic == true) "ar" else "en"
                )
                .putValue(
                    "is_authenticated",
                    analyticsUserSettings?.isLoggedIn ?: false
                )
                .putValue("store_channel", "Android")
                .putValue("source", source)
                .putValue("sourceId", sourceId)
                .putValue(
                    "page_source",
                    PAGE_SOURCE_VALUE
                )
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Basket Product items Added",
                properties
            )
        }
    }

    override fun trackFrequentlyBoughtProductView(
        context: Context,
        analyticsUserSettings: AnalyticsUserSettings?,
        usdExchange: Double,
        product: AnalyticsRecommendationProduct?,
        source: String?,
        sourceId: String?,
        isFeatureAvailable: Boolean
    ) {
        if (isFeatureAvailable) {
            // price is read from the product's own "price" entry with getDouble, using 0.0 when
            // that entry is absent. When product itself is null, the price value is null.
            var properties: Properties = Properties()
                .putValue("product", product)
                .putValue("price", product?.getDouble("price", 0.0))
                .putValue("value", "USD")
                .putValue("source", source)
                .putValue("sourceId", sourceId)
                .putValue(
                    "page_source",
                    PAGE_SOURCE_VALUE
                )
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Frequently Bought Product View",
                properties
            )
        }
    }


    override fun trackFrequentlyBoughtProductClose(
        context: Context,
        analyticsUserSettings: AnalyticsUserSettings?,
        usdExchange: Double,
        product: AnalyticsRecommendationProduct?,
        source: String?,
        sourceId: String?,
        isFeatureAvailable: Boolean
    ) {
        if (isFeatureAvailable) {
            // The payload matches the view event exactly and differs only in the event name, so
            // keys added to one event are not picked up by the other.
            var properties: Properties = Properties()
                .putValue("product", product)
                .putValue("price", product?.getDouble("price", 0.0))
                .putValue("value", "USD")
                .putValue("source", source)
                .putValue("sourceId", sourceId)
                .putValue(
                    "page_source",
                    PAGE_SOURCE_VALUE
                )
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Frequently Bought Product Close",
                properties
            )
        }
    }

    override fun trackAddBothToCart(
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
    ) {
        // Nothing is sent unless the flag is on and analyticsProduct is non-null, so the ?. calls
        // below always see a product.
        if (isFeatureEnabled && analyticsProduct != null) {
            // cart_id and the text fields go through toString, so a null cartId or name is sent as
            // the text "null" rather than being left out. price is the product price times the
            // exchange rate, for example 50.0 * 0.27 = 13.5. A missing price or rate makes the
            // result 0.0.
            var properties: Properties =
                Properties().putValue("cart_id", cartId.toString())
                    .putValue(
                        "product_id",
                        analyticsProduct?.productId.toString()
                    )
                    .putValue("sku", analyticsProduct?.sku)
                    .putValue(
                        "category",
                        analyticsProduct?.categoryName.toString()
                    )
                    .putValue(
                        "name",
                        analyticsProduct?.productName.toString()
                    )
                    .putValue("brand", "")
                    .putValue("variant", "")
                    .putValue(
                        "price",
                        (analyticsProduct?.price ?: 0.0) * (usdExchangeRate ?: 0.0)
                    )
                    .putValue("quantity", 1)
                    .putValue("coupon", "")
                    .putValue("position", 0)
                    .putValue(
                        "imageUrl",
                        analyticsProduct?.imageUrl.toString()
                    )
            // The shared user-settings keys are merged in before the fixed and caller-supplied
            // keys. If putSegmentUserSettings writes any of the same keys, the values put after it
            // replace them.
            properties = properties.putSegmentUserSettings(analyticsUserSettings)

                .putValue("store_channel", "Android")
                .putValue("source", source)
                .putValue("sourceId", sourceId)
                .putValue("source_category", sourceCategory)
                .putValue("page_source", PAGE_SOURCE_VALUE)
                .putValue("main_product_id", mainProductId)
                .putValue(
                    "recommended_product_id",
                    recommendedProductId
                )
                .putValue("main_price", mainProductPrice)
                .putValue(
                    "recommended_price",
                    recommendedProductPrice
                )
                .putValue("preOrder", preOrder)
                .putValue("is_new_pdp", true)
            SegmentEventLoggingWrapper.fireEvent(
                context,
                "Add both to cart",
                properties
            )
        }
    }

    companion object {
        /**
         * Sent as page_source on every event built in this class.
         */
        const val PAGE_SOURCE_VALUE = "pdp"
    }
}
