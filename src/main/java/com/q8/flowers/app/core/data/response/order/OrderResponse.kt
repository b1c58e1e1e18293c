/*
 * Models an order and its cart as Gson-parsed JSON that can also be passed between Android
 * components as a Parcelable. The nested types describe several things: cart lines, payment
 * breakdown rows, the shipping address, the operation's currency, free-delivery progress and
 * per-line validation results. Two extension functions merge later server responses into an
 * existing OrderResponse in place. toOrderResponse applies a split-cart response's totals and
 * attaches validation messages to each cart line. toCheckoutResponse copies checkout fields across
 * only when both orders share an id.
 */
package com.q8.flowers.app.core.data.response.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.config.OperationCountry
import com.q8.flowers.app.core.data.response.delivery.AddressType
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.OrderType
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.presentation.cart.model.GiftWrapListResponse
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * and OrderResponse() yields an empty order. Most fields are var because the merge functions below
 * overwrite them on an existing instance instead of building a new one.
 */
@Parcelize
data class OrderResponse(
    @SerializedName("arrangingSteps")
    var arrangingSteps: List<ArrangingStep> = emptyList(),

    @SerializedName("cStep")
    var cStep: Int = 0,

    @SerializedName("cart")
    var cart: ArrayList<Cart> = arrayListOf(),

    @SerializedName("celebrityId")
    var celebrityId: Int = 0,

    @SerializedName("couponCode")
    var couponCode: String = "",

    @SerializedName("deliveryCost")
    var deliveryCost: Double = 0.0,

    @SerializedName("deliveryDate")
    var deliveryDate: String? = "",

    @SerializedName("deliveryDateString")
    var deliveryDateString: String? = "",

    @SerializedName("deliveryTimeName")
    var deliveryTimeName: String? = "",

    @SerializedName("expressDelivery")
    var expressDelivery: Boolean = false,

    @SerializedName("fulfillmentOps")
    var fulfillmentOps: Int? = 0,

    @SerializedName("fulfillmentType")
    var fulfillmentType: Int = 0,

    @SerializedName("gPoints")
    var gPoints: Int = 0,

    @SerializedName("gPointsLocal")
    var gPointsLocal: Int = 0,

    @SerializedName("grandTotal")
    var grandTotal: Double? = 0.0,

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("isAnyItemExpress")
    var isAnyItemExpress: Boolean = false,

    @SerializedName("leaveLocation")
    var leaveLocation: Int? = 0,

    @SerializedName("mapUUID")
    var mapUUID: String = "",

    @SerializedName("operation")
    var operation: Operation = Operation(),

    @SerializedName("opsId")
    var opsId: Int = 0,

    @SerializedName("orderStatusString")
    var orderStatusString: String = "",

    @SerializedName("paymentDetails")
    var paymentDetails: List<PaymentDetail>? = listOf(),

    @SerializedName("paymentMethod")
    var paymentMethod: Int = 0,

    @SerializedName("paymentMethodString")
    var paymentMethodString: String = "",

    @SerializedName("shareNamewithRecipient")
    var shareNamewithRecipient: Boolean = false,

    @SerializedName("shippingAddress")
    var shippingAddress: ShippingAddress? = ShippingAddress(),

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("subTotal")
    var subTotal: Double = 0.0,

    @SerializedName("token")
    var token: String = "",

    @SerializedName("type")
    var type: Int = 0,

    @SerializedName("usdExchangeRate")
    var usdExchangeRate: Double = 0.0,

    @SerializedName("usdGrandTotal")
    var usdGrandTotal: Double = 0.0,

    @SerializedName("userId")
    var userId: Int = 0,

    @SerializedName("vat")
    var vat: Double = 0.0,

    @SerializedName("vatAmount")
    var vatAmount: Double? = 0.0,

    @SerializedName("voucherCode")
    var voucherCode: String = "",

    @SerializedName("isCardMessgeEditable")
    var isCardMessgeEditable: Boolean = false,

    @SerializedName("isSeasonalOccasion")
    var isSeasonalOccasion: Boolean = false,

    @SerializedName("isPreOrder")
    var isPreOrder: Boolean = false,

    @SerializedName("cartCount")
    var cartCount: Int? = 0,

    @SerializedName("hasRecipientEngagement")
    val hasRecipientEngagement: Boolean = false,

    @SerializedName("showCartPopup")
    val showCartPopup: Boolean? = false,

    @SerializedName("userRating")
    val userRating: Int? = null,

    @SerializedName("freeDeliveryProgress")
    var freeDeliveryProgress: FreeDeliveryProgress? = FreeDeliveryProgress(),

    @SerializedName("cartValidationResult")
    var cartValidationResult: CartValidationResult? = CartValidationResult()
): Parcelable {

    // Compares the order-level type against OrderType, whereas Cart.isSubscription checks each
    // line against its own private constant, so the two checks can disagree.
    fun isSubscription() = type == OrderType.UserSubscription.value

    // True if either the order type matches or at least one cart line carries the celebrity
    // product type; with an empty cart only the order type decides.
    fun isCelebrityOrder() = type == OrderType.Celebrity.value ||
            cart.any { it.type == ProductResponse.NewProductType.CELEBRITY.productType }

    // Child items (those with a parentId) are not counted.
    val cartQuantity: Int
        get() {
            var count = 0
            // Example: lines with qty 2 (parentId null), 1 (parentId 7) and 3 (parentId null) give
            // 2 + 3 = 5; an empty cart gives 0.
            cart.filter { it.parentId == null }.forEach {
                count += it.qty
            }
            return count
        }

    // Carries the server's threshold and current value as sent; nothing here computes the
    // remaining amount or checks enabled before use.
    @Parcelize
    data class FreeDeliveryProgress(
        @SerializedName("enabled")
        var enabled: Boolean = false,

        @SerializedName("minimumThreshold")
        var minimumThreshold: Double = 0.0,

        @SerializedName("currentValue")
        var currentValue: Double = 0.0
    ) : Parcelable

    // Its items are matched to cart lines by cartId in modifyWithValidationResult, which copies
    // each matching message onto Cart.message.
    @Parcelize
    data class CartValidationResult(
        @SerializedName("cartValidationItems")
        val cartValidationItems: List<CartValidationItem>? = listOf(),

        @SerializedName("mainErrorMessage")
        val mainErrorMessage: String? = ""
    ) : Parcelable

    // All fields are nullable with defaults, so a missing errorType falls back to -1, which
    // parsedErrorType maps to NoError.
    @Parcelize
    data class CartValidationItem(
        @SerializedName("productId")
        val productId: Int? = 0,

        @SerializedName("errorType")
        val errorType: Int? = -1,

        @SerializedName("parentProductId")
        val parentProductId: Int? = 0,

        @SerializedName("cartId")
        val cartId: Int? = 0,

        @SerializedName("message")
        val message: String? = ""
    ) : Parcelable {

        // Raw errorType is an ErrorType index; unknown or missing values map to NoError.
        val parsedErrorType: ErrorType
            get() = when (errorType) {
                0 -> ErrorType.OutOfStock
                1 -> ErrorType.LowStock
                2 -> ErrorType.BasketItemError
                else -> ErrorType.NoError
            }

        /**
         * The mapping from raw numbers is the explicit when above, not ordinal, so reordering
         * these constants does not change how server codes parse.
         */
        enum class ErrorType{
            OutOfStock,
            LowStock,
            BasketItemError,
            NoError
        }
    }

    // No parameter has a default, so every field must be supplied when constructing one directly.
    @Parcelize
    data class ArrangingStep(
        @SerializedName("finished")
        var finished: Boolean,

        @SerializedName("img")
        var img: String,

        @SerializedName("title")
        var title: String,

        @SerializedName("titleAr")
        var titleAr: String
    ): Parcelable{

        /**
         * Picks titleAr when isArabic is true and title otherwise, with no fallback if the chosen
         * one is empty.
         */
        fun getNameString(isArabic: Boolean) = if(isArabic) titleAr else title
    }

    // parentId has no default, so code building a Cart directly must pass it; a non-null parentId
    // marks a child line that cartQuantity skips. message is set by modifyWithValidationResult and
    // read by isOutOfStock.
    @Parcelize
    data class Cart(
        @SerializedName("IsAvailableForPickUpAndPackage")
        var IsAvailableForPickUpAndPackage: Boolean = false,

        @SerializedName("basket")
        var basket: String? = "",

        @SerializedName("cakeMessage")
        var cakeMessage: String? = "",

        @SerializedName("cakeMessageLength")
        var cakeMessageLength: Int = 0,

        @SerializedName("cakeMessageTitle")
        var cakeMessageTitle: String? = "",

        @SerializedName("extraItemsDetails")
        var extraItemsDetails: String? = "",

        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("image")
        var image: String? = "",

        @SerializedName("name")
        var name: String? = "",

        @SerializedName("price")
        var price: Double = 0.0,

        @SerializedName("priceWithVat")
        var priceWithVat: Double = 0.0,

        @SerializedName("proId")
        var proId: Int = 0,

        @SerializedName("qty")
        var qty: Int = 0,

        @SerializedName("sizeName")
        var sizeName: String? = null,

        @SerializedName("sku")
        var sku: String = "",

        @SerializedName("subscriptionType")
        var subscriptionType: Int? = 0,

        @SerializedName("type")
        var type: Int = 0,

        @SerializedName("serviceType")
        val serviceType: Int? = null,

        @SerializedName("isEligibleForGiftWrapping")
        val isEligibleForGiftWrapping: Boolean = false,

        @SerializedName("parentId")
        val parentId: Int?,

        var orderType: Int = 0,

        var giftWraps: List<GiftWrapListResponse.GiftWrapModel>? = emptyList(),

        var selectedGiftWrap: Cart? = null,

        var message: String? = null,

        ): Parcelable {
        // SUBSCRIPTION_TYPE_ID is 5; this compares the line's own type and is independent of the
        // order-level OrderType check.
        fun isSubscription(): Boolean = type == SUBSCRIPTION_TYPE_ID

        // True for any non-empty validation message on the line, whatever that item's errorType
        // was, so a LowStock message also makes this return true.
        fun isOutOfStock() = message.isNotNullOrEmpty()

        private companion object {
            const val SUBSCRIPTION_TYPE_ID = 5
        }
    }

    // One row of the payment breakdown; hidden lets a row be kept in the list while flagged not to
    // show.
    @Parcelize
    data class PaymentDetail(
        @SerializedName("amount")
        var amount: Double = 0.0,

        @SerializedName("color")
        var color: String? = "",

        @SerializedName("hidden")
        var hidden: Boolean = false,

        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("title")
        var title: String = ""
    ) : Parcelable

    // The type default is evaluated each time an instance is created without it, reading
    // Preferences.city at that moment. In UK it becomes House, elsewhere Unknown; this includes
    // the ShippingAddress() default in OrderResponse.
    @Parcelize
    data class ShippingAddress(
        @SerializedName("addressId")
        var addressId: Int? = 0,

        @SerializedName("addressLineOne")
        var addressLineOne: String? = "",

        @SerializedName("addressLineTwo")
        var addressLineTwo: String? = "",

        @SerializedName("area")
        var area: String? = "",

        @SerializedName("areaId")
        var areaId: Int = 0,

        @SerializedName("countryId")
        var countryId: Int = 0,

        @SerializedName("id")
        var id: Int? = 0,

        @SerializedName("lat")
        var lat: String? = "",

        @SerializedName("lng")
        var lng: String? = "",

        @SerializedName("name")
        var name: String? = "",

        @SerializedName("postalCode")
        var postalCode: String? = "",

        @SerializedName("recipientName")
        var recipientName: String? = "",

        @SerializedName("recipientPhone")
        var recipientPhone: String? = "",

        @SerializedName("type")
        var type: Int = if (Preferences.city.countryID == OperationCountry.UK) AddressType.House.value else AddressType.Unknown.value,

        @SerializedName("zone")
        var zone: String? = "",

        @SerializedName("countryCode")
        var countryCode: String? = ""
    ) : Parcelable {
        /**
         * Declared in the class body, so it is outside equals, hashCode, copy and toString.
         * Because of IgnoredOnParcel it comes back as 0 after a parcel round trip.
         */
        @IgnoredOnParcel
        var recipientCountryId: Int = 0

        /**
         * With the type default above, a freshly created address outside the UK reports true here
         * until type is set.
         */
        fun isUnKnownAddress() = type == AddressType.Unknown.value
    }

    // Supplies the currency label in both languages and decimalNumber for how many decimals
    // amounts use.
    @Parcelize
    data class Operation(
        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("vat")
        var vat: Double = 0.0,

        @SerializedName("currency")
        var currency: String = "",

        @SerializedName("currencyAr")
        var currencyAr: String = "",

        @SerializedName("decimalNumber")
        var decimalNumber: Int = 0
    ) : Parcelable {
        /**
         * Returns currencyAr when isArabic is true, else currency.
         */
        fun getCurrency(isArabic: Boolean) = if(isArabic) currencyAr else currency
    }

    // Not Parcelable and most fields have no default, so it only serves as a source for
    // toOrderResponse.
    data class SplitCartResponse(
        @SerializedName("usdGrandTotal")
        val usdGrandTotal: Double,
        @SerializedName("cart")
        val cart: List<Cart>,
        @SerializedName("paymentDetails")
        val paymentDetails: List<PaymentDetail>,
        @SerializedName("grandTotal")
        val grandTotal: Double,
        @SerializedName("subTotal")
        val subTotal: Double,
        @SerializedName("deliveryCost")
        val deliveryCost: Double,
        @SerializedName("couponCode")
        val couponCode: String,
        @SerializedName("vatAmount")
        val vatAmount: Double,
        @SerializedName("freeDeliveryProgress")
        val freeDeliveryProgress: FreeDeliveryProgress = FreeDeliveryProgress(),
        @SerializedName("cartValidationResult")
        val cartValidationResult: CartValidationResult? = CartValidationResult()
    )
}

