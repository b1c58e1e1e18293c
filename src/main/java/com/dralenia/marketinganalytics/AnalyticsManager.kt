/*
 * Routes the app's analytics calls to Segment, Mixpanel, Adjust, Firebase and Datadog, each behind
 * its own nested object. The shared state is appContext, which only Adjust.setup assigns. The
 * anonymousId property, the creation of the Mixpanel object and the first use of the lazy Adjust
 * manager all read it, so Adjust.setup has to run before any of them. Firebase events get their
 * context as an argument and use it to look up the Segment anonymous and device ids, so they do
 * not depend on that order. Every public Firebase method checks its isFeatureEnabled flag first
 * and does nothing when it is false. The Datadog calls merge the caller's attributes, the user
 * header data, the key and the request body into one map before passing them on.
 */
package com.dralenia.marketinganalytics

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dralenia.marketinganalytics.adjust.AdjustManager
import com.dralenia.marketinganalytics.adjust.IAdjustManager
import com.dralenia.marketinganalytics.adjust.model.AdjustRevenue
import com.dralenia.marketinganalytics.adjust.model.Event
import com.dralenia.marketinganalytics.datadog.DatadogLoggingWrapper
import com.dralenia.marketinganalytics.firebaseAnalytics.FirebaseAnalyticsManager
import com.dralenia.marketinganalytics.mixpannel.IMixpanelManager
import com.dralenia.marketinganalytics.mixpannel.MixPanelManager
import com.dralenia.marketinganalytics.model.AnalyticsProduct
import com.dralenia.marketinganalytics.model.AnalyticsUserData
import com.dralenia.marketinganalytics.model.DatadogLoggerData
import com.dralenia.marketinganalytics.model.toPropertiesMap
import com.dralenia.marketinganalytics.segment.segmentHandle.IAddressSegmentHandle
import com.dralenia.marketinganalytics.segment.segmentHandle.IBrowsingSegmentHandle
import com.dralenia.marketinganalytics.segment.segmentHandle.ICartSegmentHandle
import com.dralenia.marketinganalytics.segment.segmentHandle.ICheckoutSegmentHandle
import com.dralenia.marketinganalytics.segment.segmentHandle.ICoreSegmentHandle
import com.dralenia.marketinganalytics.segment.segmentHandle.ICouponSegmentHandle
import com.dralenia.marketinganalytics.segment.segmentHandle.ICustomEventsSegmentHandle
import com.dralenia.marketinganalytics.segment.segmentHandle.IDateTimeDeliverySlotSegmentHandle
import com.dralenia.marketinganalytics.segment.segmentHandle.IOrderRatingEventHandle
import com.dralenia.marketinganalytics.segment.segmentHandle.IProductDetailHandle
import com.dralenia.marketinganalytics.segment.segmentHandle.IPromotionSegmentHandle
import com.dralenia.marketinganalytics.segment.segmentHandle.IScreenEventHandle
import com.dralenia.marketinganalytics.segment.segmentHandle.ISegmentCrashEventHandle
import com.dralenia.marketinganalytics.segment.segmentHandle.IStartSessionSegmentHandle
import com.dralenia.marketinganalytics.segment.segmentHandle.IUserAuthenticationSegmentHandle
import com.dralenia.marketinganalytics.segment.segmentHandle.IUserProfileUpdatedSegmentHandle
import com.dralenia.marketinganalytics.segment.segmentHandle.IUserSignUpSegmentHandle
import com.dralenia.marketinganalytics.segment.segmentHandle.IWishlistSegmentHandle
import com.segment.analytics.Analytics
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Single entry point of the app to its analytics SDKs. Adjust.setup, which the Application calls
 * first, keeps the application context that Mixpanel and the context-free members below use.
 */
object AnalyticsManager {

    /**
     * As a lateinit property, this throws UninitializedPropertyAccessException if it is read
     * before Adjust.setup assigns it. That affects anonymousId, the Mixpanel object and the first
     * Adjust call after setup.
     */
    private lateinit var appContext: Context

