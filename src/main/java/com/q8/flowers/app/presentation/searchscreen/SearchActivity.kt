/*
 * Hosts the search screen. It reads its search terms and analytics source details from extras that
 * createIntent writes, places a SearchFragment in the container on first creation, and records a
 * screen view. redirectToProductDetailsScreen handles a chosen product: it sends an Algolia click
 * event in the background, tracks a Segment product click, then opens the redesigned or the older
 * product details screen depending on a feature flag. Extras are read lazily, so the key strings
 * written in createIntent must stay identical to the ones read here.
 */
package com.q8.flowers.app.presentation.searchscreen

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.providers.AlgoliaProvider
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.ActivitySearchBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.productdetails.ProductDetailRedesignActivity
import com.q8.flowers.app.presentation.productdetails.ProductDetailsActivity
import com.q8.flowers.app.util.ProductDetailsFromSource
import com.q8.flowers.app.util.extentions.asAnalyticsProduct
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class SearchActivity : CoreVC() {

    /**
     * Inflated once, on first access in onCreate; the unsynchronized lazy is only touched from
     * main-thread lifecycle and click code here.
     */
    private val binding: ActivitySearchBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchBinding.inflate(layoutInflater)
    }
    /**
     * Each extra is read once on first use and stays null when the launching intent did not set
     * it.
     */
    private val analyticsSource: String? by lazy { intent?.getStringExtra(SOURCE_EXTRA) }
    private val analyticsSourceCategory: String? by lazy { intent?.getStringExtra(SOURCE_CATEGORY_EXTRA) }
    private val analyticsSourceId: String? by lazy { intent?.getStringExtra(SOURCE_ID_EXTRA) }
    private val landingSource: LandingSource? by lazy {
        // Typed lookup is only available from API 33 on
        if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableExtra(LANDING_SOURCE_EXTRA, LandingSource::class.java)
        } else {
            // Older API levels use the untyped lookup; the result is cast to LandingSource by the
            // nullable property type.
            intent?.getParcelableExtra(LANDING_SOURCE_EXTRA)
        }
    }
    private val analyticsSourceName: String? by lazy {
        intent?.getStringExtra(SOURCE_NAME_EXTRA)
    }
    private val analyticsSourceValue: String? by lazy {
        intent?.getStringExtra(SOURCE_VALUE_EXTRA)
    }

    /**
     * Only the exact string "HOME_SCREEN" has an effect; createIntent's default of "" counts as
     * not from home.
     */
    private val from: String? by lazy {
        intent?.getStringExtra(FROM_HOME_SCREEN_EXTRA)
    }

    /**
     * A search key selects the SEARCH page source and an empty or missing one selects LISTING. For
     * example, createIntent(searchKey = "") reports as a listing page.
     */
    private val pageSource: String by lazy {
        if (intent.getStringExtra("SearchKey").isNotNullOrEmpty()) {
            ProductDetailsFromSource.SEARCH.pageSource
        } else {
            ProductDetailsFromSource.LISTING.pageSource
        }
    }

    private val algoliaProvider: AlgoliaProvider by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must be set before initUi, because commitNow places the fragment into
        // R.id.container, which has to exist in the view hierarchy by then.
        setContentView(binding.root)
        initUi(binding, savedInstanceState)
        AnalyticsManager.Segment.trackScreenView(
            this, "Search Activity Screen",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
            analyticsSource,
            analyticsSourceId,
            pageSource
        )
    }

    private fun initUi(binding: ActivitySearchBinding, savedInstanceState: Bundle?) {

        if(from == "HOME_SCREEN")
        {
            // Highlights the home tab in the bottom navigation when search was opened from the
            // home screen.
            binding.draleniaBottomNavigation.setCurrentDestination(R.id.home_screen)
        }

        // Only on first creation; after recreation the fragment manager restores the existing
        // SearchFragment, and replacing it again would discard its state. Missing key, filter or
        // title extras are passed as "", while the analytics values stay nullable.
        if (savedInstanceState == null) {
            // commitNow attaches the fragment synchronously, so it is in place before onCreate
            // returns.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container, SearchFragment.newInstance(
                        intent.getStringExtra("SearchKey") ?: "",
                        intent.getStringExtra("SearchFilter") ?: "",
                        landingSource,
                        intent.getStringExtra("SearchTitle") ?: "",
                        analyticsSource,
                        analyticsSourceCategory,
                        analyticsSourceId,
                        analyticsSourceValue,
                        analyticsSourceName
                    )
                )
                .commitNow()
        }
    }

    /**
     * itemPosition is zero-based; Algolia and Segment both receive it plus one, so the first row
     * (0) is reported as position 1.
     */
    fun redirectToProductDetailsScreen(product: ProductResponse.Product, itemPosition: Int) {
        // Report the click to Algolia in the background; failures are ignored
        lifecycleScope.launch {
            // runCatching drops any exception from the click event so that tracking cannot crash
            // the screen; lifecycleScope cancels the call if the activity is destroyed.
            runCatching {
                // The network call runs on the IO dispatcher, so the main thread can go on to
                // tracking and navigation without waiting.
                withContext(Dispatchers.IO) {
                    algoliaProvider.sendClickEvent(product.id.toString(), itemPosition + 1)
                }
            }
        }

        // Two page sources are sent: pageSource, which is SEARCH or LISTING depending on the
        // search key, and a fixed SEARCH value as the last argument.
        AnalyticsManager.Segment.trackProductClick(
            this,
            product.asAnalyticsProduct(),
            itemPosition + 1,
            Preferences.usdExchange.toDouble(),
            landingSource,
            analyticsSourceValue,
            analyticsSourceName,
            pageSource,
            requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
            ProductDetailsFromSource.SEARCH.pageSource,
        )

        // The progress indicator is hidden again in this same call, right after launch returns.
        showProgress()
            // The redesigned screen also receives analyticsSource, which the older screen's intent
            // does not take.
            if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PDP_REDESIGN_ELEMENTS,true)){
                launch(
                    ProductDetailRedesignActivity.createIntent(
                        this,
                        product,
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
            }
            else{
                // The last argument tells the details screen whether search was opened from the
                // home screen.
                launch(
                    ProductDetailsActivity.createIntent(
                        this,
                        product,
                        pageSource,
                        landingSource,
                        sourceValue = analyticsSourceValue,
                        sourceName = analyticsSourceName,
                        source = ProductDetailsFromSource.SEARCH.pageSource,
                        sourceId =analyticsSourceId,
                        sourceCategory = analyticsSourceCategory,
                        isAlgolia = true,
                        celebrityId = null,
                        isProductInOccasion = null,
                        fromHomeScreen = from == "HOME_SCREEN"
                    )
                )
            }
        hideProgress()
    }



    companion object {

        /**
         * Keys shared by createIntent and the lazy readers above; "SearchKey", "SearchFilter" and
         * "SearchTitle" are written and read as literals instead.
         */
        private const val SOURCE_EXTRA: String = "SOURCE_EXTRA"
        private const val SOURCE_CATEGORY_EXTRA: String = "SOURCE_CATEGORY_EXTRA"
        private const val SOURCE_ID_EXTRA: String = "SOURCE_ID_EXTRA"
        private const val SOURCE_NAME_EXTRA: String = "SOURCE_NAME_EXTRA"
        private const val SOURCE_VALUE_EXTRA: String = "SOURCE_VALUE_EXTRA"
        private const val FROM_HOME_SCREEN_EXTRA: String = "FROM_HOME_SCREEN"
        private const val LANDING_SOURCE_EXTRA: String = "LANDING_SOURCE_EXTRA"

        /**
         * Pass from = "HOME_SCREEN" to mark a launch from the home screen; any other value,
         * including the default, does not highlight the home tab.
         */
        fun createIntent(
            context: Context,
            searchKey: String,
            searchFilter: String?,
            searchTitle: String,
            source: String,
            sourceCategory: String,
            sourceId: String,
            landingSource: LandingSource,
            sourceValue: String,
            sourceName: String,
            from: String = ""
        ): Intent =
            Intent(context, SearchActivity::class.java).apply {
                putExtra("SearchKey", searchKey)
                // searchFilter may be null here; initUi then passes "" to the fragment.
                putExtra("SearchFilter", searchFilter)
                putExtra("SearchTitle", searchTitle)
                putExtra(SOURCE_EXTRA, source)
                putExtra(SOURCE_CATEGORY_EXTRA, sourceCategory)
                putExtra(SOURCE_ID_EXTRA, sourceId)
                // LandingSource is written as a Parcelable and read back by the API-dependent
                // lookup in landingSource.
                putExtra(LANDING_SOURCE_EXTRA, landingSource)
                putExtra(SOURCE_VALUE_EXTRA, sourceValue)
                putExtra(SOURCE_NAME_EXTRA, sourceName)
                putExtra(FROM_HOME_SCREEN_EXTRA, from)
            }

    }
}
