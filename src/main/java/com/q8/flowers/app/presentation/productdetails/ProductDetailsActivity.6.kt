package com.q8.flowers.app.presentation.productdetails

import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductContract
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductPresenter
import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.response.cart.AddToCartResponseV2
import com.q8.flowers.app.core.data.response.cart.toOrderResponse
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.productdetails.callbacks.IVariantClickListner
import com.q8.flowers.app.presentation.productdetails.callbacks.OnCloseClickListner
import com.q8.flowers.app.util.extentions.asAnalyticsProduct
import com.q8.flowers.app.util.extentions.getCustomMessage
import com.q8.flowers.app.util.extentions.replacementOrValue
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductDetailsActivity : CoreVC(), ProductContract.View, View.OnClickListener,
    NewAdapterBasketProducts.OnItemClickListner, OnCloseClickListner,
    NewAdapterBasketProducts.OnAddQtyClickListner, NewAdapterBasketProducts.OnReduceClickListner,
    NewAdapterBasketProducts.OnItemImageClickListner, IVariantClickListner {

    private lateinit var product: Product
    private val featureFlagV3: Boolean = false
    private var mBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var productPresenter: ProductPresenter? = null

    private fun setBottomSheet() {
        var bottomPadding = 200
        // Until the first layout pass, the 200px fallback is used. The callback runs later and
        // updates the captured local, so the sheet callbacks below see the measured frame height
        // after that.
        binding.frameLayout.doOnLayout { bottomPadding = binding.frameLayout.height }
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet1)
        mBottomSheetBehavior?.isDraggable = true
        // Peek height is 58% of the display height. As a side effect, getScreenSize also sizes
        // binding.top.
        mBottomSheetBehavior?.peekHeight = getScreenSize()

        mBottomSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // On collapse the top padding is reset to 0 and the frame height is kept
                        // as bottom padding, so content is not hidden behind the frame.
                        binding.scrollContainer.setPadding(0, 0, 0, bottomPadding)
                    }
                }
            }

            override fun onSlide(view: View, slideOffset: Float) {
                // This is the fraction of the toolbar that the sheet top has passed. For example,
                // with a 160px toolbar and the sheet top at 40px, f = 0.75. It reaches 1 when the
                // sheet top hits 0.
                val f: Float =
                    ((binding.toolbar.measuredHeight - binding.bottomSheet1.top).toFloat() / binding.toolbar.measuredHeight.toFloat())
                // Once the sheet top has moved up into the toolbar, the toolbar becomes opaque
                // white.
                if (binding.bottomSheet1.top <= binding.toolbar.measuredHeight) {
                    binding.toolbar.setBackgroundColor(Color.WHITE)
                    setStatusBarLightTextNewApi(true)
                    // The title fades in only after the nested scroll has moved at least a third
                    // of the toolbar height. Otherwise it stays invisible with alpha 0.
                    if (binding.nestedScrollView.scrollY >= binding.toolbar.height / 3) {
                        binding.productNameTitle.setVisibility(View.VISIBLE)
                        binding.productNameTitle.setAlpha(f)
                    } else {
                        binding.productNameTitle.setVisibility(View.INVISIBLE)
                        binding.productNameTitle.setAlpha(0f)
                    }

                    // The top padding equals how far the sheet overlaps the toolbar, so content is
                    // pushed below it.
                    binding.scrollContainer.setPadding(
                        0,
                        binding.toolbar.measuredHeight - binding.bottomSheet1.top,
                        0,
                        bottomPadding
                    )

                } else {
                    binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
                    setStatusBarLightTextNewApi(false)
                    binding.scrollContainer.setPadding(0, 0, 0, bottomPadding)
                }
            }
        })

    }

    private fun getScreenSize(): Int {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        // Example: a 2000px tall display gives a peek of 1160px and a top area of 1000px.
        val height: Int = (size.y * 0.58).toInt()
        // The top area takes 50% of the height, which is less than the 58% peek, so the sheet
        // overlaps its lower part.
        binding.top.layoutParams.height = (size.y * 0.50).toInt()
        return height
    }

    private fun onPassText(text: String) {

        applyNotify(text)

    }

    /**
     * This reads product.type, so product must already be initialised even though the id is passed
     * in.
     */
    private fun getProductById(pId: Int, skipProductType: Boolean) {
        binding.productLoader.visibility = View.VISIBLE
        setAlpha(binding.addToCartBtn, .5F)
        if (featureFlagV3)
            mProductDetailsViewModel.getProductByIdV3(pId)
        else {
            val isV2Enabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PRODUCTDETAILS_APIV2)
            val productValidForV2Endpoint = mProductDetailsViewModel.isProductValidForV2Endpoint(product.type)
            // The V2 endpoint is used only when its flag is on and either the product type
            // qualifies or the type check is skipped.
            mProductDetailsViewModel.getProductById(pId, isV2Enabled && (productValidForV2Endpoint || skipProductType))
        }
    }

    private fun getBasketItems() {
        mBottomSheetBehavior?.isDraggable = true
        if (!product.hasBasketItems) {
            binding.boxItemLayout.visibility = View.GONE
            // For products without basket items, the vase section is shown only when both height
            // and width are non-zero.
            if (product.height == 0.0 || product.width == 0.0) {
                binding.vaseLayout.visibility = View.GONE
                binding.vaseDimensionTV.visibility = View.GONE
            } else {
                binding.vaseLayout.visibility = View.VISIBLE
                binding.vaseDimensionTV.visibility = View.VISIBLE
            }


        } else mProductDetailsViewModel.getBasketItems(product.id)

    }


    private fun getRecommendations() {
        mProductDetailsViewModel.getRecommendationProducts(product)
    }


    private fun trackEventsForProductLoaded(product: Product) {
        AnalyticsManager.Segment.trackProductViewed(
            context = this,
            analyticsProduct = product.asAnalyticsProduct(),
            usdExchangeRate = Preferences.getUsdExchange().toDouble(),
            pageSource = intent.getStringExtra("page_source").toString(),
            source = intent?.getStringExtra("gold_occasion_source").toString(),
            sourceId = intent?.getStringExtra("gold_occasion_source_id").toString(),
            sourceCategory = intent?.getStringExtra("PRODUCT_SOURCE_CATEGORY_EXTRA"),
            landingSource = getAnalyticsLandingSource(),
            sourceValue = getAnalyticsSourceValue(),
            sourceName = getAnalyticsSourceName(),
            analyticsUserSettings = requestAnalyticsUserSettings(),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )

        val categoryName: String =
            product.category.getNameString(Preferences.isArabic).replacementOrValue()
        // A category id of 0 is reported as -1.
        val categoryId: Int = if (product.category.id == 0) -1 else product.category.id
        AnalyticsManager.Firebase.fireProductDetailsView(
            sku = product.sku,
            stock = product.availableQTY,
            productName = product.getNameString(Preferences.isArabic),
            productPrice = product.price,
            categoryName = categoryName,
            categoryId = categoryId,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),
            this
        )

        AnalyticsManager.Mixpanel.productPageViewEvent(
            product.getNameString(Preferences.isArabic),
            product.sku,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )

        AnalyticsManager.Adjust.producedViewed(
            product.asAnalyticsProduct(),
            Preferences.getCurrency(),
            Preferences.getUserObj().id,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ADJUST_EVENT_TRACKER)
        )

    }

    private fun updateProductViews() {
        // This throws if productPresenter was never assigned.
        productPresenter!!.updateProductViews(product.id)
    }

    private fun addToCart(
        product: Product,
        cartRequestModel: AddToCartRequest,
        pageSource: String
    ) {
        showProgress()
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ADDTOCART_V2)) {
            cartRemoteDataSource.addToCartV2(
                cartRequestModel,
                object : Callback<AddToCartResponseV2> {
                    override fun onResponse(
                        call: Call<AddToCartResponseV2>,
                        response: Response<AddToCartResponseV2>
                    ) {
                        // Progress is hidden before the response is checked, so it clears on both
                        // success and error.
                        hideProgress()
                        // onResponseSuccess still runs after an error. It then receives a null
                        // order and a null popup flag, since body() is null.
                        if (!response.isSuccessful) showErrorSnackBar(response.errorBody().getCustomMessage())
                        onResponseSuccess(
                            response.body()?.toOrderResponse(),
                            product,
                            response.body()?.showCartPopup
                        ) { order -> trackEventsForAddToCart(order, product, pageSource) }
                    }

                    // A network failure only hides progress, and no snackbar is shown.
                    override fun onFailure(call: Call<AddToCartResponseV2>, t: Throwable) {
                        t.printStackTrace()
                        hideProgress()
                    }

                })
        } else {
            cartRemoteDataSource.addToCart(cartRequestModel, object : Callback<AddToCartResponse> {
                override fun onResponse(
                    call: Call<AddToCartResponse>,
                    response: Response<AddToCartResponse>
                ) {
                    hideProgress()
                    if (!response.isSuccessful)
                        showErrorSnackBar(response.errorBody().getCustomMessage())
                    onResponseSuccess(
                        response.body()?.order,
                        product,
                        response.body()?.isShowCartPopup
                    ) { order -> trackEventsForAddToCart(order, product, pageSource) }
                }

                override fun onFailure(call: Call<AddToCartResponse>, t: Throwable) {
                    t.printStackTrace()
                    hideProgress()
                }

            })
        }
    }

    private fun addToCartMultiple(
        recommendedProductRequest: AddToCartRequest,
        mainProductRequest: AddToCartRequest,
        recommendedProduct: Product
    ) {
        lifecycleScope.launch {
            try {
                showProgress()
                // Both arguments are non-null, so the list always holds two requests, with the
                // recommended one first and the main one second.
                val request: List<AddToCartRequest> =
                    listOfNotNull(recommendedProductRequest, mainProductRequest)
                // The requests run on the IO dispatcher. The result returns to the main thread for
                // the UI calls below.
                val orders = withContext(Dispatchers.IO) {
                    request.orderResponse(this@ProductDetailsActivity)
                }
                hideProgress()
                // The popup flag comes from the combined orders result, and tracking receives both
                // requests.
                onResponseSuccess(
                    orders,
                    product,
                    orders?.showCartPopup
                ) { order ->
                    trackEventsForAddToCartMultiple(
                        order,
                        mainProductRequest,
                        recommendedProductRequest,
                        recommendedProduct
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                hideProgress()
                showErrorSnackBar(e.getCustomMessage())
            }
        }
    }

}
