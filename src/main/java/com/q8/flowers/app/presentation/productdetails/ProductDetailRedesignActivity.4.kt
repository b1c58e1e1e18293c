package com.q8.flowers.app.presentation.productdetails

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.PayLaterModelResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.giftpickup.GiftPickUpActivity
import com.q8.flowers.app.presentation.productdetails.architectureHelpers.viewstate.ProductDetailViewState
import com.q8.flowers.app.presentation.productdetails.views.ProductFeatureRedesign
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import com.q8.flowers.app.util.extentions.subscribe
import kotlinx.coroutines.launch

class ProductDetailRedesignActivity : CoreVC() {

    private var firedOnce = false
    private var product: ProductResponse.Product? = null

    override fun observeViewModel() {
        subscribe(productDetailViewModel.state) {
            when (it) {
                is ProductDetailViewState.Idle -> Unit
                is ProductDetailViewState.Loading -> Unit

                is ProductDetailViewState.ProductCare ->
                    productDescriptionView.setCareSection(it.care)

                is ProductDetailViewState.ProductDetail -> {
                    // A null product hides the whole screen and shows an alert instead of partial
                    // details.
                    if (it.product == null) {
                        rootView.visibility = View.GONE
                        showErrorAlertWithAction(resources.getString(R.string.some_unexpected_error_occurred))
                    } else {
                        lifecycleScope.launch { it.product.loadExtras() }
                        // Only the first ProductDetail emission fires trackEvent, so repeated
                        // emissions don't log it twice. loadExtras and loadPricing still run on
                        // every emission.
                        if (!firedOnce) {
                            firedOnce = true
                            lifecycleScope.launch { it.product.trackEvent() }
                        }
                        // This re-enables the button that ProductFatalError disables.
                        binding.addToCartBtn.isEnabled = true
                        setProductDetails(it.product)
                        setProductTag(binding, it.product.uiAttributes?.tags?.getOrNull(0))
                        initialiseBasketRecyclerView(it.product)

                        lifecycleScope.launch {
                            it.product.loadPricing()
                        }

                        // The AddToCart and ProductBasketItems branches read this field, not the
                        // state, so it must hold the latest product.
                        product = it.product
                        setUsp(it.product)
                    }
                }

                is ProductDetailViewState.DeliverySlotsDetail ->
                    cartButtonLoader.visibility = View.GONE

                is ProductDetailViewState.AvailablePaymentList -> {
                    // Only the first entry with type 0 goes to the points view. If there is none,
                    // that view is left unchanged.
                    val data = it.paymentList.firstOrNull { data ->
                        data.type == 0
                    }
                    data?.let { points -> setPointsView(points) }
                    val waysToPayList =
                        it.paymentList.filter { data -> data.type == 1 } as ArrayList<PayLaterModelResponse>
                    // The ways-to-pay section is set only when at least one type 1 entry exists.
                    if (waysToPayList.isNotNullOrEmpty())
                        setWaysToPaySection(waysToPayList)
                }

                is ProductDetailViewState.VariantOrBasketProductsList ->
                    setVariantOrBasketProductsList(it.productList)

                is ProductDetailViewState.AddToWishList ->
                    setLikeButtonIcon(true)

                is ProductDetailViewState.RemoveFromWishList ->
                    setLikeButtonIcon(false)

                is ProductDetailViewState.AddToCart -> {
                    val state = it

                    state.addToCartResponse?.let {
                        it.order.let { orderData ->
                            preferencesProvider.setCartCount(orderData.cartQuantity)
                            DataHelper.setCurrentOrder(orderData)
                            trackEventsForItemAddedToCart(orderData, state.product)
                            // This checks the stored product, not state.product. Without a stored
                            // product, or with the flag off, the continue view is shown instead.
                            if (product != null && product!!.isAvailableForPickUpAndPackage() && FeatureFlagEnabler.isFeatureEnabled(
                                    FeatureFlag.ENABLE_GIFT_PICKUP
                                )
                            ) {
                                product?.let { pr ->
                                    launch(
                                        GiftPickUpActivity.createIntent(
                                            this,
                                            pr,
                                            it.order
                                        )
                                    )
                                }
                            } else {
                                showContinueView(orderData, it.isShowCartPopup)
                            }
                        }
                    }

                }

                is ProductDetailViewState.ProductDetailsError ->
                    cartButtonLoader.visibility = View.GONE

                is ProductDetailViewState.ProductGeneralError -> {
                    showErrorSnackBar(it.error.asString(this))
                }

                is ProductDetailViewState.ProductSpecialNotes -> {

                }

                is ProductDetailViewState.RemoveFromCart -> {
                    it.response?.let { upDateCartResponse ->
                        val updatedOrder = upDateCartResponse.orderData
                        // The removed item is dropped from the returned cart before the order is
                        // stored, so the stored order never lists it.
                        updatedOrder.cart =
                            updatedOrder.cart.filterNot { cartItem -> cartItem.id == it.cartItem.id } as ArrayList<OrderResponse.Cart>
                        preferencesProvider.setCartCount(
                            upDateCartResponse.orderData.cartQuantity
                        )
                        DataHelper.setCurrentOrder(updatedOrder)
                        trackEventsForItemRemovedFromCart(it.cartItem)
                        updateBottomCartView(false)
                    }
                }
                is ProductDetailViewState.ProductBasketItems -> {
                    // If no ProductDetail has arrived yet, product stays null and this branch
                    // shows nothing.
                    product = product?.copy(listOfBasket = it.basketItems)
                    product?.let {
                        basketMaxMinText.text = getString(
                            R.string.basket_item,
                            it.basketMinQty,
                            it.basketMaxQty
                        )

                        // These lazy locals are built on first use, so each emission creates fresh
                        // adapters.
                        val basketHeaderAdapter by lazy { adapterBasketItemHeader(it) }
                        basketHeaderAdapter.setDatalistItem(it.listOfBasket ?: arrayListOf())
                        basketItemRV.adapter = basketHeaderAdapter
                        ViewCompat.setNestedScrollingEnabled(basketItemRV, false)

                        val basketItemsAdapter by lazy { adapterAddedBasketItem(it) }
                        addedBasketList.adapter = basketItemsAdapter
                    }
                }
                is ProductDetailViewState.ProductRecommendations -> {
                    initialiseRecommendations()
                    adapterRecommendedProducts.setItems(it.recommendations)
                    // The recommendations block is hidden when the list is empty.
                    binding.incProductRecommendationList.root.isVisible =
                        it.recommendations.isNotEmpty()
                }
                is ProductDetailViewState.LoadedCountryPayments -> {
                    binding.paymentSection.visibility = View.VISIBLE
                    binding.paymentSection.setSmallPaymentMethods(it.payments)
                }
                ProductDetailViewState.RestartApp -> {
                    restartApp()
                }

                is ProductDetailViewState.ProductFatalError -> {
                    showErrorAlertWithAction(it.error.asString(this))
                    // Add-to-cart stays disabled until a non-null product arrives again.
                    binding.addToCartBtn.isEnabled = false
                }

            }
            // This runs after every state, including Idle and Loading.
            hideProgress()
        }

    }

    private fun setUsp(product: ProductResponse.Product) {
        val expressDelivery = product.productAvailability.expressDelivery
        binding.incUsp.pfrExpressDelivery.isVisible = expressDelivery

        val city = Preferences.getCity()
        val showFreeDelivery =
            city.isFreeDeliveryEnabled && product.price > city.freeDeliveryAmount
        // The description is set even when the row ends up hidden.
        binding.incUsp.pfrFreeDelivery.setDescription(
            getString(
                R.string.free_delivery_desc,
                product.getDisplayPrice(this, city.freeDeliveryAmount)
            )
        )
        binding.incUsp.pfrFreeDelivery.isVisible = showFreeDelivery

        binding.incUsp.pfrCollectAddress.isVisible = true

        binding.incUsp.pfrPremiumFlowers.isVisible = product.isFlower

        // Flag the last visible USP row as the last item
        binding.incUsp.llUsp.children
            .mapNotNull { it as? ProductFeatureRedesign }
            .toList()
            .asReversed()
            .firstOrNull { it.isVisible }
            ?.setAsLastItem(true)

    }

}
