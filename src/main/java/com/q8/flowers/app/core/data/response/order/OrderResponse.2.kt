package com.q8.flowers.app.core.data.response.order

/**
 * Mutates and returns currentOrder. Fields not assigned here, such as id, keep currentOrder's
 * values. The default argument gives a fresh OrderResponse instead.
 */
fun OrderResponse.SplitCartResponse.toOrderResponse(currentOrder: OrderResponse = OrderResponse()): OrderResponse {
    return currentOrder.apply {
        // The map mutates the split cart's own item objects, so both responses share the same Cart
        // instances. Only the list itself is copied into a new ArrayList.
        this.cart = ArrayList(this@toOrderResponse.cart.modifyWithValidationResult(this@toOrderResponse.cartValidationResult))
        this.paymentDetails = this@toOrderResponse.paymentDetails
        this.grandTotal = this@toOrderResponse.grandTotal
        this.subTotal = this@toOrderResponse.subTotal
        this.deliveryCost = this@toOrderResponse.deliveryCost
        this.couponCode = this@toOrderResponse.couponCode
        this.vatAmount = this@toOrderResponse.vatAmount
        this.usdGrandTotal = this@toOrderResponse.usdGrandTotal
        this.freeDeliveryProgress = this@toOrderResponse.freeDeliveryProgress
        this.cartValidationResult = this@toOrderResponse.cartValidationResult
    }
}

// Sets each cart item's message from the matching validation item, or clears it when none matches.
fun List<OrderResponse.Cart>.modifyWithValidationResult(cartValidationResult: OrderResponse.CartValidationResult?) =
    map { cart ->
        cart.apply {
            // A null validation result or a missing match sets message to null, wiping any earlier
            // message. With duplicate cartIds, the first match wins.
            message = cartValidationResult?.cartValidationItems?.find { it.cartId == cart.id }?.message
        }
    }

// Copies the checkout fields into currentOrder only when both refer to the same order.
fun OrderResponse.toCheckoutResponse(currentOrder: OrderResponse = OrderResponse()): OrderResponse {
    // On an id mismatch, currentOrder is left untouched and the receiver itself is returned.
    // Fields not copied here, including cart, keep currentOrder's values.
    return if (currentOrder.id == this.id) currentOrder.apply {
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

const val PRODUCT_TYPE_VAS = 12
const val VIEW_TYPE_SUBSCRIPTION = 4
