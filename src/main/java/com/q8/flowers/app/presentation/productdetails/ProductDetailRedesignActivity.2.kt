package com.q8.flowers.app.presentation.productdetails

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ShareCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.mixpannel.models.CheckoutProductEventModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.cart.CartActvity
import com.q8.flowers.app.presentation.productdetails.architectureHelpers.intent.ProductDetailIntent
import com.q8.flowers.app.presentation.productdetails.viewmodel.ProductDetailRedesignViewModel
import com.q8.flowers.app.util.extentions.isAvailable
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.setVisibleWithCondition
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import kotlinx.coroutines.launch
import java.net.URLEncoder

class ProductDetailRedesignActivity : CoreVC() {

    private var recommendationSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    private val analyticsSourceValue: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("gold_occasion_source") ?: ""
    }
    private val analyticsSourceName: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("gold_occasion_source_id") ?: ""
    }

    private val productDetailViewModel by viewModels<ProductDetailRedesignViewModel>()

    private val adapterRecommendedProducts by lazy { RecyclerDelegationAdapter() }

    private val itemDecorator by lazy {
        object : RecyclerView.ItemDecoration() {}
    }

    private var product: ProductResponse.Product? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTheme()
        // Any exception during setup hides the whole screen and shows an error alert.
        try {
            getProductFromIntent.let {
                callApis(it)
                setProductDetails(it)
                setUI(it)
                // product is set only after the setup calls succeed. If setup throws, it stays
                // null and popup-close tracking sends nothing.
                product = it

                AnalyticsManager.Mixpanel.screenEvent(
                    requestAnalyticsUserSettings(),
                    "ProductDetail",
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
                )

                AnalyticsManager.Segment.trackScreenView(
                    context = this@ProductDetailRedesignActivity,
                    screenName = "Product Details Screen",
                    isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
                    source = intent?.getStringExtra("gold_occasion_source"),
                    sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                    pageSource = "pdp"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            rootView.visibility = View.GONE
            showErrorAlertWithAction(getString(R.string.some_unexpected_error_occurred))
        }
    }

    private fun setUI(product: ProductResponse.Product) {
        hideRecommendationPopup()
        binding.llBottom.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener on its first call makes the bottom sheet setup run once.
                // Without it, every later layout pass would run setBottomSheet again.
                binding.llBottom.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                // The measured height is known only after layout, which is why this step waits for
                // the first global layout.
                setBottomSheet(binding.llBottom.measuredHeight)
                setStatusBarIconsColor(false)
            }
        })

        // The toolbar is padded by the top inset so it sits below the status bar. The insets are
        // returned unconsumed so child views still get them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            toolbar.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }

        backButton.setOnClickListener { finishActivity() }
        // Builds a short dynamic link to the product and opens the share sheet with it
        shareButton.setOnClickListener {
            // The share link carries only the product id. The fallback URL repeats it URL-encoded
            // as a query parameter.
            val shareAppLink = "https://petalshop.example/pro?id=${product.id}"
            showProgress()
            FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLink(Uri.parse(shareAppLink))
                    .setDomainUriPrefix("https://links.petalshop.example")
                    .setAndroidParameters(DynamicLink.AndroidParameters.Builder("com.q8.flowers.app")
                            .setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.q8.flowers.app&pcampaignid=fdl_long&url=${URLEncoder.encode(shareAppLink, "UTF-8")}"))
                            .build())
                    .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
                    .addOnCompleteListener {
                        // The chooser opens only when the task succeeds and returns a short link.
                        // Otherwise nothing is shared.
                        if (it.isSuccessful) {
                            val shortLink = it.result?.shortLink
                            shortLink?.let { shortLink ->
                                ShareCompat.IntentBuilder(this)
                                        .setType("text/*")
                                        .setSubject("Petalshop it!!")
                                        .setText("Petalshop it!! $shortLink")
                                        .startChooser()
                            }
                        }
                        // The complete listener runs on both success and failure, so the progress
                        // indicator is always hidden here.
                        hideProgress()
                    }
                    .addOnFailureListener {
                        showErrorSnackBar(getString(R.string.dynamic_link_generation_error))
                    }
        }

        binding.recommendationPopup.closePopup.setOnClickListener {
            trackEventsForRecommendationPopupClosed()
            // The recommendation sheet's callback is removed before the sheet collapses, so the
            // callback does not react to this collapse.
            val recommendedBottomSheetBehavior = BottomSheetBehavior.from(binding.recommendationSheetLayout)
            // The main sheet can be dragged again once the popup is closed.
            BottomSheetBehavior.from(binding.bottomSheet1).isDraggable = true
            binding.llBottom.visibility = View.VISIBLE
            recommendationSheetCallback?.let {
                recommendedBottomSheetBehavior.removeBottomSheetCallback(it)
            }
            // A peek height of 0 together with STATE_COLLAPSED hides the recommendation sheet
            // completely.
            recommendedBottomSheetBehavior.peekHeight = 0
            recommendedBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.bottomCartView.shadow.visibility = View.GONE
            binding.bottomCartView.cartViewFrameLayout.visibility = View.GONE
            binding.bottomCartViewOverlay.visibility = View.GONE
        }

        // The tax row is shown only when VAT is enabled.
        binding.tvTax.visibility = if (Utilities.isVatEnabled()) View.VISIBLE else View.GONE
    }

    private fun trackEventsForRecommendationPopupClosed() {
        product?.let { product ->
            AnalyticsManager.Segment.trackRecommendationPopupClosed(
                context = this,
                buttonName = "Recommendation Cross",
                section = "Recommendation Popup",
                analyticsUserSettings = requestAnalyticsUserSettings(),
                mainProductId = product.id,
                mainProductPrice = product.getDisplayPrice(this, product.finalPriceWithVat),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
                source = intent?.getStringExtra("gold_occasion_source"),
                sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                pageSource = "pdp"
            )
            // A missing grandTotal is reported as 0.0. A missing celebrity_id is reported as -1,
            // but a non-numeric one makes toInt throw.
            DataHelper.currentOrder.let { order ->
                AnalyticsManager.Firebase.recommendationPopupClosed(
                    id = order.id,
                    userID = order.userId,
                    opsID = order.opsId,
                    deliveryDate = order.deliveryDateString,
                    itemQuantity = order.cart.size,
                    price = order.grandTotal?.toDouble() ?: 0.0,
                    productId = product.id,
                    productSku = product.SKU,
                    productName = product.name,
                    productQuantity = 1,
                    productPrice = product.getDisplayPrice(this),
                    productFinalPrice = product.getVatIncludedDiscPriceForAnalytics(this),
                    productMrpPrice = 0,
                    celebrityId = intent.getStringExtra("celebrity_id")?.toInt()
                            ?: -1,
                    tokenId = order.token,
                    isAddingCake = product.cakeMessageLength > 0,
                    cakeMessageText = productCakeMessageView.cakeMessage,
                    source = intent?.getStringExtra("gold_occasion_source"),
                    sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                    preorder = product.isPreorder,
                    isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),
                    context = this@ProductDetailRedesignActivity,
                )
            }
        }
    }

    private fun hideRecommendationPopup() {
        val recommendedBottomSheetBehavior = BottomSheetBehavior.from(binding.recommendationSheetLayout)
        recommendedBottomSheetBehavior.isGestureInsetBottomIgnored = true
    }

    private fun showContinueShoppingPopup(orderData: OrderResponse, showCartPopup: Boolean) {
        Dialog(this).apply {
            // requestWindowFeature must be called before setContentView, or the dialog throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The transparent window background lets the popup layout's own shape show.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.popup_countinue_shoping)
            // The dialog cannot be dismissed by back or by an outside tap, so one of the two
            // buttons must be chosen.
            setCancelable(false)

            val viewCart = findViewById<AppCompatTextView>(R.id.addCardMsgBtn)
            val continueShopping = findViewById<AppCompatTextView>(R.id.continuShopingBtn)

            viewCart.text = resources.getString(R.string.checkout)
            // Continue dismisses the dialog before its callback runs, while view cart runs its
            // callback first and then dismisses.
            continueShopping.setOnClickListener {
                this.dismiss()
                onContinueClicked()
            }
            viewCart.setOnClickListener {
                onViewCartClicked(showCartPopup, orderData)
                this.dismiss()
            }
            window!!.setWindowAnimations(R.style.DialogAnimation)
            // The dialog is built either way but is shown only when isAvailable holds.
            if (isAvailable) {
                show()
            }
        }
    }

    private fun addedSuccess(showCartPopup: Boolean) {
        // The activity finishes after opening the cart, so back does not return here.
        launch(CartActvity.createIntent(this, isCartFirstScreen = showCartPopup))
        finish()
    }

    /**
     * This is the sum of the line quantities, for example lines of 2 and 3 give 5. An empty cart
     * gives 0.
     */
    private fun getTotalItemQty(orderData: OrderResponse) = orderData.cart.sumBy { it.qty }

    private fun getProductsModelForMixpanel(orderData: OrderResponse): List<CheckoutProductEventModel> =
        orderData.cart.map { cart ->
            CheckoutProductEventModel(cart.name, cart.sku, cart.qty)
        }
    private fun initialiseBasketRecyclerView(product: ProductResponse.Product) {

        basketLayout.setVisibleWithCondition(product.hasBasketItems)
        basketLayout.visibility = if (product.hasBasketItems) View.VISIBLE else View.GONE
        basketItemRV.visibility = if (product.hasBasketItems) View.VISIBLE else View.GONE


        // Basket items are requested only for products that have them.
        if (product.hasBasketItems) {
            productDetailViewModel.getBasketItems(product.id)
        }
    }

    private fun callApis(product: ProductResponse.Product) {
        getProductDetails(product.id)
        getDeliverySlotsDetail()
        getAvailablePaymentList(product.id)
        sendProductViewedToServer(product.id)
        getCountryPayments()
    }

    private fun getCountryPayments() {
        lifecycleScope.launch {
            productDetailViewModel.productDetailsIntent.send(ProductDetailIntent.GetCountryPayments)
        }
    }

    /**
     * Progress is shown before the request is sent. The send runs in lifecycleScope, so it is
     * cancelled if the activity is destroyed.
     */
    fun getProductDetails(productId: Int) {
        showProgress()
        lifecycleScope.launch {
            productDetailViewModel.productDetailsIntent.send(
                ProductDetailIntent.GetProductDetailsByID(
                    productId
                )
            )
        }
    }
}
