/*
 * Turns product and cart actions into Segment events. Each method of CoreSegmentHandle sends
 * nothing unless its isFeatureEnabled flag is true, and the product and removal methods also need
 * a non-null product or cart. When it does send, it builds one Properties map in a single fluent
 * chain and passes it, with a fixed event name, to SegmentEventLoggingWrapper.fireEvent. The
 * methods share no state, so they can be called in any order, and each call reaches fireEvent at
 * most once. Every product-level event computes price the same way: item price times
 * usdExchangeRate, with either missing value counted as 0.0. User settings are chained in through
 * putSegmentUserSettings, and every event sets store_channel to Android.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsCart
import com.dralenia.marketinganalytics.model.AnalyticsProduct
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.dralenia.marketinganalytics.segment.models.Products
import com.dralenia.marketinganalytics.segment.utils.getStringFromProductsList
import com.dralenia.marketinganalytics.segment.utils.putSegmentUserSettings
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Properties

/**
 * Holds no fields, so every method works only from its arguments and no call affects a later one.
 */
class CoreSegmentHandle : ICoreSegmentHandle {
    /**
     * Logs a "Product Click" with quantity fixed at 1 and the caller's position. Unlike the view
     * and add events, it carries no currency, sourceId or source_category keys.
     */
    override fun trackProductClick(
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
        source: String?,
    ) {
        // A disabled feature or a null product returns without reaching fireEvent, so the click is
        // dropped rather than sent with empty fields.
        if (isFeatureEnabled && analyticsProduct != null) {
            // Nullable fields such as productId, sku and imageUrl go through toString(), so a null
            // arrives as the text "null" rather than as a missing key. A null position likewise
            // becomes "null", while brand, variant and coupon are always empty strings.
            SegmentEventLoggingWrapper.fireEvent(
                context = context,
                eventName = "Product Click",
                properties = Properties()
                    .putValue("product_id", analyticsProduct.productId.toString())
                    .putValue("sku", analyticsProduct.sku.toString())
                    .putValue("category", analyticsProduct.categoryName.toString())
                    .putValue("name", analyticsProduct.productName.toString())
                    .putValue("brand", "")
                    .putValue("variant", "")
                    .putValue("price", (analyticsProduct.price ?: 0.0) * (usdExchangeRate ?: 0.0))
                    .putValue("quantity", 1)
                    .putValue("coupon", "")
                    .putValue("position", position.toString())
                    .putValue("imageUrl", analyticsProduct.imageUrl.toString())
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
                    .putValue("source", source)
                    .putValue("landing_source",landingSource?.property)
                    .putValue("source_name",sourceName)
                    .putValue("source_value",sourceValue)
                    .apply {
                        // page_source is added only when the caller supplies one, so a null leaves
                        // the key out entirely; trackProductViewed instead always writes it.
                        if(pageSource !=null){
                            this.putValue("page_source",pageSource)
                        }
                    }
            )
        }
    }

    /**
     * Sends the click payload plus currency "USD", sourceId and source_category. position is fixed
     * at 0 instead of coming from the caller, and page_source is always present because
     * pageSource.toString() turns null into "null".
     */
    override fun trackProductViewed(
        context: Context,
        analyticsProduct: AnalyticsProduct?,
        usdExchangeRate: Double?,
        pageSource: String?,
        source: String?,
        sourceId: String?,
        sourceCategory: String?,
        landingSource: LandingSource?,
        sourceValue: String?,
        sourceName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,
    ) {
        if (isFeatureEnabled && analyticsProduct != null) {
            // Price worked example: a product priced 50.0 with usdExchangeRate 0.2 is sent as
            // 10.0; with a null rate it is sent as 0.0 whatever the product costs, and a null
            // price also gives 0.0.
            SegmentEventLoggingWrapper.fireEvent(
                context = context,
                eventName = "Product Viewed",
                properties = Properties().putValue("product_id", analyticsProduct.productId.toString())
                    .putValue("sku", analyticsProduct.sku.toString())
                    .putValue("category", analyticsProduct.categoryName.toString())
                    .putValue("name", analyticsProduct.productName.toString())
                    .putValue("brand", "")
                    .putValue("variant", "")
                    .putValue("price", (analyticsProduct.price ?: 0.0) * (usdExchangeRate ?: 0.0))
                    .putValue("quantity", 1)
                    .putValue("coupon", "")
                    .putValue("currency", "USD")
                    .putValue("position", 0)
                    .putValue("imageUrl", analyticsProduct.imageUrl.toString())
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
                    .putValue("page_source", pageSource.toString())
                    .putValue("source", source)
                    .putValue("sourceId", sourceId)
                    .putValue("source_category", sourceCategory)
                    .putValue("landing_source",landingSource?.property)
                    .putValue("source_value",sourceValue)
                    .putValue("source_name",sourceName)
            )
        }
    }