    /**
     * Computed on every access, so it returns whatever id Segment holds at that moment; it needs
     * appContext, so Adjust.setup must have run.
     */
    val anonymousId: String
        get() = Segment.getAnonymousId(appContext)

    /**
     * Internal because five of the handle interfaces it delegates to are internal to this module.
     */
    internal object Segment :
        IAddressSegmentHandle by AddressSegmentHandleFactory(),
        IBrowsingSegmentHandle by BrowsingSegmentHandleFactory(),
        ICartSegmentHandle by CartQtySegmentHandleFactory(),
        ICheckoutSegmentHandle by CheckoutSegmentHandleFactory(),
        ICoreSegmentHandle by CoreSegmentHandleFactory(),
        ICouponSegmentHandle by CouponSegmentHandleFactory(),
        ICustomEventsSegmentHandle by CustomEventsSegmentHandleFactory(),
        IDateTimeDeliverySlotSegmentHandle by DateTimeDeliverySlotSegmentHandleFactory(),
        IOrderRatingEventHandle by OrderRatingEventHandleFactory(),
        IProductDetailHandle by ProductDetailHandleFactory(),
        IPromotionSegmentHandle by PromotionSegmentHandleFactory(),
        IScreenEventHandle by ScreenEventHandleFactory(),
        ISegmentCrashEventHandle by SegmentCrashEventHandleFactory(),
        IStartSessionSegmentHandle by StartSessionSegmentHandleFactory(),
        IUserAuthenticationSegmentHandle by UserAuthenticationSegmentHandleFactory(),
        IUserProfileUpdatedSegmentHandle by UserProfileUpdatedSegmentHandleFactory(),
        IUserSignUpSegmentHandle by UserSignUpSegmentHandleFactory(),
        IWishlistSegmentHandle by WishlistSegmentHandleFactory() {

        // Analytics.with returns the shared Segment client, and the anonymous id is kept among its
        // stored traits.
        fun getAnonymousId(context: Context): String =
            Analytics.with(context).analyticsContext.traits().anonymousId()

        // "id" is the key Segment stores the device id under; empty when Segment collects none.
        fun getDeviceId(context: Context): String =
            Analytics.with(context).analyticsContext.device().getString("id").orEmpty()
    }

    /**
     * The delegate MixPanelManager(appContext) is built only once, when this object is first
     * accessed. That first access must therefore come after Adjust.setup, and assigning appContext
     * again later does not reach this delegate.
     */
    object Mixpanel : IMixpanelManager by MixPanelManager(appContext) {

        /**
         * The delegated distinctId property already generates a JVM getter named getDistinctId, so
         * this function needs another JVM name to avoid a signature clash. Kotlin callers still
         * use getDistinctId, while Java callers use requestDistinctId.
         */
        @JvmName("requestDistinctId")
        fun getDistinctId(): String = distinctId

        /**
         * The same clash applies here: the delegated var opsId already generates setOpsId(int).
         * This function writes through to the MixPanelManager's property.
         */
        @JvmName("updateOpsId")
        fun setOpsId(opsId: Int) {
            this.opsId = opsId
        }

        /**
         * Renamed for Java for the same reason, since the delegated language property already has
         * a setLanguage setter.
         */
        @JvmName("updateLanguage")
        fun setLanguage(language: String) {
            this.language = language
        }
    }

    /**
     * Holds the deeplink state and forwards Adjust calls to a single, lazily created
     * AdjustManager. Its setup is also where the whole AnalyticsManager gets its context.
     */
    object Adjust {
        /**
         * Deferred deeplinks from Adjust. The last one is replayed, so a screen that starts
         * collecting after it arrived still receives it.
         */
        val deferredDeeplinkFlow = MutableSharedFlow<Uri>(replay = 1)

        /**
         * Every uri already passed to appWillOpenUrl.
         */
        val processedUri: MutableSet<Uri> = mutableSetOf()

        /**
         * Created on first access from whatever appContext holds at that moment. setup assigns
         * appContext just before it first touches the manager, so as long as setup is the first
         * call here, the manager receives the application context.
         */
        private val manager: IAdjustManager by lazy { AdjustManager(appContext) }

