/*
 * Defines the closed set of states the product detail screen can be given. Most subclasses wrap
 * one response payload for a single request. AddToCart and RemoveFromCart pair a nullable response
 * with the item it concerns, so the item is still known when the response is null. Errors come in
 * three kinds, one holding a nullable raw String and two holding UiText. Loading, Idle and
 * RestartApp carry no data.
 */
package com.q8.flowers.app.presentation.productdetails.architectureHelpers.viewstate

import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.order.CountryPayments
import com.q8.flowers.app.core.data.response.order.OrderResponse.Cart
import com.q8.flowers.app.core.data.response.order.UpdateItemInCartResponse
import com.q8.flowers.app.core.data.response.product.PayLaterModelResponse
import com.q8.flowers.app.core.data.response.product.ProductMessageResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product.BasketItems
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product.Care
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.data.response.product.VariantOrBasketResponseItem
import com.q8.flowers.app.core.data.response.wishList.ModifyWishListItemResponse
import com.q8.flowers.app.presentation.productdetails.model.ProductRecommendationPairItemModel
import com.q8.flowers.app.util.UiText

/**
 * Being sealed lets a when over these states be exhaustive without an else branch.
 */
sealed class ProductDetailViewState {
    class ProductDetail(val product:Product?) : ProductDetailViewState()
    /**
     * This error is a nullable plain String, unlike the UiText held by the two error states below.
     */
    class ProductDetailsError(val error:String?) : ProductDetailViewState()
    class ProductGeneralError(val error:UiText) : ProductDetailViewState()
    class ProductFatalError(val error:UiText) : ProductDetailViewState()
    class ProductRecommendations(val recommendations:List<ProductRecommendationPairItemModel>) : ProductDetailViewState()
    class ProductCare(val care:List<Care>) : ProductDetailViewState()
    class ProductBasketItems(val basketItems:List<BasketItems>) : ProductDetailViewState()
    class ProductSpecialNotes(val productSpecialNotes:ProductMessageResponse) : ProductDetailViewState()
    class AddToWishList(val addToWishListResponse:ModifyWishListItemResponse) : ProductDetailViewState()
    class RemoveFromWishList(val addToWishListResponse:ModifyWishListItemResponse) : ProductDetailViewState()
    /**
     * addToCartResponse may be null, but product is non-null, so the added product is always
     * available.
     */
    class AddToCart(val addToCartResponse:AddToCartResponse?,val product:Product) : ProductDetailViewState()
    /**
     * This state identifies the item by a Cart entry and a productId, while the matching intent
     * carries a Product instead.
     */
    class RemoveFromCart(val response:UpdateItemInCartResponse?,val cartItem:Cart,val productId:Int) : ProductDetailViewState()
    /**
     * Declared as ArrayList, while the other list states use the read-only List type.
     */
    class VariantOrBasketProductsList(val productList: ArrayList<VariantOrBasketResponseItem>) : ProductDetailViewState()
    class AvailablePaymentList(val paymentList:List<PayLaterModelResponse>) : ProductDetailViewState()
    class LoadedCountryPayments(val payments: List<CountryPayments>) : ProductDetailViewState()
    class DeliverySlotsDetail(val slotesResponse: TimeSlotsResponse) : ProductDetailViewState()
    /**
     * These objects hold no data, so each is one shared instance, compared by identity.
     */
    object RestartApp : ProductDetailViewState()
    object Loading : ProductDetailViewState()
    object Idle : ProductDetailViewState()
}
