/*
 * Shows and edits the shopping cart of the current order and leads the user into checkout. Cart
 * data comes from CartViewModel flows observed in observeAPIResponses. Each successful load is
 * assigned to orderData, whose setter copies it into DataHelper.currentOrder, saves it through
 * OrderViewModel, stores the cart count and redraws totals and visibility. Quantity changes and
 * deletions call CartRemoteDataSource directly, through a coroutine path or a Retrofit callback
 * path chosen by the USE_NEW_CART_UPDATE_APIS flag. Checkout may first run a debounced stock check
 * whose result arrives on stockCheckFlow, and only that result calls checkout. Add-on categories
 * fill a ViewPager2 whose page fragments are refreshed by tag after add-ons are added or removed.
 */
package com.q8.flowers.app.presentation.cart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.daimajia.swipe.SwipeLayout
import com.ethanhua.skeleton.SkeletonScreen
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.adjust.model.Event
import com.dralenia.marketinganalytics.mixpannel.models.CheckoutProductEventModel
import com.dralenia.marketinganalytics.segment.models.Products
import com.google.android.material.tabs.TabLayoutMediator
import com.q8.flowers.app.Adapters.AdapterOrderCart
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.AddOns.AddOnsActivity
import com.q8.flowers.app.Views.TabBarSetup.AddOns.AddOnsContract
import com.q8.flowers.app.Views.TabBarSetup.AddOns.AddOnsPresenter
import com.q8.flowers.app.Views.TabBarSetup.AddOnsProductDetails.AddOnsProductDetailsContract
import com.q8.flowers.app.Views.TabBarSetup.AddOnsProductDetails.AddOnsProductDetailsPresenter
import com.q8.flowers.app.Views.TabBarSetup.Media.ProgressRequestBody
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.order.CardDataResponse
import com.q8.flowers.app.core.data.response.order.CardResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.UpdateItemInCartResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.OrderType
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.core.utilities.ZoomOutPageTransformer
import com.q8.flowers.app.core.utilities.onActivityResultHelper.DraleniaActivityResult
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetAddonMessage
import com.q8.flowers.app.databinding.ActivityCartBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.address.AddressScreen
import com.q8.flowers.app.presentation.address.AddressVariants
import com.q8.flowers.app.presentation.address.RecipientDetailsActivity
import com.q8.flowers.app.presentation.cardmessagedialogfragment.CardMessageDialog
import com.q8.flowers.app.presentation.cart.adapter.AddOnsViewPagerAdapter
import com.q8.flowers.app.presentation.cart.adapter.SummaryAdapterForCart
import com.q8.flowers.app.presentation.cart.callback.IDeleteCart
import com.q8.flowers.app.presentation.cart.model.CartMessage
import com.q8.flowers.app.presentation.cart.model.GiftWrapListResponse
import com.q8.flowers.app.presentation.cart.model.toOrderResponse
import com.q8.flowers.app.presentation.checkout.CheckoutActivity
import com.q8.flowers.app.presentation.order.OrderViewModel
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.UseCaseResult
import com.q8.flowers.app.util.UserTier
import com.q8.flowers.app.util.analytics.CheckoutStartApiAnalytics
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.showDialog
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import com.q8.flowers.app.util.extentions.subscribe
import com.q8.flowers.app.util.extentions.asAnalyticsCart
import com.q8.flowers.app.util.extentions.asAnalyticsProduct
import com.q8.flowers.app.util.extentions.bundleFrom
import com.q8.flowers.app.util.extentions.then
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.awaitResponse

/**
 * The activity acts as the view for the add-on presenters and receives upload progress callbacks.
 * It implements IDeleteCart through deleteCartItem. Most of its mutable state lives in orderData,
 * and the cart property reads and writes orderData's list.
 */
