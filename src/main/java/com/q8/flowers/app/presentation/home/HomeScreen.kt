/*
 * Runs the home tab. Requests sent on homeRequestIntent make HomeViewModel emit a section list for
 * homeScreenAdapter, and the screen reacts to the model's other streams by updating the header,
 * cart bar and popups or by opening screens. Section adapters are built with small click objects
 * that call back into this activity and reach the view model through AdapterHolderProvider. Links
 * from the starting intent, new intents, deferred links and OneSignal taps all end in
 * handleDeeplinkRedirectionWithUri. A three-minute idle timer shows confetti and a Flora chat
 * bubble.
 */
package com.q8.flowers.app.presentation.home

import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.onesignal.OSNotificationOpenedResult
import com.q8.flowers.app.Adapters.AlgoliaCategoriesAdapter
import com.q8.flowers.app.Adapters.CelebrityGiftAdapter
import com.q8.flowers.app.GlobalApplication
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.CelebrityDesignersAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.DyiBoxAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.HomeProductsAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.ShopByBrandAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.ShopByCategoryAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.ShopByDesignerAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.ShopByOccasionAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.UserOccasionAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.ItemType
import com.q8.flowers.app.Views.TabBarSetup.ProductList.CelebrityProductLIst
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductsListVC
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.ThankYouActivity
import com.q8.flowers.app.Views.kotlin.accounts.calendar.AddOccasionVC
import com.q8.flowers.app.Views.kotlin.accounts.calendar.MyOccasionDetailsVC
import com.q8.flowers.app.Views.kotlin.accounts.calendar.MyOccasionVC
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.Views.kotlin.webview.WebViewVC
import com.q8.flowers.app.core.data.response.calendar.CalendarResponse
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.home.BannerResponse
import com.q8.flowers.app.core.data.response.home.OccasionsListItemsItemResponse
import com.q8.flowers.app.core.data.response.home.ShopByItemResponse
import com.q8.flowers.app.core.data.response.product.AlgoliaCategoriesResponse
import com.q8.flowers.app.core.data.response.product.CelebrityBannerResponse
import com.q8.flowers.app.core.data.response.product.OccasionModelResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.FlutterEmbedActivity
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.core.utilities.kotlin.braze.BrazeManager
import com.q8.flowers.app.core.utilities.oneSignal.OneSignalNotificationCallback
import com.q8.flowers.app.core.utilities.oneSignal.OneSignalNotificationHandler
import com.q8.flowers.app.core.utilities.oneSignal.OneSignalResultCollector
import com.q8.flowers.app.core.utilities.permissionHelper.Permission
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetNewCountrySelection
import com.q8.flowers.app.databinding.ActivityHomeBinding
import com.q8.flowers.app.databinding.FloraTooltipBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.models.Filter.FilterObj
import com.q8.flowers.app.models.Notification
import com.q8.flowers.app.models.Product.ProductListInputOut
import com.q8.flowers.app.premium.views.home.PremiumValidationConfirmVC
import com.q8.flowers.app.presentation.cart.CartActvity
import com.q8.flowers.app.presentation.catalogue.CatalogueActivity
import com.q8.flowers.app.presentation.flowardpoints.ui.flowardview.DraleniaPointsView
import com.q8.flowers.app.presentation.home.intent.FloraChatEvents
import com.q8.flowers.app.presentation.home.intent.HomeRequestIntent
import com.q8.flowers.app.presentation.home.intent.ProductViewEvent
import com.q8.flowers.app.presentation.home.list.adapters.AllFlowersAdapter
import com.q8.flowers.app.presentation.home.list.adapters.CarouselAdapter
import com.q8.flowers.app.presentation.home.list.adapters.CovidAdapter
import com.q8.flowers.app.presentation.home.list.adapters.DraleniaCommunityAdapter
import com.q8.flowers.app.presentation.home.list.adapters.GameBannerAdapter
import com.q8.flowers.app.presentation.home.list.adapters.GoldOccasionBannerAdapter
import com.q8.flowers.app.presentation.home.list.adapters.LoyaltyBannerAdapter
import com.q8.flowers.app.presentation.home.list.adapters.OrderAdapter
import com.q8.flowers.app.presentation.home.list.adapters.PremiumAdapter
import com.q8.flowers.app.presentation.home.list.adapters.SingleSubscriptionAdapter
import com.q8.flowers.app.presentation.home.list.model.FeaturedOccasionItem
import com.q8.flowers.app.presentation.home.model.ProductAnalytics
import com.q8.flowers.app.presentation.home.viewmodel.HomeViewModel
import com.q8.flowers.app.presentation.locationPicker.model.LocationPickerResult
import com.q8.flowers.app.presentation.orderRating.OrderRatingBottomSheetFragment
import com.q8.flowers.app.presentation.productdetails.ProductDetailRedesignActivity
import com.q8.flowers.app.presentation.productdetails.ProductDetailsActivity
import com.q8.flowers.app.presentation.productlist.ProductListFlutterContainerActivity
import com.q8.flowers.app.presentation.productlist.UserOrigin
import com.q8.flowers.app.presentation.searchscreen.SearchActivity
import com.q8.flowers.app.presentation.settings.SettingsVC
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.KeyboardVisibilityHelper
import com.q8.flowers.app.util.ProductDetailsFromSource
import com.q8.flowers.app.util.extentions.loadImagesWithGlide
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import com.q8.flowers.app.util.extentions.subscribe
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Idle delay before the chat bubble: 3 × 60 × 1000 = 180000 ms.
 */