        fun setup(
            context: Context,
            analyticsUserData: AnalyticsUserData?,
            isFeatureEnabled: Boolean,
            onGoogleAdIdReceived: (String?) -> Unit,
            onAttributionChanged: (String?, String?, String?) -> Unit
        ) {
            // This must come before the manager access on the next line, because that access may
            // create the manager, which reads appContext. Keeping the application context rather
            // than the given context stops these singleton objects from holding an Activity.
            appContext = context.applicationContext
            // The context passed in is forwarded as it is, not appContext, along with the
            // callbacks for the Google ad id and for attribution changes.
            manager.setup(context, analyticsUserData, isFeatureEnabled, onGoogleAdIdReceived, onAttributionChanged)
        }

        fun appWillOpenUrl(uri: Uri, context: Context) {
            // The uri is recorded before forwarding. Because this is a set, a uri opened twice is
            // stored once, and nothing in this object removes entries.
            processedUri.add(uri)
            manager.appWillOpenUrl(uri, context)
        }

        /**
         * This method and the ones below pass their arguments to the manager unchanged. What the
         * isFeatureEnabled or isFeatureAvailable flag does is decided there.
         */
        fun createRegistrationCompleted(event: Event?, analyticsUserData: AnalyticsUserData?, isFeatureEnabled: Boolean) =
            manager.createRegistrationCompleted(event, analyticsUserData, isFeatureEnabled)

        fun addToCart(
            analyticsProduct: AnalyticsProduct?,
            quantity: Int?,
            orderId: Int?,
            userId: Int?,
            currencyIso: String?,
            operationId: Int?,
            isFeatureEnabled: Boolean
        ) = manager.addToCart(analyticsProduct, quantity, orderId, userId, currencyIso, operationId, isFeatureEnabled)

        fun goToAddressPage(event: Event?, amount: Double?, isFeatureEnabled: Boolean) =
            manager.goToAddressPage(event, amount, isFeatureEnabled)

        fun trackEventRevenue(adjustRevenue: AdjustRevenue?, isFeatureEnabled: Boolean) =
            manager.trackEventRevenue(adjustRevenue, isFeatureEnabled)

        fun producedViewed(analyticsProduct: AnalyticsProduct?, currency: String?, userId: Int?, isFeatureAvailable: Boolean) =
            manager.producedViewed(analyticsProduct, currency, userId, isFeatureAvailable)
    }

    /**
     * Each event carries the Segment anonymous and device ids of the context it is sent from.
     */
    object Firebase {
        // Collected by setPurchase during checkout and sent by fireEcommercePurchase.
        private val purchase = Bundle()

        /**
         * Unlike the fire methods, the user id and user properties go to Firebase without the
         * Segment ids.
         */
        fun setUserId(userId: Int, isFeatureEnabled: Boolean) {
            if (isFeatureEnabled) FirebaseAnalyticsManager.setUserId(userId)
        }

        fun setFirebaseUserProperty(key: String, value: String, isFeatureEnabled: Boolean) {
            if (isFeatureEnabled) FirebaseAnalyticsManager.setUserProperty(key, value)
        }

        /**
         * All the fire methods follow this pattern: they check the flag first, so when it is
         * false, Segment is not queried for ids either.
         */
        fun fireScreenView(screenName: String, isFeatureEnabled: Boolean, context: Context) {
            if (!isFeatureEnabled) return
            FirebaseAnalyticsManager.pushScreenView(screenName, anonymousId(context), deviceId(context))
        }

        fun fireProductListView(bundle: Bundle, isFeatureEnabled: Boolean, context: Context) {
            if (!isFeatureEnabled) return
            FirebaseAnalyticsManager.pushViewProductList(bundle, anonymousId(context), deviceId(context))
        }

        fun fireViewCart(bundle: Bundle, isFeatureEnabled: Boolean, context: Context) {
            if (!isFeatureEnabled) return
            FirebaseAnalyticsManager.pushViewCart(bundle, anonymousId(context), deviceId(context))
        }

