/*
 * Shows one product's detail screen. It starts from the product passed in the launching Intent and
 * is then refreshed from the view model's ProductDetail state. Startup loads and user actions are
 * sent as ProductDetailIntent messages on productDetailsIntent from lifecycleScope coroutines, and
 * observeViewModel turns each resulting view state into UI updates before hiding the progress
 * indicator. The field product holds the latest main product and is read by the cart, basket,
 * recommendation and analytics code. Basket add-on choices live in two places that the basket
 * methods keep in step: the itemQty and isSelected flags on the product's basket models, and the
 * AddedItems list held by the adapter of addedBasketList.
 */
package com.q8.flowers.app.presentation.productdetails

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.providers.AlgoliaProvider
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.onActivityResultHelper.DraleniaActivityResult
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.ActivityProductDetailsRedesignBinding
import com.q8.flowers.app.presentation.productdetails.adapter.ProductRecommendationRedesignAdapterDelegate
import com.q8.flowers.app.presentation.productdetails.popups.RecommendationDetailsPopUp
import com.q8.flowers.app.presentation.productdetails.views.ProductCakeMessageRedesignView
import com.q8.flowers.app.presentation.productdetails.views.ProductDescriptionCareSectionView
import com.synnapps.carouselview.CarouselView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ShareCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.mixpannel.models.CheckoutProductEventModel
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.utilities.Utilities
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
import com.q8.flowers.app.util.extentions.viewBinding
import kotlinx.coroutines.launch
import java.net.URLEncoder
import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.utilities.ProductType
import androidx.core.view.children
import androidx.core.view.isVisible
import com.q8.flowers.app.core.data.response.product.PayLaterModelResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.presentation.giftpickup.GiftPickUpActivity
import com.q8.flowers.app.presentation.productdetails.architectureHelpers.viewstate.ProductDetailViewState
import com.q8.flowers.app.presentation.productdetails.views.ProductFeatureRedesign
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.subscribe
import android.content.res.ColorStateList
import com.dralenia.marketinganalytics.segment.models.WhishList
import com.q8.flowers.app.core.data.response.product.ProductTagResponse
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.UserTier
import com.q8.flowers.app.util.extentions.asAnalyticsCart
import com.q8.flowers.app.util.extentions.asAnalyticsProduct
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.core.data.response.product.VariantOrBasketResponseItem
import com.q8.flowers.app.presentation.WebViewDialog
import com.q8.flowers.app.presentation.productdetails.adapter.VariantRedesignAdapter
import com.q8.flowers.app.util.extentions.replacementOrValue
import com.q8.flowers.app.util.extentions.toAnalytics
import com.q8.flowers.app.Views.TabBarSetup.ProductImageFullViewRedesignActivity
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product
import com.q8.flowers.app.models.Product.AddedItems
import com.q8.flowers.app.presentation.productdetails.adapter.AdapterAddedBasketItem
import com.q8.flowers.app.presentation.productdetails.adapter.NewAdapterBasketItemHeader
import com.q8.flowers.app.util.GlideHelper
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowCompat
import com.dralenia.marketinganalytics.mixpannel.AddProductValidationError
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.customViews.RoundRectCornerImageView
import com.q8.flowers.app.presentation.productdetails.model.ProductRecommendationPairItemModel
import com.q8.flowers.app.util.extentions.getCustomMessage
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductDetailRedesignActivity : CoreVC() {
    /**
     * Extra keys shared by createIntent and the lazy analytics readers below. createIntent writes
     * the same strings as literals, so renaming a key here also means changing it there.
     */
    companion object {
        private const val LANDING_SOURCE_EXTRA = "LANDING_SOURCE_EXTRA"
        private const val SOURCE_VALUE_EXTRA = "SOURCE_VALUE_EXTRA"
        private const val SOURCE_NAME_EXTRA = "SOURCE_NAME_EXTRA"
        private const val PRODUCT_SOURCE_CATEGORY_EXTRA = "PRODUCT_SOURCE_CATEGORY_EXTRA"

        /**
         * Minimal launch path that sets only the product. Every other extra then reads as absent:
         * the analytics source fields are null, isAlgolia and is_product_in_occasions read as
         * false, and the celebrity id becomes -1.
         */
        fun createIntent(
            context: Context, product: ProductResponse.Product
        ): Intent {
            // Casting to Parcelable selects the Parcelable overload of putExtra.
            // getProductFromIntent reads the product back under the same productObj key.
            return Intent(context, ProductDetailRedesignActivity::class.java).apply {
                putExtra("productObj", product as Parcelable)
            }
        }

        /**
         * Full launch path for callers that know where the user came from. Each nullable argument
         * is stored even when it is null. The boolean readers use getBooleanExtra with a false
         * default, so a null flag reads the same as a missing one.
         */
        fun createIntent(
            context: Context,
            product: ProductResponse.Product,
            pageSource: String,
            source : String? = null,
            sourceId : String? = null,
            sourceCategory: String? = null,
            isAlgolia: Boolean? = null,
            celebrityId: String? = null,
            isProductInOccasion: Boolean? = null,
            landingSource: LandingSource? = null,
            sourceValue: String? = null,
            sourceName: String? = null
        ): Intent {
            return Intent(context, ProductDetailRedesignActivity::class.java).apply {
                putExtra("productObj", product as Parcelable)
                putExtra("page_source", pageSource)
                putExtra("gold_occasion_source", source)
                putExtra("gold_occasion_source_id", sourceId)
                // The Boolean is boxed as Serializable so that a null can be passed.
                // sendConversionEventToAlgolia reads it back with getBooleanExtra, which falls
                // back to false.
                putExtra("isAlgolia", isAlgolia as Serializable?)
                putExtra("celebrity_id", celebrityId)
                putExtra("is_product_in_occasions", isProductInOccasion as Serializable?)
                putExtra("PRODUCT_SOURCE_CATEGORY_EXTRA", sourceCategory)
                // Stored under the same key as LANDING_SOURCE_EXTRA and read back by
                // analyticsLandingSource.
                putExtra("LANDING_SOURCE_EXTRA", landingSource as Parcelable?)
                putExtra("SOURCE_VALUE_EXTRA", sourceValue)
                putExtra("SOURCE_NAME_EXTRA", sourceName)
            }
        }
    }

    /**
     * onCreate sets this binding's root as the content view, and the findViewById fields below
     * look up views inside it.
     */
    internal val binding: ActivityProductDetailsRedesignBinding by viewBinding(ActivityProductDetailsRedesignBinding::inflate)
    private val preferencesProvider by inject<PreferencesProvider>()
    private val algoliaProvider by inject<AlgoliaProvider>()

    // The product passed in by the caller; it is required to open this screen.
    private val getProductFromIntent: ProductResponse.Product
        get() = intent.getParcelableExtra<ProductResponse.Product>("productObj")
            ?: throw IllegalArgumentException("Product argument is required")
    /**
     * Latest main product. It is set after the first fill from the intent, replaced on each
     * ProductDetail state, and replaced again by the basket copy in ProductBasketItems. It is null
     * before that, so readers such as isShowPreorder, isMainProduct and the analytics helpers
     * handle null as "no product".
     */
    private var product: ProductResponse.Product? = null

    /**
     * Read only by the close-popup handler, which detaches this callback from the recommendation
     * sheet when it is non-null.
     */
    private var recommendationSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    private var resultLauncher: DraleniaActivityResult<Intent, ActivityResult> =
        DraleniaActivityResult.registerActivityForResult(this)
    /**
     * Each lookup runs on first access and caches the view, so none of these may be read before
     * setContentView runs in onCreate.
     */
    private val productNameTV: TextView by lazy { findViewById<TextView>(R.id.productNameTV) }
    private val productDescriptionView: ProductDescriptionCareSectionView by lazy { findViewById<ProductDescriptionCareSectionView>(R.id.product_description_view) }
    private val productCakeMessageView: ProductCakeMessageRedesignView by lazy { findViewById<ProductCakeMessageRedesignView>(R.id.cakeMessageView) }
    private val carouselView: CarouselView by lazy { findViewById<CarouselView>(R.id.carouselView) }
    private val rvProductSizeVariant: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_product_size_variant) }
    private val bottomSheet: LinearLayout by lazy { findViewById<LinearLayout>(R.id.bottom_sheet1) }
    private val nestedScrollView: NestedScrollView by lazy { findViewById<NestedScrollView>(R.id.nestedScrollView) }
    private val toolbar: LinearLayout by lazy { findViewById<LinearLayout>(R.id.toolbar) }
    private val cartButtonLoader: ProgressBar by lazy { findViewById<ProgressBar>(R.id.product_loader) }
    private val backButton: View by lazy { findViewById<View>(R.id.backBtnIv) }
    private val shareButton: View by lazy { findViewById<View>(R.id.share_button) }
    private val variantLayout: View by lazy { findViewById<View>(R.id.variantLayout) }
    private val likeButton: ImageView by lazy { findViewById<ImageView>(R.id.like_button) }
    private val basketLayout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.basketLayout) }
    private val basketMaxMinText: TextView by lazy { findViewById<TextView>(R.id.basketMaxMinText) }
    internal val addedBasketList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.addedBasketList) }
    private val basketItemRV: RecyclerView by lazy { findViewById<RecyclerView>(R.id.basketItemRV) }
    private val rootView: View by lazy { findViewById<View>(R.id.root_product_details_view) }
    private val top: FrameLayout by lazy { findViewById<FrameLayout>(R.id.top) }
    internal val recommendationDetailsPopUp by lazy { RecommendationDetailsPopUp() }
    internal val cartRemoteDataSource by inject<CartRemoteDataSource>()
    /**
     * Makes trackProductLoaded run only once per activity instance, even when the ProductDetail
     * state arrives more than once.
     */
    private var firedOnce = false
    /**
     * Uses the typed getParcelableExtra on API 33 and later and the untyped form on older
     * versions. The as? cast gives null when the extra is missing or holds another type.
     */
    private val analyticsLandingSource: LandingSource? by lazy {
        intent?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(LANDING_SOURCE_EXTRA, LandingSource::class.java)
            } else {
                getParcelableExtra<Parcelable>(LANDING_SOURCE_EXTRA)
            }
        } as? LandingSource
    }
    private val analyticsSourceValue: String? by lazy {
        intent?.getStringExtra(SOURCE_VALUE_EXTRA)
    }
    private val analyticsSourceName: String? by lazy {
        intent?.getStringExtra(SOURCE_NAME_EXTRA)
    }
    internal val productDetailViewModel by viewModel<ProductDetailRedesignViewModel>()
    private val adapterRecommendedProducts: RecyclerDelegationAdapter by lazy {
        RecyclerDelegationAdapter(this).apply {
            // Add puts the pair in the cart; a tapped card opens its details pop-up.
            addDelegate(ProductRecommendationRedesignAdapterDelegate(
                this@ProductDetailRedesignActivity,
                RecommendationPairAddedHandler(this@ProductDetailRedesignActivity),
                RecommendationItemSelectedHandler(this@ProductDetailRedesignActivity)
            ))
        }
    }
    /**
     * An ItemDecoration with no overrides, so it adds no offsets and draws nothing.
     * initialiseRecommendations attaches it to the recommendation list.
     */
    private val itemDecorator by lazy { object : RecyclerView.ItemDecoration() {} }


    /**
     * Startup order: the requests in callApis go out first, then the intent's product fills the
     * screen until the detail response replaces it. Any exception in this block hides the root
     * view and shows an error alert instead of closing the screen. This includes the
     * missing-product exception from getProductFromIntent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTheme()
        try {
            getProductFromIntent.let {
                callApis(it)
                setProductDetails(it)
                setUI(it)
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

    /**
     * Wires the screen chrome: sheet sizing after layout, toolbar insets, the back and share
     * buttons, the recommendation popup close button and the tax label.
     */
    private fun setUI(product: ProductResponse.Product) {
        hideRecommendationPopup()
        // The bottom bar's height is known only after layout, so the sheet is set up in a one-shot
        // global layout listener. The listener removes itself before doing its work, so it does
        // not run again on later layout passes.
        binding.llBottom.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.llBottom.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                setBottomSheet(binding.llBottom.measuredHeight)
                setStatusBarIconsColor(false)
            }
        })

        // Pads the toolbar by the top system inset so its content sits below the status bar. The
        // insets are returned unchanged, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            toolbar.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }

        backButton.setOnClickListener { finishActivity() }
        // Builds a short dynamic link to the product and opens the share sheet with it
        shareButton.setOnClickListener {
            // The link carries the product id as a query parameter. The fallback store address
            // embeds the whole link URL-encoded in UTF-8, so the link's own query characters do
            // not break the outer query.
            val shareAppLink = "https://petalshop.example/pro?id=${product.id}"
            // Progress is hidden in the complete listener, which runs on success and on failure.
            // The failure listener only adds the error snackbar.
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
                        // The share sheet opens only when the call succeeded and returned a short
                        // link. Otherwise nothing is shared.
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
                        hideProgress()
                    }
                    .addOnFailureListener {
                        showErrorSnackBar(getString(R.string.dynamic_link_generation_error))
                    }
        }

        // Closing reverses the recommendation state. The main sheet becomes draggable again and
        // the bottom bar returns. The sheet callback is detached and the recommendation sheet
        // collapses to a zero peek height so it leaves the screen. Finally the bottom cart view,
        // its shadow and its overlay are hidden.
        binding.recommendationPopup.closePopup.setOnClickListener {
            trackEventsForRecommendationPopupClosed()
            val recommendedBottomSheetBehavior = BottomSheetBehavior.from(binding.recommendationSheetLayout)
            BottomSheetBehavior.from(binding.bottomSheet1).isDraggable = true
            binding.llBottom.visibility = View.VISIBLE
            recommendationSheetCallback?.let {
                recommendedBottomSheetBehavior.removeBottomSheetCallback(it)
            }
            recommendedBottomSheetBehavior.peekHeight = 0
            recommendedBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.bottomCartView.shadow.visibility = View.GONE
            binding.bottomCartView.cartViewFrameLayout.visibility = View.GONE
            binding.bottomCartViewOverlay.visibility = View.GONE
        }

        // The tax note is shown only when VAT is enabled app-wide.
        binding.tvTax.visibility = if (Utilities.isVatEnabled()) View.VISIBLE else View.GONE
    }

    /**
     * Sends the popup-closed event to Segment and Firebase, and only when a main product is
     * loaded. The Firebase event also carries the current order's id, item count and grand total
     * (0.0 when null). It includes a celebrity id parsed from the intent extra, or -1 when that
     * extra is absent.
     */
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
                    cakeMessageText = productCakeMessageView.getCakeMessage(),
                    source = intent?.getStringExtra("gold_occasion_source"),
                    sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                    preorder = product.isPreorder,
                    isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),
                    context = this@ProductDetailRedesignActivity,
                )
            }
        }
    }

    /**
     * Makes the recommendation sheet ignore the system gesture inset at the bottom. It does not
     * change the sheet's state or peek height.
     */
    private fun hideRecommendationPopup() {
        val recommendedBottomSheetBehavior = BottomSheetBehavior.from(binding.recommendationSheetLayout)
        recommendedBottomSheetBehavior.isGestureInsetBottomIgnored = true
    }

    /**
     * Dialog form of the after-add choice, used when the bottom cart view flag is off. Back and
     * outside taps cannot cancel it, so one of its two buttons must close it. orderData is
     * captured for the checkout analytics in onViewCartClicked.
     */
    private fun showContinueShoppingPopup(orderData: OrderResponse, showCartPopup: Boolean) {
        Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.popup_countinue_shoping)
            setCancelable(false)

            val viewCart = findViewById<AppCompatTextView>(R.id.addCardMsgBtn)
            val continueShopping = findViewById<AppCompatTextView>(R.id.continuShopingBtn)

            viewCart.text = resources.getString(R.string.checkout)
            continueShopping.setOnClickListener {
                this.dismiss()
                onContinueClicked()
            }
            viewCart.setOnClickListener {
                onViewCartClicked(showCartPopup, orderData)
                this.dismiss()
            }
            window!!.setWindowAnimations(R.style.DialogAnimation)
            if (isAvailable()) {
                show()
            }
        }
    }

    /**
     * Opens the cart, passing on whether it should show its card message popup, and then closes
     * this screen.
     */
    private fun addedSuccess(showCartPopup: Boolean) {
        launch(CartActvity.createIntent(this, showCardMessagePopup = showCartPopup))
        finish()
    }

    /**
     * Total units across the cart lines. For example, lines with qty 2 and 3 give 5.
     */
    private fun getTotalItemQty(orderData: OrderResponse) = orderData.cart.sumBy { it.qty }

    /**
     * One Mixpanel checkout model per cart line, holding its name, sku and qty.
     */
    private fun getProductsModelForMixpanel(orderData: OrderResponse): List<CheckoutProductEventModel> =
        orderData.cart.map { cart ->
            CheckoutProductEventModel(cart.name, cart.sku, cart.qty)
        }
    /**
     * Shows the basket section only for products that have basket items, then asks the view model
     * for them. The reply arrives as the ProductBasketItems state, which builds the basket
     * adapters.
     */
    private fun initialiseBasketRecyclerView(product: ProductResponse.Product) {

        basketLayout.setVisibleWithCondition(product.hasBasketItems)
        basketLayout.visibility = if (product.hasBasketItems) View.VISIBLE else View.GONE
        basketItemRV.visibility = if (product.hasBasketItems) View.VISIBLE else View.GONE


        if (product.hasBasketItems) {
            productDetailViewModel.getBasketItems(product.id)
        }
    }

    /**
     * Sends the five startup requests. Each send runs in its own lifecycleScope coroutine, so
     * these calls return at once, and the matching states are handled in observeViewModel.
     */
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
     * Shows progress before sending. observeViewModel hides it after handling any state.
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

    private fun getDeliverySlotsDetail() {
        lifecycleScope.launch {
            productDetailViewModel.productDetailsIntent.send(ProductDetailIntent.GetDeliverySlotsDetail)
        }
    }

    private fun sendProductViewedToServer(productId: Int) {
        lifecycleScope.launch {
            productDetailViewModel.productDetailsIntent.send(
                ProductDetailIntent.UpdateProductViews(
                    productId
                )
            )
        }
    }

    fun getAvailablePaymentList(productId: Int) {
        lifecycleScope.launch {
            productDetailViewModel.productDetailsIntent.send(ProductDetailIntent.GetAvailablePaymentList(productId))
        }
    }

    /**
     * Sends the request only for variant products while the SHOW_VARIANT flag is on. For any other
     * type the call does nothing.
     */
    fun getVariantOrBasketProductsList(productId: Int, type: Int) {

        if (type == ProductType.Variant.value&& FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.SHOW_VARIANT
            )
        ) {
            lifecycleScope.launch {
                productDetailViewModel.productDetailsIntent.send(
                    ProductDetailIntent.GetVariantOrBasketProductsList(
                        productId
                    )
                )
            }
        }

    }

    private fun getProductSpecialNotes(productId: Int) {
        lifecycleScope.launch {
            productDetailViewModel.productDetailsIntent.send(ProductDetailIntent.GetProductSpecialNotes(productId))
        }
    }

    /**
     * Progress is shown inside the coroutine before the send. The AddToWishList state then
     * switches to the filled heart icon.
     */
    private fun addToWishList(productId: Int) {
        lifecycleScope.launch {
            showProgress()
            productDetailViewModel.productDetailsIntent.send(
                ProductDetailIntent.AddToWishList(
                    productId
                )
            )
        }
    }

    /**
     * Counterpart of addToWishList. The RemoveFromWishList state sets the empty heart icon.
     */
    private fun remoVeFromWishList(productId: Int) {
        lifecycleScope.launch {
            showProgress()
            productDetailViewModel.productDetailsIntent.send(
                ProductDetailIntent.RemoveFromWishList(
                    productId
                )
            )
        }
    }


    /**
     * Sends the request together with the product it is for. That product comes back as
     * state.product in the AddToCart state and feeds the item-added analytics.
     */
    private fun addToCart(addToCartRequestBody: AddToCartRequest, product: ProductResponse.Product) {
        lifecycleScope.launch {
            showProgress()
            productDetailViewModel.productDetailsIntent.send(
                ProductDetailIntent.AddToCart(
                    addToCartRequestBody, product
                )
            )
        }
    }

    private fun removeFromCart(product: ProductResponse.Product) {
        lifecycleScope.launch {
            showProgress()
            productDetailViewModel.productDetailsIntent.send(
                ProductDetailIntent.RemoveFromCart(
                    product
                )
            )
        }
    }


    /**
     * Single handler for every view state. All branches fall through to hideProgress at the end,
     * so any state, Idle and Loading included, clears a progress indicator shown by a request.
     */
    override fun observeViewModel() {
        subscribe(productDetailViewModel.state) {
            when (it) {
                is ProductDetailViewState.Idle -> Unit
                is ProductDetailViewState.Loading -> Unit

                is ProductDetailViewState.ProductCare ->
                    productDescriptionView.setCareSection(it.care)

                is ProductDetailViewState.ProductDetail -> {
                    // A null product in the detail reply is fatal for the screen: the content is
                    // hidden and an error alert is shown.
                    if (it.product == null) {
                        rootView.visibility = View.GONE
                        showErrorAlertWithAction(resources.getString(R.string.some_unexpected_error_occurred))
                    } else {
                        // Variant or basket loading, the one-time analytics and the
                        // recommendations each run in their own coroutine. This keeps them from
                        // holding up the UI updates below.
                        lifecycleScope.launch { loadVariantOrBasketProducts(it.product) }
                        if (!firedOnce) {
                            firedOnce = true
                            lifecycleScope.launch { trackProductLoaded(it.product) }
                        }
                        // Re-enabled here because ProductFatalError disables the add button.
                        binding.addToCartBtn.isEnabled = true
                        // setProductDetails runs before the product field is replaced, so
                        // isShowPreorder inside it reads the product held before this reply.
                        setProductDetails(it.product)
                        // Only the first tag is shown. A product with no tags leaves the tag view
                        // as it was.
                        binding.setProductTag(it.product.uiAttributes?.tags?.getOrNull(0))
                        initialiseBasketRecyclerView(it.product)

                        lifecycleScope.launch {
                            requestRecommendations(it.product)
                        }

                        product = it.product
                        setUsp(it.product)
                    }
                }

                is ProductDetailViewState.DeliverySlotsDetail ->
                    cartButtonLoader.visibility = View.GONE

                is ProductDetailViewState.AvailablePaymentList -> {
                    // Only the first POINTS entry feeds the points row. All PAYMENT entries go to
                    // the ways-to-pay section, and an empty list leaves that section as it was.
                    val data = it.paymentList.firstOrNull { data ->
                        data.type == PayLaterModelResponse.POINTS
                    }
                    data?.let { points -> setPointsView(points) }
                    val waysToPayList =
                        it.paymentList.filter { data -> data.type == PayLaterModelResponse.PAYMENT } as ArrayList<PayLaterModelResponse>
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
                    // Kept under its own name because the inner let rebinds it to the cart
                    // response.
                    val state = it

                    // A null response changes nothing here apart from the final hideProgress.
                    state.addToCartResponse?.let {
                        it.order.let { orderData ->
                            preferencesProvider.cartCount = orderData.cartQuantity
                            // The stored current order is what the bottom cart view and its View
                            // Cart button read later.
                            DataHelper.setCurrentOrder(orderData)
                            trackEventsForItemAddedToCart(orderData, state.product)
                            // The pickup route is chosen from the main product held in the field,
                            // not from state.product, and it also needs the ENABLE_GIFT_PICKUP
                            // flag. Otherwise the continue view is shown.
                            if (product != null && product!!.isAvailableForPickUpAndPackage && FeatureFlagEnabler.isFeatureEnabled(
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
                    // The removed line is filtered out of the returned order by its cart item id
                    // before the order is stored, so DataHelper no longer lists it. The bottom
                    // cart view then refreshes without the add animation.
                    it.response?.let { upDateCartResponse ->
                        val updatedOrder = upDateCartResponse.orderData
                        updatedOrder.cart =
                            updatedOrder.cart.filterNot { cartItem -> cartItem.id == it.cartItem.id } as ArrayList<OrderResponse.Cart>
                        preferencesProvider.cartCount =
                            upDateCartResponse.orderData.cartQuantity
                        DataHelper.setCurrentOrder(updatedOrder)
                        trackEventsForItemRemovedFromCart(it.cartItem)
                        updateBottomCartView(false)
                    }
                }
                is ProductDetailViewState.ProductBasketItems -> {
                    // The basket groups are attached to a copy of the main product, and that copy
                    // becomes the field. Each time this state arrives, both adapters are rebuilt
                    // and set on their lists. This replaces any added-items list held by the
                    // previous addedBasketList adapter.
                    product = product?.copy(listOfBasket = it.basketItems)
                    product?.let {
                        basketMaxMinText.text = getString(
                            R.string.basket_item,
                            it.basketMinQty,
                            it.basketMaxQty
                        )

                        // The local lazy is read on the very next line, so the factory runs at
                        // once.
                        val basketHeaderAdapter by lazy(BasketItemHeaderFactory(this, it))
                        basketHeaderAdapter.datalistItem = it.listOfBasket ?: arrayListOf()
                        basketItemRV.adapter = basketHeaderAdapter
                        // Nested scrolling is turned off so this list moves with the outer
                        // NestedScrollView instead of scrolling on its own.
                        ViewCompat.setNestedScrollingEnabled(basketItemRV, false)

                        val basketItemsAdapter by lazy(AddedBasketAdapterFactory(it, this))
                        addedBasketList.adapter = basketItemsAdapter
                    }
                }
                is ProductDetailViewState.ProductRecommendations -> {
                    // The adapter and decorator are attached before the items are set. The list is
                    // shown only when there is at least one recommendation.
                    initialiseRecommendations()
                    adapterRecommendedProducts.setItems(it.recommendations)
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
                    // Unlike ProductGeneralError, which only shows a snackbar, this shows an alert
                    // and disables adding to the cart. The button stays disabled until a later
                    // ProductDetail state re-enables it.
                    showErrorAlertWithAction(it.error.asString(this))
                    binding.addToCartBtn.isEnabled = false
                }

            }
            // Runs after every branch of the when.
            hideProgress()
        }

    }

    /**
     * Sets which selling-point rows are shown. Free delivery shows only when the city has it
     * enabled and the price is strictly above the city's threshold: with a threshold of 20, a
     * price of 20 hides the row and 25 shows it. Express delivery follows the product's
     * availability, collect address always shows, and premium flowers shows only for flower
     * products.
     */
    private fun setUsp(product: ProductResponse.Product) {
        val expressDelivery = product.productAvailability.expressDelivery
        binding.incUsp.pfrExpressDelivery.isVisible = expressDelivery

        val city = Preferences.getCity()
        val showFreeDelivery =
            city.isFreeDeliveryEnabled && product.price > city.freeDeliveryAmount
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



    /**
     * Extension on the binding so it can reach the tag view directly. It uses the Arabic title
     * when the app is in Arabic and uppercases the first character. The text and background
     * colours come from the tag's colour strings through Color.parseColor, which expects forms
     * such as #RRGGBB.
     */
    private fun ActivityProductDetailsRedesignBinding.setProductTag(productTag: ProductTagResponse?) {
        if (productTag == null) return
        tvProductTag.text = if (Preferences.isArabic()) {
            productTag.titleAr?.replaceFirstChar { it.uppercaseChar() }
        } else {
            productTag.title?.replaceFirstChar { it.uppercaseChar() }
        }
        tvProductTag.visibility = View.VISIBLE
        tvProductTag.setTextColor(Color.parseColor(productTag.color))
        tvProductTag.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(productTag.background))
    }

    private fun initialiseRecommendations() {
        with(binding.incProductRecommendationList) {
            recommendationProducts.adapter = adapterRecommendedProducts
            recommendationProducts.addItemDecoration(itemDecorator)
        }
    }

    /**
     * Sends the Segment product-removed event with the USD exchange rate and pdp as the page
     * source.
     */
    private fun trackEventsForItemRemovedFromCart(cartItem : OrderResponse.Cart){
        AnalyticsManager.Segment.trackProductRemoved(
            this,
            cartItem.asAnalyticsCart(),
            requestAnalyticsUserSettings(this@ProductDetailRedesignActivity),
            Preferences.usdExchange.toDouble(),
            intent?.getStringExtra("gold_occasion_source"),
            intent?.getStringExtra("gold_occasion_source_id"),
            "pdp",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    /**
     * True when the id matches the loaded main product. When the field is null this is false, so
     * the item counts as a recommendation in the add-to-cart analytics.
     */
    private fun isMainProduct(productId: Int) = product?.id == productId

    /**
     * Uses the bottom cart view when ENABLE_BOTTOM_CART_VIEW is on, and the dialog otherwise.
     */
    private fun showContinueView(
        orderData: OrderResponse,
        showCartPopup: Boolean,
    ) {
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_BOTTOM_CART_VIEW)) {
            showContinueShoppingBottomCartView(showCartPopup)
        } else {
            showContinueShoppingPopup(orderData, showCartPopup)
        }
    }

    private fun showContinueShoppingBottomCartView(showCartPopup: Boolean) {
        val currentOrder = DataHelper.getCurrentOrder()
        // The views are swapped and the listeners bound only while llBottom is still visible,
        // which is on the first add. On later adds only the free-delivery view and the cart
        // summary are refreshed. The View Cart listener reads the current order when tapped.
        if (binding.llBottom.visibility == View.VISIBLE) {
            binding.llBottom.visibility = View.GONE
            binding.bottomCartViewOverlay.visibility = View.VISIBLE
            binding.bottomCartView.cartViewFrameLayout.visibility = View.VISIBLE
            binding.bottomCartView.continueBtn.setOnClickListener {
                onContinueClicked()
            }
            binding.bottomCartView.viewCartBtn.setOnClickListener {
                onViewCartClicked(showCartPopup, DataHelper.getCurrentOrder())
            }
        }

        // The free-delivery bar is managed only when its flag is on and the user is not VIP. When
        // progress data is missing, the bar keeps its earlier visibility. It is shown only when
        // progress is enabled with a threshold above zero, and it receives the threshold and the
        // order's current value.
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FREE_DELIVERY_PROGRESS) && Preferences.userObj.userTier != UserTier.VIP.value) {
            val freeDeliveryProgressData = currentOrder.freeDeliveryProgress
            if (freeDeliveryProgressData != null) {
                if (freeDeliveryProgressData.enabled) {
                    if (freeDeliveryProgressData.minimumThreshold > 0) {
                        binding.bottomCartView.freeDeliveryView.visibility = View.VISIBLE
                        binding.bottomCartView.freeDeliveryView.setData(freeDeliveryProgressData.minimumThreshold, freeDeliveryProgressData.currentValue)
                    } else binding.bottomCartView.freeDeliveryView.visibility = View.GONE
                } else binding.bottomCartView.freeDeliveryView.visibility = View.GONE
            }
        }
        // Refreshes the cart summary and plays the add animation.
        updateBottomCartView(true)
    }

    /**
     * The View Cart button shows the order's cart quantity. The subtotal comes from the payment
     * detail whose id equals SUB_TOTAL_ID_FLAG; if there is none, the old subtotal text stays.
     */
    private fun updateBottomCartView(isShowAddAnimation: Boolean) {
        val currentOrder = DataHelper.getCurrentOrder()
        if (isShowAddAnimation)
            binding.bottomCartView.animationView.playAnimation()
        binding.bottomCartView.viewCartBtn.text = getString(R.string.view_cart_with_size, currentOrder.cartQuantity)
        currentOrder.paymentDetails?.firstOrNull { it.id == ConstantMember.SUB_TOTAL_ID_FLAG }?.let { paymentDetail ->
            binding.bottomCartView.subTotalPrice.text = Utilities.PriceWithCurrencyNoZero(this, paymentDetail.amount)
        }
    }

    /**
     * Logs the continue click and closes the screen.
     */
    private fun onContinueClicked() {
        AnalyticsManager.Mixpanel.buttonClickEvent(
            requestAnalyticsUserSettings(this@ProductDetailRedesignActivity), "Continue shoppping",
            "Product detail",
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )
        finishActivity()
    }

    /**
     * With showCartPopup set, only the card message click is logged. Otherwise the checkout click
     * and a checkout event are logged, with per-line models, total units and grand total. In both
     * cases the cart opens and this screen closes.
     */
    private fun onViewCartClicked(showCartPopup: Boolean, orderData: OrderResponse) {
        if (showCartPopup) {
            AnalyticsManager.Mixpanel.buttonClickEvent(
                requestAnalyticsUserSettings(this@ProductDetailRedesignActivity),
                "Card message",
                "Product detail",
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
        } else {
            AnalyticsManager.Mixpanel.buttonClickEvent(
                requestAnalyticsUserSettings(this@ProductDetailRedesignActivity),
                "Checkout",
                "Product detail",
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )

            AnalyticsManager.Mixpanel.checkout(
                getProductsModelForMixpanel(orderData),
                getTotalItemQty(orderData),
                orderData.grandTotal,
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
        }
        addedSuccess(showCartPopup)
    }

    /**
     * Fires every add-to-cart tracker in a fixed order: the Algolia conversion, Firebase, Mixpanel
     * add-to-cart and add-product, Adjust, the Send Now clicks, the basket items, and then one of
     * two Segment events. The product is always reported with quantity 1. The celebrity id is
     * parsed from the extra, or -1 when absent. The recommendation flag is true when this is not
     * the main product.
     */
    private fun trackEventsForItemAddedToCart(orderData: OrderResponse, productData: ProductResponse.Product){
        sendConversionEventToAlgolia()
        AnalyticsManager.Firebase.itemAddedToCart(
            orderData.id,
            orderData.userId,
            orderData.opsId,
            orderData.deliveryDateString,
            orderData.cart.size,
            orderData.grandTotal ?: 0.0,
            productData.id,
            productData.sku,
            productData.name,
            1,
            productData.finalPriceWithVat,
            productData.getVatIncludedDiscPriceForAnalytics(this@ProductDetailRedesignActivity),
            0,
            intent.getStringExtra("celebrity_id")?.toInt()
                ?: -1,
            orderData.token,
            productData.cakeMessageLength > 0,
            productCakeMessageView.getCakeMessage(),
            intent?.getStringExtra("gold_occasion_source"),
            intent?.getStringExtra("gold_occasion_source_id"),
            productData.isPreorder,
            !isMainProduct(productData.id),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),
            context = this@ProductDetailRedesignActivity
        )
        if (productData.type != ProductType.Celebrity.value) {
            AnalyticsManager.Mixpanel.addToCartEvent(
                productName = productData.getNameString(Preferences.isArabic()),
                sku = productData.sku,
                deliveryDate = "",
                deliveryTime = "",
                source = intent?.getStringExtra("gold_occasion_source"),
                sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                preOrder = productData.isPreorder,
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
        }  else {
            AnalyticsManager.Mixpanel.addToCartEvent(
                productName = productData.getNameString(Preferences.isArabic()),
                sku = productData.sku,
                deliveryDate = "",
                deliveryTime = "",
                source = intent?.getStringExtra("gold_occasion_source"),
                sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                preOrder = productData.isPreorder,
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
        }
        AnalyticsManager.Mixpanel.addProductEvent(
            productName = productData.getNameString(Preferences.isArabic()),
            sku = productData.sku,
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )

        Preferences.logOperationIdForDataDog(this@ProductDetailRedesignActivity)
        AnalyticsManager.Adjust.addToCart(
            productData.asAnalyticsProduct(),
            1,
            orderData.id,
            Preferences.userObj.id,
            Preferences.currencyIso,
            Preferences.operationId,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ADJUST_EVENT_TRACKER)
        )

        AnalyticsManager.Mixpanel.buttonClickEvent(
            requestAnalyticsUserSettings(this@ProductDetailRedesignActivity), "Send Now",
            "Product detail",
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )

        trackBasketProductItemsAdded()



        AnalyticsManager.Segment.trackButtonClicked(
            context = this,
            buttonName = "Send Now",
            section = "Product detail",
            requestAnalyticsUserSettings(context = this@ProductDetailRedesignActivity),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
            source = intent?.getStringExtra("gold_occasion_source"),
            sourceId = intent?.getStringExtra("gold_occasion_source_id"),
            pageSource = "pdp"
        )

        // Products already in the wishlist are reported as a wishlist-to-cart event instead of a
        // plain product-added event. Both branches find the cart line with first, which throws
        // NoSuchElementException if the returned order has no line for this product id.
        if (!productData.inMyWishList) {
            AnalyticsManager.Segment.trackProductAdded(
                this,
                productData.asAnalyticsProduct(),
                orderData.cart.first { it.proId == productData.id }.id,
                deliveryDate = "",
                deleiveryTime = "",
                Preferences.usdExchange.toDouble(),
                source = intent?.getStringExtra("gold_occasion_source"),
                sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                preOrder = productData.isPreorder,
                sourceCategory = null,
                isRecommendationProduct = !isMainProduct(productData.id),
                pageSource = this@ProductDetailRedesignActivity::class.java.simpleName,
                analyticsLandingSource,
                analyticsSourceValue,
                analyticsSourceName,
                requestAnalyticsUserSettings(this@ProductDetailRedesignActivity),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
                )
        } else {
            val whishListProductData = WhishList(
                "",
                productData.category.getNameString(Preferences.isArabic()),
                "",
                productData.imgURL,
                productData.getNameString(Preferences.isArabic()),
                0,
                productData.price,
                productData.id,
                productData.availableQTY,
                productData.sku,
                "https://sandboxproduct.example/api/WishList/productId",
                "",
                0,
                "",
                orderData.cart.first { it.proId == productData.id }.id
            )
            AnalyticsManager.Segment.trackProductWishListAddToCart(
                this,
                whishListProductData,
                Preferences.usdExchange.toDouble(),
                requestAnalyticsUserSettings(this@ProductDetailRedesignActivity),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
                source = intent?.getStringExtra("gold_occasion_source"),
                sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                pageSource = "pdp"
            )
        }

        // The occasions event fires only when the launcher set is_product_in_occasions to true.
        if (intent.getBooleanExtra("is_product_in_occasions", false)) {
            AnalyticsManager.Firebase.fireOccasionsProductAddedToCart(
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),
                context = this@ProductDetailRedesignActivity
            )
        }
    }



    /**
     * Reports each added basket unit as one item. Ids come from getBasketListOfIds, which repeats
     * an id once per unit. Each id is matched to the first basket model with that id across all
     * groups, and ids with no match are dropped. For example, item 5 with quantity 2 and item 9
     * with quantity 1 give three entries: 5, 5, 9.
     */
    private fun trackBasketProductItemsAdded() {
        val listOfFlattenedBasketItems = ArrayList<ProductResponse.Product.BasketItems.BasketItemModel>()
        product?.listOfBasket?.forEach { basketItems ->
            listOfFlattenedBasketItems.addAll(basketItems.listOfItems)
        }

        val basketProductsIds = product?.let { getBasketListOfIds(it) } ?: emptyList()
        AnalyticsManager.Segment.trackBasketProductItemsAdded(
            context = this@ProductDetailRedesignActivity,
            analyticsUserSettings = this@ProductDetailRedesignActivity.requestAnalyticsUserSettings(),
            items = basketProductsIds.mapNotNull { productId ->
                listOfFlattenedBasketItems.firstOrNull { it.id == productId }?.toAnalytics()
            },
            source = intent?.getStringExtra("gold_occasion_source"),
            sourceId = intent?.getStringExtra("gold_occasion_source_id"),
            isFeatureAvailable = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    /**
     * Sends an add-to-cart conversion to Algolia only when the screen was opened with isAlgolia
     * true. It uses the main product's id as text.
     */
    private fun sendConversionEventToAlgolia() {
        val fromSearch = intent.getBooleanExtra("isAlgolia", false)
        if (fromSearch) {
            lifecycleScope.launch {
                algoliaProvider.sendAddToCartEvent(product?.id.toString())
            }
        }
    }

    /**
     * Sends the product-viewed event to each tracker. A missing page_source extra becomes the text
     * null through toString. A category id of 0 is sent as -1.
     */
    fun trackEventsForProductLoaded(product: ProductResponse.Product){
        AnalyticsManager.Segment.trackProductViewed(
            this, product.asAnalyticsProduct(), Preferences.usdExchange.toDouble(),
            pageSource = intent.getStringExtra("page_source").toString(),
            source = intent?.getStringExtra("gold_occasion_source"),
            sourceId = intent?.getStringExtra("gold_occasion_source_id"),
            sourceCategory = intent?.getStringExtra("PRODUCT_SOURCE_CATEGORY_EXTRA"),
            landingSource = analyticsLandingSource,
            sourceValue = analyticsSourceValue,
            sourceName = analyticsSourceName,
            analyticsUserSettings = this.requestAnalyticsUserSettings(),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
        AnalyticsManager.Firebase.fireProductDetailsView(
            product.sku,
            product.availableQTY,
            product.getNameString(Preferences.isArabic),
            product.price,
            product.category.getNameString(Preferences.isArabic).replacementOrValue(),
            if (product.category.id == 0) { -1 } else product.category.id,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),
            this@ProductDetailRedesignActivity
        )
        AnalyticsManager.Mixpanel.productPageViewEvent(
            product.getNameString(Preferences.isArabic),
            product.sku,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )
        AnalyticsManager.Adjust.producedViewed(

            product.asAnalyticsProduct(),
            Preferences.currencyIso,
            Preferences.getUserObj().id,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ADJUST_EVENT_TRACKER)
        )
    }

    /**
     * Only the first group in the list is used. Its title becomes the group label, and the name of
     * the entry already flagged as selected becomes the variant name. After that, the entry
     * matching the current product is flagged as selected before the items go to the adapter. An
     * empty response hides the variant section.
     */
    private fun setVariantOrBasketProductsList(productList: ArrayList<VariantOrBasketResponseItem>) {
        variantLayout.setVisibleWithCondition(productList.size > 0)
        if (productList.size > 0) {
            val adapterVariant by lazy {
                VariantRedesignAdapter(VariantClickListener(this, productList))
            }
            rvProductSizeVariant.setHasFixedSize(false)
            rvProductSizeVariant.adapter = adapterVariant

            binding.tvVariantGroup.text = getString(R.string.placeholder_colon, productList[0].getNameString(Preferences.isArabic))
            binding.tvVariantName.text = productList[0].productBasketItems.firstOrNull { it.selectedItem }?.getName(Preferences.isArabic)
            productList[0].productBasketItems.firstOrNull { it.productId == product?.id }?.selectedItem = true
            adapterVariant.datalistItem = productList[0].productBasketItems
            rvProductSizeVariant.visibility = if (productList[0].productBasketItems.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Shows the large payment methods. An empty list leaves the section as it was.
     */
    private fun setWaysToPaySection(paymentList: ArrayList<PayLaterModelResponse>) {
        if (paymentList.isNotEmpty()) {
            binding.paymentSection.visibility = View.VISIBLE
            binding.paymentSection.setBigPaymentMethods(paymentList)
        }
    }

    /**
     * The row hides when the title is null or empty. A tap opens the link in a cancelable
     * WebViewDialog only when a non-empty link is present; otherwise the tap does nothing.
     */
    private fun setPointsView(pointsModel: PayLaterModelResponse?) {
        binding.incDraleniaPoints.root.visibility = if(pointsModel?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.incDraleniaPoints.tvDraleniaPoints.text = pointsModel?.title
        binding.incDraleniaPoints.root.setOnClickListener {
            // Opens the points link in a dialog when one is provided
            pointsModel?.link?.takeIf { it.isNotNullOrEmpty() }?.let {
                WebViewDialog(this@ProductDetailRedesignActivity).apply {
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    setOnCancelListener {
                        dismiss()
                    }
                    url = it
                    show()
                }
            }
        }
    }

    /**
     * Fills the static parts of the screen from a product. On a normal open it runs twice: first
     * with the intent's product, then with the detail reply. Each call replaces the click
     * listeners it sets.
     */
    private fun setProductDetails(product: ProductResponse.Product) {
        shareButton.visibility = View.VISIBLE
        setLikeButton(product)
        likeButton.visibility = View.VISIBLE
        setBannerImages(product)
        setAddToCartButton(product)
        setCakeMessageViewData(product)
        val txtName = product.getNameString(Preferences.isArabic)
        productNameTV.text = txtName
        binding.tvProductNameBar.text = txtName
        productDescriptionView.setDescriptionSection(product)
        // The first argument is the formatted display price. The second is the struck-out original
        // price, and a null there hides that view.
        updatePrice(
            product.getThousandFormatDisplayPrice(this@ProductDetailRedesignActivity),
            product.getPriceWithoutDiscountIfRequired(this@ProductDetailRedesignActivity)
        )
    }

    /**
     * Writes the price to both the main and the collapsed-bar price views. A non-null
     * discountPrice is shown with a strike-through; null hides it.
     */
    fun updatePrice(price: String, discountPrice: String?) {
        binding.tvPrice.text = price
        binding.tvProductPriceBar.text = price
        discountPrice?.let {
            binding.tvProductDiscountPrice.text = discountPrice
            binding.tvProductDiscountPrice.paintFlags = binding.tvProductDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvProductDiscountPrice.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding.tvProductDiscountPrice.visibility = View.GONE
        }
    }

    /**
     * The product's wishlist flag is flipped right after the request is sent, before any reply, so
     * the next tap sends the opposite request. The heart icon itself changes only when the
     * AddToWishList or RemoveFromWishList state arrives. A logged-out tap opens login, and on
     * return the button is rebound only if login succeeded; that path does not add the product to
     * the wishlist.
     */
    private fun setLikeButton(product: ProductResponse.Product) {
        setLikeButtonIcon(product.inMyWishList)
        val activity = this
        likeButton.setOnClickListener {
            if (Preferences.isLoggedIn) {
                if (product.inMyWishList) {
                    activity.remoVeFromWishList(product.id)
                    product.inMyWishList = false
                } else {
                    activity.addToWishList(product.id)
                    product.inMyWishList = true
                }
            } else {
                resultLauncher.launch(LoginActivity.createIntent(this)) {
                    if (Preferences.isLoggedIn) {
                        activity.setLikeButton(product)
                    }
                }
            }
        }
    }

    private fun setLikeButtonIcon(liked: Boolean){
        if(liked){
            likeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_new_heart_filled))
        }else{
            likeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_new_heart))
        }
    }


    /**
     * Each carousel page loads the full-path image at its position in listOfImages. With no
     * images, the carousel gets neither a page count nor a click listener.
     */
    private fun setBannerImages(product: Product) {
        carouselView.setImageListener { position: Int, imageView: ImageView? ->
            GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(
                this,
                product.listOfImages?.get(position)?.imgNameFullPath,
                imageView!!
            )
        }
        if (product.listOfImages.isNotNullOrEmpty()) {
            carouselView.pageCount = product.listOfImages?.size ?: 0
            carouselView.setImageClickListener { position: Int ->
                AnalyticsManager.Mixpanel.buttonClickEvent(
                    this.requestAnalyticsUserSettings(),
                    "Image Zoom",
                    "Product Details",
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER),
                )
                AnalyticsManager.Segment.trackButtonClicked(
                    this,
                    "Image Zoom",
                    "Product Details",
                    this.requestAnalyticsUserSettings(),
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
                    intent?.getStringExtra("gold_occasion_source"),
                    intent?.getStringExtra("gold_occasion_source_id"),
                    "pdp"
                )
                // The local intent shadows the activity's intent only from this line on. The
                // Segment call above still reads the launching extras.
                val intent = Intent(this, ProductImageFullViewRedesignActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelableArrayList("PRO_IMG", product.listOfImages)
                bundle.putInt("index", position)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    /**
     * The cake message field shows only when the product allows a message and its maximum length
     * is above zero. The length limit and title are set either way.
     */
    private fun setCakeMessageViewData(product: Product) {
        productCakeMessageView.setVisibleWithCondition((product.cakeMessageLength > 0 && product.hasCakeMessage))
        productCakeMessageView.setProductCakeMessageMaximumLength(product.cakeMessageLength)
        val cakeMessageString = product.getCakeMessageString(Preferences.isArabic())
        productCakeMessageView.setProductCakeMessageTitle(cakeMessageString)
    }

    /**
     * The peek height is the root height minus the top area, so the collapsed sheet starts right
     * below it. For example, a root of 2000 px with a 1200 px top area gives a peek of 800 px.
     * stickyFooterHeight is the measured bottom bar height passed from setUI, and it is kept as
     * bottom padding so content is not hidden behind that bar.
     */
    private fun setBottomSheet(stickyFooterHeight: Int = 200) {
        nestedScrollView.isSmoothScrollingEnabled = true
        val addedItemsBottomSheet = BottomSheetBehavior.from(bottomSheet)
        addedItemsBottomSheet.isDraggable = true
        addedItemsBottomSheet.peekHeight = binding.root.height - top.height

        addedItemsBottomSheet.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // On collapse the top padding is cleared and only the footer padding remains.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.scrollContainer.setPadding(
                        0,
                        0,
                        0,
                        stickyFooterHeight
                    )
                }
            }

            // While the sheet's top is within the toolbar's height, the sheet counts as docked
            // under the toolbar: the toolbar turns white, the status icons turn dark and the
            // shadow shows. alpha is the share of the toolbar the sheet covers: a 200 px toolbar
            // with a sheet top at 150 px gives 0.25, and a top at 0 gives 1.0. The title and price
            // strip appears only once the inner scroll has moved at least a third of the toolbar
            // height.
            override fun onSlide(view: View, slideOffset: Float) {
                val alpha =
                    ((toolbar.measuredHeight - bottomSheet.top).toFloat() / toolbar.measuredHeight).toFloat()
                when {
                    bottomSheet.top <= toolbar.measuredHeight -> {
                                toolbar.setBackgroundColor(Color.WHITE)
                                setStatusBarIconsColor(isDarkIcons = true)
                        binding.vTopbarStickyShadow.visibility = View.VISIBLE
                        if(nestedScrollView.scrollY >= toolbar.height / 3) {
                                binding.llTopbarTitlePrice.visibility = View.VISIBLE
                                setAlpha(binding.llTopbarTitlePrice, alpha)
                            } else {
                                binding.llTopbarTitlePrice.visibility = View.INVISIBLE
                                setAlpha(binding.llTopbarTitlePrice, 0f)
                            }
                        // Top padding equals the overlap between the sheet and the toolbar, so
                        // content is pushed down by the part the toolbar covers.
                        binding.scrollContainer.setPadding(
                                0,
                                toolbar.measuredHeight - bottomSheet.top,
                                0,
                            stickyFooterHeight
                        )

                    }

                    else -> {
                        // Above that point the toolbar is transparent, the icons are light, the
                        // shadow is hidden and there is no top padding.
                        toolbar.setBackgroundColor(Color.TRANSPARENT)
                        setStatusBarIconsColor(isDarkIcons = false)
                        binding.vTopbarStickyShadow.visibility = View.INVISIBLE
                        binding.scrollContainer.setPadding(
                            0,
                            0,
                            0,
                            stickyFooterHeight
                        )
                    }
                }
            }
        })

    }

    /**
     * The out-of-stock button replaces the add button only when the product is out of stock and no
     * preorder label applies. Preorder or seasonal products stay purchasable while the flag is on.
     */
    private fun setAddToCartButton(product: Product) {
        if (!product.inStock && !isShowPreorder()) {
            binding.btnOutOfStock.visibility = View.VISIBLE
            binding.addToCartBtn.visibility = View.GONE
        } else {
            setAlpha(binding.addToCartBtn, 1f)
            binding.btnOutOfStock.visibility = View.GONE
            binding.addToCartBtn.visibility = View.VISIBLE
            binding.addToCartBtn.setOnClickListener {
                continueBtnClick(product)
            }
        }
    }

    /**
     * True for preorder or seasonal products while ENABLE_PRODUCT_PREORDER_LABEL is on. It reads
     * the product field, not an argument.
     */
    private fun isShowPreorder() = (this.product?.isPreorder == true || this.product?.seasonalCollection == true) && FeatureFlagEnabler.isFeatureEnabled(
        FeatureFlag.ENABLE_PRODUCT_PREORDER_LABEL
    )

    private fun setAlpha(view: View?, alpha: Float) {
        view?.alpha = alpha
    }

    /**
     * Checks run from widest to narrowest: the whole-basket cap, then the group cap, then the item
     * cap, and the first one reached shows its message. A group maxQty of 0 falls back to the
     * product's basketMaxQty. For example, with a group cap of 3 and 3 selected units in that
     * group, another tap shows basket_max_item with 3. The group and item refusals return early,
     * so only a successful add or a whole-basket refusal reaches the final visibility update.
     */
    internal fun addBasketItemToCart(
        product: Product,
        item: ProductResponse.Product.BasketItems.BasketItemModel,
        firstItem: ProductResponse.Product.BasketItems,
        firstPos: Int,
        currentPosition: Int
    ) {
        if (isQuantityCapReached(product)) {
            showErrorSnackBar(resources.getString(R.string.reached_max_qty))
        } else {
            var catMax = firstItem.maxQty
            val proMax = item.maxQty
            if (catMax == 0) {
                catMax = product.basketMaxQty
            }

            val catId = firstItem.id
            val pdtId = item.id

            if (categoryMaxCapReached(catMax, product, firstItem)) {
                showErrorSnackBar(getString(R.string.basket_max_item, catMax))
                return
            }

            if (categoryChildItemMaxCapReached(proMax, product, catId, pdtId)) {
                showErrorSnackBar(getString(R.string.basket_max_item, proMax))
                return
            }
            addBasketItemAndUpdateUI(product, item, firstItem, firstPos, currentPosition)
        }
        addedBasketList.setVisibleWithCondition(!getAddedBasketItems.isEmpty())
    }

    /**
     * An item cap of 0 or less means there is no per-item limit. Otherwise the cap is reached when
     * the item's selected units in its group are at or above it.
     */
    private fun categoryChildItemMaxCapReached(
        proMax: Int,
        product: Product,
        catId: Int,
        pdtId: Int
    ): Boolean {
        if (proMax > 0) {
            val selectedProductQty: Int = getTotalBasketProductQty(product, catId, pdtId)
            if (selectedProductQty >= proMax) {
                return true
            }
        }
        return false
    }

    /**
     * Reached when the selected units in the group are at or above catMax.
     */
    private fun categoryMaxCapReached(
        catMax: Int,
        product: Product,
        firstItem: ProductResponse.Product.BasketItems
    ): Boolean {
        val seletedCatQty: Int = getTotalBasketCatQty(product, firstItem.id)
        if (seletedCatQty >= catMax) {
            return true
        }
        return false
    }

    /**
     * An item already in the added list, matched by product id, gets its quantity raised by one in
     * both the model and the adapter entry; the entry is found by its group and item positions. A
     * new item is appended through addBasketItem, and the min/max hint is refreshed. Price and
     * visibility are recomputed in both cases.
     */
    private fun addBasketItemAndUpdateUI(
        product: Product,
        item: ProductResponse.Product.BasketItems.BasketItemModel,
        firstItem: ProductResponse.Product.BasketItems,
        firstPos: Int,
        currentPosition: Int
    ) {
        if (isAlreadyAdded(item.id)) {
            val quantity = item.itemQty + 1
            item.itemQty = quantity
            (addedBasketList.adapter as AdapterAddedBasketItem).let { adapter ->
                val selectedIndex =
                    adapter.addedItemsList.indexOfFirst { addedItem: AddedItems -> addedItem.categoryPostion == firstPos && addedItem.categoryItemPosition == currentPosition }
                adapter.addedItemsList[selectedIndex].quantity = quantity
                adapter.notifyItemChanged(selectedIndex)
            }
        } else {
            addBasketItem(
                item = item,
                firstPos = firstPos,
                currentPosition = currentPosition,
                product = product
            )
            basketMaxMinText.text = getString(
                R.string.basket_item,
                product.basketMinQty,
                product.basketMaxQty
            )
        }
        checkMaxCapAndSetUI(firstItem, product)
    }

    /**
     * The price line shows the on_selection text when the total is exactly 0.0, and otherwise the
     * main price plus the basket items. For example, a base of 10.0 and one add-on of 2.5 with
     * quantity 2 give 15.0. The struck-out price uses priceWithVat plus the same basket total.
     * checkCatMax then updates which items can still be picked.
     */
    internal fun checkMaxCapAndSetUI(
        firstItem: ProductResponse.Product.BasketItems,
        product: Product
    ) {
        updatePrice(
            (if (totalFinalPrice(product) == 0.0) resources.getString(R.string.on_selection) else product.getThousandFormatDisplayPrice(
                this,
                totalFinalPrice(product)
            ))!!,
            product.getPriceWithoutDiscountIfRequired(
                this,
                product.priceWithVat + totalBasketFinalPrice(product)
            )
        )
        checkCatMax(firstItem, product)
    }

    /**
     * A new selection always starts at quantity 1. The new AddedItems entry stores the group and
     * item positions that later lookups use, and the list scrolls to show it.
     */
    private fun addBasketItem(
        item: ProductResponse.Product.BasketItems.BasketItemModel,
        firstPos: Int,
        currentPosition: Int,
        product: Product
    ) {
        item.isSelected = true
        item.itemQty = 1
        getAddedBasketItems.add(
            AddedItems(
                item.id, item.product.getNameString(Preferences.isArabic()), item.itemQty, 1,
                product.category.deliveryDate, "",
                getBasketIds(product), item.price, item.catID, firstPos, currentPosition
            )
        )
        (addedBasketList.adapter as AdapterAddedBasketItem).let { adapter ->
            adapter.notifyDataSetChanged()
            addedBasketList.scrollToPosition((adapter.addedItemsList.size) - 1)
        }
    }

    /**
     * Sets each basket item's isVisible flag, which showAddonProduct reads to choose the add
     * button's style. With a group maxQty of 0, the product-wide cap applies to every group: once
     * the total added units reach basketMaxQty, only selected items stay visible. With a group
     * cap, only that group's items are limited. The header adapter's list is reassigned afterwards
     * so it receives the updated groups.
     */
    internal fun checkCatMax(
        firstItem: ProductResponse.Product.BasketItems,
        product: Product
    ) {
        val addedItemQtyById = firstItem.maxQty
        if (addedItemQtyById == 0) {
            val addQty = product.basketMaxQty
            if (getTotalAddedQty() >= addQty) {
                product.listOfBasket?.forEach { basketItem ->
                    basketItem.listOfItems.forEach { item ->
                        item.isVisible = item.isSelected
                    }
                }
            } else {
                product.listOfBasket?.forEach { basketItem ->
                    basketItem.listOfItems.forEach { item ->
                        item.isVisible = true
                    }
                }
            }
        } else {
            val selectedQty = getTotalBasketCatQty(product, firstItem.id)
            if (selectedQty >= addedItemQtyById) {
                product.listOfBasket?.firstOrNull { it.id == firstItem.id }?.listOfItems?.forEach {
                    it.isVisible = it.isSelected
                }
            } else {
                product.listOfBasket?.firstOrNull { it.id == firstItem.id }?.listOfItems?.forEach {
                    it.isVisible = true
                }
            }
        }
        (basketItemRV.adapter as NewAdapterBasketItemHeader).datalistItem = product.listOfBasket ?: arrayListOf()
    }

    private fun isAlreadyAdded(basketItemModelId: Int): Boolean {
        return getAddedBasketItems.any { it.productId == basketItemModelId }
    }

    /**
     * The main product's final price with VAT plus the basket add-ons.
     */
    internal fun totalFinalPrice(product: Product): Double =
        product.finalPriceWithVat + totalBasketFinalPrice(
            product
        )

    /**
     * Sums each added item's price times the quantity stored on its basket model at the recorded
     * group and item positions. When that position does not exist, the quantity counts as 1. For
     * example, a 2.5 add-on with itemQty 2 and a 4.0 add-on with itemQty 1 sum to 9.0.
     */
    internal fun totalBasketFinalPrice(product: Product): Double {
        var finalPriceSum = 0.0
        getAddedBasketItems.forEach { addedItem: AddedItems ->
            val categoryIndex = addedItem.categoryPostion
            val categoryItemIndex = addedItem.categoryItemPosition
            val quantity = product.listOfBasket?.getOrNull(categoryIndex)
                ?.listOfItems?.getOrNull(categoryItemIndex)?.itemQty
            finalPriceSum += (addedItem.price * (quantity ?: 1))
        }
        return finalPriceSum
    }

    /**
     * Sums the selected units across all groups. With no basket groups the total is 0, so the cap
     * counts as reached only when basketMaxQty is 0 or less.
     */
    private fun isQuantityCapReached(product: ProductResponse.Product): Boolean {
        val total = product.listOfBasket?.sumOf { basket ->
            basket.listOfItems
                .filter { it.isSelected }
                .sumOf { it.itemQty }
        } ?: 0
        return total >= product.basketMaxQty
    }

    /**
     * Selected units in the groups with this id; unselected items count as 0.
     */
    private fun getTotalBasketCatQty(product: ProductResponse.Product, id: Int): Int {
        var qty = 0
        product.listOfBasket?.filter { it.id == id }?.forEach { it ->
            qty += it.listOfItems.sumOf {
                if (it.isSelected)
                    it.itemQty
                else
                    0
            }
        }
        return qty
    }

    /**
     * Selected units of one item within one group; every other item counts as 0.
     */
    private fun getTotalBasketProductQty(
        product: ProductResponse.Product,
        catId: Int,
        id: Int
    ): Int {
        var qty = 0
        product.listOfBasket?.filter { it.id == catId }?.forEach { it ->
            qty += it.listOfItems.sumOf {
                if (it.id == id) {
                    if (it.isSelected)
                        it.itemQty
                    else
                        0
                } else
                    0
            }
        }
        return qty
    }

    /**
     * Opens the add-on dialog for one basket item. Its plus, minus and add buttons act on the same
     * model and added list as the inline basket. Each button refreshes the quantity text from
     * basketItem.itemQty afterwards, so a refused add leaves the shown count unchanged.
     */
    fun showAddonProduct(
        basketItem: ProductResponse.Product.BasketItems.BasketItemModel,
        parentItem: ProductResponse.Product.BasketItems,
        parentPosition: Int,
        childPosition: Int,
        product: ProductResponse.Product
    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.popup_addpon_product)
        dialog.setCancelable(true)

        val proImg: RoundRectCornerImageView = dialog.findViewById(R.id.proImg)
        val addeQtyBtn: ImageView = dialog.findViewById(R.id.addeQtyBtn)
        val reduceQtyBtn: ImageView = dialog.findViewById(R.id.reduceQtyBtn)
        val productNameTV: TextView = dialog.findViewById(R.id.productNameTV)
        val qtyLayout: LinearLayout = dialog.findViewById(R.id.qtyLayout)
        val qtyTV: TextView = dialog.findViewById(R.id.qtyTV)
        val priceTV: TextView = dialog.findViewById(R.id.priceTV)
        val addBtn: TextView = dialog.findViewById(R.id.addBtn)
        val descTV: TextView = dialog.findViewById(R.id.descTV)

        // addBasketItemToCart may refuse because a cap is reached. The count text shows the
        // model's quantity either way.
        addeQtyBtn.setOnClickListener {
            addBasketItemToCart(product, basketItem, parentItem, parentPosition, childPosition)
            qtyTV.text = "" + basketItem.itemQty

        }
        reduceQtyBtn.setOnClickListener {
            val newCount = basketItem.itemQty - 1

            // When the quantity reaches zero, the item is deselected and its entry, found by
            // category and item position, is removed from the added list. Otherwise that entry
            // gets the new count.
            if (newCount == 0) {
                basketItem.isSelected = false
                val index = (addedBasketList.adapter as AdapterAddedBasketItem).addedItemsList.indexOfFirst {
                    it.categoryPostion == parentPosition && it.categoryItemPosition == childPosition
                }
                (addedBasketList.adapter as AdapterAddedBasketItem).addedItemsList.removeAt(index)
                (addedBasketList.adapter as AdapterAddedBasketItem).notifyItemRemoved(index)
                (basketItemRV.adapter as NewAdapterBasketItemHeader ).notifyDataSetChanged()
                addBtn.visibility = View.VISIBLE
                qtyLayout.visibility = View.GONE
            } else {
                val index = (addedBasketList.adapter as AdapterAddedBasketItem).addedItemsList.indexOfFirst {
                    it.categoryPostion == parentPosition && it.categoryItemPosition == childPosition
                }
                (addedBasketList.adapter as AdapterAddedBasketItem).addedItemsList[index].quantity = newCount
                (addedBasketList.adapter as AdapterAddedBasketItem).notifyItemChanged(index)
            }
            // The model is updated after the list entry, so both hold newCount.
            // checkMaxCapAndSetUI then recomputes the price and item visibility.
            basketItem.itemQty = newCount
            qtyTV.text = "" + basketItem.itemQty
            checkMaxCapAndSetUI(parentItem, product)
            addedBasketList.setVisibleWithCondition(getAddedBasketItems.isNotEmpty())
        }
        GlideHelper.showImageWithCenterCropAndRequestOptions(
            this,
            ImageUtility.bannerImagePlaceholder,
            basketItem.product.imgURL,
            proImg
        )
        // The description view is hidden when its text is empty.
        if (TextUtils.isEmpty(basketItem.product.getShortDescription(Preferences.isArabic)))
            descTV.visibility = View.GONE

        // A quantity of zero or less shows the add button; otherwise the quantity stepper is
        // shown.
        if (basketItem.itemQty <= 0) {
            qtyLayout.visibility = View.GONE
            addBtn.visibility = View.VISIBLE
        } else {
            qtyLayout.visibility = View.VISIBLE
            addBtn.visibility = View.GONE
        }
        // When isStatus is false, the button shows the out-of-stock text. For an available item,
        // the filled style is used while isVisible is true; checkCatMax clears isVisible on
        // unselected items once a cap is reached.
        if (basketItem.isStatus) {
            if (basketItem.isVisible)
                addBtn.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.new_branded_solid_curved_20
                )
            else
                addBtn.background =
                    ContextCompat.getDrawable(this, R.drawable.add_btn_bg)

            addBtn.text = this.getString(R.string.add)

        } else {
            addBtn.background =
                ContextCompat.getDrawable(this, R.drawable.add_btn_bg)
            addBtn.text = this.getString(R.string.out_of_stock)
        }
        qtyTV.text = "" + basketItem.itemQty
        productNameTV.text = basketItem.product.getNameString(Preferences.isArabic)
        descTV.text = basketItem.product.getShortDescription(Preferences.isArabic)
        priceTV.text = basketItem.getPrice(this)

        addBtn.setOnClickListener(
            BasketItemAddClickListener(
                basketItem, this, product, parentItem, parentPosition, childPosition,
                qtyLayout, qtyTV, addBtn, dialog
            )
        )

        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)
        dialog.show()


    }

    /**
     * Available items go through addBasketItemToCart, and the dialog switches between the stepper
     * and the add button by the resulting quantity. For unavailable items the dialog is dismissed.
     */
    internal fun handleBasketItemClick(
        basketItem: ProductResponse.Product.BasketItems.BasketItemModel,
        product: ProductResponse.Product,
        parentItem: ProductResponse.Product.BasketItems,
        parentPosition: Int,
        childPosition: Int,
        qtyLayout: LinearLayout,
        qtyTV: TextView,
        addBtn: TextView,
        dialog: Dialog,
        view: View
    ) {
            if (basketItem.isStatus) {
                addBasketItemToCart(product, basketItem, parentItem, parentPosition, childPosition)
                if (basketItem.itemQty > 0) {
                    qtyLayout.visibility = View.VISIBLE
                    addBtn.visibility = View.GONE
                } else {
                    qtyLayout.visibility = View.GONE
                    addBtn.visibility = View.VISIBLE
                }
                qtyTV.text = "" + basketItem.itemQty
            } else {
                dialog.dismiss()
            }
    }

    /**
     * Every request is for one unit with fulfilment type 0. The celebrity id comes from the extra,
     * or -1 when absent. The cake message defaults to the text in this screen's cake field, so
     * callers that omit it carry the same text; the recommended product's request is one such
     * caller. A null message becomes empty, and basket ids are computed for the product passed in.
     */
    private fun createAddToCartRequestBody(
        product: ProductResponse.Product,
        deliveryDate: String = "",
        deliveryTimeId: Int = 0,
        cakeMessage: String? = productCakeMessageView.getCakeMessage()
    ): AddToCartRequest {
        return AddToCartRequest(
            productId = product.id,
            quantity = 1,
            fulfilmentType = 0,
            celebrityId = intent.getStringExtra("celebrity_id")?.toInt() ?: -1,
            deliveryTime = deliveryTimeId,
            deliveryDate = deliveryDate,
            cakeMessage = cakeMessage ?: "",
            basketItems = getBasketIds(product),
            null,
            null
        )
    }

    // Each added item's product id, repeated once per unit of its quantity
    private fun getBasketIds(product: ProductResponse.Product): String {
        // Ids are joined with the default separator, so item 5 with quantity 2 and item 9 with
        // quantity 1 give 5, 5, 9. Products without basket items give an empty string.
        val basketIds = if (product.hasBasketItems) {
            getAddedBasketItems
                .flatMap { addedItem ->
                    List(addedItem.quantity) { addedItem.productId }
                }
        } else {
            emptyList()
        }
        return basketIds.joinToString()
    }

    /**
     * Same ids as getBasketIds, kept as a list for the basket analytics.
     */
    private fun getBasketListOfIds(product: ProductResponse.Product): List<Int> {
        val basketIds = if (product.hasBasketItems) {
            getAddedBasketItems
                .flatMap { addedItem ->
                    List(addedItem.quantity) { addedItem.productId }
                }
        } else {
            emptyList()
        }
        return basketIds
    }

    /**
     * For basket products, the added units must reach basketMinQty first. For example, with a
     * minimum of 2 and one unit added, the failure is logged and a message is shown. Products
     * without a basket go straight to the cart request.
     */
    private fun continueBtnClick(product: ProductResponse.Product) {
        if (product.hasBasketItems && !isMinQtySatisfied(product)) {
            AnalyticsManager.Mixpanel.addProductFailed(
                product.name,
                product.SKU,
                AddProductValidationError.KEY_BASKET_ITEM_MINIMUM_QTY_REQUIRED.value,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            showErrorSnackBar(
                getString(R.string.basket_min_first, product.basketMinQty)
            )
        } else {
            goToCartScreen(product)
        }
    }

    private fun goToCartScreen(product: ProductResponse.Product) {
        val addToCartRequestBody = createAddToCartRequestBody(product)
        addToCart(addToCartRequestBody, product)
    }

    /**
     * Counts units in the added list, not the flags on the basket models.
     */
    private fun isMinQtySatisfied(product: ProductResponse.Product): Boolean {
        return getTotalAddedQty() >= product.basketMinQty
    }

    private fun getTotalAddedQty(): Int {
        return getAddedBasketItems.sumBy { it.quantity }
    }

    /**
     * The added basket list lives in the addedBasketList adapter. When that adapter is missing or
     * of another type, each read returns a new empty list, so items added to it are not kept.
     */
    var getAddedBasketItems: ArrayList<AddedItems>
        get() = (addedBasketList.adapter as? AdapterAddedBasketItem)?.addedItemsList ?: ArrayList()
        private set(value) {
            (addedBasketList.adapter as AdapterAddedBasketItem).addedItemsList = value
        }

    /**
     * Passing true gives dark status bar icons for a light background.
     */
    private fun setStatusBarIconsColor(isDarkIcons: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = isDarkIcons
        }
    }

    // Tapping outside the focused cake message field clears its focus and hides the keyboard
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only a finger lift is checked, and only while the cake field has focus. The field's
        // visible rectangle is compared with the event's raw coordinates. The event is always
        // passed on, so the tap still reaches its target.
        val shouldDismiss = ev?.action == MotionEvent.ACTION_UP
        if (shouldDismiss && productCakeMessageView.cakeMessageET.isFocused()) {
            val outRect = Rect().apply {
                productCakeMessageView.cakeMessageET.getGlobalVisibleRect(this)
            }

            if (!outRect.contains(ev?.rawX!!.toInt(), ev.rawY.toInt())) {
                productCakeMessageView.cakeMessageET.clearFocus()
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    productCakeMessageView.cakeMessageET.windowToken,
                    0
                )
            }
        }

        return super.dispatchTouchEvent(ev)
    }



    /**
     * Sends the recommended and main requests together, dropping any nulls from the list. The
     * network call runs on the IO dispatcher, and its result is handled back in the lifecycle
     * coroutine. Progress is hidden before the response is handled. Any exception hides progress
     * and shows its message. Handling the response needs the main product to be loaded.
     */
    private fun addToCartMultiple(
        recommendedProductRequest: AddToCartRequest?,
        mainProductRequest: AddToCartRequest?,
        recommendedProduct: Product
    ) {
        lifecycleScope.launch {
            try {
                showProgress()
                val productsToSendToCart =
                    listOfNotNull(recommendedProductRequest, mainProductRequest)

                val response = withContext(Dispatchers.IO) {
                    addToCartMultipleOrder(productsToSendToCart)
                }

                hideProgress()
                product?.let {
                    val showCartPopup = response?.showCartPopup
                    onResponseSuccess(
                        response,
                        it,
                        showCartPopup
                    ) { orderData ->
                        trackEventsForMultipleItemsAddedToCart(orderData, recommendedProduct)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                hideProgress()
                showErrorSnackBar(e.getCustomMessage())
            }
        }
    }

    /**
     * Tracks the pair only when a main product is loaded.
     */
    fun trackEventsForMultipleItemsAddedToCart(orderData: OrderResponse, recommendedProduct: Product) {
        product?.let { trackEventsForBothItemAddedToCart(orderData, it, recommendedProduct) }
    }

    /**
     * Segment and Firebase events for a main product added together with a recommendation. The
     * Firebase event sends an empty cake message, celebrity id -1 and quantity 1. The Segment cart
     * id is null when the order has no line for the main product.
     */
    private fun trackEventsForBothItemAddedToCart(
        orderData: OrderResponse,
        product: Product,
        recommendedProduct: Product
    ) {
        AnalyticsManager.Segment.trackAddBothToCart(
            context = this,
            analyticsProduct = product.asAnalyticsProduct(),
            cartId = orderData.cart.find { it.proId == product.id }?.id,
            usdExchangeRate = Preferences.getUsdExchange().toDouble(),
            source = intent?.getStringExtra("gold_occasion_source"),
            sourceId = intent?.getStringExtra("gold_occasion_source_id"),
            preOrder = product.isPreorder,
            sourceCategory = intent?.getStringExtra("PRODUCT_SOURCE_CATEGORY_EXTRA"),
            mainProductId  = product.id,
            recommendedProductId = recommendedProduct.id,
            mainProductPrice = product.getDisplayPrice(
                this, product.finalPriceWithVat,
            ),
            recommendedProductPrice = recommendedProduct.getDisplayPrice(
                this, recommendedProduct.finalPriceWithVat,
            ),
            analyticsUserSettings = requestAnalyticsUserSettings() ,
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
            )
        )

        AnalyticsManager.Firebase.itemsAddedToCart(
            id = orderData.id,
            userId = orderData.userId,
            opsId = orderData.opsId,
            cartDate = orderData.deliveryDateString,
            cartItems = orderData.cart.size,
            grandTotal = orderData.grandTotal ?: 0.0,
            productId = product.id,
            sku = product.SKU,
            name = product.name,
            qualifier = 1,
            price = product.finalPriceWithVat,
            discount = product.getVatIncludedDiscPriceForAnalytics(this),
            fulfillmentType = 0,
            celebrityId = -1,
            token = orderData.token,
            hasCakeMessage = product.cakeMessageLength > 0,
            cakeMessage = "",
            goldOccasionSource = intent?.getStringExtra("gold_occasion_source"),
            goldOccasionSourceId = intent?.getStringExtra("gold_occasion_source_id"),
            isPreOrder = product.isPreorder,
            mainProductId = product.id,
            recommendationProductId = recommendedProduct.id,
            productAmount = product.getDisplayPrice(
                this, product.finalPriceWithVat,
            ),
            recommendationProductAmount = recommendedProduct.getDisplayPrice(
                this, recommendedProduct.finalPriceWithVat,
            ),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER
            ),
            context = this
        )
    }

    /**
     * A null order does nothing. Otherwise it stores the cart count and order, runs the given
     * tracking, and then routes like the single add. It opens gift pickup when the product allows
     * it and the flag is on, and the continue view otherwise; a null showCartPopup is treated as
     * false.
     */
    private fun onResponseSuccess(
        order: OrderResponse?, product: Product, showCartPopup: Boolean?,
        trackEventsForProducts: (orderData: OrderResponse) -> Unit
    ) {
        order?.apply {
            preferencesProvider.cartCount = cartQuantity
            DataHelper.setCurrentOrder(order)
            trackEventsForProducts(order)
            if (product.isAvailableForPickUpAndPackage
                && FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_GIFT_PICKUP)
            )
                launch(GiftPickUpActivity.createIntent(this@ProductDetailRedesignActivity, product, order))
            else
               showContinueView(this, showCartPopup = showCartPopup == true)
        }
    }

    /**
     * The recommended product is looked up in the view model by id, and an unknown id returns
     * without doing anything. Both requests carry the main product's cake message. The click event
     * is logged as soon as the request starts, before any reply.
     */
    fun onRecommendationProductAdded(productPair: ProductRecommendationPairItemModel) {
        val recommendedProduct =
            productDetailViewModel.getRecommendedProductById(productPair.recommendationProduct.id)
                ?: return
        product?.let {
            val mainProductRequest =
                createAddToCartRequestBody(it) ?: return
            val recommendedProductRequest =
                createAddToCartRequestBody(recommendedProduct)

            addToCartMultiple(
                recommendedProductRequest,
                mainProductRequest,
                recommendedProduct
            )
            AnalyticsManager.Segment.trackButtonClicked(
                context = this,
                buttonName = "Add to cart button",
                section = "Frequently bought together",
                requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                ),
                source = intent?.getStringExtra("gold_occasion_source"),
                sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                pageSource = "pdp",
            )
        }
    }
}
