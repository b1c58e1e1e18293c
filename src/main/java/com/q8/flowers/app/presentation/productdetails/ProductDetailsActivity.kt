/*
 * Shows the details screen for one product. It first draws the product passed in the intent, then
 * reloads it through ProductDetailsViewModel and several Retrofit data sources, and redraws
 * whenever a new state arrives. Chosen add-on basket items are held in two lists that must stay
 * index-aligned, addedItemsList and basketIds, and are capped by basket-wide, per-category and
 * per-item maxima; the price label is recomputed after every change. Adding to cart builds an
 * AddToCartRequest, sends it through the v1 or v2 endpoint chosen by a feature flag, and stores
 * the returned order in DataHelper.currentOrder. It then fires analytics and opens the gift pickup
 * screen, a bottom cart view or a continue-shopping dialog. Wishlist, notify-me, share links, a
 * recommendation grid that can add two products in one batch, and a draggable bottom sheet that
 * tints the toolbar are handled here too.
 */
package com.q8.flowers.app.presentation.productdetails

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts.OnAddQtyClickListner
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts.OnItemClickListner
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts.OnItemImageClickListner
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts.OnReduceClickListner
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductContract
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductPresenter
import com.q8.flowers.app.core.data.response.product.PayLaterModelResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.WishListRemoteDataSource
import com.q8.flowers.app.core.providers.AlgoliaProvider
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.ActivityProductDetailsLayoutBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.models.Product.AddedItems
import com.q8.flowers.app.presentation.productdetails.adapter.AdapterAddedBasketItem
import com.q8.flowers.app.presentation.productdetails.adapter.NewAdapterBasketItemHeader
import com.q8.flowers.app.presentation.productdetails.adapter.ProductRecommendationAdapterDelegate
import com.q8.flowers.app.presentation.productdetails.adapter.VariantAdapter
import com.q8.flowers.app.presentation.productdetails.callbacks.IVariantClickListner
import com.q8.flowers.app.presentation.productdetails.callbacks.OnCloseClickListner
import com.q8.flowers.app.presentation.productdetails.list.ProductInfoAdapterDelegate
import com.q8.flowers.app.presentation.productdetails.list.ProductPaymentSnippetAdapterDelegate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts
import com.q8.flowers.app.presentation.searchscreen.SearchActivity
import com.q8.flowers.app.util.extentions.getDp
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.subscribe
import kotlinx.coroutines.flow.receiveAsFlow
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.widget.Toast
import androidx.core.view.ViewCompat
import com.q8.flowers.app.core.utilities.AfterTextChangedListener
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.ProductType
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.text.Html
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product.ProductMessages
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.presentation.productdetails.model.PreorderDeliveryDisclaimerConfig
import com.q8.flowers.app.presentation.productdetails.model.toProductInfoItemModel
import com.q8.flowers.app.util.GlideHelper
import android.net.Uri
import androidx.core.app.ShareCompat
import com.dralenia.marketinganalytics.mixpannel.AddProductValidationError
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.q8.flowers.app.Views.TabBarSetup.ProductImageFullViewActivity
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetNotifyPopup
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.productdetails.model.ProductRecommendationItemModel
import com.q8.flowers.app.presentation.productdetails.model.getFinalPriceWithVat
import com.q8.flowers.app.presentation.productdetails.model.ProductRecommendationPairItemModel
import com.q8.flowers.app.util.extentions.then
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import java.net.URLEncoder
import android.graphics.Color
import android.graphics.Point
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import com.q8.flowers.app.core.data.response.cart.AddToCartResponseV2
import com.q8.flowers.app.core.data.response.cart.toOrderResponse
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.util.extentions.asAnalyticsProduct
import com.q8.flowers.app.util.extentions.getCustomMessage
import com.q8.flowers.app.util.extentions.replacementOrValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.dralenia.marketinganalytics.segment.models.WhishList
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.utilities.kotlin.braze.BrazeManager
import com.q8.flowers.app.presentation.giftpickup.GiftPickUpActivity
import com.q8.flowers.app.util.UserTier
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import com.q8.flowers.app.core.data.response.product.ProductMessageResponse
import com.q8.flowers.app.core.data.response.product.ProductNotifyResponse
import com.q8.flowers.app.presentation.cart.CartActvity
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.extentions.isAvailable
import org.json.JSONObject
import android.app.AlertDialog
import com.q8.flowers.app.core.data.response.wishList.ModifyWishListItemResponse
import kotlinx.coroutines.delay
import android.widget.ImageView
import android.widget.TextView
import com.q8.flowers.app.customViews.RoundRectCornerImageView
import android.content.Context
import androidx.core.view.WindowCompat
import com.dralenia.marketinganalytics.mixpannel.models.CheckoutProductEventModel
import com.q8.flowers.app.Views.kotlin.webview.WebViewVC
import com.q8.flowers.app.presentation.productdetails.model.toProductPaymentSnippetItemModel

/**
 * The activity implements the basket, variant and close listener interfaces itself, so the
 * adapters built below receive `this` and call straight back into the basket methods of this
 * class. Deprecation warnings are suppressed for the whole class because it uses several
 * pre-API-33 APIs, such as untyped getParcelableExtra, defaultDisplay and onBackPressed.
 */