class CartActvity : CoreVC(), AddOnsContract.View, AddOnsProductDetailsContract.View,
    ProgressRequestBody.UploadCallbacks, IDeleteCart {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val mBinding by lazy { ActivityCartBinding.inflate(layoutInflater) }

    private val cartRemoteDataSource: CartRemoteDataSource by inject()
    private val orderRemoteDataSource: OrderRemoteDataSource by inject()
    private val productRemoteDataSource: ProductRemoteDataSource by inject()
    private val preferencesProvider: PreferencesProvider by inject()

    var addonsproductId = 0
    var skeletonScreen: SkeletonScreen? = null

    /**
     * Starts true and is cleared by onResume once it has requested the stock check for a
     * REFRESH_CART launch. While it is true, a passing stock result starts checkout.
     */
    private var shouldCheckStock = true
    /**
     * Marks a stock check that a checkout click requested, so that a passing result goes on to
     * checkout. It is cleared whenever a stock result is handled.
     */
    private var isCheckoutStockCheck = false
    /**
     * A single instance that is reused. mapAddOnToProduct overwrites its fields in place, and
     * addToCart and onItemAdded read its id, name and SKU.
     */
    var addonProduct = ProductResponse.Product()

    /**
     * When set, the next successful cart load clears it and deletes the first cart item of type
     * 12, through deleteCustomCardIfNecessary.
     */
    var isDefaultCardAdded = false
    /**
     * Central cart state. The setter mirrors the value into DataHelper.currentOrder and
     * OrderViewModel, routes its cart list through the cart setter and stores the cart quantity in
     * preferences. It then redraws the summary views without restamping the rows.
     */
    var orderData: OrderResponse = OrderResponse()
        set(value) {
            field = value
            DataHelper.currentOrder = value
            orderViewModel.saveState(value)
            // Goes through the cart setter, which resets DataHelper's last execution time and
            // saves the order state again. The list it assigns is the one that value already
            // holds.
            cart = value.cart
            preferencesProvider.setCartCount(orderData.cartQuantity)
            setCartDetails(false)
        }

    /**
     * Has no backing field, so reads and writes go to orderData.cart. In-place edits such as
     * removeAll in deleteCartItem therefore change orderData directly and call neither setter.
     */
    var cart: ArrayList<OrderResponse.Cart>
        get() = orderData.cart
        set(value) {
            DataHelper.setLastExecutionTime(0)
            orderData.cart = value
            orderViewModel.saveState(orderData)
        }

    /**
     * Row adapter for the cart list. It gets the activity through a lambda, plus callbacks for
     * editing a message, changing a quantity and choosing a gift wrap.
     */
    val adapter by lazy {
        AdapterOrderCart(
            { this@CartActvity },
            false,
            ::edit,
            ::updateCartQTY,
            ::onCartGiftWrapSelection
        )
    }

    /**
     * Attached to this view in initView, together with the two detail presenters.
     */
    internal val mPresenter: AddOnsPresenter by lazy {
        AddOnsPresenter(orderRemoteDataSource, productRemoteDataSource)
    }

    /**
     * Used by onSubmitMessage to edit the cake message of an item already in the cart.
     */
    private val addOnPresenter: AddOnsProductDetailsPresenter by lazy {
        AddOnsProductDetailsPresenter(orderRemoteDataSource, cartRemoteDataSource)
    }

    /**
     * A separate instance of the same presenter type, used only by addToCart to add an add-on
     * product.
     */
    private val addOnProductPresenter: AddOnsProductDetailsPresenter by lazy {
        AddOnsProductDetailsPresenter(orderRemoteDataSource, cartRemoteDataSource)
    }

    /**
     * Lists the paymentDetails rows. setOrderSummary fills it only while ENABLE_ORDER_SUMMARY_CART
     * is on.
     */
    private val adapterSummaryDetails by lazy {
        SummaryAdapterForCart()
    }

    internal val cartViewModel: CartViewModel by viewModel()
    /**
     * Keeps a saved copy of the order. callCartApi and onNewIntent fall back to savedOrder when
     * DataHelper.currentOrder has no id.
     */
    private val orderViewModel: OrderViewModel by viewModel()

    /**
     * Created together with the activity, before onCreate runs. Each launch call supplies its own
     * callback for the result.
     */
    private var cartActivityForResultLauncher: DraleniaActivityResult<Intent, ActivityResult> =
        DraleniaActivityResult.registerActivityForResult(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        // Add-on pages the framework restores come back without the listener the pager adapter
        // gives new ones, so it is set on every page as it attaches.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            (fragment as? AddonsListForCategoryFragment)?.clickListener = CartActvityAddOnClickListener(this)
        }
        // The attach listener above is registered before this call because the framework
        // reattaches restored fragments during it.
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Passing true also sets up the views, the list and the observers, but only when an order
        // id is found. With no id, only the empty view is shown.
        callCartApi(true)
        // onCreate runs again when the activity is recreated, so these page-view events are sent
        // again then too.
        AnalyticsManager.Mixpanel.cartPageView(
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )

        AnalyticsManager.Mixpanel.screenEvent(
            requestAnalyticsUserSettings(),
            "Cart",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )
        mBinding.addMessageLayout.setOnClickListener {
            AnalyticsManager.Mixpanel.buttonClickEvent(
                requestAnalyticsUserSettings(), "Add Message Button", "Cart",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )

            AnalyticsManager.Segment.trackButtonClicked(
                context = this,
                buttonName = "Add Message Button",
                section = "Cart",
                analyticsUserSettings = requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )

            showDialogCardMessage()
        }
        mBinding.seeAllBtn.setOnClickListener {

            AnalyticsManager.Mixpanel.buttonClickEvent(
                requestAnalyticsUserSettings(), "Add on", "Cart",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )

            AnalyticsManager.Segment.trackButtonClicked(
                this,
                "Add on",
                "Cart",
                requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )

            // When the add-ons screen returns RESULT_OK, the cart is fetched again. The checkout
            // button stays disabled until orderStateFlow delivers a result and re-enables it.
            cartActivityForResultLauncher.launch(Intent(this, AddOnsActivity::class.java)) {
                it?.let {
                    if (it.resultCode == Activity.RESULT_OK) {
                        disableProceedButton()
                        cartViewModel.fetchCart(DataHelper.currentOrder.id, true)
                    }
                }
            }
        }
        mBinding.customToolbar.backArrow.setOnClickListener {
            finish()
        }

        mBinding.llMessageContentPreview.setOnClickListener {
            showDialogCardMessage()
        }

        mBinding.btnEdit.setOnClickListener {
            // Closes the swiped row with animation before the dialog opens.
            mBinding.swipeLayout.close(true)
            showDialogCardMessage()
        }

        mBinding.btnCheckout.setOnClickListener {
            onCheckoutClick()
        }

        AnalyticsManager.Segment.trackScreenView(
            this,
            "Cart Activity",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )

        // Results under this key carry the message text and an optional cartId. getInt returns 0
        // when cartId is absent, and onSubmitMessage treats 0 as adding a new add-on rather than
        // editing an existing item. A null message is ignored.
        supportFragmentManager.setFragmentResultListener(
            "ADDON_MESSAGE_RESULT",
            this@CartActvity
        ) { requestKey, result ->
            if (requestKey == "ADDON_MESSAGE_RESULT") {
                val cakeMessage = result.getString("ADDON_MESSAGE_RESULT")
                cakeMessage?.let {
                    val cartId = result.getInt("cartId")
                    onSubmitMessage(cakeMessage, cartId = cartId)
                }
            }
        }

        mBinding.customToolbar.customToolbar.elevation = 10f
    }

    /**
     * Every checkout attempt comes here, whether direct or after a debounce wait. With stock
     * validation on, a click outside the 3-second window starts a stock check and opens a new
     * window; a click inside the window shows the loader and waits. Example: a click at 10000 ms
     * sets the window end to 13000. A click at 11200 polls at 11700, 12200, 12700 and 13200, then
     * re-enters here, finds 13000 <= 13200, checks stock and moves the end to 16200.
     */
    private fun onCheckoutClick() {
        // Drops any pending debounce wait, so only the latest click's wait can re-enter this
        // method.
        checkoutDebounceJob?.cancel()
        if (isNewCartValidationEnabled) {
            // we should disable the button to prevent multiple click
            disableProceedButton()

            // if it has been 3 seconds since our last checkout click
            if (checkoutDebounceExpireAt <= System.currentTimeMillis()) {
                // Hides the loader that an earlier click inside the window may have shown.
                stopCheckoutLoader()
                // we want to debounce for three seconds
                checkoutDebounceExpireAt = System.currentTimeMillis() + DEBOUNCE_DELAY
                // An order id of 0 skips the stock check, but the window is renewed either way.
                DataHelper.currentOrder.takeIf { it.id != 0 }?.let { order ->
                    // the debounce period is over, we make an api call to check if cart stock is okay
                    // and if everything passes, we trigger the checkout for real
                    isCheckoutStockCheck = true
                    cartViewModel.checkStockOfItems(order.id, true, false)
                }
            } else {
                // show the loader then debounce
                startCheckoutLoader()
                debounceCheckoutClick()
            }
        } else {
            // Without stock validation no check runs, and checkout starts at once.
            checkout()
        }
    }

    /**
     * Polls every 500 ms rather than sleeping for the exact time left, so the re-entry lands up to
     * 500 ms after the window ends. The job is kept so that a later click or onDestroy can cancel
     * it.
     */
    private fun debounceCheckoutClick() {
        checkoutDebounceJob = lifecycleScope.launch {
            while (checkoutDebounceExpireAt > System.currentTimeMillis()) {
                delay(500)
            }
            // On re-entry the window has expired, so the stock check starts.
            onCheckoutClick()
        }
    }

    /**
     * Called from a passing stock result, or directly when validation is off. It disables the
     * button and sends checkout-start analytics in the background. It clears two shared selection
     * strings, then either redirects or asks the user to log in first.
     */
    private fun checkout() {
        disableProceedButton()
        segmentCheckOutStart()
        ConstantMember.mSelectDuration = ""
        ConstantMember.mTypeFixOrOnGoingText = ""
        if (Preferences.isLoggedIn()) {
            handleRedirection()
        } else {
            val intent = LoginActivity.createIntent(this, false, true)
            // Login reports back through the launcher. Redirection happens only when the result is
            // RESULT_OK and the user is then logged in. Free-delivery progress is redrawn first
            // because it depends on the user's tier.
            cartActivityForResultLauncher.launch(intent) { result ->
                result?.let { activityResult ->
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        if (Preferences.isLoggedIn()) {
                            setFreeDeliveryProgress()
                            handleRedirection()
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the current order before leaving, so that onNewIntent and callCartApi can fall back to
     * it later. Celebrity orders go straight to checkout. For all others, the ADDRESS_VARIANTS
     * remote value picks the screen, and every value other than OLD_ADDRESS goes to
     * RecipientDetailsActivity.
     */
    private fun handleRedirection() {
        CheckoutStartApiAnalytics.checkoutStart()
        orderViewModel.saveState(DataHelper.currentOrder)
        if (orderData.isCelebrityOrder())
            launch(CheckoutActivity.createIntent(this))
        else {
            when (FeatureFlagEnabler.getRemoteValueForInt(FeatureFlag.ADDRESS_VARIANTS)) {
                AddressVariants.OLD_ADDRESS.value -> launch(AddressScreen.createIntent(this))
                else -> launch(RecipientDetailsActivity.createIntent(this))
            }
        }
    }

    /**
     * Registered only from callCartApi's launch call, and only when an order id was found. Every
     * order result, success or error, re-enables the checkout button that the callers disable
     * before they fetch.
     */
    private fun observeAPIResponses() {
        subscribe(cartViewModel.loadingLiveData) { loading ->
            if (loading)
                showIndicator()
            else {
                hideIndicator()
            }
        }

        subscribe(cartViewModel.orderStateFlow) { state ->
            state?.let {
                when (it) {

                    is UseCaseResult.Success -> {
                        // The setter updates shared state and the summary views. The notify that
                        // follows redraws the rows.
                        orderData = it.data
                        adapter.notifyDataSetChanged()
                        // Only the first successful load runs the one-time setup in fireOnce.
                        fireOnce(orderData)
                        mBinding.nestedScrollView.scrollTo(0, 0)
                        // Every reload also finishes a pending add-on add and a pending removal of
                        // the default card.
                        onAddOnItemAdded()
                        deleteCustomCardIfNecessary()
                    }

                    is UseCaseResult.Error -> {
                        val cause = it.exception
                        // A 404 redraws from the order already held, with the rows restamped.
                        // Other failures go to the shared Retrofit failure handler.
                        if (cause is HttpException && cause.code() == 404) {
                            setCartDetails()
                        } else {
                            handleRetrofitFailure(cause, false)
                        }
                    }
                }
                enableProceedButton()
            }
        }

        subscribe(cartViewModel.giftWrapsFlow) {
            if (it) {
                adapter.notifyDataSetChanged()
            }
        }

        subscribe(cartViewModel.stockCheckFlow) {
            // A non-blank value is an error message, which is shown and tracked, and the button is
            // re-enabled. A blank or null value means stock passed, and checkout then starts
            // while the shouldCheckStock property is still true or the check came from a click.
            when {
                !it.isNullOrBlank() -> {
                    isCheckoutStockCheck = false
                    CartMessage.Error(it).handleEvent(this)
                    trackCheckoutValidationError(it)
                    enableProceedButton()
                }

                shouldCheckStock || isCheckoutStockCheck -> {
                    isCheckoutStockCheck = false
                    checkout()
                }
            }
        }

        // An empty or null category list hides the whole add-on section and leaves the pager as it
        // was.
        cartViewModel.listAddonsCategoryObserver.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                mBinding.addonProductsLayout.visibility = View.GONE
                return@observe
            }
            mBinding.addonProductsLayout.visibility = View.VISIBLE
            with(mBinding.viewPager) {
                setFadingEdgeLength(20)
                offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                setPageTransformer(ZoomOutPageTransformer())
                // The adapter gets a copy of the list, so later changes to the LiveData's list
                // leave the pages already built unchanged. Each new list builds a new adapter.
                adapter = AddOnsViewPagerAdapter(
                    this@CartActvity,
                    ArrayList(list),
                    CartActvityAddOnClickListener(this@CartActvity)
                )
            }
            // Tab titles come from the same list by position, using the language flag from
            // Preferences.isArabic. A new mediator is attached each time the list changes.
            TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
                tab.text = list[position].getNameString(Preferences.isArabic())
            }.attach()
        }
    }

    private fun enableProceedButton() {
        mBinding.btnCheckout.isClickable = true
        mBinding.btnCheckout.alpha = 1f
    }

    /**
     * Dimmed to 0.3 alpha and made unclickable while a fetch or a stock check is running.
     */
    private fun disableProceedButton() {
        mBinding.btnCheckout.isClickable = false
        mBinding.btnCheckout.alpha = 0.3f
    }

    private fun startCheckoutLoader() {
        mBinding.pbCheckoutLoader.visibility = View.VISIBLE
    }

    private fun stopCheckoutLoader() {
        mBinding.pbCheckoutLoader.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending debounce wait so that it cannot call onCheckoutClick after the
        // activity is destroyed.
        checkoutDebounceJob?.cancel()
        checkoutDebounceJob = null
    }

    /**
     * End of the current checkout debounce window, in epoch milliseconds. Its starting value of 0
     * means the first click is never inside a window.
     */
    private var checkoutDebounceExpireAt: Long = 0
    private var checkoutDebounceJob: Job? = null

    /**
     * Read again on every access, so a change to the flag takes effect on the next click or
     * resume.
     */
    private val isNewCartValidationEnabled: Boolean
        get() = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_CART_STOCK_VALIDATION)

    /**
     * Reports a failed stock validation with the order id and the page name.
     */
    private fun trackCheckoutValidationError(issue: String) {
        AnalyticsManager.Segment.trackCheckoutError(
            context = this,
            error = issue,
            orderId = DataHelper.currentOrder.id,
            pageName = "cart",
            analyticsUserSettings = this.requestAnalyticsUserSettings(),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }


    /**
     * Runs after each successful cart load. The flag is cleared first, so each setting of the flag
     * leads to at most one delete. Only the first item of type 12 in DataHelper.currentOrder is
     * removed, and the orderData setter has just updated that order.
     */
    private fun deleteCustomCardIfNecessary() {
        if (isDefaultCardAdded) {
            isDefaultCardAdded = false
            DataHelper.currentOrder.cart
                .firstOrNull { it.type == 12 }
                ?.let { deleteCartItem(it) }
        }
    }

    /**
     * Uses DataHelper.currentOrder first and falls back to the saved order, accepting either only
     * when its id is positive. Example: a currentOrder id of 0 and a savedOrder id of 512 fetches
     * order 512. If both ids are 0, it shows the empty view and fetches nothing. The result
     * arrives on orderStateFlow.
     */
    internal fun callCartApi(forAppLaunch: Boolean = false) {
        (DataHelper.currentOrder.takeIf { it.id > 0 }
            ?: orderViewModel.savedOrder.takeIf { it.id > 0 })
            ?.let { order ->
                showIndicator()
                // View setup and observer registration happen only on the launch call, so the
                // refetch from onResume does not register the observers twice.
                if (forAppLaunch) {
                    initView()
                    setRecyclerView()
                    observeAPIResponses()
                }
                // Disabled here and re-enabled when orderStateFlow delivers a result.
                disableProceedButton()
                cartViewModel.fetchCart(order.id, true)
            }
            ?: run {
                hideIndicator()
                mBinding.emptyView.visibility = View.VISIBLE
            }
    }

    /**
     * Runs the interface's default handling first, then swaps the message preview back to the
     * add-message prompt.
     */
    override fun onCardRemove() {
        super<AddOnsContract.View>.onCardRemove()
        mBinding.addMessageLayout.visibility = View.VISIBLE
        mBinding.llMessageContentPreview.visibility = View.GONE
        mBinding.swipeLayout.visibility = View.GONE
    }

    /**
     * Called once per screen, from fireOnce. A body with data records in a shared static flag
     * whether the message is a video, then passes the data to setCardMessageDetails. A missing
     * body or missing data shows the add-message prompt.
     */
    private fun getCardDetails() {
        orderRemoteDataSource.getCardMessageDetails(
            orderData.id,
            object : retrofit2.Callback<CardResponse> {

                override fun onResponse(
                    call: Call<CardResponse>,
                    response: retrofit2.Response<CardResponse>
                ) {
                    response.body()?.data?.let {
                        ConstantMember.IS_VIDEO_UPLOADED_FLAG =
                            it.valueType == ConstantMember.VIDEO_TYPE
                        setCardMessageDetails(it)
                    }
                    if (response.body()?.data == null) {
                        mBinding.addMessageLayout.visibility = View.VISIBLE
                        mBinding.llMessageContentPreview.visibility = View.GONE
                        mBinding.swipeLayout.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<CardResponse>, t: Throwable) {
                }
            })
    }

    /**
     * isDataPresent decides between the message preview and the add-message prompt. The feelings
     * row then shows a link icon when there is a link and the type is LINK_TYPE, or a video icon
     * when the type is VIDEO_TYPE; otherwise the row is hidden.
     */
    internal fun handleViewOrHideCardMessageItems(cardData: CardDataResponse) {
        if (cardData.isDataPresent()) {
            mBinding.addMessageLayout.visibility = View.GONE
            mBinding.swipeLayout.visibility = View.VISIBLE
            mBinding.llMessageContentPreview.visibility = View.VISIBLE

            if (cardData.feelingLink.isNotNullOrEmpty()) {//show share your feelings container
                mBinding.llShareFeelingContainer.visibility = View.VISIBLE
                mBinding.viewSeparative.visibility = View.VISIBLE
            } else { //hide share your feeling container
                mBinding.llShareFeelingContainer.visibility = View.GONE
                mBinding.viewSeparative.visibility = View.GONE
            }
            // A link whose type is neither LINK_TYPE nor VIDEO_TYPE reaches the final else, which
            // hides the row the check above had just shown.
            if (cardData.feelingLink.isNotNullOrEmpty() && cardData.valueType == ConstantMember.LINK_TYPE) {
                mBinding.ivFeeling.setImageResource(R.drawable.share_link_icon)
                mBinding.tvFeeelingText.text =
                    resources.getString(R.string.you_shared_your_feelings_with_a_link_cart_screen)
            } else if (cardData.valueType == ConstantMember.VIDEO_TYPE) {
                mBinding.ivFeeling.setImageResource(R.drawable.share_video_icon)
                mBinding.tvFeeelingText.text =
                    resources.getString(R.string.you_shared_your_feelings_with_a_video_cart_screen)
            } else {
                mBinding.llShareFeelingContainer.visibility = View.GONE
                mBinding.viewSeparative.visibility = View.GONE
            }
        } else {
            mBinding.swipeLayout.visibility = View.GONE
            mBinding.llMessageContentPreview.visibility = View.GONE
            mBinding.addMessageLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the checkout analytics on the IO dispatcher so the click returns at once. It reads
     * orderData and cart from that thread.
     */
    private fun segmentCheckOutStart() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The amount of the paymentDetails entry whose id is DISCOUNT_ID, truncated to an Int,
            // or 0 when there is none. Example: 4.75 becomes 4.
            val codAmount =
                orderData.paymentDetails?.firstOrNull { it.id == ConstantMember.DISCOUNT_ID }?.amount?.toInt()
                    ?: 0
            // Item prices are converted with Preferences.usdExchange, and positions follow cart
            // order starting at 0.
            val products = cart.mapIndexed { index, item ->
                Products(
                    "",
                    item.image,
                    item.name,
                    index,
                    item.price * Preferences.usdExchange.toDouble(),
                    item.proId.toString(),
                    item.sku,
                    "",
                    item.qty
                )
            }

            val productsList = ArrayList(products)

            // The first amount is subtotal plus delivery, each converted with the order's own
            // usdExchangeRate. Example: subTotal 20, deliveryCost 2 and a rate of 3.25 give 65 +
            // 6.5 = 71.5.
            AnalyticsManager.Segment.trackCheckOutStarting(
                this@CartActvity,
                orderData.id,
                (orderData.subTotal * orderData.usdExchangeRate) + (orderData.deliveryCost * orderData.usdExchangeRate),
                orderData.usdGrandTotal,
                orderData.deliveryCost.toInt(),
                orderData.vat,
                codAmount,
                orderData.couponCode,
                productsList,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
                Preferences.usdExchange.toDouble(),
                requestAnalyticsUserSettings()
            )

            AnalyticsManager.Adjust.goToAddressPage(
                Event.Checkout,
                orderData.subTotal,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ADJUST_EVENT_TRACKER)
            )

            AnalyticsManager.Mixpanel.placeOrder(
                getProductsModelForMixpanel(),
                orderData.grandTotal,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )

            AnalyticsManager.Mixpanel.buttonClickEvent(
                requestAnalyticsUserSettings(),
                "Checkout Button",
                "Cart",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )

            AnalyticsManager.Segment.trackButtonClicked(
                this@CartActvity,
                "Place Order",
                "Cart",
                analyticsUserSettings = requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }
    }

    /**
     * One-time setup from callCartApi's launch call. It attaches all three presenters and turns
     * off user swiping on the add-on pager, so pages change only from code, such as tab selection.
     * It also configures the swipe row.
     */
    private fun initView() {
        mBinding.viewPager.isUserInputEnabled = false
        addOnProductPresenter.attachView(this)
        mPresenter.attachView(this)
        addOnPresenter.attachView(this)
        mBinding.customToolbar.backArrow.visibility = View.GONE
        mBinding.customToolbar.titleTV.text = resources.getString(R.string.tab_bar_cart)
        mBinding.startShopping.setOnClickListener {
            finish()
        }
        // The drag edge follows reading direction. Arabic reveals the action panel from the left
        // and disables right swipe; other languages do the reverse.
        if (Preferences.isArabic()) {
            mBinding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, mBinding.rlSwipeContainer)
            mBinding.swipeLayout.setRightSwipeEnabled(false)
        } else {
            mBinding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, mBinding.rlSwipeContainer)
            mBinding.swipeLayout.setLeftSwipeEnabled(false)
        }
    }

    private fun showDialogCardMessage() {
        lifecycleScope.launch {
            // A new dialog is built around the current orderData on every call. Its dismissal goes
            // to CardMessageDismissListener.
            val dialogCardMessage = CardMessageDialog(CardMessageDismissListener(this@CartActvity), orderData)
            if (!dialogCardMessage.isAdded && !dialogCardMessage.isVisible)
                dialogCardMessage.showDialog(supportFragmentManager, "User message dialog")
        }
    }

    internal fun onCartGiftWrapSelection(
        giftWrapModels: List<GiftWrapListResponse.GiftWrapModel>,
        itemQty: Int,
        parentId: Int
    ) {
        // The popup receives the wrap list, quantity and parent id as arguments. When it closes,
        // the cart shows the order it left in DataHelper.
        lifecycleScope.launch {
            with(
                GiftWrapperPreviewPopup(CartActvityGiftWrapDismissListener(this@CartActvity))
            ) {
                val bundle = bundleOf(
                    ConstantMember.GIFT_WRAP_LIST to giftWrapModels,
                    ConstantMember.QUANTITY to itemQty,
                    ConstantMember.PARENT_ID to parentId
                )
                arguments = bundle
                showDialog(supportFragmentManager, "Gift wrap dialog")
            }
        }
    }

    /**
     * Redraws visibility and totals from orderData in a lifecycleScope coroutine, so the work runs
     * on the main thread and only while that scope is active. Subscription orders show the
     * subscription block instead of the product block. An empty cart shows only the empty view.
     */
    internal fun setCartDetails(updateCartAdapter: Boolean = true) {
        lifecycleScope.launch {
            mBinding.productContainerView.visibility =
                if (orderData.type != OrderType.UserSubscription.value) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            //if subscription order show subscription layout
            mBinding.subscriptionContainer.visibility =
                if (orderData.type == OrderType.UserSubscription.value) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            mBinding.checkoutBtnLayout.visibility =
                when {
                    cart.isNotEmpty() -> View.VISIBLE
                    else -> View.GONE
                }
            mBinding.cartContainer.visibility =
                when {
                    cart.isNotEmpty() -> View.VISIBLE
                    else -> View.GONE
                }
            mBinding.emptyView.visibility =
                when {
                    cart.isEmpty() -> View.VISIBLE
                    else -> View.GONE
                }
            //If orderSummarycart is enabled then we can check further
            when {
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ORDER_SUMMARY_CART) -> {
                    setOrderSummary(orderData)
                }
            }

            when {
                // With updateCartAdapter false, as the orderData setter passes it, the rows are
                // not restamped. Totals and free-delivery progress are still redrawn whenever the
                // cart has items, and a null grandTotal shows as 0.0.
                cart.isNotNullOrEmpty() -> {
                    when (updateCartAdapter) {
                        true -> setCartAdapterUI(orderData)
                        else -> {}
                    }
                    mBinding.subStartingDateTV.text = orderData.deliveryDateString
                    mBinding.totalAmountTV.text =
                        Utilities.PriceWithCurrencyNoZero(this@CartActvity, orderData.grandTotal ?: 0.0)
                    setFreeDeliveryProgress()
                }
            }
        }
    }

    /**
     * Works only with ENABLE_FREE_DELIVERY_PROGRESS on and a user who is not VIP. An enabled
     * progress object with a positive threshold fills the bar, for example threshold 50.0 and
     * current 30.0. A disabled one, or a threshold of 0, hides the container. When progress is
     * null or either check fails, the container keeps its current visibility.
     */
    private fun setFreeDeliveryProgress() {
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FREE_DELIVERY_PROGRESS) &&
            Preferences.getUserObj().userTier != UserTier.VIP.value
        ) {
            orderData.freeDeliveryProgress?.let { freeDeliveryProgress ->
                if (freeDeliveryProgress.enabled && freeDeliveryProgress.minimumThreshold > 0.0) {
                    mBinding.freeDeliveryContainer.visibility = View.VISIBLE
                    mBinding.freeDeliveryProgressView.setData(
                        freeDeliveryProgress.minimumThreshold,
                        freeDeliveryProgress.currentValue
                    )
                } else {
                    mBinding.freeDeliveryContainer.visibility = View.GONE
                }
            }
        }
    }

    private fun setOrderSummary(orderData: OrderResponse) {
        // VAT is truncated toward zero to an Int for the adapter, and a null vatAmount becomes
        // 0.0.
        adapterSummaryDetails.vat = orderData.vat.toInt()
        adapterSummaryDetails.vatAmount = orderData.vatAmount ?: 0.0

        orderData.paymentDetails.also {
            // The section is made visible only when paymentDetails has rows. It is never hidden
            // here.
            if (it.isNullOrEmpty()) return@also
            mBinding.orderSummaryLayout.visibility = View.VISIBLE
            adapterSummaryDetails.paymentSummaryList = it
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }

    /**
     * Fetches again when the list is still empty while an order exists, for example after the
     * first attempt found no order.
     */
    override fun onResume() {
        super.onResume()

        if (adapter.itemCount == 0 && DataHelper.currentOrder.id > 0) {
            callCartApi(forAppLaunch = false)
        }

        // This local shadows the property. It is true only on a resume whose intent asked for
        // REFRESH_CART, with validation on and an order id. The property is a one-shot latch,
        // cleared below, so later resumes skip the check.
        val order = DataHelper.currentOrder
        val shouldCheckStock = shouldCheckStock && intent
            ?.getBooleanExtra(REFRESH_CART, false) == true &&
                isNewCartValidationEnabled &&
                order.id != 0

        if (shouldCheckStock) {
            disableProceedButton()
            cartViewModel.checkStockOfItems(order.id, true, false)
            this@CartActvity.shouldCheckStock = false
        } else {
            // Otherwise the button is re-enabled, unless a debounced checkout is showing its
            // loader; this way, resuming during a wait does not unlock the button early.
            if (mBinding.pbCheckoutLoader.visibility != View.VISIBLE) {
                hideProgress()
                enableProceedButton()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Restores the order from OrderViewModel when the shared one has no id.
        if (DataHelper.currentOrder.id == 0) {
            DataHelper.currentOrder = orderViewModel.savedOrder
        }
        // Replaces the intent so that onResume reads the new REFRESH_CART extra.
        setIntent(intent)
    }

    /**
     * Stamps every cart item with the order's type, so that each row carries it.
     */
    private fun setCartAdapterUI(orderData: OrderResponse) {
        for (cartItem in cart) {
            cartItem.apply {
                orderType = orderData.type
            }
        }
    }

    /**
     * Latch for fireOnce. It is never reset, so that setup runs once per activity instance.
     */
    private var isFirstTime = true
    /**
     * Runs on the first successful cart load. Gift wraps are fetched only when the
     * ENABLE_GIFT_WRAP_CART variant is not WITHOUT_GIFT_WRAP_VIEW and the new cart APIs are on.
     */
    private fun fireOnce(orderData: OrderResponse) {
        if (isFirstTime) {
            isFirstTime = false
            setAddons(orderData)
            getCardDetails()
            if (FeatureFlagEnabler.getRemoteValueForInt(FeatureFlag.ENABLE_GIFT_WRAP_CART) != GiftWrapVariants.WITHOUT_GIFT_WRAP_VIEW.variant &&
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.USE_NEW_CART_UPDATE_APIS)
            ) {
                cartViewModel.fetchGiftWraps(orderData.id)
            }

            fireSegmentCartViewed()

            lifecycleScope.launch(Dispatchers.IO) {
                AnalyticsManager.Firebase.fireViewCart(
                    bundleFrom(
                        Utilities.PriceWithCurrency(this@CartActvity, orderData.grandTotal ?: 0.0),
                        cart
                    ),
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER), this@CartActvity
                )
            }

            // The extra defaults to false. createIntent sets it from its showCardMessagePopup
            // argument.
            if (intent.getBooleanExtra("showCardMessagePopup", false))
                showDialogCardMessage()
        }
    }

    /**
     * Seasonal and pre-order carts get no add-on section. For other carts, categories are
     * requested, and they arrive through listAddonsCategoryObserver.
     */
    private fun setAddons(orderData: OrderResponse) {
        if (!orderData.isSeasonalOccasion && !orderData.isPreOrder) {
            cartViewModel.getAddonsCategory()
        } else {
            mBinding.addonProductsLayout.visibility = View.GONE
        }
    }

    /**
     * Both lists get their adapters here, once. setHasFixedSize tells the RecyclerView that
     * content changes do not change its own size.
     */
    private fun setRecyclerView() {
        mBinding.listItem.apply {
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            adapter = this@CartActvity.adapter
        }
        mBinding.paymentSummaryList.adapter = adapterSummaryDetails
    }

    /**
     * Sends cart-viewed analytics from the IO dispatcher. The first cart item's id is sent as the
     * cart id, or null for an empty cart, along with the source passed to createIntent.
     */
    private fun fireSegmentCartViewed() {
        lifecycleScope.launch(Dispatchers.IO) {
            val products =  cart.mapIndexed { index, item ->
                Products(
                    image_url = item.image,
                    name = item.name,
                    price = item.price,
                    position = index,
                    product_id = item.proId.toString(),
                    sku = item.sku,
                    category = ""
                )
            }

            AnalyticsManager.Segment.trackCartViewed(
                this@CartActvity,
                ArrayList(products),
                orderData.id,
                cart.firstOrNull()?.id, // cartId
                source = intent?.getStringExtra(SCREEN_SOURCE_EXT),
                requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }

        }

    /**
     * A quantity of 0 is handled as a delete. Otherwise the flag picks the path: the coroutine
     * path updates the row locally and redraws the summaries, while the callback path replaces
     * orderData from the response. Both show the indicator first and hide it on network failure,
     * on success and on an error response. Both send an increase or decrease event according to
     * isIncrement.
     */
    fun updateCartQTY(cartItem: OrderResponse.Cart, quantity: Int, isIncrement: Boolean) {
        if (quantity == 0) {
            deleteCartItem(cartItem)
            return
        }
        showIndicator()
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.USE_NEW_CART_UPDATE_APIS)) {

            lifecycleScope.launch(Dispatchers.IO) {

                val response = try {
                    cartRemoteDataSource.updateCartQty(
                        cartItem.id,
                        orderData.id,
                        quantity
                    ).awaitResponse()
                } catch (e: IOException) {
                    // A network failure only hides the loader, and the row keeps its old quantity.
                    withContext(Dispatchers.Main) { hideProgress() }
                    return@launch
                }
                val rawResponse = response.body()
                if (rawResponse != null) {

                    // The row is matched by cart id. If it was removed in the meantime, the index
                    // is -1 and only the summary is redrawn.
                    val index = cart.indexOfFirst { it.id == cartItem.id }
                    if (index >= 0) {
                        val adapter = mBinding.listItem.adapter as? AdapterOrderCart
                        adapter?.let {
                            // The quantity is changed and the row notified together on the main
                            // thread, so the row reads the new value when it rebinds.
                            withContext(Dispatchers.Main) {
                                cart[index].qty = quantity
                                it.notifyItemChanged(index)
                            }
                        }
                    }

                    // The converted value is not stored. The cart count that follows is read from
                    // orderData.
                    rawResponse
                        .toOrderResponse(orderData)
                    preferencesProvider.setCartCount(orderData.cartQuantity)
                    // Reset to 0, as on every cart change in this screen.
                    DataHelper.setLastExecutionTime(0)

                    withContext(Dispatchers.Main) {
                        setCartDetails(false)
                    }
                    if (isIncrement)
                        callSegmentEventForIncreaseQty(cartItem.sku, quantity)
                    else
                        callSegmentEventForDecreaseQty(cartItem.sku, quantity)

                } else {
                    // The error body is read as JSON with a message field. A parse failure is only
                    // printed.
                    try {
                        val jObjError = response.errorBody()?.string()?.let { JSONObject(it) }
                        withContext(Dispatchers.Main) {
                            jObjError?.let { showErrorSnackBar(it.getString("message")) }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                withContext(Dispatchers.Main) {
                    hideProgress()
                }
            }
        } else {
            // Older path. On Android, Retrofit delivers these callbacks on the main thread.
            cartRemoteDataSource.updateCartItem(
                cartItem.id,
                orderData.id,
                quantity,
                object : Callback<UpdateItemInCartResponse> {
                    override fun onFailure(call: Call<UpdateItemInCartResponse>, t: Throwable) = hideIndicator()
                    override fun onResponse(
                        call: Call<UpdateItemInCartResponse>,
                        response: retrofit2.Response<UpdateItemInCartResponse>
                    ) {
                        hideIndicator()
                        // A null body means an error response. A missing error body throws at !!
                        // and lands in the catch.
                        if (response.body() == null) {
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                showErrorSnackBar(jObjError.getString("message"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        response.body()?.orderData?.let {
                            if (isIncrement)
                                callSegmentEventForIncreaseQty(cartItem.sku, quantity)
                            else
                                callSegmentEventForDecreaseQty(cartItem.sku, quantity)
                            DataHelper.setLastExecutionTime(0)
                            // Assigning through the setter saves the order and redraws the
                            // summaries, and the notify that follows redraws the rows.
                            orderData = it
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            )
        }
    }

    /**
     * Both quantity events run on the IO dispatcher and read orderData.id at the moment they are
     * sent.
     */
    internal fun callSegmentEventForIncreaseQty(sku: String, qty: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            AnalyticsManager.Segment.trackQuantityIncrease(
                this@CartActvity,
                orderId = orderData.id,
                sku = sku,
                quantity = qty,
                analyticsUserSettings = requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }
    }

    internal fun callSegmentEventForDecreaseQty(sku: String, qty: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            AnalyticsManager.Segment.trackQuantityDecrease(
                this@CartActvity,
                orderId = orderData.id,
                sku = sku,
                quantity = qty,
                analyticsUserSettings = requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }
    }

    /**
     * Opens the message sheet filled with the current text, its length limit and the cart id. If
     * the sheet posts ADDON_MESSAGE_RESULT with that id, onSubmitMessage edits the item instead of
     * adding one.
     */
    fun editCakeMessagePopup(cakeMessage: String?, messageLength: Int, cartId: Int) {
        val customBottomSheetAddonMessage = CustomBottomSheetAddonMessage()
        val bundle = bundleOf(
            "cakeMessage" to cakeMessage,
            "messageLength" to messageLength,
            "cartId" to cartId
        )
        customBottomSheetAddonMessage.arguments = bundle
        customBottomSheetAddonMessage.show(supportFragmentManager, "EditCakeMessagePopup")
    }

    /**
     * Presenter loading callbacks map onto the base activity's progress display.
     */
    override fun showIndicator() {
        showProgress()
    }

    override fun hideIndicator() {
        hideProgress()
    }


    internal fun edit(cartItem: OrderResponse.Cart) {
        // Only items that accept a message, meaning a positive cakeMessageLength, open the editor.
        // Taps on other items do nothing.
        if (cartItem.cakeMessageLength > 0) {
            editCakeMessagePopup(cartItem.cakeMessage, cartItem.cakeMessageLength, cartItem.id)
        }
    }


    //region add product details as add on

    override fun onItemAdded(baseResponse: AddToCartResponse) {
        // The Mixpanel event is sent before success is known, using addonProduct's name and SKU.
        // On success the cart is fetched again, with the button disabled until the result arrives.
        // Otherwise the server's message is shown.
        AnalyticsManager.Mixpanel.addExtraProductEvent(
            addonProduct.getNameString(Preferences.isArabic()),
            addonProduct.SKU,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )
        if (baseResponse.isSuccess) {
            disableProceedButton()
            cartViewModel.fetchCart(DataHelper.currentOrder.id, true)
        } else {
            showErrorSnackBar(baseResponse.message)
        }
    }

    override fun onFailure(message: String) {
        showErrorSnackBar(message)
    }

    override fun setCartItems(cartItems: ArrayList<OrderResponse.Cart>) {
    }

    /**
     * Adds one unit of addonProduct, so mapAddOnToProduct must have filled it first. The cart must
     * already hold an item, because cart.first() supplies the id sent with the product-added
     * event. That event is sent without waiting for the add to succeed.
     */
    internal fun addToCart(cakeMsg: String = "") {
        addOnProductPresenter.addToCart(addonProduct.id, DataHelper.currentOrder.id, 1, cakeMsg)


        AnalyticsManager.Segment.trackProductAdded(
            this,
            addonProduct.asAnalyticsProduct(),
            cart.first().id,
            orderData.deliveryDateString,
            orderData.deliveryTimeName,
            Preferences.usdExchange.toDouble(),
            null,
            null,
            addonProduct.isPreorder,
            null,
            false,
            this.javaClass.simpleName,
            null,
            null,
            null,
            this@CartActvity.requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    /**
     * Opens the message sheet for a new add-on, passing only its length limit. No cartId is
     * passed, so a submitted message reaches the result listener with cartId 0 and goes through
     * addToCart.
     */
    fun setCakeMessagePopup(product: ProductResponse.Product) {
        val customBottomSheetAddonMessage = CustomBottomSheetAddonMessage()
        val bundle = bundleOf(
            "messageLength" to product.cakeMessageLength
        )
        customBottomSheetAddonMessage.arguments = bundle
        customBottomSheetAddonMessage.show(supportFragmentManager, "SetCakeMessagePopup")
    }

    /**
     * One entry per cart item, in cart order, holding only name, SKU and quantity.
     */
    private fun getProductsModelForMixpanel(): ArrayList<CheckoutProductEventModel> {
        return ArrayList(cart.map {
            CheckoutProductEventModel(
                productName = it.name,
                productSKU = it.sku,
                productQty = it.qty
            )
        })
    }

    //endregion
   private var deleteDebounce : Long = 0L
    /**
     * Ignores calls that come within one second of the last accepted one. A tap at 5000 ms sets
     * the guard to 6000, a tap at 5400 is dropped, and a tap at 6000 passes. The flag picks the
     * coroutine path, which edits the local cart in place, or the callback path, which replaces
     * orderData from the response.
     */
    override fun deleteCartItem(cartItem: OrderResponse.Cart) {
        if (deleteDebounce > System.currentTimeMillis()) return
        deleteDebounce = System.currentTimeMillis() + 1000
        showIndicator()
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.USE_NEW_CART_UPDATE_APIS)) {
            lifecycleScope.launch(Dispatchers.IO) {
                val response = try {
                    cartRemoteDataSource.deleteCartItemSplitApi(
                        cartItem.id,
                        orderData.id
                    ).awaitResponse()
                } catch (e: IOException) {
                    // A network failure hides the loader and leaves the cart as it was.
                    withContext(Dispatchers.Main) { hideProgress() }
                    return@launch
                }

                val rawResponse = response.body()
                if (rawResponse != null) {
                    DataHelper.setLastExecutionTime(0)
                    // Removes the row locally by cart id. The result says whether anything was
                    // removed.
                    val success = cart.removeAll { it.id == cartItem.id }

                    // a cart holding only the custom card is emptied
                    val clearedCustomCard = cart
                        .takeIf { it.size == 1 && it.first().type == 12 }
                        ?.clear()

                    // The gift-wrap cleanup below runs only when success.then(clearedCustomCard)
                    // is null. clearedCustomCard is Unit when the cart was just emptied and null
                    // otherwise.
                    if (success.then(clearedCustomCard) == null) {
                        trackGiftWrapRemovedAnalytics(
                            cartItem.parentId ?: 0,
                            cartItem.proId
                        )
                        withContext(Dispatchers.Main) {
                            adapter.notifyDataSetChanged()
                        }

                        //remove selected gift wrap if available
                        val item = cart.firstOrNull { it.selectedGiftWrap?.id == cartItem.id }
                        // A row whose selected wrap is the deleted item loses that selection. If
                        // the deleted item was out of stock, the wraps are fetched again.
                        if (item != null) {
                            item.selectedGiftWrap = null
                            if (cartItem.isOutOfStock()) {
                                cartViewModel.fetchGiftWraps(orderData.id)
                            }
                        }
                    }
                    // As in updateCartQTY, the converted value is not kept, and the count is read
                    // from orderData afterwards.
                    rawResponse
                        .toOrderResponse(orderData)
                    preferencesProvider.setCartCount(orderData.cartQuantity)


                    withContext(Dispatchers.Main) {
                        adapter.notifyDataSetChanged()
                        setCartDetails(false)
                    }
                    // Called from the IO dispatcher. Any fragment refresh it triggers is launched
                    // on the main thread.
                    onAddOnItemRemoved(cartItem)

                    AnalyticsManager.Segment.trackProductRemoved(
                        this@CartActvity,
                        cartItem.asAnalyticsCart(),
                        this@CartActvity.requestAnalyticsUserSettings(),
                        Preferences.usdExchange.toDouble(),
                        null,
                        null,
                        null,
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                    )
                } else {
                    try {
                        val jObjError = response.errorBody()?.string()?.let { JSONObject(it) }
                        withContext(Dispatchers.Main) {
                            jObjError?.let { showErrorSnackBar(it.getString("message")) }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                withContext(Dispatchers.Main) {
                    hideProgress()
                }
            }
        } else {
            cartRemoteDataSource.deleteCartItem(cartItem.id, orderData.id, object :
                Callback<UpdateItemInCartResponse> {
                override fun onFailure(call: Call<UpdateItemInCartResponse>, t: Throwable) {
                    hideIndicator()
                }

                override fun onResponse(
                    call: Call<UpdateItemInCartResponse>,
                    response: retrofit2.Response<UpdateItemInCartResponse>
                ) {
                    hideIndicator()
                    response.body()?.let {
                        DataHelper.setLastExecutionTime(0)
                        // The deleted row is removed from the response's order before it is
                        // assigned, so the setter's summary redraw already leaves it out.
                        orderData = response.body()!!.orderData.apply {
                            cart.removeAll { it.id == cartItem.id }
                        }
                        adapter.notifyDataSetChanged()
                        onAddOnItemRemoved(cartItem)

                        AnalyticsManager.Segment.trackProductRemoved(
                            this@CartActvity,
                            cartItem.asAnalyticsCart(),
                            this@CartActvity.requestAnalyticsUserSettings(),
                            Preferences.usdExchange.toDouble(),
                            null,
                            null,
                            null,
                            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                        )
                    } ?: try {
                        // Reached only when the body is null.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        showErrorSnackBar(jObjError.getString("message"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
        }
    }

    /**
     * parentId arrives as 0 when the deleted item has none, because deleteCartItem substitutes it.
     */
    private fun trackGiftWrapRemovedAnalytics(parentId: Int, vasProductId: Int) {
        AnalyticsManager.Segment.trackGiftWrapRemoved(
            this, DataHelper.currentOrder.id,
            parentId, vasProductId,
            analyticsUserSettings = this.requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }



    /**
     * Copies the listed fields of the tapped add-on into the shared addonProduct, keeping the same
     * instance. Fields not listed keep their previous values. The category gets a new object, so
     * addonProduct never shares the source's category.
     */
    internal fun mapAddOnToProduct(addOnItem: ProductResponse.Product) {
        addonProduct.apply {
            description = addOnItem.description
            descriptionAr = addOnItem.descriptionAr
            id = addOnItem.id
            isNew = addOnItem.isNew
            category = ProductResponse.Product.Category()
            category.apply {
                name = addOnItem.category.name
                nameAR = addOnItem.category.nameAR
                id = addOnItem.category.id
            }
            cakeMessageTitleEn = addOnItem.cakeMessageTitleEn
            cakeMessageTitleAr = addOnItem.cakeMessageTitleAr
            cakeMessageLength = addOnItem.cakeMessageLength
            basketMinQty = addOnItem.basketMinQty
            basketMaxQty = addOnItem.basketMaxQty
            availableQTY = addOnItem.availableQTY
            name = addOnItem.name
            nameAR = addOnItem.nameAR
            discountPrice = addOnItem.discountPrice
            price = addOnItem.price
            height = addOnItem.height
            imgURL = addOnItem.imgURL
            SKU = addOnItem.SKU
            basketItemsRequired = addOnItem.basketItemsRequired
            messageAr = addOnItem.messageAr
            messageEn = addOnItem.messageEn
            enableNotifyMe = addOnItem.enableNotifyMe
            hasBasketItems = addOnItem.hasBasketItems
            inStock = addOnItem.inStock
            hidePrice = addOnItem.hidePrice
            notAvailableForDiscount = addOnItem.notAvailableForDiscount
        }
    }

    /**
     * Runs after each successful cart load but acts only while addingItem is set, and clears it
     * first. It refreshes the page fragment for the category at the pager's current position. A
     * category id that is not positive skips the refresh.
     */
    private fun onAddOnItemAdded() {
        cartViewModel.addingItem?.let {
            cartViewModel.addingItem = null
            val allCategories = cartViewModel.listAddonsCategoryObserver.value
            val selectedCategory =
                allCategories?.getOrNull(mBinding.viewPager.currentItem) as ProductResponse.Product.Category
            val selectedCategoryId = selectedCategory.id
            if (selectedCategoryId > 0) {
                setAdapterForCategoryInFragment(selectedCategoryId)
            }
        }
    }

    /**
     * Acts only for items that the view model reports as add-ons. firstOrNull works as a search
     * that stops at the first category holding a product with the deleted proId; that product is
     * unselected and its category page refreshed. removingItem is then cleared whether or not a
     * match was found.
     */
    private fun onAddOnItemRemoved(cartItem: OrderResponse.Cart) {

        if (cartViewModel.isAddon(cartItem.proId)) {
            //if cart item is an add on then change the item`s selected status
            //get position of added items from addon categories and reload
            val categories = cartViewModel.addOnsListObserver.value
            categories?.firstOrNull { category ->
                category.addonItemsResponse.listOfData.firstOrNull { it.id == cartItem.proId }
                    ?.let {
                        it.isSelected = false
                        setAdapterForCategoryInFragment(category.category.id, true)
                    } != null
            }
            cartViewModel.removingItem = null
        }
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment with "f" followed by its item id,
     * so this finds the page only when that id equals the category id and the page exists. A
     * missing fragment or missing products leave the page as it is. The update is posted to the
     * main thread because deleteCartItem calls in from the IO dispatcher.
     */
    private fun setAdapterForCategoryInFragment(categoryId: Int, shouldReset: Boolean = true, added: Boolean = true) {
        val fragment = supportFragmentManager.findFragmentByTag("f$categoryId")
        if (fragment != null) {
            val products =
                cartViewModel.addOnsListObserver.value?.firstOrNull { it.category.id == categoryId }?.addonItemsResponse?.listOfData
            products?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    (fragment as? AddonsListForCategoryFragment)?.setAdapter(it, shouldReset, added)
                }
            }
        }
    }

    private fun onSubmitMessage(
        cakeMessage: String?,
        cartId: Int,
    ) {
        // A positive cartId edits that item's message, sending an empty string for null.
        // Otherwise, a non-blank message adds addonProduct with that message, and a blank or null
        // message adds nothing.
        if (cartId > 0) {
            addOnPresenter.editCakeMessage(cartId, cakeMessage ?: "", object : IRefreshSelectedProduct {
                // On refresh, the matching cart item takes the server's text, and its row is
                // redrawn if the adapter's list holds that same item.
                override fun refreshProduct(refreshedText: String) {
                   val item = cart.firstOrNull { it.id == cartId }
                    if (item != null) {
                        item.cakeMessage = refreshedText
                        val index = adapter.dataList.indexOf(item)
                        if (index >= 0) {
                            adapter.dataList[index] = item
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            })
        } else if (!cakeMessage.isNullOrBlank()) {
            addToCart(cakeMessage)
        }
    }

    companion object {
        /**
         * Length of the checkout debounce window, in milliseconds.
         */
        private const val DEBOUNCE_DELAY: Long = 3000
        private const val SCREEN_SOURCE_EXT = "SCREEN_SOURCE_EXT"
        private const val REFRESH_CART = "REFRESH_CART"
        private const val PAGE_NAME = "cart"
        /**
         * Builds the launch intent. fireOnce, fireSegmentCartViewed and onResume read these extras
         * back.
         */
        fun createIntent(
            context: Context,
            showCardMessagePopup: Boolean = false,
            source: String? = null,
            refreshCart: Boolean = false
        ): Intent {
            return Intent(context, CartActvity::class.java).apply {
                putExtra("showCardMessagePopup", showCardMessagePopup)
                putExtra(SCREEN_SOURCE_EXT, source)
                putExtra(REFRESH_CART, refreshCart)
            }
        }
    }
}