    /**
     * Logs one add-to-cart with quantity fixed at 1, position 0, the cart id and the delivery
     * slot. Null deliveryDate or deleiveryTime become empty strings rather than "null", while a
     * null cartId becomes "null". preOrder and isRecommendationProduct go in as booleans, and
     * page_source is passed through as given, null included.
     */
    override fun trackProductAdded(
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
        pageSource:String?,
        landingSource: LandingSource?,
        sourceValue: String?,
        sourceName: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean,

        ) {
        if (isFeatureEnabled && analyticsProduct != null) {
            // sku is passed without toString() here, so it keeps its own type instead of being
            // turned into text as in the click and view events.
            SegmentEventLoggingWrapper.fireEvent(
                context = context,
                eventName = "Product Added",
                properties = Properties()
                    .putValue("cart_id", cartId.toString())
                    .putValue("product_id", analyticsProduct.productId.toString())
                    .putValue("sku", analyticsProduct.sku)
                    .putValue("category", analyticsProduct.categoryName.toString())
                    .putValue("name", analyticsProduct.productName.toString())
                    .putValue("brand", "")
                    .putValue("variant", "")
                    .putValue("price", (analyticsProduct.price ?: 0.0) * (usdExchangeRate ?: 0.0))
                    .putValue("quantity", 1)
                    .putValue("coupon", "")
                    .putValue("position", 0)
                    .putValue("imageUrl", analyticsProduct.imageUrl.toString())
                    .putValue("DeliveryDate", deliveryDate ?: "")
                    .putValue("DeliveryTime", deleiveryTime ?: "")
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
                    .putValue("source", source)
                    .putValue("sourceId", sourceId)
                    .putValue("source_category",sourceCategory)
                    .putValue("preOrder",preOrder)
                    .putValue("page_source",pageSource)
                    .putValue("is_recommended_product",isRecommendationProduct)
                    .putValue("landing_source",landingSource?.property)
                    .putValue("source_value",sourceValue)
                    .putValue("source_name",sourceName)
            )
        }
    }

    /**
     * Fires a separate "Both Product Added" event whose body mirrors trackProductAdded for
     * analyticsProduct. It adds the main and recommended product ids as ints and their prices as
     * the caller's strings, and it carries no page_source, landing or source name/value keys.
     */
    override fun trackBothProductAdded(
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
    ) {
        if (isFeatureEnabled && analyticsProduct != null) {
            // Only the price key is derived from analyticsProduct and usdExchangeRate; main_price
            // and recommended_price are copied verbatim and are not multiplied by the rate.
            SegmentEventLoggingWrapper.fireEvent(
                context = context,
                eventName = "Both Product Added",
                properties = Properties()
                    .putValue("cart_id", cartId.toString())
                    .putValue("product_id", analyticsProduct.productId.toString())
                    .putValue("sku", analyticsProduct.sku)
                    .putValue("category", analyticsProduct.categoryName.toString())
                    .putValue("name", analyticsProduct.productName.toString())
                    .putValue("brand", "")
                    .putValue("variant", "")
                    .putValue("price", (analyticsProduct.price ?: 0.0) * (usdExchangeRate ?: 0.0))
                    .putValue("quantity", 1)
                    .putValue("coupon", "")
                    .putValue("position", 0)
                    .putValue("imageUrl", analyticsProduct.imageUrl.toString())
                    .putValue("DeliveryDate", deliveryDate ?: "")
                    .putValue("DeliveryTime", deleiveryTime ?: "")
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
                    .putValue("source", source)
                    .putValue("sourceId", sourceId)
                    .putValue("source_category",sourceCategory)
                    .putValue("preOrder",preOrder)
                    .putValue("main_product_id", mainProductId)
                    .putValue("recommended_product_id", recommendedProductId)
                    .putValue("main_price", mainProductPrice)
                    .putValue("recommended_price", recommendedProductPrice)
            )
        }
    }

    /**
     * Builds the event from an AnalyticsCart line rather than a product: cart_id comes from
     * analyticsCart.id, quantity is the cart's quantity as a string instead of a fixed 1, and
     * category is always empty. For example, a cart price of 30.0 with rate 0.5 is sent as 15.0.
     */
    override fun trackProductRemoved(
        context: Context,
        analyticsCart: AnalyticsCart?,
        analyticsUserSettings: AnalyticsUserSettings?,
        usdExchangeRate: Double?,
        source: String?,
        sourceId: String?,
        pageSource: String?,
        isFeatureEnabled: Boolean,
    ) {
        // A null cart is skipped entirely, since every product field here is read from it.
        if (isFeatureEnabled && analyticsCart != null) {
            SegmentEventLoggingWrapper.fireEvent(
                context = context,
                eventName = "Product Removed",
                properties = Properties().putValue("cart_id", analyticsCart.id.toString())
                    .putValue("product_id", analyticsCart.productId.toString())
                    .putValue("sku", analyticsCart.sku.toString())
                    .putValue("category", "")
                    .putValue("name", analyticsCart.name.toString())
                    .putValue("brand", "")
                    .putValue("variant", "")
                    .putValue("price", (analyticsCart.price ?: 0.0) * (usdExchangeRate ?: 0.0))
                    .putValue("quantity", analyticsCart.quantity.toString())
                    .putValue("coupon", "")
                    .putValue("position", 0)
                    .putValue("imageUrl", analyticsCart.imageUrl.toString())
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
                    .putValue("source", source)
                    .putValue("sourceId", sourceId)
                    .putValue("page_source",pageSource)
            )
        }
    }

    /**
     * Only the feature flag gates this event, so it fires even when the list or ids are null. Null
     * orderId or cartId are sent as the text "null".
     */
    override fun trackCartViewed(
        context: Context,
        listOfProducts: ArrayList<Products>?,
        orderId: Int?,
        cartId: Int?,
        source: String?,
        analyticsUserSettings: AnalyticsUserSettings?,
        isFeatureEnabled: Boolean
    ) {
        if (isFeatureEnabled) {
            // The whole products list is reduced to one value by getStringFromProductsList and
            // stored under the single key products, not as one entry per item.
            SegmentEventLoggingWrapper.fireEvent(
                context = context,
                eventName = "Cart Viewed",
                properties = Properties().putValue("order_id", orderId.toString())
                    .putValue("cart_id", cartId.toString())
                    .putValue("products", getStringFromProductsList(listOfProducts))
                    .putSegmentUserSettings(analyticsUserSettings)
                    .putValue("store_channel", "Android")
                    .putValue("source", source)
            )
        }
    }
}