        fun fireProductDetailsView(
            sku: String?,
            stock: Int?,
            productName: String?,
            productPrice: Double?,
            categoryName: String?,
            categoryId: Int?,
            isFeatureEnabled: Boolean,
            context: Context
        ) {
            if (!isFeatureEnabled) return
            // bundleOf keeps null arguments as null values, so a missing sku or price is sent as a
            // key that is present but has no value. categoryId and stock stay Int, and price stays
            // Double.
            val item = bundleOf(
                "item_id" to sku,
                "item_name" to productName,
                "item_category" to categoryName,
                "item_category_id" to categoryId,
                "price" to productPrice,
                "stock" to stock
            )
            // The single item is wrapped in a one-element array of bundles under the items key.
            FirebaseAnalyticsManager.pushViewItem(
                bundleOf("items" to arrayOf(item)),
                anonymousId(context),
                deviceId(context)
            )
        }

        fun fireContinueAddressTapped(isFeatureEnabled: Boolean, context: Context) {
            if (!isFeatureEnabled) return
            FirebaseAnalyticsManager.pushContinueAddressTapped(anonymousId(context), deviceId(context))
        }

        fun fireOccasionsProductAddedToCart(isFeatureEnabled: Boolean, context: Context) {
            if (!isFeatureEnabled) return
            FirebaseAnalyticsManager.pushOccasionsProductAddedToCart(anonymousId(context), deviceId(context))
        }

        fun checkoutStarted(
            orderId: Int?,
            userId: Int?,
            token: String?,
            isEditPhoneEnabled: Boolean,
            orderPriceInKWD: Double,
            items: Array<Bundle>,
            isFeatureEnabled: Boolean,
            context: Context
        ) {
            if (!isFeatureEnabled) return
            // Calling toString on a null Int gives the text null. For example, orderId null and
            // userId 42 send transaction_id as null and user_id as 42. The flag becomes the text
            // true or false, while value stays a Double.
            val bundle = bundleOf(
                "transaction_id" to orderId.toString(),
                "user_id" to userId.toString(),
                "token" to token,
                "isEditPhoneEnabled" to isEditPhoneEnabled.toString(),
                "value" to orderPriceInKWD,
                "items" to items
            )
            FirebaseAnalyticsManager.pushCheckoutStarted(bundle, anonymousId(context), deviceId(context))
        }

        /**
         * Adds the bundle's keys to the purchase; a key set again replaces the earlier value.
         */
        fun setPurchase(bundle: Bundle, isFeatureEnabled: Boolean) {
            if (isFeatureEnabled) purchase.putAll(bundle)
        }

        /**
         * Keys stay in purchase until this runs, because fireEcommercePurchase sends them but does
         * not clear them.
         */
        fun clearPurchase(isFeatureEnabled: Boolean) {
            if (isFeatureEnabled) purchase.clear()
        }

        fun fireEcommercePurchase(isFeatureEnabled: Boolean, context: Context) {
            if (!isFeatureEnabled) return
            // A copy, since the ids are written into the bundle that is sent.
            FirebaseAnalyticsManager.pushEcommercePurchase(Bundle(purchase), anonymousId(context), deviceId(context))
        }

        fun fireGiftWrapPurchase(
            orderId: String,
            userId: String,
            token: String?,
            variant: String?,
            items: Array<Bundle>,
            isFeatureEnabled: Boolean,
            context: Context
        ) {
            if (!isFeatureEnabled) return
            // orderId and userId are already strings here, and a null token or variant stays a
            // null value in the bundle.
            val bundle = bundleOf(
                "transaction_id" to orderId,
                "user_id" to userId,
                "token" to token,
                "variant" to variant,
                "items" to items
            )
            FirebaseAnalyticsManager.pushGiftWrapPurchaseEvent(bundle, anonymousId(context), deviceId(context))
        }