/**
 * Overwrites the totals, cart and validation fields of currentOrder and returns that same
 * instance. Fields not assigned, such as id, shippingAddress and delivery date, keep
 * currentOrder's values. With the default argument the result is a fresh order holding only these
 * fields.
 */
fun OrderResponse.SplitCartResponse.toOrderResponse(currentOrder: OrderResponse = OrderResponse()): OrderResponse {
    return currentOrder.apply {
        // modifyWithValidationResult changes the Cart objects themselves, so this response's own
        // cart lines also get their messages. The ArrayList copy matches the field's type, but it
        // holds those same Cart objects.
        this.cart = ArrayList(this@toOrderResponse.cart.modifyWithValidationResult(this@toOrderResponse.cartValidationResult))
        // Replaces the list wholesale; an empty list from the server clears all earlier payment
        // rows.
        this.paymentDetails = this@toOrderResponse.paymentDetails
        this.grandTotal = this@toOrderResponse.grandTotal
        this.subTotal = this@toOrderResponse.subTotal
        this.deliveryCost = this@toOrderResponse.deliveryCost
        this.couponCode = this@toOrderResponse.couponCode
        this.vatAmount = this@toOrderResponse.vatAmount
        this.usdGrandTotal = this@toOrderResponse.usdGrandTotal
        // Always assigned, since this response's freeDeliveryProgress is non-null and defaults to
        // an empty FreeDeliveryProgress.
        this.freeDeliveryProgress = this@toOrderResponse.freeDeliveryProgress
        // Stored as received, including null, so callers reading cartValidationResult after a
        // merge must allow null.
        this.cartValidationResult = this@toOrderResponse.cartValidationResult
    }
}

