/*
 * Sends three wishlist product events to SegmentEventLoggingWrapper: added to wishlist, removed
 * from wishlist, and wishlist item added to cart. Each method does nothing unless the WhishList
 * item is non-null and isFeatureEnabled is true. It then fills a Properties object with the item
 * fields, a rate-scaled price, the user settings via putSegmentUserSettings and a fixed
 * store_channel. The methods share key names but not conversions: one field may be sent raw, with
 * a default or as a string depending on the event, so the value types differ between events.
 */
package com.dralenia.marketinganalytics.segment.segmentHandle

import android.content.Context
import com.dralenia.marketinganalytics.model.AnalyticsUserSettings
import com.dralenia.marketinganalytics.segment.models.WhishList
import com.dralenia.marketinganalytics.segment.utils.putSegmentUserSettings
import com.dralenia.marketinganalytics.utils.SegmentEventLoggingWrapper
import com.segment.analytics.Properties

class WishlistSegmentHandle: IWishlistSegmentHandle {
    /**
     * wishlist_id and coupon are set without conversion, product_id defaults to -1 and position to
     * 0 when null, so this event keeps these values numeric where the removal event sends strings.
     */
    override fun trackProductAddedToWishlist(context: Context, itemwishList: WhishList?, usdExchangeRate: Double?, segmentUserSettings: AnalyticsUserSettings?, isFeatureEnabled: Boolean) {
        if(itemwishList != null && isFeatureEnabled) {
            val event = "Product Added to Wishlist"
            // price multiplies the item price by usdExchangeRate, each defaulting to 0.0. A price
            // of 20.0 at a rate of 0.5 gives 10.0, and a null price or rate sends 0.0. variant and
            // url are always empty strings.
            val properties = Properties()
                    .putValue("wishlist_id", itemwishList.wishlist_id)
                    .putValue("wishlist_name", itemwishList.wishlist_name.toString())
                    .putValue("product_id", itemwishList.product_id ?: -1)
                    .putValue("sku", itemwishList.sku.toString())
                    .putValue("category", itemwishList.category.toString())
                    .putValue("name", itemwishList.name.toString())
                    .putValue("variant", "")
                    .putValue("price", (itemwishList.price ?: 0.0) * (usdExchangeRate ?: 0.0))
                    .putValue("quantity", itemwishList.quantity ?: 0)
                    .putValue("coupon", itemwishList.coupon)
                    .putValue("position", itemwishList.position ?: 0)
                    .putValue("url", "")
                    .putValue("imageUrl", itemwishList.image_url.toString())
                    .putSegmentUserSettings(segmentUserSettings)
                    .putValue("store_channel", "Android")
            SegmentEventLoggingWrapper.fireEvent(context, event, properties)
        }

    }

    override fun trackProductRemovedToWishlist(context: Context, itemwishList: WhishList?, usdExchangeRate: Double?, segmentUserSettings: AnalyticsUserSettings?, isFeatureEnabled: Boolean) {
        if(itemwishList != null  && isFeatureEnabled) {
            val event = "Product Removed from Wishlist"
            // Every item field except price and quantity is stringified, so a null product_id,
            // coupon or position is sent as the text "null" instead of the -1 and 0 defaults the
            // add event uses.
            val properties = Properties()
                    .putValue("wishlist_id", itemwishList.wishlist_id.toString())
                    .putValue("wishlist_name", itemwishList.wishlist_name.toString())
                    .putValue("product_id", itemwishList.product_id.toString())
                    .putValue("sku", itemwishList.sku.toString())
                    .putValue("category", itemwishList.category.toString())
                    .putValue("name", itemwishList.name.toString())
                    .putValue("variant", "")
                    .putValue("price", (itemwishList.price ?: 0.0) * (usdExchangeRate ?: 0.0))
                    .putValue("quantity", itemwishList.quantity ?: 0)
                    .putValue("coupon", itemwishList.coupon.toString())
                    .putValue("position", itemwishList.position.toString())
                    .putValue("url", "")
                    .putValue("imageUrl", itemwishList.image_url.toString())
                    .putSegmentUserSettings(segmentUserSettings)
                    .putValue("store_channel", "Android")
            SegmentEventLoggingWrapper.fireEvent(context, event, properties)
        }
    }

    /**
     * source, sourceId and pageSource are set exactly as passed, null included, after the user
     * settings. cart_id is stringified, so a null cart id is sent as "null".
     */
    override fun trackProductWishListAddToCart(context: Context, itemwishList: WhishList?, usdExchangeRate: Double?, segmentUserSettings: AnalyticsUserSettings?, isFeatureEnabled: Boolean, source: String?, sourceId: String?, pageSource: String?) {
        if(itemwishList != null && isFeatureEnabled) {
            val event = "Wishlist Product Added to Cart"
            // category is set raw here while the other two events stringify it; position falls
            // back to 0 as in the add event, but coupon is stringified as in the removal event.
            val properties = Properties()
                    .putValue("wishlist_id", itemwishList.wishlist_id.toString())
                    .putValue("wishlist_name", itemwishList.wishlist_name.toString())
                    .putValue("product_id", itemwishList.product_id.toString())
                    .putValue("sku", itemwishList.sku.toString())
                    .putValue("category", itemwishList.category)
                    .putValue("name", itemwishList.name.toString())
                    .putValue("variant", "")
                    .putValue("price", (itemwishList.price ?: 0.0) * (usdExchangeRate ?: 0.0))
                    .putValue("quantity", itemwishList.quantity ?:  0)
                    .putValue("coupon", itemwishList.coupon.toString())
                    .putValue("position", itemwishList.position ?: 0)
                    .putValue("url", "")
                    .putValue("imageUrl", itemwishList.image_url.toString())
                    .putValue("cart_id", itemwishList.cart_id.toString())
                    .putSegmentUserSettings(segmentUserSettings)
                    .putValue("store_channel", "Android")
                    .putValue("source", source)
                    .putValue("sourceId", sourceId)
                    .putValue("page_source", pageSource)
            // Only this event carries cart_id and the three source fields; the price and quantity
            // rules match the other two events.
            SegmentEventLoggingWrapper.fireEvent(context, event, properties)
        }

    }
}