private const val THREE_MINUTES = 3 * 60 * 1000L

/**
 * The home tab: the sections HomeViewModel builds from the view config, the header with search and
 * delivery location, the cart bar, the loyalty card and the Flora chat. Links the app is opened
 * with are routed from here.
 */
class HomeScreen : FlutterEmbedActivity(), OneSignalNotificationCallback {

    /**
     * Unsynchronised lazy, so it must only be read on the main thread. onCreate reads it first
     * through setContentView, and IdleChatBubbleTask reads chatBtn from it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHomeBinding.inflate(layoutInflater) }

    // Inner adapters of the sections; the view model receives them through AdapterHolder.
    val shopByOccasionAdapter = ShopByOccasionAdapter(ShopByOccasionClick(this))
    val shopByCategoryAdapter = ShopByCategoryAdapter(ShopByCategoryClick(this))
    /**
     * Takes three callbacks: edit opens the editor in edit mode, add opens it empty, and an item
     * tap opens the occasion details.
     */
    val userOccasionAdapter =
        UserOccasionAdapter(UserOccasionEditClick(this), AddOccasionClick(this), UserOccasionItemClick(this))
    val celebrityDesignersAdapter = CelebrityDesignersAdapter(CelebrityDesignerClick(this))
    val shopByBrandAdapter = ShopByBrandAdapter(ShopByBrandClick(this))
    val shopByDesignerAdapter = ShopByDesignerAdapter(ShopByDesignerClick(this))
    /**
     * Both product rails use HomeProductsAdapter. Only the click object tells them apart, and it
     * decides which section key and landing source go to analytics.
     */
    val bestSellingAdapter = HomeProductsAdapter(itemClickListener = BestSellingProductClick(this))
    val whatsNewAdapter = HomeProductsAdapter(itemClickListener = WhatsNewProductClick(this))
    val singleSubscriptionAdapter = SingleSubscriptionAdapter(SingleSubscriptionClick(this))
    val diyBoxAdapter = DyiBoxAdapter(DiyBoxProductClick(this))
    val celebrityGiftAdapter = CelebrityGiftAdapter(CelebrityGiftClick(this))
    val algoliaCategoriesAdapter = AlgoliaCategoriesAdapter(AlgoliaItemClickFunction(this))
    val carouselAdapter = CarouselAdapter(CarouselBannerClick(this), CarouselRefreshToggle(this))
    val allFlowersAdapter = AllFlowersAdapter(AllFlowersClickAction(this))
    val orderAdapter = OrderAdapter(OrderDataClickHandler(this))
    val loyaltyBannerAdapter = LoyaltyBannerAdapter(LoyaltyBannerViewProvider(this))
    val covidAdapter = CovidAdapter(CovidClick(this))
    val gameBannerAdapter = GameBannerAdapter(GameBannerClick(this))
    val premiumAdapter = PremiumAdapter(SwitchToPremiumAction(this))
    val draleniaCommunityAdapter = DraleniaCommunityAdapter(DraleniaCommunityClick(this))
    val goldOccasionBanner = GoldOccasionBannerAdapter(GoldOccasionBannerClick(this))
    val freeDeliveryAdapter = FreeDeliveryAdapterFactory()

    /**
     * The outer list adapter of rvContent; every emission of homeContentDataList replaces its list
     * through submitList.
     */
    private val homeScreenAdapter = HomeScreenAdapterFactory()

    /**
     * Koin resolves this lazily. The parameters lambda reads the adapter fields declared above,
     * which are already set by the time of the first read.
     */
    val viewModel: HomeViewModel by viewModel(parameters = adapterHolderProvider())

    /**
     * Handed to the loyalty card in initLoyaltyView.
     */
    private val draleniaPointsViewModel by draleniaViewModel()

    /**
     * The countries the last ops-center request returned, offered by the location popup.
     */
    private var countries: List<Country> = emptyList()

