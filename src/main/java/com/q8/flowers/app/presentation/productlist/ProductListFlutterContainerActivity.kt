/*
 * Hosts a Flutter-rendered product listing inside a native Android screen, passing it launch
 * extras and stored preferences and turning its events into native navigation and analytics.
 * onCreate attaches the layout's FlutterView to the inherited flutterViewEngine, builds a JSON
 * argument object, hands it to the view model and subscribes to the view model's plpEventsFlow.
 * Each PLPEvents case drives one reaction: opening product details, showing the view once drawn,
 * toggling the bottom bar around filters, logging errors or firing tracking events. The lazily
 * read analytics extras are shared by every tracking call and product-details intent. The close
 * event, the home tab and some back presses all end in handleBackNavigation.
 */
package com.q8.flowers.app.presentation.productlist

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.ui.view.DraleniaBottomNavigation
import com.q8.flowers.app.core.ui.view.OnHomeScreenClickListener
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.FlutterEmbedActivity
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.productdetails.ProductDetailRedesignActivity
import com.q8.flowers.app.presentation.productdetails.ProductDetailsActivity
import com.q8.flowers.app.util.ProductDetailsFromSource
import com.q8.flowers.app.util.extentions.asAnalyticsProduct
import com.q8.flowers.app.util.extentions.getDatadogUserProps
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.subscribe
import io.flutter.embedding.android.FlutterView
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductListFlutterContainerActivity : FlutterEmbedActivity() {
    private val flutterProductListViewModel: ProductListFlutterContainerViewModel by viewModel()

    /**
     * Looked up by id on first access, so it must not be read before setContentView runs in
     * onCreate.
     */
    val rootView: FlutterView by lazy { findViewById<FlutterView>(R.id.root_plp_container) }

    /**
     * Same lazy lookup as rootView; its visibility is switched by the FilterOpened and
     * FilterClosed events.
     */
    val bottomNavigation: DraleniaBottomNavigation by lazy { findViewById<DraleniaBottomNavigation>(R.id.bottomNavigation) }

    /**
     * Each analytics extra is read once from the launching intent and stays null when the extra is
     * absent.
     */
    private val analyticsSourceCategory: String? by lazy {
        intent?.getStringExtra(SOURCE_CATEGORY_EXTRA)
    }
    private val analyticsSource: String? by lazy {
        intent?.getStringExtra(SOURCE_EXTRA)
    }

    private val analyticsSourceId: String? by lazy {
        intent?.getStringExtra(SOURCE_ID_EXTRA)
    }

    /**
     * API 33 and later use the typed getParcelableExtra overload; older versions fall back to the
     * untyped one, with the type inferred from the property.
     */
    private val landingSource: LandingSource? by lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(
                    LANDING_SOURCE_EXTRA,
                    LandingSource::class.java
                )
            } else {
                it.getParcelableExtra(LANDING_SOURCE_EXTRA)
            }
        }
    }
    private val analyticsSourceName: String? by lazy {
        intent?.getStringExtra(SOURCE_NAME_EXTRA)
    }
    private val analyticsSourceValue: String? by lazy {
        intent?.getStringExtra(SOURCE_VALUE_EXTRA)
    }
    private val screenTitle: String? by lazy {
        intent?.getStringExtra(TITLE)
    }
    /**
     * Chooses SEARCH when the search-query extra is non-empty, else LISTING; an intent built by
     * createIntent with userSearchQuery "" gives LISTING.
     */
    private val pageSource: String by lazy {
        if (intent.getStringExtra(SEARCH_QUERY).isNotNullOrEmpty())
            ProductDetailsFromSource.SEARCH.pageSource
        else
            ProductDetailsFromSource.LISTING.pageSource
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_list_flutter_container)
        // Progress stays visible until the ScreenDrawn event calls hideProgress.
        showProgress()

        // Passing true sets isAppearanceLightStatusBars, which gives dark status-bar icons.
        setStatusBarLightTextNewApi(true)
        handleBottomNavigationClick()

        flutterViewEngine.attachFlutterView(rootView)

        // Missing string extras become "" through orEmpty, so every key is always present; lang is
        // "ar" when Preferences.isArabic() is true and "en" otherwise, and uniqueId is the stored
        // uuid passed through Converter.toBase64.
        val args = buildJsonObject {
            put("opsId", Preferences.operationId.toString())
            put("lang", if (Preferences.isArabic()) "ar" else "en")
            put("uniqueId", Preferences.uuid.let { Converter.toBase64(it) })
            put("bearerToken", Preferences.getUserToken())
            put("currency", Preferences.getCurrency())
            put("decimalPlace", Preferences.getDecimalPoint())
            put("key", intent?.getStringExtra(KEY).orEmpty())
            put("searchQuery", intent?.getStringExtra(SEARCH_QUERY).orEmpty())
            put("bannerImage", intent?.getStringExtra(BANNER_IMAGE).orEmpty())
            put("userOrigin", intent?.getStringExtra(USER_ORIGIN).orEmpty())
            put("title", intent?.getStringExtra(TITLE).orEmpty())
            put("countryId", Preferences.getCity().countryID.toString())
            put("buildVariant", "release")
        }

        flutterProductListViewModel.initProductListScreen(args)

        // Each event emitted by the view model is dispatched by the when below; it has a branch
        // for each PLPEvents case handled here.
        subscribe(flutterProductListViewModel.plpEventsFlow) {
            it.let { plpEvents ->
                when (plpEvents) {
                    // The Flutter side asks to close; this runs the same teardown as the home tab.
                    PLPEvents.CloseFlutterPLP -> {
                        println("ERRRRRROR  Android CloseFlutterPLP")
                        handleBackNavigation()
                    }

                    is PLPEvents.OpenProductDetails -> {
                        // The click is tracked with the position reported by Flutter before any
                        // details screen is launched.
                        fireProductClickedEvent(plpEvents.product, plpEvents.position)
                        // The flag selects the redesigned details screen; the two createIntent
                        // calls take the same analytics values but in a different argument order,
                        // so keep them aligned when changing either signature.
                        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PDP_REDESIGN_ELEMENTS, true)) {
                            launch(
                                ProductDetailRedesignActivity.createIntent(
                                    this@ProductListFlutterContainerActivity,
                                    plpEvents.product,
                                    pageSource,
                                    analyticsSource,
                                    analyticsSourceId,
                                    analyticsSourceCategory,
                                    true,
                                    landingSource = landingSource,
                                    sourceValue = analyticsSourceValue,
                                    sourceName = analyticsSourceName
                                )
                            )
                        } else {
                            launch(
                                ProductDetailsActivity.createIntent(
                                    this@ProductListFlutterContainerActivity,
                                    plpEvents.product,
                                    pageSource,
                                    landingSource,
                                    analyticsSourceValue,
                                    analyticsSourceName,
                                    analyticsSource,
                                    analyticsSourceId,
                                    analyticsSourceCategory,
                                    true,
                                )
                            )
                        }
                    }

                    // Progress is hidden, the view made visible and screen-view analytics fired on
                    // every ScreenDrawn event received.
                    PLPEvents.ScreenDrawn -> {
                        hideProgress()
                        rootView.visibility = View.VISIBLE
                        fireScreenNameEvent()
                    }

                    is PLPEvents.SearchProduct -> {
                        fireSearchProductEvent(plpEvents.searchQuery)
                    }

                    is PLPEvents.ProductList -> {
                        // Only the first page counts as a list view: currentPage 0 fires the
                        // event, while pages 1, 2 and later do not.
                        if (plpEvents.currentPage == 0) fireProductListViewedEvent()
                    }

                    // The bottom bar is hidden while the Flutter filter is open and shown again
                    // when it closes.
                    PLPEvents.FilterClosed -> {
                        bottomNavigation.visibility = View.VISIBLE
                    }

                    PLPEvents.FilterOpened -> {
                        bottomNavigation.visibility = View.GONE
                    }

                    is PLPEvents.OnError -> {
                        // Errors are only logged, with the user properties from
                        // getDatadogUserProps; the screen itself is left unchanged.
                        AnalyticsManager.DatadogLogger.logInfo(
                            "FLUTTER_PLP",
                            "Error from flutter module -> " + plpEvents.error,
                            userHeaderData = getDatadogUserProps()
                        )
                    }
                }
            }
        }


        // The callback is always enabled. When the engine holds a laid-out FlutterView, back is
        // forwarded to the view model instead of finishing, so closing is left to the Flutter side
        // through CloseFlutterPLP; otherwise the screen closes at once.
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val flutterView = flutterViewEngine.flutterView
                    if (flutterView != null && flutterView.isLaidOut) {
                        flutterProductListViewModel.onBackPressed()
                    } else {
                        handleBackNavigation()
                    }
                }
            })
    }

    /**
     * The home tab closes this screen instead of opening a new one.
     */
    private fun handleBottomNavigationClick() {
        bottomNavigation.setOnHomeScreenClickListener(object : OnHomeScreenClickListener {
            override fun onHomeClicked() {
                handleBackNavigation()
            }
        })
    }


    /**
     * Detaches the view and then the activity from the engine before finish, so the engine is
     * released from this screen before it goes away.
     */
    private fun handleBackNavigation() {
        flutterViewEngine.detachFlutterView()
        flutterViewEngine.detachActivity()
        finish()
    }

    private fun setStatusBarLightTextNewApi(isDarkIcons: Boolean) {
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars =
            isDarkIcons
    }

    /**
     * One screen name is shared by Mixpanel and Firebase; each call gets its own feature flag
     * value, passed as an argument.
     */
    private fun fireScreenNameEvent() {
        val screenName = "Flutter Product List"

        AnalyticsManager.Mixpanel.screenEvent(
            requestAnalyticsUserSettings(),
            screenName,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )

        AnalyticsManager.Firebase.fireScreenView(
            screenName,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),
            this
        )

    }

    /**
     * The USD exchange rate from Preferences is converted to Double, and a missing source becomes
     * "".
     */
    private fun fireProductClickedEvent(product: ProductResponse.Product, position: Int) {
        AnalyticsManager.Segment.trackProductClick(
            context = this,
            analyticsProduct = product.asAnalyticsProduct(),
            position = position,
            usdExchangeRate = Preferences.getUsdExchange().toDouble(),
            landingSource = landingSource,
            sourceValue = analyticsSourceValue,
            sourceName = analyticsSourceName,
            pageSource = pageSource,
            requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
            source = analyticsSource.orEmpty(),
        )
    }

    /**
     * Always reports the LISTING page source and LandingSource.SearchFlutter, whatever the
     * pageSource property holds.
     */
    private fun fireSearchProductEvent(searchString: String) {
        AnalyticsManager.Segment.trackProductSearched(
            this,
            searchString,
            ProductDetailsFromSource.LISTING.pageSource,
            LandingSource.SearchFlutter,
            requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    /**
     * The title extra serves as the category name; products and paging values are passed as null.
     */
    private fun fireProductListViewedEvent() {
        AnalyticsManager.Segment.trackProductListViewed(
            context = this@ProductListFlutterContainerActivity,
            categoryName = screenTitle,
            products = null,
            currentPage = null,
            totalPages = null,
            source = analyticsSource,
            sourceId = analyticsSourceId,
            landingSource = landingSource,
            pageSource = pageSource,
            sourceValue = analyticsSourceValue,
            sourceName = analyticsSourceName,
            analyticsUserSettings = requestAnalyticsUserSettings(),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    companion object {
        /**
         * Every parameter is non-null, so a screen launched through this intent finds each extra
         * set, although it may be empty.
         */
        fun createIntent(
            context: Context,
            title: String,
            categoryKey: String,
            userSearchQuery: String,
            bannerImage: String,
            userOrigin: String,
            source: String,
            sourceCategory: String,
            sourceId: String,
            landingSource: LandingSource,
            sourceValue: String,
            sourceName: String
        ): Intent {
            val intent = Intent(context, ProductListFlutterContainerActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(KEY, categoryKey)
            intent.putExtra(SEARCH_QUERY, userSearchQuery)
            intent.putExtra(BANNER_IMAGE, bannerImage)
            intent.putExtra(USER_ORIGIN, userOrigin)
            intent.putExtra(SOURCE_EXTRA, source)
            intent.putExtra(SOURCE_CATEGORY_EXTRA, sourceCategory)
            intent.putExtra(SOURCE_ID_EXTRA, sourceId)
            intent.putExtra(LANDING_SOURCE_EXTRA, landingSource)
            intent.putExtra(SOURCE_VALUE_EXTRA, sourceValue)
            intent.putExtra(SOURCE_NAME_EXTRA, sourceName)
            return intent
        }

        /**
         * Extra keys are private, so createIntent is the only place that writes them and the lazy
         * properties above are the only readers.
         */
        private const val TITLE = "TITLE"
        private const val KEY = "KEY"
        private const val SEARCH_QUERY = "SEARCH_QUERY"
        private const val BANNER_IMAGE = "BANNER_IMAGE"
        private const val USER_ORIGIN = "USER_ORIGIN"
        private const val SOURCE_EXTRA = "SOURCE_EXTRA"
        private const val SOURCE_CATEGORY_EXTRA = "SOURCE_CATEGORY_EXTRA"
        private const val SOURCE_ID_EXTRA = "SOURCE_ID_EXTRA"
        private const val LANDING_SOURCE_EXTRA = "LANDING_SOURCE_EXTRA"
        private const val SOURCE_NAME_EXTRA = "SOURCE_NAME_EXTRA"
        private const val SOURCE_VALUE_EXTRA = "SOURCE_VALUE_EXTRA"
    }
}