        fun itemAddedToCart(
            id: Int?,
            userId: Int?,
            opsId: Int?,
            cartDate: String?,
            cartItems: Int?,
            grandTotal: Double?,
            productId: Int?,
            sku: String?,
            name: String?,
            qualifier: Int?,
            price: Double?,
            discount: Double?,
            fulfillmentType: Int?,
            celebrityId: Int?,
            token: String?,
            hasCakeMessage: Boolean,
            cakeMessage: String?,
            goldOccasionSource: String?,
            goldOccasionSourceId: String?,
            isPreOrder: Boolean,
            isRecommendationProductFromPDP: Boolean,
            isFeatureEnabled: Boolean,
            context: Context
        ) {
            if (!isFeatureEnabled) return
            // Every value is turned into text by a string template. For example, price 9.5 becomes
            // 9.5, a null discount becomes the text null, and the Booleans become true or false. A
            // HashMap does not keep key order.
            val params = hashMapOf(
                "id" to "$id", "userId" to "$userId", "opsId" to "$opsId", "cartDate" to "$cartDate",
                "cartItems" to "$cartItems", "grandTotal" to "$grandTotal", "productId" to "$productId",
                "sku" to "$sku", "name" to "$name", "qualifier" to "$qualifier", "price" to "$price",
                "discount" to "$discount", "fulfillmentType" to "$fulfillmentType",
                "celebrityId" to "$celebrityId", "token" to "$token", "hasCakeMessage" to "$hasCakeMessage",
                "cakeMessage" to "$cakeMessage", "goldOccasionSource" to "$goldOccasionSource",
                "goldOccasionSourceId" to "$goldOccasionSourceId", "isPreOrder" to "$isPreOrder",
                "isRecommendationProductFromPDP" to "$isRecommendationProductFromPDP"
            )
            FirebaseAnalyticsManager.pushAddToCart(params, anonymousId(context), deviceId(context))
        }

        /**
         * The main product and its recommendation added to the cart together.
         */
        fun itemsAddedToCart(
            id: Int?,
            userId: Int?,
            opsId: Int?,
            cartDate: String?,
            cartItems: Int?,
            grandTotal: Double?,
            productId: Int?,
            sku: String?,
            name: String?,
            qualifier: Int?,
            price: Double?,
            discount: Double?,
            fulfillmentType: Int?,
            celebrityId: Int?,
            token: String?,
            hasCakeMessage: Boolean,
            cakeMessage: String?,
            goldOccasionSource: String?,
            goldOccasionSourceId: String?,
            isPreOrder: Boolean,
            mainProductId: Int?,
            recommendationProductId: Int?,
            productAmount: String?,
            recommendationProductAmount: String?,
            isFeatureEnabled: Boolean,
            context: Context
        ) {
            if (!isFeatureEnabled) return
            // This uses the same keys as itemAddedToCart, except that
            // isRecommendationProductFromPDP is left out and the four main and recommendation
            // product keys are added. Both events go to pushAddToCart and differ only in these
            // keys.
            val params = hashMapOf(
                "id" to "$id", "userId" to "$userId", "opsId" to "$opsId", "cartDate" to "$cartDate",
                "cartItems" to "$cartItems", "grandTotal" to "$grandTotal", "productId" to "$productId",
                "sku" to "$sku", "name" to "$name", "qualifier" to "$qualifier", "price" to "$price",
                "discount" to "$discount", "fulfillmentType" to "$fulfillmentType",
                "celebrityId" to "$celebrityId", "token" to "$token", "hasCakeMessage" to "$hasCakeMessage",
                "cakeMessage" to "$cakeMessage", "goldOccasionSource" to "$goldOccasionSource",
                "goldOccasionSourceId" to "$goldOccasionSourceId", "isPreOrder" to "$isPreOrder",
                "mainProductId" to "$mainProductId", "recommendationProductId" to "$recommendationProductId",
                "productAmount" to "$productAmount", "recommendationProductAmount" to "$recommendationProductAmount"
            )
            FirebaseAnalyticsManager.pushAddToCart(params, anonymousId(context), deviceId(context))
        }