    /**
     * Bound to the main looper, so the idle task runs on the UI thread, where it touches views.
     */
    private val idleHandler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance, so removeCallbacks cancels exactly what postDelayed queued.
     */
    private val idleChatBubble = Runnable { IdleChatBubbleTask(this).execute() }
    /**
     * Kept so that openFloraChat and onDestroy can dismiss the bubble, and so that
     * showConversationBubbleDialog can refuse a second bubble while one is showing.
     */
    private var conversationBubble: PopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
        initLoyaltyView()
        initFragmentResults()
        // Asks the view model to load the home sections; pull-to-refresh sends the same Init
        // request.
        viewModel.homeRequestIntent.trySend(HomeRequestIntent.Init)
        loadAreasAndCountries(this)
        // The rating prompt for the last delivered order is only requested for a logged-in user;
        // the answer arrives through orderRatingStatus.
        if (Preferences.isLoggedIn()) viewModel.getLastDeliveredOrderRating()
        requestPermissions()
        KeyboardVisibilityHelper.setVisibilityEventListener(this, lifecycle, KeyboardStateListener(this))
        // The splash sends this extra when the ops center was picked for the user from location.
        if (intent.getBooleanExtra("IS_OPS_AUTOMATICALLY_SELECTED", false)) {
            viewModel.showDeliveryLocationConfirm()
        }
        // After a recreation the all-flowers extra is removed, so handleIntentLinks does not open
        // the category list a second time.
        if (savedInstanceState != null) intent.removeExtra("OPEN_ALL_FLOWERS")
        handleIntentLinks()
        // Links Adjust delivered before a recreation were handled then, so they are not replayed.
        lifecycleScope.launch { collectDeferredDeeplinks(this@HomeScreen, savedInstanceState != null) }
        // Collection stops when lifecycleScope is cancelled as the activity is destroyed.
        lifecycleScope.launch { OneSignalNotificationHandler.state.collect(OneSignalResultCollector(this@HomeScreen)) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first, because handleIntentLinks and handleDeepLink read the
        // activity's intent property, which would otherwise still hold the launching intent.
        setIntent(intent)
        handleIntentLinks()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the order behind the cart bar each time the screen returns to the front; order
        // status is only asked for logged-in users.
        viewModel.fetchOrderObject()
        if (Preferences.isLoggedIn()) viewModel.homeRequestIntent.trySend(HomeRequestIntent.GetOrderDataStatus)
        // The header is re-read from Preferences on every resume, so a login or logout made on
        // another screen shows when the user returns.
        setHeaderUser()
        // Starts the idle countdown. onPause cancels it, so the bubble only fires while the screen
        // is in the foreground.
        restartIdleTimer()
    }

    override fun onPause() {
        super.onPause()
        idleHandler.removeCallbacks(idleChatBubble)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Each touch or key event pushes the bubble back by another full three minutes.
        restartIdleTimer()
    }

    private fun restartIdleTimer() {
        // Removing first keeps at most one pending bubble task; without this, each interaction
        // would queue another.
        idleHandler.removeCallbacks(idleChatBubble)
        idleHandler.postDelayed(idleChatBubble, THREE_MINUTES)
    }

