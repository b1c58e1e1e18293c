/*
 * Builds Android Bundles of analytics event parameters from order, cart and product-list
 * responses. Per-item builders make one bundle per product or cart line, the list helpers map
 * those into arrays, and the top-level builders nest each array under "items" beside event-wide
 * keys. Keys are plain strings, except the two gift-wrap keys taken from FirebaseConstants.
 */
package com.q8.flowers.app.util.extentions

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dralenia.marketinganalytics.firebaseAnalytics.FirebaseConstants
import com.q8.flowers.app.core.data.response.delivery.AddressType
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.ProductListResponseModel
import com.q8.flowers.app.core.data.response.product.ProductResponse

/**
 * "quantity" is the number of cart lines, not the sum of their qty values, so two lines with qty 3
 * each give 2.
 */
fun bundleFrom(
    price: String,
    cart: ArrayList<OrderResponse.Cart>
): Bundle = bundleOf(
    "price" to price,
    "quantity" to cart.size,
    "items" to getArrayOfBundleFromCartList(cart)
)

fun bundleFrom(
    productResult: ProductListResponseModel,
    categoryName: String,
): Bundle {
    val transactionParamsBundle = bundleOf(
        "item_list_id" to productResult.catID,
        "item_list_name" to categoryName,
        "items" to getArrayOfBundleFromProductList(productResult.listOfData)
    )
    return transactionParamsBundle
}

/**
 * Each product's index is its zero-based position in the list, so the first product gets 0.
 */
fun getArrayOfBundleFromProductList(listOfProducts: ArrayList<ProductResponse.Product>): Array<Bundle> =
    listOfProducts.mapIndexed { index, product ->
        getBundleFromProduct(product, index)
    }.toTypedArray()


fun getBundleFromProduct(product: ProductResponse.Product, index: Int): Bundle {
    val productListBundle = bundleOf(
        "item_name" to product.name,
        "index" to index,
        "item_id" to product.SKU,
        "price" to product.price
    )
    return productListBundle
}

fun Bundle.addToBundle(bundle: Bundle) {
    putAll(bundle)
}

fun getBundleFrom(orderData: OrderResponse): Bundle {
    val transactionParamsBundle = bundleOf(
        "transaction_id" to orderData.id.toString(),
        "token" to orderData.token,
        "isAddressUnknown" to (orderData.shippingAddress?.let {
            // With no shipping address this yields null, and "== true" turns that null into false,
            // so the key is always present, as "true" or "false".
            it.type == AddressType.Unknown.value
        } == true).toString(),
        "grandTotal" to orderData.grandTotal.toString(),
        "deliveryTime" to orderData.deliveryDateString,
        "items" to getArrayOfBundleFromCartList(orderData.cart)
    )
    return transactionParamsBundle
}

fun getArrayOfBundleFromCartList(cart: List<OrderResponse.Cart>): Array<Bundle> =
    cart.map { cartItem ->
        getBundleFromCart(cartItem)
    }.toTypedArray()

fun getArrayOfBundleFromCartListWithGiftWrap(cart: List<OrderResponse.Cart>): Array<Bundle> =
    cart.map { cartItem ->
        getBundleFromCartWithGift(cartItem)
    }.toTypedArray()

/**
 * Unlike the product bundle, "index" here carries the cart line's id as a Long, not the line's
 * position in the list.
 */
fun getBundleFromCart(cart: OrderResponse.Cart): Bundle {
    val productListBundle = bundleOf(
        "item_name" to cart.name,
        "index" to cart.id.toLong(),
        "quantity" to cart.qty,
        "item_id" to cart.sku,
        "price" to cart.price
    )
    return productListBundle
}

/**
 * Without a selected gift wrap, both gift-wrap keys are still written, with "No SKU" and "0" as
 * fallbacks, so every item bundle has the same keys.
 */
fun getBundleFromCartWithGift(cart: OrderResponse.Cart): Bundle {
    val productListBundle = bundleOf(
        FirebaseConstants.PARAM_GIFT_WRAP_SKU to (cart.selectedGiftWrap?.sku ?: "No SKU"),
        FirebaseConstants.PARAM_GIFT_WRAP_PARENT_ID to (cart.selectedGiftWrap?.parentId ?: "0"),
        "item_name" to cart.name,
        "index" to cart.id.toLong(),
        "quantity" to cart.qty,
        "item_id" to cart.sku,
        "price" to cart.price
    )
    return productListBundle
}
