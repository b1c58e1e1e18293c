package com.q8.flowers.app.presentation.productdetails

import androidx.lifecycle.lifecycleScope
import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.ProductType
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.productdetails.architectureHelpers.intent.ProductDetailIntent
import kotlinx.coroutines.launch

/**
 * Every send runs in lifecycleScope, so a send still waiting when the activity is destroyed is
 * cancelled and its intent is never delivered.
 */
class ProductDetailRedesignActivity : CoreVC() {

    private fun getDeliverySlotsDetail() {
        lifecycleScope.launch {
            getProductDetailViewModel().productDetailsIntent.send(ProductDetailIntent.GetDeliverySlotsDetail)
        }
    }

    private fun sendProductViewedToServer(productId: Int) {
        lifecycleScope.launch {
            getProductDetailViewModel().productDetailsIntent.send(
                ProductDetailIntent.UpdateProductViews(
                    productId
                )
            )
        }
    }

    fun getAvailablePaymentList(productId: Int) {
        lifecycleScope.launch {
            getProductDetailViewModel().productDetailsIntent.send(ProductDetailIntent.GetAvailablePaymentList(productId))
        }
    }

    fun getVariantOrBasketProductsList(productId: Int, type: Int) {

        // Only variant products ask for this list, and only while SHOW_VARIANT is on. Any other
        // type, or a disabled flag, sends nothing and shows no progress.
        if (type == ProductType.Variant.value&& FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.SHOW_VARIANT
            )
        ) {
            lifecycleScope.launch {
                getProductDetailViewModel().productDetailsIntent.send(
                    ProductDetailIntent.GetVariantOrBasketProductsList(
                        productId
                    )
                )
            }
        }

    }

    private fun getProductSpecialNotes(productId: Int) {
        lifecycleScope.launch {
            getProductDetailViewModel().productDetailsIntent.send(ProductDetailIntent.GetProductSpecialNotes(productId))
        }
    }

    private fun addToWishList(productId: Int) {
        lifecycleScope.launch {
            // The progress indicator goes up before the intent is sent, so it shows even while the
            // send is still waiting.
            showProgress()
            getProductDetailViewModel().productDetailsIntent.send(
                ProductDetailIntent.AddToWishList(
                    productId
                )
            )
        }
    }

    private fun remoVeFromWishList(productId: Int) {
        lifecycleScope.launch {
            showProgress()
            getProductDetailViewModel().productDetailsIntent.send(
                ProductDetailIntent.RemoveFromWishList(
                    productId
                )
            )
        }
    }


    private fun addToCart(addToCartRequestBody: AddToCartRequest, product: ProductResponse.Product) {
        lifecycleScope.launch {
            // As in the wishlist calls, progress is shown inside the coroutine before the send.
            // The intent carries both the request body and the product.
            showProgress()
            getProductDetailViewModel().productDetailsIntent.send(
                ProductDetailIntent.AddToCart(
                    addToCartRequestBody, product
                )
            )
        }
    }

    private fun removeFromCart(product: ProductResponse.Product) {
        lifecycleScope.launch {
            showProgress()
            getProductDetailViewModel().productDetailsIntent.send(
                ProductDetailIntent.RemoveFromCart(
                    product
                )
            )
        }
    }


}
