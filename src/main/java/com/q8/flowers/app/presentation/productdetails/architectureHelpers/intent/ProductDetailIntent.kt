/*
 * Defines every request the product detail screen can raise, as one closed set of subclasses.
 * Seven carry only a product id. GetRecommendations and RemoveFromCart carry a whole Product, and
 * AddToCart carries both a request body and the Product. The two objects need no input.
 */
package com.q8.flowers.app.presentation.productdetails.architectureHelpers.intent

import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product

/**
 * Being sealed lets a when over these intents cover every case without an else branch.
 */
sealed class ProductDetailIntent {
    class GetProductDetailsByID(val productId: Int) : ProductDetailIntent()
    class GetRecommendations(val product:Product) : ProductDetailIntent()
    class GetProductSpecialNotes(val productId:Int) : ProductDetailIntent()
    class AddToWishList(val productId: Int) : ProductDetailIntent()
    class RemoveFromWishList(val productId: Int) : ProductDetailIntent()
    /**
     * The Product travels with the request body so that it can be matched by
     * ProductDetailViewState.AddToCart, which returns that Product beside the response.
     */
    class AddToCart(val addToCartRequestBody: AddToCartRequest, val product:Product) : ProductDetailIntent()
    class RemoveFromCart(val product:Product) : ProductDetailIntent()
    class GetVariantOrBasketProductsList(val productId: Int) : ProductDetailIntent()
    class GetAvailablePaymentList(val productId: Int) : ProductDetailIntent()
    class UpdateProductViews(val productId: Int) : ProductDetailIntent()
    /**
     * These are singletons because they take no parameters, so every use is the same instance.
     */
    object GetCountryPayments : ProductDetailIntent()
    object GetDeliverySlotsDetail : ProductDetailIntent()

}