        fun recommendationPopupClosed(
            id: Int?,
            userID: Int?,
            opsID: Int?,
            deliveryDate: String?,
            itemQuantity: Int?,
            price: Double?,
            productId: Int?,
            productSku: String?,
            productName: String?,
            productQuantity: Int?,
            productPrice: String?,
            productFinalPrice: Double?,
            productMrpPrice: Int?,
            celebrityId: Int?,
            tokenId: String?,
            isAddingCake: Boolean,
            cakeMessageText: String?,
            source: String?,
            sourceId: String?,
            preorder: Boolean,
            isFeatureEnabled: Boolean,
            context: Context
        ) {
            if (!isFeatureEnabled) return
            // The key names here follow this method's own parameter names, so they differ from the
            // add-to-cart events (userID and opsID rather than userId and opsId). Null values
            // again become the text null.
            val params = hashMapOf(
                "id" to "$id", "userID" to "$userID", "opsID" to "$opsID", "deliveryDate" to "$deliveryDate",
                "itemQuantity" to "$itemQuantity", "price" to "$price", "productId" to "$productId",
                "productSku" to "$productSku", "productName" to "$productName",
                "productQuantity" to "$productQuantity", "productPrice" to "$productPrice",
                "productFinalPrice" to "$productFinalPrice", "productMrpPrice" to "$productMrpPrice",
                "celebrityId" to "$celebrityId", "tokenId" to "$tokenId", "isAddingCake" to "$isAddingCake",
                "cakeMessageText" to "$cakeMessageText", "source" to "$source", "sourceId" to "$sourceId",
                "preorder" to "$preorder"
            )
            FirebaseAnalyticsManager.pushRecommendationPopupClosed(params, anonymousId(context), deviceId(context))
        }

        /**
         * These helpers use the context given to each event rather than appContext, so they do not
         * depend on Adjust.setup having run.
         */
        private fun anonymousId(context: Context) = Segment.getAnonymousId(context)

        private fun deviceId(context: Context) = Segment.getDeviceId(context)
    }

    /**
     * Each entry carries the attributes, the user header data, the DatadogKeys value and the
     * request body as attributes.
     */
    object DatadogLogger {
        /**
         * Only passes the flag to DatadogLoggingWrapper.setupConsent; the log calls below check no
         * flag themselves.
         */
        fun setup(isFeatureEnabled: Boolean) = DatadogLoggingWrapper.setupConsent(isFeatureEnabled)

        /**
         * The error, warning and info calls differ only in which wrapper method they call; all
         * three build their attributes the same way.
         */
        fun logError(
            key: String,
            message: String,
            attributes: Map<String, Any?>? = emptyMap(),
            userHeaderData: DatadogLoggerData? = null,
            requestModel: String = "",
            throwable: Throwable? = null
        ) = DatadogLoggingWrapper.logError(message, throwable, attributesOf(key, attributes, userHeaderData, requestModel))

        fun logWarning(
            key: String,
            message: String,
            attributes: Map<String, Any?>? = emptyMap(),
            userHeaderData: DatadogLoggerData? = null,
            requestModel: String = "",
            throwable: Throwable? = null
        ) = DatadogLoggingWrapper.logWarning(message, throwable, attributesOf(key, attributes, userHeaderData, requestModel))

        fun logInfo(
            key: String,
            message: String,
            attributes: Map<String, Any?>? = emptyMap(),
            userHeaderData: DatadogLoggerData? = null,
            requestModel: String = "",
            throwable: Throwable? = null
        ) = DatadogLoggingWrapper.logInfo(message, throwable, attributesOf(key, attributes, userHeaderData, requestModel))

        /**
         * When two maps share a key, the later one wins, in this order: caller attributes, then
         * user header properties, then key and requestModel. For example, attributes containing
         * key x with the key argument login send login. A null attributes map counts as empty, and
         * requestModel is always added, even at its default.
         */
        private fun attributesOf(
            key: String,
            attributes: Map<String, Any?>?,
            userHeaderData: DatadogLoggerData?,
            requestModel: String
        ): Map<String, Any?> = attributes.orEmpty() + userHeaderData?.toPropertiesMap().orEmpty() +
            mapOf("key" to key, "requestModel" to requestModel)
    }
}