@Suppress("DEPRECATION")
class ProductDetailsActivity : CoreVC(), ProductContract.View, View.OnClickListener, OnItemClickListner,
    OnCloseClickListner, OnAddQtyClickListner, OnReduceClickListner, OnItemImageClickListner, IVariantClickListner {
    /**
     * Keys for the intent extras. The readers in this class use these constants, while
     * createIntent writes the same strings as literals, so a key must be changed in both places or
     * the reader silently gets null or its default.
     */
    companion object {
        private const val PRODUCT_SOURCE_CATEGORY_EXTRA = "PRODUCT_SOURCE_CATEGORY_EXTRA"
        private const val FROM_HOME_SCREEN_EXTRA = "FROM_HOME_SCREEN"
        private const val LANDING_SOURCE_EXTRA = "LANDING_SOURCE_EXTRA"
        private const val SOURCE_VALUE_EXTRA = "SOURCE_VALUE_EXTRA"
        private const val SOURCE_NAME_EXTRA = "SOURCE_NAME_EXTRA"
        const val PRODUCT_OBJECT = "productObj"
        const val NOTIFY_TEXT_RESULT = "NOTIFY_TEXT_RESULT"

        @JvmStatic
        fun createIntent(context: Context, product: ProductResponse.Product): Intent {
            return Intent(context, ProductDetailsActivity::class.java).apply {
                putExtra("productObj", product)
            }
        }

        /**
         * Full builder. The optional values are written only when non-null, so a missing value
         * reads back as null, or false for the Boolean extras. celebrityId must be a decimal
         * integer string, because onCreate and createAddToCartRequestBody parse it with toInt.
         * FROM_HOME_SCREEN is always written; a null value reads back as false.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            product: ProductResponse.Product,
            pageSource: String,
            landingSource: LandingSource?,
            sourceValue: String?,
            sourceName: String?,
            source: String? = null,
            sourceId: String? = null,
            sourceCategory: String? = null,
            isAlgolia: Boolean? = null,
            celebrityId: String? = null,
            isProductInOccasion:Boolean? = null,
            fromHomeScreen: Boolean?= null
        ): Intent {
            return Intent(context, ProductDetailsActivity::class.java).apply {
                putExtra("productObj", product)
                putExtra("page_source", pageSource)
                putExtra("LANDING_SOURCE_EXTRA", landingSource)
                putExtra("SOURCE_NAME_EXTRA", sourceName)
                putExtra("SOURCE_VALUE_EXTRA", sourceValue)
                // The gold occasion source and id are read back by every analytics call in the
                // add-to-cart path.
                source?.let {
                    putExtra(
                        "gold_occasion_source",
                        source
                    )
                }
                sourceId?.let {
                    putExtra(
                        "gold_occasion_source_id",
                        sourceId
                    )
                }
                // isAlgolia gates sendConversionEventToAlgolia. Together with the main-product
                // check, it limits the conversion event to products opened from Algolia results.
                isAlgolia?.let {
                    putExtra(
                        "isAlgolia",
                        it
                    )
                }
                celebrityId?.let {
                    putExtra(
                        "celebrity_id",
                        celebrityId
                    )
                }
                // When true, trackEventsForItemAddedToCart fires an extra occasions add-to-cart
                // event.
                isProductInOccasion?.let {
                    putExtra(
                        "is_product_in_occasions",
                        it
                    )
                }
                sourceCategory?.let {
                    putExtra(
                        "PRODUCT_SOURCE_CATEGORY_EXTRA",
                        sourceCategory
                    )
                }
                // The extra is written even when fromHomeScreen is null; getBooleanExtra then
                // returns its false default.
                putExtra(
                    "FROM_HOME_SCREEN", fromHomeScreen
                )
            }
        }
    }

    /**
     * Not synchronized, so it must be first touched on the main thread. That happens in onCreate's
     * setContentView, before any view is read.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProductDetailsLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Koin resolves these on first access, not at construction. They are first used inside
     * initData, through the presenter and the remote calls.
     */
    internal val cartRemoteDataSource: CartRemoteDataSource by inject()
    private val productRemoteDataSource: ProductRemoteDataSource by inject()
    private val wishListRemoteDataSource: WishListRemoteDataSource by inject()
    private val preferencesProvider: PreferencesProvider by inject()
    private val algoliaProvider: AlgoliaProvider by inject()

    /**
     * deliveryDate and deliveryTimeObj.name are reported in the Segment and Mixpanel add-to-cart
     * events.
     */
    private var deliveryDate = ""
    /**
     * Updated by getDeliveryStatus. setData reads it so that a later redraw keeps the "today" or
     * "tomorrow" wording the server gave.
     */
    private var isDeliveryToday = true
    /**
     * Filled by the cake message text watcher. It goes into the main product's add-to-cart request
     * and the analytics events.
     */
    private var cakeMessage = ""
    /**
     * Passed into every AddedItems entry created in addOrUpdateBasketItemsAdapter.
     */
    private var basketItems = ""

    /**
     * Sent as the quantity qualifier to Firebase analytics. Add-to-cart requests themselves use a
     * fixed quantity of 1.
     */
    private var qty = 1

    private var deliveryTimeObj = TimeSlotsResponse.AvailableSlot()
    /**
     * Lists the basket groups with their items. The activity is passed for every listener
     * parameter, so item taps, plus, minus and image taps arrive at onBasketItemClick,
     * onAddBasketQty, onReduceBaskeQty and onBasketItemImageClick.
     */
    private val adapterBasketItemHeader by lazy {
        NewAdapterBasketItemHeader(this, this, this, this)
    }
    /**
     * A single adapter instance serves both addedBasketList and addedBasketListHeader, so one
     * notify call updates both lists. getBasketIds reads its addedItemsList when building the
     * request.
     */
    private val adapterAddedBasketItem by lazy {
        AdapterAddedBasketItem(this)
    }

    /**
     * Filled in setData from product.productMessages, mapped with toProductInfoItemModel.
     */
    private val adapterProductInfo by lazy {
        RecyclerDelegationAdapter(this).apply {
            addDelegate(ProductInfoAdapterDelegate(this@ProductDetailsActivity))
        }
    }



    /**
     * Holds -1 until onCreate parses the celebrity_id extra. It is reported to Firebase analytics.
     */
    private var celebrityId = -1

    /**
     * Assigned a placeholder in initData before the intent is read, so later code never sees it
     * uninitialized. It is replaced on every successful mainProductState and copied with the
     * basket list in basketItemsState.
     */
    private lateinit var product: ProductResponse.Product

    private var isLoginForFav = true
    /**
     * Sent to getDeliveryStatus and reported in the analytics events.
     */
    private var fulfillmentType = 0


    /**
     * Filled by getAvailablePaymentList. The handler returned by paymentSnippetHandler receives
     * the snippet taps.
     */
    private val adapterProductPaymentSnippetList by lazy {
        RecyclerDelegationAdapter(this).apply {
            addDelegate(
                ProductPaymentSnippetAdapterDelegate(
                    this@ProductDetailsActivity,
                    paymentSnippetHandler(this@ProductDetailsActivity)
                )
            )
        }
    }

    /**
     * Koin ViewModel tied to this activity. It holds the product, basket, recommendation and
     * disclaimer states observed in observeViewModel.
     */
    internal val mProductDetailsViewModel: ProductDetailsViewModel by viewModel()

    /**
     * The second argument is the remote VARIANT_COUNT capped at 4: a remote value of 6 gives 4,
     * and 3 gives 3. The first read refreshes the flags before the comparison.
     */
    private val mVariantAdapter: VariantAdapter by lazy {
        VariantAdapter(
            this,
            if (FeatureFlagEnabler.getRemoteValueForInt(FeatureFlag.VARIANT_COUNT, refreshFeatureFlags = true) <= 4) FeatureFlagEnabler.getRemoteValueForInt(
                FeatureFlag.VARIANT_COUNT
            ) else 4
        )
    }

    /**
     * The grid has two handlers. onAddClicked leads to onRecommendationProductAdded;
     * onCheckBoxClicked is the action handler that can report through
     * trackEventsForCheckBoxClicked.
     */
    private val adapterRecommendedProducts: RecyclerDelegationAdapter by lazy {
        RecyclerDelegationAdapter(this).apply {
            addDelegate(
                ProductRecommendationAdapterDelegate(
                    context = this@ProductDetailsActivity,
                    onAddClicked = recommendedProductClickHandler(this@ProductDetailsActivity),
                    onCheckBoxClicked = recommendedProductActionHandler(this@ProductDetailsActivity)
                )
            )
        }
    }

    // Analytics
    private val analyticsLandingSource by lazy {
        // Uses the typed overload on API 33 and above and the untyped one below. The as? cast
        // turns a missing extra into null instead of throwing.
        intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(LANDING_SOURCE_EXTRA, LandingSource::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<LandingSource>(LANDING_SOURCE_EXTRA)
            }
        } as? LandingSource
    }
    /**
     * Null when the extra was not written, for example when the short createIntent was used.
     */
    private val analyticsSourceValue by lazy {
        intent?.getStringExtra(SOURCE_VALUE_EXTRA)
    }
    private val analyticsSourceName by lazy {
        intent?.getStringExtra(SOURCE_NAME_EXTRA)
    }


    /**
     * Read once when the activity object is constructed, not lazily. The product endpoint choice
     * in getProductById is therefore fixed for this activity's lifetime.
     */
    private val featureFlagV3 = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PRODUCT_DETAILS_API_V3)
    /**
     * The lazy flags are read on first use. enableBottomCartView decides between the bottom cart
     * view and the dialog after an add.
     */
    private val enableBottomCartView by lazy {
        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_BOTTOM_CART_VIEW)
    }
    private val enableBottomNavigation by lazy {
        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.BOTTOM_NAVIGATION_FEATURE_FLAG)
    }

    /**
     * Order matters: initUI sets up the adapters and both bottom sheet behaviors before initData
     * draws the intent product and starts the network loads that fill them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initUI()
        initData()
        // toInt throws NumberFormatException for a non-numeric celebrity_id; a missing extra falls
        // back to -1.
        celebrityId = intent.getStringExtra("celebrity_id")?.toInt() ?: -1
        AnalyticsManager.Segment.trackScreenView(
            this,
            "Product Details Activity",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
        // Highlight the tab the user came from
        binding.bottomNavigation.setCurrentDestination(
            if (intent?.getBooleanExtra(FROM_HOME_SCREEN_EXTRA, false) == true) R.id.home_screen else R.id.product_list
        )
    }

    /**
     * Kept index-aligned with basketIds: entry i of each list describes the same added basket
     * item. Every add or remove must touch both lists at the same index.
     */
    private var addedItemsList: ArrayList<AddedItems> = arrayListOf()
    private var basketIds: MutableList<String> = arrayListOf()

    /**
     * Each subscribe collects one ViewModel stream and redraws the part of the screen that depends
     * on it.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        // A null model hides the restriction block. Otherwise it shows the HTML text, and shows
        // the collection button only when collectionQuery is non-empty.
        subscribe(mProductDetailsViewModel.deliveryDisclaimerState) { uiModel ->
            binding.deliveryRestrictionDisclaimer.visibility = if (uiModel != null) View.VISIBLE else View.GONE
            if (uiModel != null) {
                binding.deliveryRestrictionDisclaimerText.text = HtmlCompat.fromHtml(uiModel.getText(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.disclaimerViewCollectionButton.text = uiModel.getButtonText()
                binding.disclaimerViewCollectionButton.visibility = if (uiModel.collectionQuery.isNotNullOrEmpty()) View.VISIBLE else View.GONE

                // The tap tracks the button, opens the search screen filtered by the collection
                // query, and finishes this screen.
                binding.disclaimerViewCollectionButton.setOnClickListener {
                    AnalyticsManager.Segment.trackButtonClicked(
                        this,
                        "View Valentine Collection",
                        "Product Detail",
                        requestAnalyticsUserSettings(),
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                    )
                    startActivity(
                        Intent(this, SearchActivity::class.java)
                            .putExtra("SearchFilter", uiModel.collectionQuery)
                            .putExtra("SearchTitle", uiModel.getCollectionTitle())
                    )
                    finish()
                }
            }
        }

        // On success this replaces the product, fires the product-viewed analytics, requests
        // recommendations, redraws through setData and loads the basket. It then hides the loader
        // and restores the add button alpha that getProductById dimmed to 0.5.
        subscribe(mProductDetailsViewModel.mainProductState) { state ->
            if (state.product != null) {
                product = state.product

                trackEventsForProductLoaded(product)

                getRecommendations()
                setData()

                //setlist Of basket
                getBasketItems()

                binding.productLoader.visibility = View.GONE
                setAlpha(binding.addToCartBtn, 1.0f)
                binding.shareLayout.visibility = View.VISIBLE

            } else if (state.error != null) {
                // On error the product from the intent stays on screen; only its delivery slot
                // overrides are cleared and the loader is hidden.
                product.deliverySlotOverride = arrayListOf()

                binding.productLoader.visibility = View.GONE
            }
        }
        // Uses copy, so the basket list lands in a new product object. The box layout replaces the
        // vase block, and the header shows the min and max limits, for example "3" and "6".
        subscribe(mProductDetailsViewModel.basketItemsState) { basketItems ->
            product = product.copy(listOfBasket = basketItems)

            binding.boxItemLayout.visibility = View.VISIBLE
            binding.vaseLayout.visibility = View.GONE
            binding.basketMaxMinText.text =
                getString(R.string.basket_item, product.basketMinQty, product.basketMaxQty)

            adapterBasketItemHeader.datalistItem = product.listOfBasket ?: arrayListOf()
        }

        // The `!!` means a null error emitted by the ViewModel throws here.
        subscribe(mProductDetailsViewModel.error) { error ->
            showError(error!!)
        }

        // An empty list changes nothing. The margins are fixed before the grid becomes visible, so
        // it appears already spaced.
        subscribe(mProductDetailsViewModel.recommendationListState) { recommendedProductPairList ->
            if (recommendedProductPairList.isNotEmpty()) {
                setUpRecommendationLayoutMargins()
                adapterRecommendedProducts.setItems(recommendedProductPairList)
                binding.productRecommendationList.recommendationLayout.visibility = View.VISIBLE
            }
        }

        // receiveAsFlow delivers each restart signal to one collector only once.
        subscribe(mProductDetailsViewModel.restartAppIntent.receiveAsFlow()) {
            restartApp()
        }
    }

    /**
     * The description gets a 0dp top margin under a visible vase dimension line and 5dp otherwise.
     * The grid gets a 10dp top margin when the info list or the cake message block is visible.
     */
    private fun setUpRecommendationLayoutMargins() {
        (binding.prodDescTV.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = if (binding.vaseDimensionTV.isVisible) getDp(0) else getDp(5)
            binding.prodDescTV.layoutParams = this
        }

        (binding.productRecommendationList.recommendationLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            if (isAnyTopBottomViewVisible()) topMargin = getDp(10)
            binding.productRecommendationList.recommendationLayout.layoutParams = this
        }
    }

    private fun isAnyTopBottomViewVisible(): Boolean {
        return binding.infoList.isVisible || binding.cakeMessageLayout.isVisible
    }

    /**
     * position must be a valid index into addedItemsList. Both aligned lists drop that index, then
     * the source basket item is unselected and set to quantity 0, and the price and list
     * visibility are refreshed.
     */
    override fun close(position: Int) {
        val parentPosition = addedItemsList[position].categoryPostion
        val childPosition = addedItemsList[position].categoryItemPosition
        addedItemsList.removeAt(position)
        basketIds.removeAt(position)
        setQtyReset(parentPosition, childPosition)
        setTotalPrice()
        showItemsView()
    }

    /**
     * A tap on an item and a tap on its plus button both go through addBasket's limit checks.
     */
    override fun onBasketItemClick(parentPosition: Int, childPos: Int) {
        addBasket(parentPosition, childPos)
        scrollList(childPos)
    }

    override fun onAddBasketQty(parentPosition: Int, childPos: Int) {
        addBasket(parentPosition, childPos)
        scrollList(childPos)
    }

    /**
     * A missing quantity counts as 1, so a reduce on an unknown item drops it to 0 and takes the
     * removal branch. For example, 2 becomes 1 and updates the entry found by getPos; 1 becomes 0
     * and removes the entry matched by product id from both aligned lists.
     */
    override fun onReduceBaskeQty(parentPosition: Int, childPos: Int) {
        var itemQty = product.listOfBasket?.getOrNull(parentPosition)?.listOfItems?.getOrNull(childPos)?.itemQty.let {
            it ?: 1
        }
        itemQty--
        if (itemQty == 0) {
            product.listOfBasket?.get(parentPosition)?.listOfItems?.get(childPos)?.isSelected = false
            val id = product.listOfBasket?.get(parentPosition)?.listOfItems?.get(childPos)?.id ?: 0
            val pos = getAddedBasketItemPosById(id)
            addedItemsList.removeAt(pos)
            basketIds.removeAt(pos)
            adapterAddedBasketItem.notifyItemRemoved(pos)
            showItemsView()
        } else {
            addedItemsList[getPos(parentPosition, childPos)].quantity = itemQty
            adapterAddedBasketItem.notifyItemChanged(getPos(parentPosition, childPos))
        }
        // The new quantity is written back to the basket model after the list updates, because
        // getTotalBasketPrice and the limit totals read itemQty from there.
        product.listOfBasket?.get(parentPosition)?.listOfItems?.get(childPos)?.itemQty = itemQty

        // checkCatMax runs after the quantity is stored, so items hidden at a limit become visible
        // again once the total drops below it.
        setTotalPrice()
        checkCatMax(parentPosition)
        scrollList(childPos)
    }

    /**
     * Both bottom sheet behaviors are created before initClick, whose close handler uses
     * recommendationSheetBehavior and mBottomSheetBehavior.
     */
    private fun initUI() {
        hideRecommendationPopup()
        setTheme()
        initRV()
        setScrollListner()
        setBottomSheet()
        initClick()
        binding.bottomNavigation.visibility = if (enableBottomNavigation) View.VISIBLE else View.GONE
    }

    /**
     * Created in initData; updateProductViews dereferences it with `!!`.
     */
    private var productPresenter: ProductPresenter? = null




    /**
     * Nested scrolling is turned off so the basket list scrolls with the outer NestedScrollView
     * instead of on its own.
     */
    private fun initRV() {
        binding.basketItemRV.adapter = adapterBasketItemHeader
        ViewCompat.setNestedScrollingEnabled(binding.basketItemRV, false)
        binding.addedBasketList.adapter = adapterAddedBasketItem
        binding.addedBasketListHeader.adapter = adapterAddedBasketItem
        binding.infoList.adapter = adapterProductInfo



        binding.paymentSnippetList.adapter = adapterProductPaymentSnippetList
        binding.productRecommendationList.recommendationProducts.adapter =
            adapterRecommendedProducts
    }

    /**
     * The placeholder assignment keeps the lateinit product initialized when the extra is missing.
     * In that case the IllegalArgumentException is caught and printed, and every request below
     * runs with the placeholder's id.
     */
    private fun initData() {
        productPresenter = ProductPresenter(productRemoteDataSource)
        productPresenter?.attachView(this)
        product = ProductResponse.Product()
        deliveryTimeObj = TimeSlotsResponse.AvailableSlot()
        try {
            product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    PRODUCT_OBJECT,
                    ProductResponse.Product::class.java
                )
            } else {
                @Suppress("DEPRECATION") intent.getParcelableExtra(
                    PRODUCT_OBJECT
                )

            } ?: throw IllegalArgumentException("Product argument is required")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        AnalyticsManager.Mixpanel.screenEvent(
            analyticsUserSettings = requestAnalyticsUserSettings(this),
            "ProductDetail",
            FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER
            )
        )

        binding.productNameTitle.text = product.getNameString(Preferences.isArabic)

        // A fragment that sets a result under NOTIFY_TEXT_RESULT hands its text to onPassText,
        // which sends a notify request with it.
        supportFragmentManager.setFragmentResultListener(
            NOTIFY_TEXT_RESULT,
            this
        ) { _, bundle ->
            val result = bundle.getString(NOTIFY_TEXT_RESULT)
            result?.let {
                onPassText(it)
            }
        }

        // Everything below first works with the intent product. getProductById then replaces it,
        // and mainProductState calls setData again with the full data.
        setBannerImages()
        getDeliveryStatus()
        setData()
        getProductById(product.id, false)
        getProductSpecialMessage()
        updateProductViews()

        getAvailablePaymentList(productId = product.id)


        // The variant size picker is set up only for Variant-type products while SHOW_VARIANT is
        // enabled.
        if (product.type == ProductType.Variant.value && FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.SHOW_VARIANT,
                true
            )
        ) {
            setVariantProductSizeData()
        }
    }


    private fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()

    }

    /**
     * Only the first group of the result is used. Its name becomes the label, and the entry whose
     * productId equals the current product is marked selected before the list reaches the adapter.
     */
    private fun setVariantProductSizeData() {
        binding.rvProductSizeVariant.setHasFixedSize(false)
        binding.rvProductSizeVariant.adapter = mVariantAdapter

        mProductDetailsViewModel.variantOrBasketResult.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                binding.rvProductSizeVariant.visibility = View.VISIBLE
                binding.tvSelectSizeLbl.visibility = View.VISIBLE
                binding.tvSelectSizeLbl.text = list[0].getNameString(Preferences.isArabic)
                val selectedObj =
                    list[0].productBasketItems.firstOrNull { it.productId == product.id }
                selectedObj?.selectedItem = true
                mVariantAdapter.datalistItem = list[0].productBasketItems
            }
        }
        mProductDetailsViewModel.getVariantOrBasketProductDetails(product.id)
    }

    /**
     * A positive cakeMessageLength shows the message block with its length limit; zero or less
     * hides it. The title and hint fall back to empty text when the product gives no message
     * string.
     */
    private fun setCakeMessageCounter() {
        if (product.cakeMessageLength > 0) {
            initCakeMessageTxt()

            if (TextUtils.isEmpty(product.getCakeMessageString(Preferences.isArabic))) {
                binding.cakeMsgTitleTV.text = ""
                binding.cakeMessageTxt.hint = ""
            } else {
                binding.cakeMsgTitleTV.text = product.getCakeMessageString(Preferences.isArabic)
                binding.cakeMessageTxt.hint = product.getCakeMessageString(Preferences.isArabic)
            }
            binding.cakeMessageLayout.visibility = View.VISIBLE
        } else {
            binding.cakeMessageLayout.visibility = View.GONE
        }
        // The counter shows typed length over the limit, for example "12/50" after twelve
        // characters with a limit of 50.
        binding.cakeMessageTxt.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(editable: Editable) {
                binding.textCounterTV.text =
                    "${editable.length}/${product.cakeMessageLength}"
                cakeMessage = editable.toString()
            }

        })
    }

    /**
     * LengthFilter blocks input past cakeMessageLength, so cakeMessage never exceeds the limit.
     * The text direction follows the app language instead of the typed characters.
     */
    private fun initCakeMessageTxt() {

        binding.textCounterTV.text = "0/${product.cakeMessageLength}"

        binding.cakeMessageTxt.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(product.cakeMessageLength))

        if (Preferences.isArabic) {
            binding.cakeMessageTxt.textDirection = View.TEXT_DIRECTION_RTL
        } else {
            binding.cakeMessageTxt.textDirection = View.TEXT_DIRECTION_LTR
        }
    }


    /**
     * The recommendation sheet behavior and its callback, kept so the close handler can detach the
     * callback and collapse the sheet.
     */
    private var recommendationSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    private var recommendationSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * Main content sheet. setData turns dragging off, and getBasketItems and the popup close
     * handler turn it back on.
     */
    private var mBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * Called with the intent product from initData and again for each loaded product, so each view
     * it sets must depend only on the current product and preferences. It also asks the ViewModel
     * for the delivery disclaimer of this product.
     */
    private fun setData() {
        mProductDetailsViewModel.getDeliveryDisclaimerInfo(product)
        mBottomSheetBehavior?.isDraggable = false
        // Out of stock shows the out-of-stock button, unless the preorder label applies; preorder
        // products keep the add button.
        if (!product.inStock && !isShowPreorder()) {
            binding.btnOutOfStock.visibility = VISIBLE
            binding.addToCartBtn.visibility = GONE
        } else {
            binding.btnOutOfStock.visibility = GONE
            binding.addToCartBtn.visibility = VISIBLE
        }

        // The tax note appears only when the selected city has a VAT above zero.
        if (Preferences.city.vat > 0) {
            binding.taxTV.visibility = VISIBLE
            binding.taxTV.text = resources.getString(R.string.tax_text_uk)
        } else {
            binding.taxTV.visibility = GONE
        }

        // The notify button starts hidden. getNotifyStatus may show it later when the product
        // allows notify-me.
        binding.btnNotifyMe.visibility = GONE

        binding.earliestDeliveryTV.text =
            resources.getString(R.string.earliest_delivery) + " " + resources.getString(if (isDeliveryToday) R.string.today else R.string.productDetails_Tomorrow)

        val city = Preferences.city

        binding.productNameTV.text = product.getNameString(Preferences.isArabic()).trimStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            binding.prodDescTV.text = Html.fromHtml(
                product.getDescriptionString(Preferences.isArabic()),
                Html.FROM_HTML_MODE_COMPACT
            )
        else
            binding.prodDescTV.text = HtmlCompat.fromHtml(
                product.getDescriptionString(Preferences.isArabic()),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        if (product.enableNotifyMe) {
            getNotifyStatus()
        }
        // Only sets the filled heart. A product not in the wishlist keeps whatever icon the layout
        // or an earlier call left.
        if (product.inMyWishList) {
            binding.likeIV.setImageDrawable(
                ContextCompat.getDrawable(this@ProductDetailsActivity, R.drawable.heart)
            )
        }
        // A zero height or a zero width hides the vase dimension block; the texts below are still
        // filled.
        if (product.height == 0.0) {
            binding.vaseDimensionTV.visibility = GONE
            binding.vaseLayout.visibility = GONE
        } else if (product.width == 0.0) {
            binding.vaseDimensionTV.visibility = GONE
            binding.vaseLayout.visibility = GONE
        }
        binding.vaseHeightTV.text = product.height.toString() + resources.getString(R.string.cm)
        binding.vaseWidthTV.text = product.width.toString() + resources.getString(R.string.cm)

        val dimensionString = resources.getString(R.string.height) + " " + product.height + resources.getString(R.string.cm) + " " +
                resources.getString(R.string.width) + " " + product.width + resources.getString(R.string.cm)

        binding.vaseDimensionTV.text = dimensionString
        binding.skuTV.text = "SKU ${product.sku}"
        // A non-zero discountPrice shows priceWithVat struck through next to the main price label
        // that setTotalPrice fills.
        if (product.discountPrice == 0.0) {
            binding.proDiscPrice.visibility = GONE
        } else {
            binding.proDiscPrice.visibility = VISIBLE
            binding.proDiscPrice.paintFlags = binding.proDiscPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
            binding.proDiscPrice.text =
                Utilities.PriceWithCurrencyNoZero(this@ProductDetailsActivity, product.priceWithVat)
        }
        setTotalPrice()
        // In Arabic, scaleX -1 mirrors the back arrow and the icons for right-to-left layout.
        if (Preferences.isArabic()) {
            binding.backBtnIv.scaleX = -1f
            binding.freeDeliveryIcon.scaleX = -1f
            binding.deliveryIcon.scaleX = -1f
            binding.vaseIV.scaleX = -1f
        } else {
            binding.backBtnIv.rotationX = 1f
            binding.vaseIV.rotationX = 1f
            binding.freeDeliveryIcon.rotationX = 1f
            binding.deliveryIcon.rotationX = 1f
        }

        if (product.isDesignerOrBrand) {
            val iconUrl = product.category.getImage(Preferences.isArabic())
            // An empty category name falls back to R.string.dralenia. The icon is loaded in both
            // cases because also runs on the final text.
            binding.designerNameTxt.text =
                product.category.getNameString(Preferences.isArabic())
                    .ifEmpty {
                        resources.getString(R.string.dralenia)
                    }.also {
                        GlideHelper.showImageWithCenterCropAndRequestOptions(
                            context = this,
                            requestOptions = ImageUtility.bannerImagePlaceholder,
                            url = iconUrl,
                            target = binding.designerIcon
                        )
                    }
        } else {
            binding.designerNameTxt.text = resources.getString(R.string.dralenia)
        }

        setBannerImages()
        // A null or empty message list leaves the info list as it was; otherwise it is filled and
        // shown.
        product.productMessages?.takeIf { it.isNotEmpty() }?.let {
            adapterProductInfo.items = it.map(ProductMessages::toProductInfoItemModel)
            binding.infoList.visibility = VISIBLE
        }
        setCakeMessageCounter()
        // Free delivery shows only when the price is strictly above the city threshold. With a
        // threshold of 20, a price of 25 shows it and a price of 20 hides it.
        if (city.isFreeDeliveryEnabled) {
            if (product.price > city.freeDeliveryAmount) {
                binding.freeDeliveryLayoyt.visibility = VISIBLE
            } else {
                binding.freeDeliveryLayoyt.visibility = GONE
            }
        } else {
            binding.freeDeliveryLayoyt.visibility = GONE
        }

        // UK and other countries use separate remote configs for the preorder disclaimer.
        if (Preferences.isCountryUK()) {
            if (FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_PREORDER_DELIVERY_DATE_DISCLAIMER_UK
                )
            ) {
                setPreorderDeliveryUKDateDisclaimer()
            }
        } else {
            if (FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_PREORDER_DELIVERY_DATE_DISCLAIMER
                )
            ) {
                setPreorderDeliveryDateDisclaimer()
            }
        }
    }

    /**
     * The preorder label needs a preorder or seasonal product and ENABLE_PRODUCT_PREORDER_LABEL;
     * it lets out-of-stock preorder items keep the add button.
     */
    private fun isShowPreorder() = (product.isPreorder || product.seasonalCollection) &&
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PRODUCT_PREORDER_LABEL)

    /**
     * Reads the disclaimer JSON from remote config. When it parses, the text is picked by language
     * and the block shows only for preorder or seasonal products.
     */
    private fun setPreorderDeliveryDateDisclaimer() {
        var preorderDeliveryDateDisclaimerModel: PreorderDeliveryDisclaimerConfig? = null
        try {
            preorderDeliveryDateDisclaimerModel =
                Gson().fromJson(
                    FeatureFlagEnabler.getRemoteValueForString(
                        FeatureFlag.PREORDER_DELIVERY_DATE_DISCLAIMER
                    ),
                    PreorderDeliveryDisclaimerConfig::class.java
                )
        } catch (e: Exception) {
            // An unparsable config leaves the disclaimer untouched
        }
        preorderDeliveryDateDisclaimerModel?.let { data ->
            binding.preorderDeliveryDateDisclaimerText.text =
                if (Preferences.isArabic()) data.textAr else data.textEn
            val isEligiblePreorderProduct = product.isPreorder || product.seasonalCollection
            binding.preorderDeliveryDateDisclaimer.visibility =
                if (isEligiblePreorderProduct) VISIBLE else GONE
        }
    }

    /**
     * Same as the non-UK version, but reads the UK remote config key.
     */
    private fun setPreorderDeliveryUKDateDisclaimer() {
        var preorderDeliveryDateDisclaimerModel: PreorderDeliveryDisclaimerConfig? = null
        try {
            preorderDeliveryDateDisclaimerModel = Gson().fromJson(
                FeatureFlagEnabler.getRemoteValueForString(
                    FeatureFlag.PREORDER_DELIVERY_DATE_DISCLAIMER_UK
                ),
                PreorderDeliveryDisclaimerConfig::class.java
            )
        } catch (e: Exception) {
            // An unparsable config leaves the disclaimer untouched
        }
        preorderDeliveryDateDisclaimerModel?.let { data ->
            binding.preorderDeliveryDateDisclaimerText.text =
                if (Preferences.isArabic()) data.textAr else data.textEn
            val isEligiblePreorderProduct = product.isPreorder || product.seasonalCollection
            binding.preorderDeliveryDateDisclaimer.visibility =
                if (isEligiblePreorderProduct) VISIBLE else GONE
        }
    }

    /**
     * Five views share the onClick dispatcher; the recommendation popup close button has its own
     * handler.
     */
    private fun initClick() {
        binding.backBtnIv.setOnClickListener(this)
        binding.shareLayout.setOnClickListener(this)
        binding.likeLayout.setOnClickListener(this)
        binding.addToCartBtn.setOnClickListener(this)

        binding.btnNotifyMe.setOnClickListener(this)
        // Closing the popup undoes its open state. It makes the main sheet draggable again, shows
        // frameLayout, detaches the sheet callback so it can't reopen, collapses the sheet to a
        // zero peek, and hides the bottom cart view and overlay.
        binding.recommendationPopup.closePopup.setOnClickListener {
            trackEventsForRecommendationPopupClosed()
            mBottomSheetBehavior?.isDraggable = true
            binding.frameLayout.visibility = VISIBLE
            recommendationSheetCallback?.let {
                recommendationSheetBehavior?.removeBottomSheetCallback(it)
            }
            recommendationSheetBehavior?.peekHeight = 0
            recommendationSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.bottomCartView.shadow.visibility = GONE
            binding.bottomCartView.cartViewFrameLayout.visibility = GONE
            binding.bottomCartViewOverlay.visibility = GONE
        }

    }


    /**
     * Sends the popup-closed event to Segment, and to Firebase with the current order from
     * DataHelper. A null grandTotal is reported as 0.0.
     */
    private fun trackEventsForRecommendationPopupClosed() {
        AnalyticsManager.Segment.trackRecommendationPopupClosed(
            this,
            "Recommendation Cross",
            "Recommendation Popup",
            requestAnalyticsUserSettings(),
            product.id, product.getDisplayPrice(this, product.finalPriceWithVat),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )

        val currentOrder = DataHelper.currentOrder

        AnalyticsManager.Firebase.recommendationPopupClosed(
            currentOrder.id,
            currentOrder.userId,
            currentOrder.opsId,
            currentOrder.deliveryDateString,
            currentOrder.cart.size,
            currentOrder.grandTotal?.toDouble() ?: 0.0,
            product.id, product.sku, product.name, qty,
            product.getDisplayPrice(this),
            product.getVatIncludedDiscPriceForAnalytics(this),
            fulfillmentType, celebrityId, currentOrder.token,
            product.cakeMessageLength > 0, cakeMessage,
            intent?.getStringExtra("gold_occasion_source"),
            intent?.getStringExtra("gold_occasion_source_id"),
            product.isPreorder,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER), context = this
        )
    }

    /**
     * Sends the opposite of the model's current isChecked value with the product's final
     * VAT-inclusive price.
     */
    internal fun trackEventsForCheckBoxClicked(checkedProduct: ProductRecommendationItemModel) {
        AnalyticsManager.Segment.trackCheckBoxClicked(
            this,
            checkedProduct.id,
            checkedProduct.getFinalPriceWithVat().toString(),
            !checkedProduct.isChecked,
            "Product Checkbox",
            "Recommendation Grid on PDP",
            requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    /**
     * A like tap first sets isLoginForFav, then runs the login-or-toggle logic in likeClick.
     */
    override fun onClick(v: View) {

        when (v.id) {

            R.id.likeLayout -> {
                isLoginForFav = true
                likeClick()
            }
            // Logged-in users subscribe at once with an empty text. Guests get the popup, whose
            // text comes back through the NOTIFY_TEXT_RESULT listener.
            R.id.btnNotifyMe -> if (Preferences.isLoggedIn) applyNotify("") else openNotifyMePopup()
            R.id.backBtnIv -> finishActivity()
            R.id.addToCartBtn -> continueBtnClick()

            R.id.shareLayout -> shareExternal(product.id)

        }
    }

    private fun openNotifyMePopup() {
        val bottomSheet = CustomBottomSheetNotifyPopup()
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    /**
     * Returns without doing anything when the ViewModel has no full product for the recommended
     * id. Both request bodies are built; the main one carries the typed cake message. Each
     * checkbox state decides through then whether its request is kept.
     */
    internal fun onRecommendationProductAdded(productPair: ProductRecommendationPairItemModel) {
        val recommendedProduct =
            mProductDetailsViewModel.getRecommendedProductById(productPair.recommendationProduct.id) ?: return

        addToCartMultiple(
            productPair.recommendationProduct.isChecked.then(
                createAddToCartRequestBody(
                    recommendedProduct
                )
            ),
            (productPair.mainProduct.isChecked).then(createAddToCartRequestBody(product, cakeMessage = cakeMessage)),
            recommendedProduct
        )
    }

    /**
     * The quantity is fixed at 1, and a missing celebrity id is sent as -1. A current order id of
     * 0 or less is sent as null; for example id 0 gives null and id 42 gives 42. The basket ids
     * string comes from getBasketIds.
     */
    private fun createAddToCartRequestBody(
        product: ProductResponse.Product,
        deliveryDate: String = "",
        deliveryTimeId: Int = 0,
        cakeMessage: String? = ""
    ): AddToCartRequest {
        // A missing celebrity id is sent as -1
        val requestCelebrityId = intent.getStringExtra("celebrity_id")?.toInt() ?: -1
        val orderId = if (DataHelper.currentOrder.id > 0) DataHelper.currentOrder.id else null
        return AddToCartRequest(
            product.id,
            1,
            0,
            requestCelebrityId,
            deliveryTimeId,
            deliveryDate,
            cakeMessage ?: "",
            getBasketIds(product),
            orderId,
            null
        )
    }

    /**
     * For basket products the added quantities must reach basketMinQty. With a minimum of 3 and 2
     * added, a Mixpanel failure event and a snackbar are shown and nothing is sent.
     */
    private fun continueBtnClick() {

        if (product.hasBasketItems && !isMinQtySatisfied()) {
            AnalyticsManager.Mixpanel.addProductFailed(
                product.name, product.sku,
                AddProductValidationError.KEY_BASKET_ITEM_MINIMUM_QTY_REQUIRED.value,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            showErrorSnackBar(getString(R.string.basket_min_first, product.basketMinQty))
            return
        }

        addToCart(product, createAddToCartRequestBody(product, cakeMessage = cakeMessage), javaClass.simpleName)
    }

    /**
     * Sums AddedItems.quantity, unlike getTotalBasketItemQty, which sums itemQty of the selected
     * basket models.
     */
    private fun isMinQtySatisfied(): Boolean {
        return getTotalAddedQty() >= product.basketMinQty
    }

    private fun getTotalAddedQty(): Int {
        return addedItemsList.sumOf { it.quantity }
    }

    //Click like
    private fun likeClick() {
        if (Preferences.isLoggedIn) {
            if (product.inMyWishList) removeWishList() else addToWishList()
        } else openLoginPopup()
    }

    //Open Login Pop Up
    private fun openLoginPopup() = launch(
        LoginActivity.createIntent(this)
    )

    //Share with another app method and able with dynamic link
    private fun shareExternal(id: Int) {

        val url = "https://shop.example/pro?id=$id"
        showProgress()

        FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(url))
            .setDomainUriPrefix("https://share.example").setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.q8.flowers.app")
                    .setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.q8.flowers.app&pcampaignid=fdl_long&url=${URLEncoder.encode(url, "UTF-8")}"))
                    .build()
            ).buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
            .addOnCompleteListener {
                // The progress indicator is hidden on completion whether or not the link was
                // built. On failure the failure listener also shows a snackbar.
                if (it.isSuccessful) {
                    it.result?.shortLink?.let { link ->
                        ShareCompat.IntentBuilder(this).setType("text/*")
                            .setSubject("Send it!!").setText("Send it!! $link").startChooser()
                    }
                }
                hideProgress()
            }
            .addOnFailureListener {
                showErrorSnackBar(getString(R.string.dynamic_link_generation_error))
            }
    }

    /**
     * System back goes through finishActivity, like the back arrow.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishActivity()
    }

    // Set Banner Images to Carousel View
    private fun setBannerImages() {
        if (product.listOfImages.isNotNullOrEmpty()) {

            binding.carouselView.setImageListener { position, imgView ->
                val imagePath = product.listOfImages?.get(position)?.imgNameFullPath
                GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(this, imagePath, imgView)
            }
            binding.carouselView.pageCount = product.listOfImages?.size ?: 0

            // A tap logs the zoom in Mixpanel and Segment, then opens the full-screen viewer with
            // the whole image list and the tapped index.
            binding.carouselView.setImageClickListener { position ->
                AnalyticsManager.Mixpanel.buttonClickEvent(
                    requestAnalyticsUserSettings(),
                    "Image Zoom",
                    "Product Details",
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
                )
                AnalyticsManager.Segment.trackButtonClicked(
                    this,
                    "Image Zoom",
                    "Product Details",
                    requestAnalyticsUserSettings(),
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
                )
                val args = Bundle()
                args.putParcelableArrayList("PRO_IMG", product.listOfImages)
                args.putInt("index", position)
                val intent = Intent(this, ProductImageFullViewActivity::class.java)
                intent.putExtras(args)
                startActivity(intent)
            }
        }
    }

    private fun setScrollListner() {
        binding.nestedScrollView.apply {
            isSmoothScrollingEnabled = true
        }
    }

    /**
     * isGestureInsetBottomIgnored keeps the behavior from adding the gesture navigation inset to
     * the sheet's peek height.
     */
    private fun hideRecommendationPopup() {
        recommendationSheetBehavior =
            BottomSheetBehavior.from(binding.recommendationSheetLayout).apply {
                isGestureInsetBottomIgnored = true
            }
    }


    /**
     * bottomPadding starts at 200 px and becomes frameLayout's height after its first layout. The
     * callbacks read the captured variable, so they see the updated value.
     */
    private fun setBottomSheet() {
        var bottomPadding = 200
        binding.frameLayout.doOnLayout { bottomPadding = binding.frameLayout.height }
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet1)
        mBottomSheetBehavior?.isDraggable = true
        // The peek height is 58% of the display height, and getScreenSize also sizes the top
        // image.
        mBottomSheetBehavior?.peekHeight = getScreenSize()

        mBottomSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.scrollContainer.setPadding(0, 0, 0, bottomPadding)
                    }
                }
            }

            override fun onSlide(view: View, slideOffset: Float) {
                // f is the fraction of the toolbar covered by the sheet. With a toolbar of 150 px
                // and a sheet top at 75, f is 0.5; at 150 it is 0, and at 0 it is 1.
                val f: Float =
                    ((binding.toolbar.measuredHeight - binding.bottomSheet1.top).toFloat() / binding.toolbar.measuredHeight.toFloat())
                // Once the sheet reaches the toolbar, the toolbar turns white with dark status
                // icons. The title fades in with f after the content has scrolled a third of the
                // toolbar height. The top padding keeps the content clear of the toolbar.
                if (binding.bottomSheet1.top <= binding.toolbar.measuredHeight) {
                    binding.toolbar.setBackgroundColor(Color.WHITE)
                    setStatusBarLightTextNewApi(true)
                    if (binding.nestedScrollView.scrollY >= binding.toolbar.height / 3) {
                        binding.productNameTitle.setVisibility(View.VISIBLE)
                        binding.productNameTitle.setAlpha(f)
                    } else {
                        binding.productNameTitle.setVisibility(View.INVISIBLE)
                        binding.productNameTitle.setAlpha(0f)
                    }

                    binding.scrollContainer.setPadding(
                        0,
                        binding.toolbar.measuredHeight - binding.bottomSheet1.top,
                        0,
                        bottomPadding
                    )

                } else {
                    // Below the toolbar, the toolbar turns transparent, the status bar icons
                    // return to light, and only the bottom padding remains.
                    binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
                    setStatusBarLightTextNewApi(false)
                    binding.scrollContainer.setPadding(0, 0, 0, bottomPadding)
                }
            }
        })

    }

    /**
     * On a 2000 px tall display this returns 1160 for the peek height and sets the top view to
     * 1000 px.
     */
    private fun getScreenSize(): Int {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val height: Int = (size.y * 0.58).toInt()
        binding.top.layoutParams.height = (size.y * 0.50).toInt()
        return height
    }

    /**
     * Receives the text from the notify popup's fragment result.
     */
    private fun onPassText(text: String) {

        applyNotify(text)

    }

    /**
     * Dims the add button to half alpha until mainProductState restores it. V3 wins when its flag
     * is on. Otherwise V2 needs its flag and either a V2-capable type of the current product or
     * skipProductType, which onItemClick passes as true.
     */
    private fun getProductById(pId: Int, skipProductType: Boolean) {
        binding.productLoader.visibility = View.VISIBLE
        setAlpha(binding.addToCartBtn, .5F)
        if (featureFlagV3)
            mProductDetailsViewModel.getProductByIdV3(pId)
        else {
            val isV2Enabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PRODUCTDETAILS_APIV2)
            val productValidForV2Endpoint = mProductDetailsViewModel.isProductValidForV2Endpoint(product.type)
            mProductDetailsViewModel.getProductById(pId, isV2Enabled && (productValidForV2Endpoint || skipProductType))
        }
    }

    /**
     * Products without a basket show the vase block when both dimensions are non-zero. Basket
     * products ask the ViewModel, whose basketItemsState fills the basket list. Dragging the sheet
     * is enabled in both cases.
     */
    private fun getBasketItems() {
        mBottomSheetBehavior?.isDraggable = true
        if (!product.hasBasketItems) {
            binding.boxItemLayout.visibility = View.GONE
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


    /**
     * Missing page source or gold occasion extras become the text "null" through toString. A
     * category id of 0 is reported as -1.
     */
    private fun trackEventsForProductLoaded(product: Product) {
        AnalyticsManager.Segment.trackProductViewed(
            context = this,
            analyticsProduct = product.asAnalyticsProduct(),
            usdExchangeRate = Preferences.getUsdExchange().toDouble(),
            pageSource = intent.getStringExtra("page_source").toString(),
            source = intent?.getStringExtra("gold_occasion_source").toString(),
            sourceId = intent?.getStringExtra("gold_occasion_source_id").toString(),
            sourceCategory = intent?.getStringExtra("PRODUCT_SOURCE_CATEGORY_EXTRA"),
            landingSource = analyticsLandingSource,
            sourceValue = analyticsSourceValue,
            sourceName = analyticsSourceName,
            analyticsUserSettings = requestAnalyticsUserSettings(),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )

        val categoryName: String? =
            product.category.getNameString(Preferences.isArabic).replacementOrValue()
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

    /**
     * Needs initData to have created the presenter first.
     */
    private fun updateProductViews() {
        productPresenter!!.updateProductViews(product.id)
    }

    /**
     * A feature flag chooses the v2 or v1 endpoint, and both callbacks behave the same. Retrofit
     * gives a null body for unsuccessful responses, so onResponseSuccess then does nothing after
     * the error snackbar. A network failure only prints and hides progress.
     */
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
                        hideProgress()
                        if (!response.isSuccessful) showErrorSnackBar(response.errorBody().getCustomMessage())
                        onResponseSuccess(
                            response.body()?.toOrderResponse(),
                            product,
                            response.body()?.showCartPopup
                        ) { order -> trackEventsForItemAddedToCart(order, product, pageSource) }
                    }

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
                    ) { order -> trackEventsForItemAddedToCart(order, product, pageSource) }
                }

                override fun onFailure(call: Call<AddToCartResponse>, t: Throwable) {
                    t.printStackTrace()
                    hideProgress()
                }

            })
        }
    }

    /**
     * Runs on lifecycleScope, so it stops if the activity is destroyed. The requests are sent off
     * the main thread through orderResponse. The main product, not the recommended one, is passed
     * to onResponseSuccess, so it decides whether the gift pickup screen opens.
     */
    private fun addToCartMultiple(
        recommendedProductRequest: AddToCartRequest?,
        mainProductRequest: AddToCartRequest?,
        recommendedProduct: Product
    ) {
        lifecycleScope.launch {
            try {
                showProgress()
                // Unchecked products come as null and are dropped; the recommended request goes
                // first and the main one second.
                val request: List<AddToCartRequest> =
                    listOfNotNull(recommendedProductRequest, mainProductRequest)
                val orders = withContext(Dispatchers.IO) {
                    request.orderResponse(this@ProductDetailsActivity)
                }
                hideProgress()
                onResponseSuccess(
                    orders,
                    product,
                    orders?.showCartPopup
                ) { order ->
                    trackEventsForMultipleItemsAddedToCart(
                        mainProductRequest,
                        recommendedProductRequest,
                        order,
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


    /**
     * Both requests present gives one combined event. A single request is tracked as a normal add
     * with the recommendation grid as page source.
     */
    fun trackEventsForMultipleItemsAddedToCart(
        mainProductRequest: AddToCartRequest?,
        recommendedProductRequest: AddToCartRequest?,
        orderData: OrderResponse,
        recommendedProduct: Product
    ) {
        if (mainProductRequest != null && recommendedProductRequest != null) {
            trackEventsForBothItemAddedToCart(orderData, product, recommendedProduct)
        } else {
            if (recommendedProductRequest != null) {
                trackEventsForItemAddedToCart(orderData, recommendedProduct, "Recommendation Grid on PDP")
            }
            if (mainProductRequest != null) {
                trackEventsForItemAddedToCart(orderData, product, "Recommendation Grid on PDP")
            }
        }
    }

    /**
     * A null order means nothing is stored, tracked or opened. The cart count and
     * DataHelper.currentOrder are set before tracking, because the Braze event reads the order id
     * from DataHelper. A null popup flag counts as false.
     */
    private fun onResponseSuccess(
        order: OrderResponse?,
        product: Product,
        showCartPopup: Boolean?,
        trackEventsForProducts: (OrderResponse) -> Unit
    ) {
        order?.let {
            preferencesProvider.cartCount = order.cartQuantity
            DataHelper.currentOrder = it
            trackEventsForProducts(it)

            if (product.isAvailableForPickUpAndPackage &&
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_GIFT_PICKUP)
            ) {
                val intent = GiftPickUpActivity.createIntent(this, product, it)
                launch(intent)
            } else {
                showContinueView(it, showCartPopup == true)
            }
        }
    }

    /**
     * Wishlist products send the wishlist add-to-cart event instead of the product-added event.
     * The cart id is that of the first cart line with the same product id, or null. A product
     * whose id differs from the main product is flagged as a recommendation.
     */
    fun trackEventsForItemAddedToCart(
        orderData: OrderResponse,
        product: Product,
        pageSource: String
    ) {
        val context = this

        val isWishListAddedToCart = product.inMyWishList
        // Find the cart item with the matching product ID, or null if not found
        val cart = orderData.cart.find { it.proId ==  product.id }

        //Segment
        if (isWishListAddedToCart.not()) {
            AnalyticsManager.Segment.trackProductAdded(
                context = context,
                analyticsProduct = product.asAnalyticsProduct(),
                cartId = cart?.id,
                deliveryDate = deliveryDate,
                deleiveryTime = deliveryTimeObj.name,
                usdExchangeRate = Preferences.getUsdExchange().toDouble(),
                source = intent?.getStringExtra("gold_occasion_source"),
                sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                preOrder = product.isPreorder,
                sourceCategory = intent?.getStringExtra("PRODUCT_SOURCE_CATEGORY_EXTRA"),
                isRecommendationProduct = !isMainProduct(product.id),
                pageSource = pageSource,
                landingSource = analyticsLandingSource,
                sourceValue = analyticsSourceValue,
                sourceName = analyticsSourceName,
                analyticsUserSettings = requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        } else {
            AnalyticsManager.Segment.trackProductWishListAddToCart(
                context = context,
                itemWishList =  WhishList(
                    "",
                    category = product.category.getNameString(Preferences.isArabic()),
                    "",
                    image_url = product.imgURL,
                    name = product.getNameString(Preferences.isArabic()),
                    0,
                    price = product.price,
                    product_id = product.id,
                    quantity = product.availableQTY,
                    sku = product.sku,
                    "https://sandboxproduct.example/api/WishList/productId",
                    "",
                    0,
                    "",
                    cart_id = cart?.id
                ),
                usdExchangeRate = Preferences.getUsdExchange().toDouble(),
                segmentUserSettings = requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }

        //Firebase
        AnalyticsManager.Firebase.itemAddedToCart(
            id = orderData.id,
            userId = orderData.userId,
            opsId = orderData.opsId,
            cartDate = orderData.deliveryDateString,
            cartItems = orderData.cart.size,  // Count of items in the cart
            grandTotal = orderData.grandTotal?.toDouble() ?: 0.0,  // Grand total value
            productId = product.id,
            sku = product.sku,
            name = product.name,
            qualifier = qty,
            price = product.finalPriceWithVat,  // Final product price including VAT
            discount = product.getVatIncludedDiscPriceForAnalytics(context),
            fulfillmentType = fulfillmentType,  // Fulfillment type
            celebrityId = celebrityId,  // ID of the celebrity associated with the product, if applicable
            token = orderData.token,  // Order token
            hasCakeMessage = product.cakeMessageLength > 0,  // Check if the product has a cake message
            cakeMessage = cakeMessage,  // Cake message text
            goldOccasionSource = intent?.getStringExtra("gold_occasion_source"),  // Gold occasion source
            goldOccasionSourceId = intent?.getStringExtra("gold_occasion_source_id"),  // Gold occasion source ID
            isPreOrder = product.isPreorder,  // Whether the product is a preorder
            isRecommendationProductFromPDP = !isMainProduct(product.id),  // Recommendation flag
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),  // Feature flag for Firebase analytics
            context = context  // Context for tracking
        )

        // The operation id is logged before the Braze and Adjust events that also carry it.
        Preferences.logOperationIdForDataDog(this)
        val brazeHelper = BrazeManager.getInstance(this)
        val currency = Preferences.getCurrency()
        val operationId = Preferences.getOperationId().toString()
        brazeHelper.sendAddToCartEvent(
            isLoggedIn = Preferences.isLoggedIn().toString(),
            isArabic = Preferences.isArabic().toString(),
            operationId = operationId,
            currencyIso = currency,
            productId = product.id.toString(),
            orderId = DataHelper.currentOrder.id.toString(),
            price = product.finalPriceWithVat.toString()
        )

        AnalyticsManager.Adjust.addToCart(
            analyticsProduct = product.asAnalyticsProduct(),
            quantity = 1,
            orderId = orderData.id,
            userId =  Preferences.getUserObj().id,
            currencyIso = Preferences.getCurrency(),
            operationId = Preferences.getOperationId(),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ADJUST_EVENT_TRACKER)
        )

        // Celebrity products report an empty delivery date and time to Mixpanel; other products
        // report the screen's values.
        if(product.type != ProductType.Celebrity.value) {
            AnalyticsManager.Mixpanel.addToCartEvent(
                productName = product.getNameString(Preferences.isArabic()),
                sku = product.sku,
                deliveryDate = deliveryDate,
                deliveryTime = deliveryTimeObj.name,
                source = intent?.getStringExtra("gold_occasion_source"),
                sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                preOrder = product.isPreorder,
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
        } else {
            AnalyticsManager.Mixpanel.addToCartEvent(
                productName = product.getNameString(Preferences.isArabic()),
                sku = product.sku,
                deliveryDate = "",
                deliveryTime = "",
                source = intent?.getStringExtra("gold_occasion_source"),
                sourceId = intent?.getStringExtra("gold_occasion_source_id"),
                preOrder = product.isPreorder,
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
        }

        AnalyticsManager.Mixpanel.addProductEvent(
            productName = product.getNameString(Preferences.isArabic()),
            sku = product.sku,
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )

        sendConversionEventToAlgolia(product)

        if (intent.getBooleanExtra("is_product_in_occasions", false)) {
            AnalyticsManager.Firebase.fireOccasionsProductAddedToCart(
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),
                context = context
            )
        }
    }


    /**
     * One combined Segment and Firebase event carries both product ids and both display prices.
     * The cart id is matched on the main product only.
     */
    private fun trackEventsForBothItemAddedToCart(
        orderData: OrderResponse,
        product: Product,
        recommendedProduct: Product
    ) {
        val context = this

        //Segment
        AnalyticsManager.Segment.trackBothProductAdded(
            context = context,
            analyticsProduct = product.asAnalyticsProduct(),
            cartId = orderData.cart.find { it.proId ==  product.id }?.id,
            deliveryDate = deliveryDate,
            deleiveryTime = deliveryTimeObj.name,
            usdExchangeRate = Preferences.getUsdExchange().toDouble(),
            source = intent?.getStringExtra("gold_occasion_source"),
            sourceId = intent?.getStringExtra("gold_occasion_source_id"),
            preOrder = product.isPreorder,
            sourceCategory = intent?.getStringExtra("PRODUCT_SOURCE_CATEGORY_EXTRA"),
            mainProductId = product.id,
            recommendedProductId = recommendedProduct.id,
            mainProductPrice = product.getDisplayPrice(context, product.finalPriceWithVat),
            recommendedProductPrice = recommendedProduct.getDisplayPrice(context, recommendedProduct.finalPriceWithVat),
            analyticsUserSettings = requestAnalyticsUserSettings(),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )

        //Firebase
        AnalyticsManager.Firebase.itemsAddedToCart(
            id = orderData.id,
            userId = orderData.userId,
            opsId = orderData.opsId,
            cartDate = orderData.deliveryDateString,
            cartItems = orderData.cart.size,  // Count of items in the cart
            grandTotal = orderData.grandTotal?.toDouble() ?: 0.0,  // Grand total value
            productId = product.id,
            sku = product.sku,
            name = product.name,
            qualifier = qty,
            price = product.finalPriceWithVat,  // Final product price including VAT
            discount = product.getVatIncludedDiscPriceForAnalytics(context),
            fulfillmentType = fulfillmentType,  // Fulfillment type
            celebrityId = celebrityId,  // ID of the celebrity associated with the product, if applicable
            token = orderData.token,  // Order token
            hasCakeMessage = product.cakeMessageLength > 0,  // Check if the product has a cake message
            cakeMessage = cakeMessage,  // Cake message text
            goldOccasionSource = intent?.getStringExtra("gold_occasion_source"),  // Gold occasion source
            goldOccasionSourceId = intent?.getStringExtra("gold_occasion_source_id"),  // Gold occasion source ID
            isPreOrder = product.isPreorder,  // Whether the product is a preorder
            mainProductId = product.id,  // ID of the main product
            recommendationProductId = recommendedProduct.id,  // ID of the recommendation from PDP
            productAmount = product.getDisplayPrice(context, product.finalPriceWithVat),  // Amount of the product
            recommendationProductAmount = recommendedProduct.getDisplayPrice(context, recommendedProduct.finalPriceWithVat),  // Amount of the recommendation
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),  // Feature flag for Firebase analytics
            context = context  // Context for tracking
        )
    }



    /**
     * Compares with the product currently on screen, so after onItemClick loads another product,
     * that product becomes the main one.
     */
    private fun isMainProduct(productId: Int): Boolean = product.id == productId


    /**
     * A feature flag chooses between the inline bottom cart view and the modal dialog.
     */
    private fun showContinueView(orderData: OrderResponse, showCartPopup: Boolean) {
        if (enableBottomCartView) {
            showContinueShoppingBottomCartView(showCartPopup)
        } else {
            showContinueShoppingPopup(orderData, showCartPopup)
        }
    }

    private fun showContinueShoppingBottomCartView(showCartPopup: Boolean) {
        val currentOrder = DataHelper.currentOrder

        // The swap from the sheet content to the cart view happens while frameLayout is still
        // visible, normally on the first add. The buttons keep the order that was current at that
        // moment. Later adds only refresh the texts and animation.
        if (binding.frameLayout.isVisible) {
            mBottomSheetBehavior?.setDraggable(false)
            binding.frameLayout.isVisible = false
            binding.bottomCartViewOverlay.isVisible = true
            binding.bottomCartView.cartViewFrameLayout.isVisible = true
            binding.bottomCartView.continueBtn.setOnClickListener {
                onContinueClicked()
            }
            binding.bottomCartView.viewCartBtn.setOnClickListener {
                onViewCartClicked(showCartPopup, currentOrder)
            }
        }

        val isFreeDeliveryFlagEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FREE_DELIVERY_PROGRESS)

        // VIP users never see free delivery progress. A null progress leaves the view untouched; a
        // disabled progress or a threshold of 0 hides it.
        if (isFreeDeliveryFlagEnabled && Preferences.getUserObj().userTier != UserTier.VIP.value) {
            currentOrder.freeDeliveryProgress?.let { freeDeliveryProgress ->
                when {
                    freeDeliveryProgress.enabled && freeDeliveryProgress.minimumThreshold > 0 -> {
                        binding.bottomCartView.freeDeliveryView.isVisible = true

                        binding.bottomCartView.freeDeliveryView.setData(
                            minimumOrderPrice = freeDeliveryProgress.minimumThreshold,
                            currentTotalPrice = freeDeliveryProgress.currentValue
                        )
                    }
                    else -> {
                        binding.bottomCartView.freeDeliveryView.isVisible = false
                    }
                }
            }
        }
        updateBottomCartView(true)
    }


    /**
     * The button shows the order's cart quantity. The subtotal comes from the payment detail with
     * the subtotal id; without one, the previous text stays.
     */
    private fun updateBottomCartView(isShowAddAnimation: Boolean) {
        val currentOrder = DataHelper.getCurrentOrder()
        if (isShowAddAnimation) {
            binding.bottomCartView.animationView.playAnimation()
        }
        binding.bottomCartView.viewCartBtn.text =
            getString(R.string.view_cart_with_size, currentOrder.cartQuantity)
        currentOrder.paymentDetails?.find { it.id == ConstantMember.SUB_TOTAL_ID_FLAG }
            ?.let {
                binding.bottomCartView.subTotalPrice.text = Utilities.PriceWithCurrencyNoZero(this, it.amount)
            }
    }
    private fun onContinueClicked() {
        AnalyticsManager.Mixpanel.buttonClickEvent(
            this.requestAnalyticsUserSettings(),
            "Continue shoppping",
            "Product detail",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )
        finishActivity()
    }

    /**
     * With the cart popup flag set, a card-message click is logged. Otherwise checkout is logged
     * with every cart line and the total quantity. Both paths open the cart and close this screen.
     */
    private fun onViewCartClicked(showCartPopup: Boolean, orderData: OrderResponse) {
        if (showCartPopup) {
            AnalyticsManager.Mixpanel.buttonClickEvent(
                this.requestAnalyticsUserSettings(),
                "Card message",
                "Product detail",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
        } else {
            AnalyticsManager.Mixpanel.buttonClickEvent(
                this.requestAnalyticsUserSettings(),
                "Checkout",
                "Product detail",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            AnalyticsManager.Mixpanel.checkout(
                getProductsModelForMixpanel(orderData),
                getTotalItemQty(orderData),
                orderData.grandTotal,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
        }
        addedSuccess(showCartPopup)
    }

    // Reports the add-to-cart conversion only for the main product opened from Algolia
        private fun sendConversionEventToAlgolia(product: ProductResponse.Product) {
        if (intent.getBooleanExtra("isAlgolia", false) && isMainProduct(product.id)) {
            // The launch belongs to lifecycleScope, so the Algolia event is cancelled if the
            // activity is destroyed before it runs.
            lifecycleScope.launch {
                algoliaProvider.sendAddToCartEvent(product.id.toString())
            }
        }
    }

    /**
     * Not cancelable, so the user must pick continue or checkout. The checkout button reuses the
     * view-cart path, which opens the cart and finishes this screen.
     */
    private fun showContinueShoppingPopup(orderData: OrderResponse, showCartPopup: Boolean) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.popup_countinue_shoping)
        dialog.setCancelable(false)

        val addCardMessage = dialog.findViewById<AppCompatTextView>(R.id.addCardMsgBtn)
        val continuShopingBtn = dialog.findViewById<AppCompatTextView>(R.id.continuShopingBtn)
        addCardMessage.text = resources.getString(R.string.checkout)
        continuShopingBtn.setOnClickListener {
            dialog.dismiss()
            onContinueClicked()
        }

        addCardMessage.setOnClickListener {
            onViewCartClicked(showCartPopup, orderData)
            dialog.dismiss()
        }

        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)
        // The dialog is shown only while isAvailable() holds.
        if (isAvailable())
            dialog.show()
    }

    /**
     * finish removes this screen, so back from the cart skips the product page.
     */
    private fun addedSuccess(showCartPopup: Boolean) {
        launch(
            CartActvity.createIntent(
                this,
                showCartPopup
            )
        )
        finish()
    }

    /**
     * A null body hides the delivery row. Otherwise the "today" or "tomorrow" text is set and
     * isDeliveryToday is stored so setData repeats it. A failure leaves the row as it was.
     */
    private fun getDeliveryStatus() {
        productRemoteDataSource.getDeliveryStatus(
            product.id,
            fulfillmentType,
            object : Callback<TimeSlotsResponse> {
                override fun onResponse(
                    call: Call<TimeSlotsResponse>,
                    response: Response<TimeSlotsResponse>
                ) {
                    if (response.body() != null) {
                        isDeliveryToday = response.body()!!.isToday
                        if (response.body()!!.isToday) {
                            binding.deliveryIcon.visibility = View.VISIBLE
                            binding.earliestDeliveryLayout.visibility = View.VISIBLE
                            binding.earliestDeliveryTV.text =
                                resources.getString(R.string.earliest_delivery) + " " + resources.getString(
                                    R.string.today
                                )
                        } else {
                            binding.deliveryIcon.visibility = View.VISIBLE
                            binding.earliestDeliveryLayout.visibility = View.VISIBLE
                            binding.earliestDeliveryTV.text =
                                resources.getString(R.string.earliest_delivery) + " " + resources.getString(
                                    R.string.productDetails_Tomorrow
                                )
                        }
                    } else {
                        binding.deliveryIcon.visibility = View.GONE
                        binding.earliestDeliveryLayout.visibility = View.GONE

                    }
                }

                override fun onFailure(call: Call<TimeSlotsResponse>, t: Throwable) {

                }

            })
    }

    /**
     * A 200 response with isStatus true leaves only the notify button visible, and with false
     * changes nothing. Any other code restores the add button and hides the other two.
     */
    private fun getNotifyStatus() {
        wishListRemoteDataSource.getNotifyStatus(
            product.id,
            object : Callback<ProductNotifyResponse> {
                override fun onResponse(
                    call: Call<ProductNotifyResponse>,
                    response: Response<ProductNotifyResponse>
                ) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body()!!.isStatus) {
                                binding.addToCartBtn.visibility = View.GONE
                                binding.btnOutOfStock.visibility = View.GONE
                                binding.btnNotifyMe.visibility = View.VISIBLE

                            }
                        }

                    } else {
                        binding.addToCartBtn.visibility = View.VISIBLE
                        binding.btnOutOfStock.visibility = View.GONE
                        binding.btnNotifyMe.visibility = View.GONE

                    }

                }

                override fun onFailure(call: Call<ProductNotifyResponse>, t: Throwable) {

                }

            })
    }

    /**
     * An empty message or a null body hides the notice; a failure leaves it unchanged.
     */
    private fun getProductSpecialMessage() {
        productRemoteDataSource.getProductSpecialMessage(
            product.id,
            object : Callback<ProductMessageResponse> {
                override fun onResponse(
                    call: Call<ProductMessageResponse>,
                    response: Response<ProductMessageResponse>
                ) {
                    if (response.body() != null) {
                        if (!TextUtils.isEmpty(response.body()!!.message)) {
                            binding.noticeInfoTV.visibility = View.VISIBLE
                            binding.noticeInfoTV.text = response.body()!!.message
                        } else {
                            binding.noticeInfoTV.visibility = View.GONE
                        }
                    } else {
                        binding.noticeInfoTV.visibility = View.GONE
                    }

                }

                override fun onFailure(call: Call<ProductMessageResponse>, t: Throwable) {

                }

            })
    }

    private fun applyNotify(email: String) {
        // The progress indicator is hidden in onResponse and onFailure.
        showProgress()
        wishListRemoteDataSource.applyNotify(product.id,
            email,
            object : Callback<ProductNotifyResponse> {
                override fun onResponse(
                    call: Call<ProductNotifyResponse>,
                    response: Response<ProductNotifyResponse>
                ) {
                    hideProgress()
                    // A true status switches the screen to the notify button. Logged-in users
                    // whose product is not in the wishlist get a yes/no dialog that can add it.
                    // Wishlisted products and guests only see the message.
                    if (response.body() != null) {
                        if (response.body()!!.isStatus) {
                            binding.addToCartBtn.visibility = View.GONE
                            binding.btnOutOfStock.visibility = View.GONE
                            binding.btnNotifyMe.visibility = View.VISIBLE

                        }
                        val fav_add_message = resources.getString(R.string.fav_add_message)
                        if (Preferences.isLoggedIn()) {
                            if (product.inMyWishList) {
                                showAlertDialog(response.body()!!.message)

                            } else {
                                val message: String = response.body()!!.message + " " + fav_add_message
                                showDialog(message)
                            }
                        } else {
                            showAlertDialog(response.body()!!.message)
                        }
                    } else {
                        // A null body is treated as an error and its "message" field goes to a
                        // snackbar. Parse errors are only printed.
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            showErrorSnackBar(jObjError.getString("message"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

                override fun onFailure(call: Call<ProductNotifyResponse>, t: Throwable) {
                    hideProgress()
                    showErrorSnackBar(getString(R.string.some_unexpected_error_occurred))
                }

            })
    }


    private var basketProductList: RecyclerView? = null

    /**
     * On 200 the product is marked wishlisted and addOrRemoveWishList both tracks the change and
     * hides the progress indicator. Any other code restores the outline heart and shows the error
     * body's "Message" field, with a capital M.
     */
    private fun addToWishList() {
        showProgress()
        wishListRemoteDataSource.addToWishList(product.id, object : Callback<ModifyWishListItemResponse> {
            override fun onResponse(call: Call<ModifyWishListItemResponse>, response: Response<ModifyWishListItemResponse>) {
                if (response.code() == 200) {
                    product.inMyWishList = true
                    binding.likeIV.setImageDrawable(ContextCompat.getDrawable(this@ProductDetailsActivity, R.drawable.heart))
                    binding.likeIV.backgroundTintList = ContextCompat.getColorStateList(this@ProductDetailsActivity, R.color.branded_new)
                    addOrRemoveWishList(true)
                } else {
                    hideProgress()
                    binding.likeIV.setImageDrawable(ContextCompat.getDrawable(this@ProductDetailsActivity, R.drawable.heartblack))
                    binding.likeIV.backgroundTintList = ContextCompat.getColorStateList(this@ProductDetailsActivity, R.color.branded_new)
                    try {
                        val jsonObject = JSONObject(response.errorBody()?.string()!!)
                        showAlertDialog(jsonObject.getString("Message"))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<ModifyWishListItemResponse>, t: Throwable) {
                hideProgress()
            }
        })
    }

    /**
     * A plain alert with an empty title and an OK button that only dismisses.
     */
    private fun showAlertDialog(message: String) {
        AlertDialog.Builder(this)
                .setTitle("").setMessage(message)
                .setPositiveButton(
                        resources.getString(R.string.ok)
                ) { dialog, which -> dialog.dismiss() }.show()
    }

    /**
     * Mirror of addToWishList. Errors use getCustomMessage on the error body, and a failure shows
     * a generic message.
     */
    private fun removeWishList() {
        showProgress()
        wishListRemoteDataSource.removeFromWishList(product.id,
                object : Callback<ModifyWishListItemResponse> {
                    override fun onResponse(call: Call<ModifyWishListItemResponse>, response: Response<ModifyWishListItemResponse>) {
                        if (response.code() == 200) {
                            product.inMyWishList = false
                            binding.likeIV.setImageDrawable(ContextCompat.getDrawable(this@ProductDetailsActivity, R.drawable.heartblack))
                            binding.likeIV.backgroundTintList = ContextCompat.getColorStateList(this@ProductDetailsActivity, R.color.branded_new)
                            addOrRemoveWishList(false)
                        } else {
                            hideProgress()
                            showErrorSnackBar(response.errorBody().getCustomMessage())
                        }
                    }

                    override fun onFailure(call: Call<ModifyWishListItemResponse>, t: Throwable) {
                        hideProgress()
                        showErrorSnackBar(getString(R.string.some_unexpected_error_occurred))
                    }
                })
    }

    /**
     * Builds the analytics wishlist item with fixed filler values in the unused positions, sends
     * the add or remove event, and then hides the progress that the wishlist call showed.
     */
    private fun addOrRemoveWishList(isAdded: Boolean) {
        val wishList = WhishList(
            "",
            product.category.getNameString(Preferences.isArabic),
            "",
            product.imgURL,
            product.getNameString(Preferences.isArabic),
            0,
            product.price,
            product.id,
            product.availableQTY,
            product.SKU,
            "https://sandbox.shop.example/api/WishList/productId",
            "",
            0,
            "",
        )

        if (isAdded) {
            AnalyticsManager.Segment.trackProductAddedToWishlist(
                this,
                wishList,
                Preferences.getUsdExchange().toDouble(),
                requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        } else {
            AnalyticsManager.Segment.trackProductRemovedToWishlist(
                this,
                wishList,
                Preferences.getUsdExchange().toDouble(),
                requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }
        hideProgress()
    }

    /**
     * Yes adds the product to the wishlist; no only closes.
     */
    private fun showDialog(message: String) {
        val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
        with(builder) {
            setTitle("")
            setMessage(message)
            setPositiveButton(resources.getString(R.string.yes)) { dialog, which ->
                addToWishList()
                dialog.dismiss()
            }
            setNegativeButton(resources.getString(R.string.no)) { dialog, which ->
                dialog.dismiss()
            }
            show()
        }
    }

    /**
     * The 200 ms delay lets the adapter apply the change before the smooth scroll to pos.
     */
    private fun scrollList(pos: Int) {
        basketProductList?.let { list ->
            lifecycleScope.launch {
                delay(200)
                list.smoothScrollToPosition(pos)
            }
        }
    }

    /**
     * The checks run in order, and the first that fails shows its snackbar and stops. The order
     * is: total selected quantity of the whole basket against basketMaxQty, the category total
     * against its maxQty, then this item's total against its own maxQty. A category or item max of
     * 0 means no limit. For example, with basketMaxQty 5 and 5 already selected, the add is
     * rejected.
     */
    private fun addBasket(grpPos: Int, childPos: Int) {

        if (getTotalBasketItemQty() >= product.basketMaxQty) {
            showErrorSnackBar(resources.getString(R.string.reached_max_qty));
            return;
        }

        product.listOfBasket?.let { list ->

            val maxQty = list[grpPos].maxQty

            if (getTotalBasketCatQty(list[grpPos].id) >= maxQty && maxQty != 0) {
                showErrorSnackBar(
                    getString(
                        R.string.category_max_item,
                        maxQty,
                        list[grpPos].getTitleString(Preferences.isArabic)
                    )
                );
                return;
            }

            val itemQty = list[grpPos].listOfItems[childPos].maxQty

            if (getTotalBasketProductQty(
                    list[grpPos].id,
                    list[grpPos].listOfItems[childPos].id
                ) >= itemQty && itemQty != 0
            ) {
                showErrorSnackBar(
                    getString(
                        R.string.basket_max_item,
                        itemQty
                    )
                );
                return;
            }

            addOrUpdateBasketItemsAdapter(list, grpPos, childPos)
        }
    }

    /**
     * Inside with, `product` and `id` refer to the basket item, so the activity's product is
     * reached through this@ProductDetailsActivity. A new item becomes selected with quantity 1 and
     * is appended to both aligned lists. An existing one has its quantity increased and copied to
     * its entry.
     */
    private fun addOrUpdateBasketItemsAdapter(
        list: List<ProductResponse.Product.BasketItems>,
        grpPosition: Int,
        childPosition: Int
    ) {
        with(list[grpPosition].listOfItems[childPosition]) {
            if (!isAlreadyAdded(id)) {
                isSelected = true
                itemQty = 1
                basketIds.add("" + id)
                addedItemsList.add(
                    AddedItems(
                        id, product.getNameString(
                            Preferences.isArabic
                        ), itemQty, 1, this@ProductDetailsActivity.product.category.deliveryDate,
                        "", this@ProductDetailsActivity.basketItems, price, catID, grpPosition, childPosition
                    )
                )
                setTotalPrice()
                // The adapter is given the same list object, so later changes to addedItemsList
                // are what getBasketIds reads.
                adapterAddedBasketItem.addedItemsList = addedItemsList
                binding.basketMaxMinText.text = getString(
                    R.string.basket_item,
                    this@ProductDetailsActivity.product.basketMinQty,
                    this@ProductDetailsActivity.product.basketMaxQty
                )
                showItemsView()
                checkCatMax(grpPosition)
            } else {
                itemQty++
                addedItemsList[getPos(grpPosition, childPosition)].quantity = itemQty
                adapterAddedBasketItem.notifyItemChanged(getPos(grpPosition, childPosition))
                setTotalPrice()
                checkCatMax(grpPosition)
            }
        }

    }

    /**
     * Each added item's product id is repeated once per unit of quantity and joined with ", ".
     * Items 7 with quantity 2 and 9 with quantity 1 give "7, 7, 9". Products without a basket send
     * an empty string.
     */
    private fun getBasketIds(product: ProductResponse.Product) = product.hasBasketItems.then(
            getGetAddedBasketItems()
                    .map { basketItems ->
                        (1..basketItems.quantity).map { basketItems.productId }
                    }.fold(mutableListOf<Int>()) { acc, productIds -> acc.apply { addAll(productIds) } }
                    .joinToString()
    ) ?: ""

    private fun setGetAddedBasketItems(value: ArrayList<AddedItems>) {
        (binding.addedBasketList.adapter as AdapterAddedBasketItem).addedItemsList = value
    }

    /**
     * Reads the list held by the addedBasketList adapter, which is the same object as
     * addedItemsList after the first add.
     */
    private fun getGetAddedBasketItems(): ArrayList<AddedItems> {
        return (binding.addedBasketList.adapter as AdapterAddedBasketItem).addedItemsList
    }

    /**
     * Finds the added entry by basket group and item position; returns -1 when there is none.
     */
    private fun getPos(grp: Int, child: Int): Int {
        var pos = 0;
        addedItemsList.forEach {
            if (it.categoryPostion == grp && it.categoryItemPosition == child)
                return pos
            pos++
        }
        return -1
    }



    /**
     * When a limit is reached, items that are not selected get isVisible false, so only chosen
     * items stay usable; below the limit, all become visible again. A category maxQty of 0 falls
     * back to the basket-wide max over the AddedItems quantities. Otherwise every group sharing
     * the clicked group's id is updated. For example, a category max of 2 with two chosen hides
     * the rest of that category.
     */
    private fun checkCatMax(groupPos: Int) {
        if (product.listOfBasket != null) {
            val basketItems = product.listOfBasket
            val maxQty = basketItems!![groupPos].maxQty

            if (maxQty == 0) {
                // chcek with basket max

                if (getTotalAddedQty() >= product.basketMaxQty) {
                    for (s in basketItems.indices) {
                        for (k in basketItems[s].listOfItems!!.indices) {

                            basketItems[s].listOfItems.get(k).isVisible = basketItems[s].listOfItems.get(k).isSelected
                        }
                    }
                } else {
                    for (s in basketItems.indices) {
                        for (k in basketItems[s].listOfItems!!.indices) {
                            basketItems[s].listOfItems.get(k).isVisible = true
                        }
                    }
                }
            } else {//   check with cat
                if (getTotalBasketCatQty(basketItems[groupPos].id) >= maxQty) {
                    for (x in basketItems.indices) {

                        if (basketItems.get(x).id == basketItems.get(groupPos).id) {
                            for (k in basketItems[x].listOfItems!!.indices) {
                                basketItems[x].listOfItems.get(k).isVisible = basketItems[x].listOfItems.get(k).isSelected
                            }
                        }
                    }
                } else {
                    for (x in basketItems.indices) {

                        if (basketItems.get(x).id == basketItems.get(groupPos).id) {
                            for (k in basketItems[x].listOfItems!!.indices) {
                                basketItems[x].listOfItems.get(k).isVisible = true
                            }
                        }
                    }
                }

            }

            // The updated list is pushed to the header adapter so the visibility changes reach the
            // screen.
            adapterBasketItemHeader.datalistItem = basketItems
        }

    }

    /**
     * The added-items list is shown when at least one item is chosen.
     */
    private fun showItemsView() {

        if (addedItemsList.size != 0) {
            binding.addedBasketList.visibility = View.VISIBLE
        } else {
            binding.addedBasketList.visibility = View.GONE

        }
    }

    /**
     * check that addon item or combo new item is already added with this id or not
     *
     * @param id Product id to be checked
     * @return true if an item with this id is already added
     */
    private fun isAlreadyAdded(id: Int): Boolean {
        var isAvailable = false
        for (i in addedItemsList!!) {
            if (i.productId == id) {
                isAvailable = true
                break
            }
        }
        return isAvailable
    }

    /**
     * Unselects the item and sets its quantity to 0, then rechecks that group's limits, so hidden
     * siblings can reappear.
     */
    private fun setQtyReset(groupPos: Int, childPos: Int) {
        product.listOfBasket?.get(groupPos)?.listOfItems?.get(childPos)?.isSelected = false
        product.listOfBasket?.get(groupPos)?.listOfItems?.get(childPos)?.itemQty = 0
        checkCatMax(groupPos)
    }

    /**
     * Matches by product id, so with two entries of the same id the first one is returned; -1
     * means not found.
     */
    private fun getAddedBasketItemPosById(id: Int): Int {
        var pos = -1
        for (i in addedItemsList!!.indices) {
            if (addedItemsList.get(i).productId == id) {
                pos = i
                break
            }
        }
        return pos
    }

    /**
     * A zero total shows the "on selection" text instead of a price.
     */
    private fun setTotalPrice() {
        if (getTotalPrice() == 0.0) {
            binding.txtPrice.text = resources.getString(R.string.on_selection)
        } else {
            binding.txtPrice.text = product.getDisplayPrice(this, getTotalPrice())
        }
    }

    /**
     * Total is the VAT-inclusive product price plus the chosen add-ons, for example 20.0 + 7.5 =
     * 27.5.
     */
    private fun getTotalPrice(): Double {
        return product.finalPriceWithVat + getTotalBasketPrice()
    }

    /**
     * Each added item's unit price is multiplied by itemQty from its basket model, not by
     * AddedItems.quantity. For example, 2.5 × 3 = 7.5.
     */
    private fun getTotalBasketPrice(): Double {
        var price = 0.0
        for (item in addedItemsList!!) {
            // falls back to a quantity of 1 when the basket item can't be found
            price += item.price * (product.listOfBasket?.get(item.categoryPostion)?.listOfItems?.get(item.categoryItemPosition)?.itemQty ?: 1)
        }
        return price
    }


    /**
     * Sums itemQty of selected items over all groups; unselected items add 0.
     */
    private fun getTotalBasketItemQty(): Int {
        var qty = 0
        if (product.listOfBasket != null) {/// category
            for (item in product.listOfBasket!!) {
                var innerTotQty = 0
                for (subItem in item.listOfItems!!) {
                    innerTotQty += if (subItem.isSelected) {
                        subItem.itemQty
                    } else {
                        0
                    }
                }
                qty += innerTotQty
            }
        }
        return qty
    }

    /**
     * Groups with the same id are all summed, so two groups sharing an id count as one category.
     */
    private fun getTotalBasketCatQty(id: Int): Int {
        var qty = 0
        if (product.listOfBasket != null) {/// category


            val listOfBasket = ArrayList<ProductResponse.Product.BasketItems>()
            for (i in product.listOfBasket!!) {
                if (i.id == id) {
                    listOfBasket.add(i)
                }
            }

            for (item in listOfBasket) {
                var innerTotQty = 0
                for (subItem in item.listOfItems!!) {
                    innerTotQty += if (subItem.isSelected) {
                        subItem.itemQty
                    } else {
                        0
                    }
                }
                qty += innerTotQty
            }
        }
        return qty
    }

    /**
     * Like the category total, but only items with the given id count, for example two selected
     * units of item 9 in category 4 give 2.
     */
    private fun getTotalBasketProductQty(catId: Int, id: Int): Int {
        var qty = 0
        if (product.listOfBasket != null) {/// category


            val listOfBasket = ArrayList<ProductResponse.Product.BasketItems>()
            for (i in product.listOfBasket!!) {
                if (i.id == catId) {
                    listOfBasket.add(i)
                }
            }

            for (item in listOfBasket) {
                var innerTotQty = 0
                for (subItem in item.listOfItems!!) {
                    innerTotQty += if (subItem.id == id && subItem.isSelected) {
                        subItem.itemQty
                    } else {
                        0
                    }
                }
                qty += innerTotQty
            }
        }
        return qty
    }

    /**
     * Opens a detail dialog for one add-on. item is the same model object held in
     * product.listOfBasket, so its itemQty read after addBasket or a reduce shows the updated
     * quantity.
     */
    private fun showAddonProduct(grpChildId: Int, childId: Int) {


        var item = product.listOfBasket?.get(grpChildId)?.listOfItems?.get(childId)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.popup_addpon_product)
        dialog.setCancelable(true)

        var proImg = dialog.findViewById(R.id.proImg) as RoundRectCornerImageView
        var addQtyBtn = dialog.findViewById(R.id.addeQtyBtn) as ImageView
        var reduceQtyBtn = dialog.findViewById(R.id.reduceQtyBtn) as ImageView
        var productNameTV = dialog.findViewById(R.id.productNameTV) as TextView
        var addBtnLayout = dialog.findViewById(R.id.qtyLayout) as LinearLayout
        var qtyTV = dialog.findViewById(R.id.qtyTV) as TextView
        var priceTV = dialog.findViewById(R.id.priceTV) as TextView
        var addBtn = dialog.findViewById(R.id.addBtn) as TextView
        var descTV = dialog.findViewById(R.id.descTV) as TextView

        addBtn.setOnClickListener(View.OnClickListener {
            // Items with a false status only close the dialog. Otherwise the item is added, and
            // the add button changes to the quantity controls once the quantity is above 0.
            if (item?.isStatus == true) {
                addBasket(grpChildId, childId)
                // recycle View
                scrollList(childId)

                if (item!!.itemQty > 0) {
                    addBtnLayout.visibility = View.VISIBLE
                    addBtn.visibility = View.GONE
                } else {
                    addBtnLayout.visibility = View.GONE
                    addBtn.visibility = View.VISIBLE
                }
                qtyTV.text = "" + item!!.itemQty
            } else {
                dialog.dismiss()
            }
        })

        addQtyBtn.setOnClickListener(View.OnClickListener {
            addBasket(grpChildId, childId)
            scrollList(childId)
            qtyTV.text = "" + item?.itemQty

        })

        reduceQtyBtn.setOnClickListener(View.OnClickListener {

            // Below 1 the minus button does nothing. Reaching 0 swaps back to the add button.
            if (item!!.itemQty > 0) {
                onReduceBaskeQty(grpChildId, childId)
                if (item!!.itemQty <= 0) {
                    addBtnLayout.visibility = View.GONE
                    addBtn.visibility = View.VISIBLE
                }

                scrollList(childId)

                qtyTV.text = "" + item!!.itemQty
            }

        })
        GlideHelper.showImageWithCenterCropAndRequestOptions(this, ImageUtility.bannerImagePlaceholder, item?.product?.imgURL, proImg)

        var descStr = item?.product?.getShortDescription(Preferences.isArabic())
        if (TextUtils.isEmpty(descStr)) {
            descTV.visibility = View.GONE
        }
        if (item!!.itemQty <= 0) {
            addBtnLayout.visibility = View.GONE
            addBtn.visibility = View.VISIBLE
        } else {
            addBtnLayout.visibility = View.VISIBLE
            addBtn.visibility = View.GONE
        }

        // An item that is in stock but hidden by a reached limit keeps "add" text with the plain
        // background; out-of-stock items show the out-of-stock text.
        if (item!!.isStatus) {
            if (item!!.isVisible) {
                addBtn.background = ContextCompat.getDrawable(this, R.drawable.new_branded_solid_curved_20)
            } else {
                addBtn.background = ContextCompat.getDrawable(this, R.drawable.add_btn_bg)
            }
            addBtn.text = resources.getString(R.string.add)
        } else {
            addBtn.background = ContextCompat.getDrawable(this, R.drawable.add_btn_bg)
            addBtn.text = resources.getString(R.string.out_of_stock)

        }
        qtyTV.text = "" + item!!.itemQty
        productNameTV.text = item.product!!.getNameString(Preferences.isArabic())

        descTV.text = item.product!!.getShortDescription(Preferences.isArabic())
        priceTV.text = item.getPrice(this)

        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)


        dialog.show()
    }

    /**
     * Replaced by each getAvailablePaymentList response and used to number the snippet items.
     */
    private var availablePaymentList: ArrayList<PayLaterModelResponse>? = arrayListOf<PayLaterModelResponse>()

    // Add Ons Product
    override fun onBasketItemImageClick(parentPosition: Int, childPos: Int) {
        showAddonProduct(parentPosition, childPos)
    }

    // Lowers the quantity of an add-on item; at zero the item is unselected and removed from the added list
    private fun onAddonQuantityClicked(
        grpPos: Int, childPos: Int, addBtn: TextView, qtyLayout: LinearLayout,
        qtyTV: TextView, model: ProductResponse.Product.BasketItems.BasketItemModel?, view: View
    ) {
        // A missing quantity counts as 1. Reaching 0 unselects the item and removes its entry from
        // both aligned lists, then shows the add button again.
        var itemQty = product.listOfBasket?.get(grpPos)?.listOfItems?.get(childPos)?.itemQty ?: 1
        itemQty--

        if (itemQty == 0) {
            product.listOfBasket?.get(grpPos)?.listOfItems?.get(childPos)?.isSelected = false
            var addedItemPosition: Int? = null
            product.listOfBasket?.get(grpPos)?.listOfItems?.get(childPos)
                ?.let { getAddedBasketItemPosById(it.id) }?.let { addedItemPosition = it }

            if (addedItemPosition != null) {
                addedItemsList.removeAt(addedItemPosition!!)
                basketIds.removeAt(addedItemPosition!!)
                adapterAddedBasketItem?.notifyItemRemoved(addedItemPosition!!)
            }
            showItemsView()
            addBtn.visibility = VISIBLE
            qtyLayout.visibility = GONE
        } else {
            addedItemsList[getPos(grpPos, childPos)].quantity = itemQty
            adapterAddedBasketItem?.notifyItemChanged(getPos(grpPos, childPos))
        }

        // The new quantity is stored before the price and limit updates, which read itemQty from
        // the basket model.
        product.listOfBasket?.get(grpPos)?.listOfItems?.get(childPos)?.itemQty = itemQty
        qtyTV.text = model?.itemQty.toString() + ""
        setTotalPrice()
        checkCatMax(grpPos)
        scrollList(childPos)
    }

    /**
     * A non-empty link is tracked as a screen view and opened in the web view; an empty one shows
     * a toast.
     */
    fun onItemClicked(link: String) {
        if (!TextUtils.isEmpty(link)) {
            AnalyticsManager.Segment.trackScreenView(
                this@ProductDetailsActivity, "Web view - Payment type - Product Details screen",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
            launch(WebViewVC.createIntent(this@ProductDetailsActivity, link))
        } else
            Toast.makeText(
                this@ProductDetailsActivity, "invalid link",
                Toast.LENGTH_LONG
            ).show()

    }

    /**
     * 204 or a null body hides the snippets. A non-empty list is mapped with each item's index and
     * the list size, then shown. An empty list or a failure leaves the list unchanged.
     */
    private fun getAvailablePaymentList(productId: Int) {
        productRemoteDataSource.getAvailablePaymentLists(
            productId,
            object : Callback<List<PayLaterModelResponse>> {
                override fun onResponse(
                    call: Call<List<PayLaterModelResponse>>,
                    response: Response<List<PayLaterModelResponse>>
                ) {
                    if (response.code() == 204) {
                        binding.paymentSnippetList.visibility = GONE
                    } else {
                        if (response.body() != null) {
                            availablePaymentList = ArrayList(response.body()!!)
                            if (availablePaymentList!!.size > 0) {
                                adapterProductPaymentSnippetList.setItems(
                                    availablePaymentList?.mapIndexed { index, it ->
                                        it.toProductPaymentSnippetItemModel(
                                            index,
                                            availablePaymentList?.size ?: 0
                                        )
                                    }.orEmpty())
                                binding.paymentSnippetList.visibility = VISIBLE
                            }
                        } else {
                            binding.paymentSnippetList.visibility = GONE
                        }
                    }
                }

                override fun onFailure(
                    call: Call<List<PayLaterModelResponse>>,
                    t: Throwable
                ) {
                }
            })
    }

    /**
     * Builds one Mixpanel checkout product per cart line, with name, sku and quantity.
     */
    private fun getProductsModelForMixpanel(orderData: OrderResponse):
            List<CheckoutProductEventModel> {
        return orderData.cart.map {
            CheckoutProductEventModel(
                it.name,
                it.sku,
                it.qty
            )
        }
    }

    /**
     * Adds up the line quantities, for example lines of 2 and 3 give 5.
     */
    private fun getTotalItemQty(orderData: OrderResponse): Int {
        var totalItemQty = 0
        orderData.cart.forEach {
            totalItemQty += it.qty
        }
        return totalItemQty
    }

    /**
     * Loads another product by id, skipping the product-type check for V2, and reloads its payment
     * options. mainProductState then redraws the screen with it.
     */
    override fun onItemClick(id: Int) {
        getProductById(id, true)
        getAvailablePaymentList(id)
    }

    /**
     * A null view is ignored.
     */
    private fun setAlpha(view: View?, alpha: Float) {
        view?.alpha = alpha
    }

    /**
     * true gives dark status bar icons for the white toolbar; false gives light icons over the
     * transparent one.
     */
    private fun setStatusBarLightTextNewApi(
        isDarkIcons: Boolean
    ) {
        WindowCompat.getInsetsController(window, window.decorView)
            .setAppearanceLightStatusBars(isDarkIcons)
    }
}