// Sets each cart item's message from the matching validation item, or clears it when none matches.
fun List<OrderResponse.Cart>.modifyWithValidationResult(cartValidationResult: OrderResponse.CartValidationResult?) =
    map { cart ->
        cart.apply {
            // Example: a line with id 10 and an item with cartId 10 and message "x" gets "x". A
            // line with no matching item, or any line when the result or its list is null, gets
            // null. With duplicate cartIds, find takes the first.
            message = cartValidationResult?.cartValidationItems?.find { it.cartId == cart.id }?.message
        }
    }

// Copies the checkout fields into currentOrder only when both refer to the same order.
fun OrderResponse.toCheckoutResponse(currentOrder: OrderResponse = OrderResponse()): OrderResponse {
    // Example: receiver id 42 with currentOrder id 42 copies the fields below and returns
    // currentOrder. If currentOrder has id 7, the receiver is returned unchanged and currentOrder
    // is untouched. With the default argument (id 0), copying happens only when the receiver's id
    // is 0.
    return if (currentOrder.id == this.id) currentOrder.apply {
        // The cart, cartValidationResult, hasRecipientEngagement, showCartPopup and userRating are
        // not copied, so currentOrder keeps its own.
        this.arrangingSteps = this@toCheckoutResponse.arrangingSteps
        this.cStep = this@toCheckoutResponse.cStep
        this.celebrityId = this@toCheckoutResponse.celebrityId
        this.couponCode = this@toCheckoutResponse.couponCode
        this.deliveryCost = this@toCheckoutResponse.deliveryCost
        this.deliveryDate = this@toCheckoutResponse.deliveryDate
        this.deliveryDateString = this@toCheckoutResponse.deliveryDateString
        this.deliveryTimeName = this@toCheckoutResponse.deliveryTimeName
        this.expressDelivery = this@toCheckoutResponse.expressDelivery
        this.fulfillmentOps = this@toCheckoutResponse.fulfillmentOps
        this.fulfillmentType = this@toCheckoutResponse.fulfillmentType
        this.gPoints = this@toCheckoutResponse.gPoints
        this.gPointsLocal = this@toCheckoutResponse.gPointsLocal
        this.grandTotal = this@toCheckoutResponse.grandTotal
        this.isAnyItemExpress = this@toCheckoutResponse.isAnyItemExpress
        this.leaveLocation = this@toCheckoutResponse.leaveLocation
        this.mapUUID = this@toCheckoutResponse.mapUUID
        this.operation = this@toCheckoutResponse.operation
        this.opsId = this@toCheckoutResponse.opsId
        this.orderStatusString = this@toCheckoutResponse.orderStatusString
        this.paymentDetails = this@toCheckoutResponse.paymentDetails
        this.paymentMethod = this@toCheckoutResponse.paymentMethod
        this.paymentMethodString = this@toCheckoutResponse.paymentMethodString
        this.shareNamewithRecipient = this@toCheckoutResponse.shareNamewithRecipient
        // Assigns the receiver's ShippingAddress object itself. Later edits through either order
        // affect both, and recipientCountryId on the old address is dropped.
        this.shippingAddress = this@toCheckoutResponse.shippingAddress
        this.status = this@toCheckoutResponse.status
        this.subTotal = this@toCheckoutResponse.subTotal
        this.token = this@toCheckoutResponse.token
        this.type = this@toCheckoutResponse.type
        this.usdExchangeRate = this@toCheckoutResponse.usdExchangeRate
        this.usdGrandTotal = this@toCheckoutResponse.usdGrandTotal
        this.userId = this@toCheckoutResponse.userId
        this.vat = this@toCheckoutResponse.vat
        this.vatAmount = this@toCheckoutResponse.vatAmount
        this.voucherCode = this@toCheckoutResponse.voucherCode
        this.isCardMessgeEditable = this@toCheckoutResponse.isCardMessgeEditable
        this.isSeasonalOccasion = this@toCheckoutResponse.isSeasonalOccasion
        this.isPreOrder = this@toCheckoutResponse.isPreOrder
        this.cartCount = this@toCheckoutResponse.cartCount
        this.freeDeliveryProgress = this@toCheckoutResponse.freeDeliveryProgress
    } else this
}

/**
 * Top-level const vals are compile-time constants inlined at each use, so they are read without
 * the OrderResponse qualifier.
 */
const val PRODUCT_TYPE_VAS = 12
const val VIEW_TYPE_SUBSCRIPTION = 4