    private fun initViews() {
        binding.rvContent.adapter = homeScreenAdapter
        // The spinner is cleared either when homeContentDataList emits or when loadingLiveData
        // reports false.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.homeRequestIntent.trySend(HomeRequestIntent.Init)
        }
        binding.chatBtn.setOnClickListener { openFloraChat() }
        binding.homeCartView.setOnClickListener { openCart() }
        binding.homeToolbar.homeMenuBtn.setOnClickListener { launch(SettingsVC::class.java) }
        // Opens the location popup as cancellable, with whatever countries countryList last
        // delivered.
        binding.homeToolbar.countryLayout.setOnClickListener { openOpsPopup(true) }
        // Accepts both the keyboard search action and a hardware Enter key-down. Returning true
        // marks the action as handled even for a blank query, which does not search and leaves the
        // text in place; a real query clears the field after the search starts.
        binding.homeToolbar.searchTxt.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                val query = binding.homeToolbar.searchTxt.text.toString()
                if (query.isNotBlank()) {
                    searchProducts(query)
                    binding.homeToolbar.searchTxt.setText("")
                }
                true
            } else false
        }
        // All three buttons hide the confirmation; only Change goes on to the cancellable location
        // popup.
        with(binding.confirmLocationPopup) {
            setDeliveryCountry(Preferences.getCity().titleString, Preferences.getCountryFlag())
            onCloseClicked = { viewModel.hideDeliveryLocationConfirm() }
            onConfirmClicked = { viewModel.hideDeliveryLocationConfirm() }
            onChangeClicked = {
                viewModel.hideDeliveryLocationConfirm()
                openOpsPopup(true)
            }
        }
        // Filled once from the stored city and flag. The location picker results below call
        // restartApp instead of updating these views.
        binding.homeToolbar.countryNameTV.text = Preferences.getCity().titleString
        binding.homeToolbar.countryFlagImage.loadImagesWithGlide(Preferences.getCountryFlag())
    }

    private fun setHeaderUser() {
        val isLoggedIn = Preferences.isLoggedIn()
        binding.homeToolbar.userInfoGroup.isVisible = isLoggedIn
        if (isLoggedIn) binding.homeToolbar.userNameTV.text = Preferences.getUserObj().fullName
    }

    /**
     * The card is built here and moved into the loyalty section by LoyaltyBannerViewProvider;
     * checkout reads it back from GlobalApplication.
     */
    private fun initLoyaltyView() {
        with(binding.draleniaPointsView) {
            // The card gets the shared view model and this activity's lifecycle scope, so its work
            // ends with the screen.
            draleniaPointsViewModel = this@HomeScreen.draleniaPointsViewModel
            setExternalScope(lifecycleScope)
            draleniaPointViewClickListener = object : DraleniaPointsView.DraleniaPointViewClickListener {
                override fun onSignUpClick() = launch(LoginActivity.createIntent(this@HomeScreen))

                // Every logged-in tap, whatever the user type, opens MainActivity at its loyalty
                // destination.
                override fun onLoggedInClick(userType: Int) =
                    launch(MainActivity.createIntent(this@HomeScreen, ConstantMember.LOYALTY_VALUE))

                override fun onShowVipView(isVip: Boolean) {
                    // The toolbar's VIP badge follows the card's VIP state.
                    binding.homeToolbar.vipLayout.isVisible = isVip
                }
            }
        }
        GlobalApplication.draleniaPointsView = binding.draleniaPointsView
    }

    private fun initFragmentResults() {
        // The listener does not receive the sheet, so it is looked up by tag; it may already be
        // gone, in which case only the cart part runs.
        supportFragmentManager.setFragmentResultListener(FloraBottomSheet.FLORA_SHOW_CART_KEY, this) { _, bundle ->
            val sheet = supportFragmentManager.findFragmentByTag(FloraBottomSheet.FLORA_TAG) as? FloraBottomSheet
            // A missing value, or one of another type, casts to null and is ignored.
            when (bundle.getSerializable(FloraBottomSheet.FLORA_SHOW_CART_KEY) as? FloraChatEvents) {
                is FloraChatEvents.ViewCart -> lifecycleScope.launch {
                    // The sheet is dismissed inside the coroutine before the cart opens; without a
                    // sheet the cart still opens.
                    sheet?.let { dismissFloraSheetAfterDelay(it) }
                    openCart()
                }
                FloraChatEvents.CloseBottomSheet -> lifecycleScope.launch { sheet?.let { dismissFloraSheet(it) } }
                null -> Unit
            }
        }
        supportFragmentManager.setFragmentResultListener("LOCATION_SELECTION_RESULT", this) { _, bundle ->
            bundle.getParcelable<LocationPickerResult>("LOCATION_SELECTION_RESULT")?.let {
                // The picked location is handed to the view model before the restart.
                viewModel.onOpsCenterChanged(it)
                restartApp()
            }
        }
        // This older picker's bundle is ignored; the signal only triggers restartApp.
        supportFragmentManager.setFragmentResultListener(
            CustomBottomSheetNewCountrySelection.OLD_LOCATION_PICKER_SELECTION_FINISHED, this
        ) { _, _ -> restartApp() }
    }

    private fun requestPermissions() {
        lifecycleScope.launch {
            // Push and location permissions are requested together on each creation, and
            // PermissionResultHandler receives the detailed outcome.
            corePermissionManager.request(Permission.PushNotification, Permission.Location)
                .checkDetailedPermission(PermissionResultHandler(this@HomeScreen))
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            // Each new section list ends any pull-to-refresh spinner, whatever loadingLiveData
            // last said.
            viewModel.homeContentDataList.collect {
                homeScreenAdapter.submitList(it)
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        subscribe(viewModel.loadingLiveData) { binding.swipeRefreshLayout.isRefreshing = it }
        // restartAppIntent is a channel read as a flow, so each restart request reaches one
        // collector once.
        subscribe(viewModel.restartAppIntent.receiveAsFlow()) { restartApp() }
        subscribe(viewModel.onViewAllClick) { onViewAllClicked(it) }
        subscribe(viewModel.onViewProductClick) { onViewProduct(it) }
        subscribe(viewModel.onViewOccasion) { onOccasionSelected(it) }
        subscribe(viewModel.onViewFeaturedOccasion) { onFeaturedOccasionViewAll(it) }
        // The fetch comes from a deep link or a banner. Details open only when the response holds
        // a product, and both origins use the deep-link page source.
        subscribe(viewModel.productById) { (product, analytics) ->
            product.product?.let { openProductDetails(it, ProductDetailsFromSource.DEEPLINK.pageSource, analytics) }
        }
        subscribe(viewModel.categoryId) { (category, analytics) -> openCategory(category, analytics) }
        subscribe(viewModel.staticLinks) { StaticLinksSaver(it) }
        // Kept for openOpsPopup; until the first emission the popup receives an empty list.
        subscribe(viewModel.countryList) { countries = it }
        subscribe(viewModel.deliveryLocationConfirmationShow) { binding.confirmLocationPopup.isVisible = it }
        subscribe(viewModel.headerColor) { binding.homeToolbar.toolbarParentLAyout.setBackgroundColor(it) }
        subscribe(viewModel.searchBorderColor) { binding.homeToolbar.searchView.strokeColor = it }
        // The sheet appears only when the response names an order; isUserInitiated is false
        // because the screen raised it on its own.
        subscribe(viewModel.orderRatingStatus) { rating ->
            rating.orderId?.let {
                OrderRatingBottomSheetFragment.createInstance(rating.recipientName, it, isUserInitiated = false)
                    .show(supportFragmentManager, OrderRatingBottomSheetFragment.RESULT_KEY)
            }
        }
        subscribe(viewModel.hasOrder) { if (it) launch(ThankYouActivity.createIntent(this)) }
        // An empty cart hides the bar. Otherwise it shows the first item and the cart quantity.
        // Date and time are joined by a space, with null or blank parts dropped: a date D with a
        // blank time gives just D.
        subscribe(viewModel.orderCheckout) { order ->
            val item = order.cart.firstOrNull()
            binding.homeCartView.isVisible = item != null
            item ?: return@subscribe
            binding.cartItemIV.loadImagesWithGlide(item.image.orEmpty())
            binding.cartItemNameTV.text = item.name
            binding.itemPriceTV.text = Utilities.PriceWithCurrencyNoZero(this, item.priceWithVat)
            binding.deliveryDateTimeTV.text = listOfNotNull(order.deliveryDateString, order.deliveryTimeName)
                .filter { it.isNotBlank() }.joinToString(" ")
            binding.wiewCartTitleTV.text = getString(R.string.view_cart_with_size, order.cartQuantity)
        }
        subscribe(viewModel.errorLiveData) { showErrorSnackBar(it.message) }
    }

    // region Deep links

    /**
     * Firebase Dynamic Links resolves the opening intent first; a plain link is routed when it is
     * not a dynamic one.
     */
    private fun handleIntentLinks() {
        // The listeners are bound to this activity, so Play Services drops them when it stops. On
        // failure the intent's plain data is routed through handleDeepLink.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { DynamicLinkResultHandler(this)(it) }
            .addOnFailureListener(this) { handleDeepLink() }
        if (intent.getBooleanExtra("OPEN_ALL_FLOWERS", false)) {
            // Opens the flower category at once if flowersCategory has already emitted one;
            // otherwise it only requests the categories and opens nothing here.
            viewModel.flowersCategory.replayCache.firstOrNull()?.let { onAllFlowersClicked(it) }
                ?: viewModel.homeRequestIntent.trySend(HomeRequestIntent.GetFlowerCategories)
        }
    }

    /**
     * Routes the link the activity was opened with, or [uri] when one is given. isFromIntent is
     * false for links that arrive while the screen is open.
     */
    fun handleDeepLink(isFromIntent: Boolean = true, uri: Uri? = intent?.data) {
        uri ?: return
        // With the intent's data cleared, a later handleDeepLink call that uses the default
        // argument finds no link and returns.
        if (isFromIntent) intent?.data = null
        handleDeeplinkRedirectionWithUri(uri)
    }

    /**
     * …/pro?id=N opens product N, …/cat?id=N lists category N and …/search?q=… searches; any other
     * link opens in the in-app browser.
     */
    fun handleDeeplinkRedirectionWithUri(uri: Uri) {
        // A missing or non-numeric id becomes null, so pro and cat links without a usable id do
        // nothing, and the analytics value is an empty string.
        val id = uri.getQueryParameter("id")?.toIntOrNull()
        val analytics = ProductAnalytics(LandingSource.Deeplink, id?.toString().orEmpty(), uri.toString())
        // Matching uses the last path segment, ignoring case: a path ending in /PRO with id=12
        // fetches product 12.
        when (uri.lastPathSegment?.lowercase()) {
            "pro" -> id?.let { viewModel.fetchProductByID(it, analytics) }
            "cat" -> id?.let { viewModel.getCategoryByID(it, analytics) }
            "search" -> uri.getQueryParameter("q")?.let { searchProducts(it) }
            else -> if (uri.scheme?.startsWith("http") == true) openWebPage(uri.toString())
        }
    }

    /** A tapped OneSignal notification opens its launch URL like any other link. */
    override fun onNotificationOpened(notificationResult: OSNotificationOpenedResult) {
        // isFromIntent is false, so the activity intent's own data is left as it is.
        notificationResult.notification.launchURL?.let { handleDeepLink(false, Uri.parse(it)) }
    }
    // endregion

    // region Section clicks

    fun onProductItemClicked(
        product: ProductResponse.Product,
        position: Int,
        sectionKey: String,
        landingSource: LandingSource?
    ) {
        // Without a landing source the product opens with null analytics; with one, the product id
        // becomes the source value and the section key the source name.
        openProductDetails(
            product,
            ProductDetailsFromSource.HOME.pageSource,
            landingSource?.let { ProductAnalytics(it, product.id.toString(), sectionKey) }
        )
    }

    private fun onViewProduct(event: ProductViewEvent) {
        // Unlike a plain section tap, these events carry a section title and an origin, which go
        // to the detail screen as source and sourceId.
        openProductDetails(
            event.product,
            ProductDetailsFromSource.HOME.pageSource,
            ProductAnalytics(event.source, event.secondaryValue, event.sourceRef),
            event.sectionTitle,
            event.origin
        )
    }

    private fun openProductDetails(
        product: ProductResponse.Product,
        pageSource: String,
        analytics: ProductAnalytics?,
        source: String? = null,
        sourceId: String? = null
    ) {
        // The redesign flag chooses the detail screen; only the legacy screen is told it was
        // opened from home.
        val intent = if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PDP_REDESIGN_ELEMENTS)) {
            ProductDetailRedesignActivity.createIntent(
                this, product, pageSource, source, sourceId,
                landingSource = analytics?.landingSource,
                sourceValue = analytics?.sourceValue,
                sourceName = analytics?.sourceName
            )
        } else {
            ProductDetailsActivity.createIntent(
                this, product, pageSource, analytics?.landingSource, analytics?.sourceValue,
                analytics?.sourceName, source, sourceId, fromHomeScreen = true
            )
        }
        launch(intent)
    }

    fun handleBannerClicked(banner: BannerResponse) {
        // Banner analytics take the click id as the value and the English title, or an empty
        // string, as the name.
        val analytics = ProductAnalytics(LandingSource.BannerHome, banner.clickID.toString(), banner.titleEn.orEmpty())
        // Only category and product banners act; any other notification type is ignored.
        when (banner.notificationType) {
            Notification.NotificationType.ViewCategory -> viewModel.getCategoryByID(banner.clickID, analytics)
            Notification.NotificationType.ViewProduct -> viewModel.fetchProductByID(banner.clickID, analytics)
            else -> Unit
        }
    }

    fun onAllFlowersClicked(category: ProductResponse.Product.Category) {
        openCategory(category, ProductAnalytics(LandingSource.CategoriesHome, category.id.toString(), category.name.orEmpty()))
    }

    private fun openCategory(category: ProductResponse.Product.Category, analytics: ProductAnalytics) {
        // The native list is driven by a ProductListInputOut that carries only this category.
        val input = ProductListInputOut().apply { this.category = category }
        launch(ProductsListVC.createIntent(this, input, analytics.landingSource, analytics.sourceName, analytics.sourceValue))
    }

    fun shopByListClicked(item: ShopByItemResponse) {
        openList(
            item.algoliaKey.orEmpty(), item.nameString, UserOrigin.Categories,
            LandingSource.CategoriesHome, item.name.orEmpty(), item.id.toString()
        ) { openCategory(ProductResponse.Product.Category(id = item.id, name = item.name, nameAR = item.nameAR), it) }
    }

    fun onAlgoliaItemClick(section: AlgoliaCategoriesResponse.Section) {
        openList(
            section.getAlgoliaQueryFromKey().orEmpty(), section.getTitle(Preferences.isArabic()), UserOrigin.Categories,
            LandingSource.CategoriesHome, section.titleEn.orEmpty(), section.id.toString()
        ) { openCategory(ProductResponse.Product.Category(id = section.id, name = section.titleEn, nameAR = section.titleAr), it) }
    }

    fun onOccasionSelected(item: OccasionsListItemsItemResponse) {
        openList(
            item.algoliaQuery, if (Preferences.isArabic()) item.NameAR else item.Name, UserOrigin.Occasion,
            LandingSource.OccasionHome, item.Name, item.Id.toString()
        ) {
            // On the legacy path the native list is filtered by one preselected occasion instead
            // of a category.
            val filter = FilterObj().apply {
                occasionModels.add(OccasionModelResponse().apply {
                    selected = true
                    id = item.Id
                    key = item.Key
                    name = item.Name
                    nameAR = item.NameAR
                    nickName = ""
                })
            }
            val input = ProductListInputOut().apply { filterObj = filter }
            launch(ProductsListVC.createIntent(this, input, it.landingSource, it.sourceName, it.sourceValue))
        }
    }

    private fun onFeaturedOccasionViewAll(item: FeaturedOccasionItem) {
        openList(
            item.algoliaQueryFromKey, item.title.text, UserOrigin.Occasion,
            LandingSource.FeaturedOccasionHome, item.title.textEn, item.featuredOccasionId.toString()
        ) { openCategory(ProductResponse.Product.Category(id = item.collectionId, name = item.title.textEn, nameAR = item.title.textAr), it) }
    }

    /**
     * With Algolia working the query opens the Flutter list or the search screen, as
     * ENABLE_FLUTTER_PLP says; otherwise [legacyList] opens the native list.
     */
    private fun openList(
        query: String,
        title: String,
        userOrigin: UserOrigin,
        landingSource: LandingSource,
        sourceName: String,
        sourceValue: String,
        legacyList: (ProductAnalytics) -> Unit
    ) {
        // Both must hold: the stored Algolia-working flag and a non-empty query. A shop-by item
        // without an algolia key yields an empty query and so always goes to legacyList.
        if (Preferences.isAlgoliaWorking() && query.isNotEmpty()) {
            if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FLUTTER_PLP)) {
                // sourceValue fills both the sourceId and the sourceValue slots.
                openProductListFlutter(null, title, query, null, userOrigin, null, sourceValue, null, landingSource, sourceName, sourceValue)
            } else {
                openAlgoliaList(query, title, null, null, sourceValue, null, landingSource, sourceName, sourceValue)
            }
        } else {
            legacyList(ProductAnalytics(landingSource, sourceValue, sourceName))
        }
    }

    private fun searchProducts(query: String) {
        // Algolia search needs both the feature flag and the Algolia-working preference; otherwise
        // the native list searches for the raw text.
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ALGOLIA_SEARCH) && Preferences.isAlgoliaWorking()) {
            if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FLUTTER_PLP)) {
                // On the Flutter list the query is both the search key and the title; on the
                // Algolia screen it is the user search key and the title is empty.
                openProductListFlutter(query, query, null, null, UserOrigin.Search, null, null, null, LandingSource.SearchHome, "", query)
            } else {
                openAlgoliaList(null, "", query, null, null, null, LandingSource.SearchHome, "", query)
            }
        } else {
            launch(ProductsListVC.createIntent(this, query))
        }
    }

    fun openProductListFlutter(
        userSearchKey: String?,
        searchScreenTitle: String?,
        categoryKey: String?,
        bannerImage: String?,
        userOrigin: UserOrigin,
        source: String?,
        sourceId: String?,
        sourceCategory: String?,
        landingSource: LandingSource,
        sourceName: String?,
        sourceValue: String?
    ) {
        hideKeyboard()
        // createIntent takes sourceCategory before sourceId, unlike this method's parameters, so
        // the positional order here has to follow createIntent.
        launch(
            ProductListFlutterContainerActivity.createIntent(
                this, searchScreenTitle.orEmpty(), categoryKey.orEmpty(), userSearchKey.orEmpty(),
                bannerImage.orEmpty(), userOrigin.property, source.orEmpty(), sourceCategory.orEmpty(),
                sourceId.orEmpty(), landingSource, sourceValue.orEmpty(), sourceName.orEmpty()
            )
        )
    }

    fun openAlgoliaList(
        searchQueries: String?,
        searchScreenTitle: String?,
        userSearchKey: String?,
        source: String?,
        sourceId: String?,
        sourceCategory: String?,
        landingSource: LandingSource,
        sourceName: String?,
        sourceValue: String?
    ) {
        // Hides the search keyboard before another screen opens.
        hideKeyboard()
        launch(
            SearchActivity.createIntent(
                this, userSearchKey.orEmpty(), searchQueries, searchScreenTitle.orEmpty(), source.orEmpty(),
                sourceCategory.orEmpty(), sourceId.orEmpty(), landingSource, sourceValue.orEmpty(), sourceName.orEmpty(),
                "HOME_SCREEN"
            )
        )
    }

    private fun onViewAllClicked(itemType: ItemType) {
        when (itemType) {
            // All catalogue-type sections open the one catalogue screen.
            ItemType.ShopByOccasion, ItemType.ShopByBrand, ItemType.ShopByDesigner, ItemType.CelebrityDesigners ->
                launch(CatalogueActivity::class.java)
            // Both product rails open the flower category, and do nothing until flowersCategory
            // has emitted.
            ItemType.MostSelling, ItemType.WhatsNew ->
                viewModel.flowersCategory.replayCache.firstOrNull()?.let { onAllFlowersClicked(it) }
            ItemType.UserOccasions -> launch(MyOccasionVC::class.java)
            ItemType.Subscriptions -> singleSubscriptionClick()
            // Celebrity gifts have no list screen: view-all opens the first gift banner, or
            // nothing when the list is empty.
            ItemType.CelebrityGift -> celebrityGiftAdapter.currentList.firstOrNull()?.let { onCelebrityItemClick(it) }
            // Gold occasion view-all replays the banner's own click, with position 0.
            ItemType.GoldOccasion -> viewModel.goldOccasionBanner.replayCache.firstOrNull()?.let {
                GoldOccasionBannerClick(this)(it.algoliaSearchQuery, it.titleEn, 0)
            }
            else -> Unit
        }
    }

    fun brandRecyclerViewListClicked(list: ArrayList<ProductResponse.Product.Category>, position: Int) =
        openCategoryList(list, position, LandingSource.BrandsHome)

    fun designerRecyclerViewListClicked(list: List<ProductResponse.Product.Category>, position: Int) =
        openCategoryList(list, position, LandingSource.DesignerHome)

    /**
     * The tapped category is found by equality; if it is absent, indexOf gives -1 and
     * openCategoryList sends no category name or id.
     */
    fun celebrityDesignerRecyclerViewListClicked(category: ProductResponse.Product.Category) =
        openCategoryList(celebrityDesignersAdapter.currentList, celebrityDesignersAdapter.currentList.indexOf(category), LandingSource.DesignerHome)

    private fun openCategoryList(list: List<ProductResponse.Product.Category>, position: Int, landingSource: LandingSource) {
        val input = ProductListInputOut()
        input.filterObj.setOccasionNeed(false)
        input.category.setCategoryOfProduct(input.category, ArrayList(list), position)
        input.selectedItemPosition = position
        // getOrNull keeps an out-of-range position from throwing; the intent then gets a null name
        // and id.
        val category = list.getOrNull(position)
        launch(ProductsListVC.createIntent(this, input, landingSource, category?.name, category?.id?.toString()))
    }

    fun onCelebrityItemClick(banner: CelebrityBannerResponse) {
        launch(CelebrityProductLIst.createIntent(this, banner))
    }

    fun onAddOccasion() = openOccasionEditor(CalendarResponse(), false)

    fun onEditOccasion(item: CalendarResponse) = openOccasionEditor(item, true)

    private fun openOccasionEditor(item: CalendarResponse, isEdit: Boolean) {
        // Adding and editing both need a login; a guest is sent to the login screen and the editor
        // is not opened here.
        if (!Preferences.isLoggedIn()) {
            launch(LoginActivity.createIntent(this))
            return
        }
        // Adding passes an empty CalendarResponse with ISEDIT false; editing passes the tapped
        // item with true.
        launch(Intent(this, AddOccasionVC::class.java).putExtra("CALENDAROBJ", item).putExtra("ISEDIT", isEdit))
    }

    fun onUserOccasionItemClick(item: CalendarResponse) {
        launch(Intent(this, MyOccasionDetailsVC::class.java).putExtra("CALENDAROBJ", item))
    }

    fun singleSubscriptionClick() = launch(MainActivity.createIntent(this, ConstantMember.NAV_SUB_LANDING))

    fun onDraleniaCommunityClicked() = launch(MainActivity.createIntent(this, ConstantMember.FLORIST_APP))

    fun onCovidClicked() {
        // Does nothing when no static links are stored or they hold no FAQ link.
        Preferences.getStaticLinks()?.faqLink?.let { openWebPage(it) }
    }

    fun gameBannerClick(link: String) = openWebPage(link)

    private fun openWebPage(url: String) {
        launch(WebViewVC.createIntent(this, url))
    }

    fun orderDataClicked(position: Int) {
        // The position is checked against the adapter's current list, so a stale position after an
        // update does nothing instead of throwing.
        orderAdapter.currentList.getOrNull(position)?.let { viewModel.fetchOrderById(it.order.orderId) }
    }

    /**
     * Opens the waiting-list confirmation; confirming there stores the premium flag and restarts
     * the app into the premium home.
     */
    fun switchToPremium() {
        launch(PremiumValidationConfirmVC::class.java)
    }
    // endregion

    // region Location, cart and chat

    private fun openOpsPopup(canCancel: Boolean) {
        // Reads the operation id and country from Preferences at tap time, along with the
        // countries kept from countryList.
        openOpsPopup(this, Preferences.operationId, Preferences.getCity().countryID, canCancel, countries)
    }

    private fun openCart() {
        launch(CartActvity.createIntent(this, source = "Home"))
    }

    private fun openFloraChat() {
        // Opening the chat always removes the invitation bubble.
        conversationBubble?.dismiss()
        // The tag check stops a second sheet from stacking on a double tap.
        if (supportFragmentManager.findFragmentByTag(FloraBottomSheet.FLORA_TAG) == null) {
            FloraBottomSheet.createInstance().show(supportFragmentManager, FloraBottomSheet.FLORA_TAG)
        }
    }

    fun onKeyboardStateChanged(isOpen: Boolean) {
        binding.keyboardOverlay.isVisible = isOpen
    }

    fun refreshBrazeUser() {
        // Guests are skipped; for a logged-in user the Braze id is set from the stored user id
        // before the profile data is sent.
        if (!Preferences.isLoggedIn()) return
        BrazeManager.getInstance(this).apply {
            assignUserId(Preferences.getUserObj().id.toString())
            setUserData()
        }
    }

    /**
     * Emitters span the width of the screen plus 50 px each side, just above the top edge; the
     * view hides itself when the burst ends.
     */
    fun setKonfettiView() {
        val point = Point()
        // Example: on a display 1080 px wide the emitters span x from -50 to 1130 at y -50.
        windowManager.defaultDisplay.getSize(point)
        binding.konfettiView.isVisible = true
        binding.konfettiView.onParticleSystemUpdateListener = KonfettiSystemListener
        // 100 particles per second for 2000 ms gives about 200 particles, each living 2000 ms,
        // fired in any direction at speeds from 1 to 5.
        binding.konfettiView.build()
            .addColors(getColor(R.color.delivery_bg_color), getColor(R.color.branded_new), getColor(R.color.btn_green))
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(2000L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(10, 2f))
            .setPosition(-50f, point.x + 50f, -50f, -50f)
            .streamFor(100, 2000L)
    }

    /**
     * A bubble above the chat button inviting the user to chat with Flora; tapping it opens the
     * chat and its close icon dismisses it.
     */
    fun showConversationBubbleDialog(anchor: View) {
        // No window is shown while the activity is finishing, and only one bubble exists at a
        // time.
        if (isFinishing || conversationBubble?.isShowing == true) return
        val bubble = FloraTooltipBinding.inflate(layoutInflater)
        bubble.tooltipTitle.text = getString(R.string.flora_ai)
        bubble.tooltipBody.text = getString(R.string.flora_ai_is_here)
        // The new window replaces the held reference, so later dismiss calls reach the bubble that
        // is showing.
        conversationBubble = PopupWindow(bubble.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            bubble.closeIV.setOnClickListener { dismiss() }
            bubble.root.setOnClickListener { openFloraChat() }
            showAsDropDown(anchor, 0, 0, Gravity.TOP)
        }
    }
    // endregion

    override fun onDestroy() {
        // Cancels the pending idle task and closes the bubble, so neither outlives the activity.
        idleHandler.removeCallbacks(idleChatBubble)
        conversationBubble?.dismiss()
        // Identity check: the global card is cleared only while it still points at this screen's
        // view, so a newer HomeScreen that has already published its own card keeps it.
        if (GlobalApplication.draleniaPointsView === binding.draleniaPointsView) {
            GlobalApplication.draleniaPointsView = null
        }
        super.onDestroy()
    }
}
