/*
 * Shows the catalogue screen as a pager of mega-menu tabs and sends taps on menu items, brands or
 * search submissions to one of several product-list screens. The ViewModel's menu flow fills a
 * single-delegate adapter, and TabLayoutMediator takes each tab's title from that adapter's items.
 * Feature flags and an Algolia-working preference decide whether a tap opens the Flutter product
 * list, SearchActivity or the native ProductsListVC. Each navigation also sends Segment or
 * Mixpanel analytics, with each call carrying its own feature-flag state. A selection listener,
 * plus a posted call for the first tab, keeps the tab text styles in step with the selected tab.
 */
package com.q8.flowers.app.presentation.catalogue

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.children
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductsListVC
import com.q8.flowers.app.core.data.response.product.OccasionModelResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.ActivityCatalogueBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.models.Filter.FilterObj
import com.q8.flowers.app.models.Product.ProductListInputOut
import com.q8.flowers.app.presentation.catalogue.list.MegaMenuTabAdapterDelegate
import com.q8.flowers.app.presentation.catalogue.model.MegaMenuBrandItemModel
import com.q8.flowers.app.presentation.catalogue.model.MegaMenuItemItemModel
import com.q8.flowers.app.presentation.catalogue.model.MegaMenuTabItemModel
import com.q8.flowers.app.presentation.productlist.ProductListFlutterContainerActivity
import com.q8.flowers.app.presentation.productlist.UserOrigin
import com.q8.flowers.app.presentation.searchscreen.SearchActivity
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Catalogue tab screen showing the mega menu organized as horizontal tabs.
 * Each tab contains its items and nested brands.
 */
class CatalogueActivity : CoreVC() {

    /**
     * Lazily inflated, so the first access in onCreate creates the view tree and every later
     * access reuses that same root.
     */
    private val binding by lazy { ActivityCatalogueBinding.inflate(layoutInflater) }

    /**
     * Every page is a MegaMenuTabItemModel handled by this one delegate. Item clicks choose a
     * destination first and then always call trackMenuItemClicked, whichever branch ran. Brand
     * clicks open the native list at the tapped index and report a Segment promotion click for
     * that brand, with the creative, name, position and URL fields left null.
     */
    private val pagerAdapter by lazy {
        RecyclerDelegationAdapter(this).apply {
            addDelegate(
                MegaMenuTabAdapterDelegate(
                    context = this@CatalogueActivity,
                    onItemClick = {
                        if (!isAlgoliaWorking) {
                            // With Algolia not working, the item is opened natively through its
                            // own single-occasion filter instead of its algoliaQuery.
                            openProductListView(it)
                        } else {
                            // With Algolia working, the Flutter list is preferred when its flag is
                            // on; both branches pass the item's algoliaQuery as the category or
                            // search query.
                            if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FLUTTER_PLP)) {
                                openProductListFlutter(
                                    searchScreenTitle = it.resolveTitle(this@CatalogueActivity),
                                    categoryKey = it.algoliaQuery,
                                    userOrigin = UserOrigin.Categories,
                                    landingSource = LandingSource.Catalogue(it.key),
                                    sourceName = it.titleEn,
                                    sourceValue = it.id.toString()
                                )
                            } else {
                                // SearchActivity receives the algoliaQuery as searchQueries and
                                // leaves userSearchKey at its empty default.
                                openAlgoliaList(
                                    searchQueries = it.algoliaQuery,
                                    searchScreenTitle = it.resolveTitle(this@CatalogueActivity),
                                    landingSource = LandingSource.Catalogue(it.key),
                                    sourceName = it.titleEn,
                                    sourceValue = it.id.toString()
                                )
                            }
                        }
                        trackMenuItemClicked(it.titleEn, it.key, it.id.toString())
                    },
                    onBrandClicked = { brands, brandPosition ->
                        openProductListView(brandPosition, brands)
                        AnalyticsManager.Segment.trackPromotionClicked(
                            this@CatalogueActivity,
                            promotionId = brands[brandPosition].id.toString(),
                            promotionCreative = null,
                            promotionName = null,
                            promotionPosition = null,
                            promotionUrl = null,
                            landingSource = LandingSource.BrandsHome,
                            sourceValue = brands[brandPosition].id.toString(),
                            sourceName = brands[brandPosition].titleEn,
                            analyticsUserSettings = requestAnalyticsUserSettings(this@CatalogueActivity),
                            isFeatureAvailable = FeatureFlagEnabler.isFeatureEnabled(
                                FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                            )
                        )
                    }
                )
            )
        }
    }

    /**
     * Read once, on the first item click, and kept for the activity's lifetime. The search bar
     * reads Preferences.isAlgoliaWorking() again on every submit, so the two paths can disagree if
     * the preference changes while this screen is open.
     */
    private val isAlgoliaWorking by lazy { Preferences.isAlgoliaWorking() }

    private val viewModel: CatalogueViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupTabTextAppearance()
        setupPager()
        setupSearchBar()
    }

    /**
     * Each menu emission replaces the adapter's items, and the tabs follow from the mediator
     * attached in setupPager.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        subscribe(viewModel.menuFlow) {
            pagerAdapter.setItems(it)
        }
        subscribe(viewModel.loadingLiveData) {
            // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
            binding.loading.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * selectedItem indexes brands and must be in range, or brands[selectedItem] throws. The
     * category list is built from every brand's brandCategory, not only the tapped one, with the
     * tapped position marked. For example, with 3 brands and selectedItem = 1, all 3 categories
     * are passed with position 1, and the second brand's title and id become the source values.
     */
    fun openProductListView(selectedItem: Int, brands: List<MegaMenuBrandItemModel>) {
        val productListInputOut = ProductListInputOut()
        productListInputOut.filterObj.setOccasionNeed(false)
        productListInputOut.category.setCategoryOfProduct(
            productListInputOut.category,
            ArrayList(brands.map { it.brandCategory }),
            selectedItem
        )
        productListInputOut.selectedItemPosition = selectedItem
        val intent = ProductsListVC.createIntent(
            this@CatalogueActivity,
            productListInputOut,
            LandingSource.BrandsHome,
            brands[selectedItem].titleEn,
            brands[selectedItem].id.toString()
        )
        launch(intent)
    }

    /**
     * Builds a filter containing exactly one occasion, marked selected, from the menu item; the
     * category carries only the item's titles.
     */
    fun openProductListView(item: MegaMenuItemItemModel) {
        val brand = FilterObj().apply {
            occasionModels.add(
                OccasionModelResponse().apply {
                    selected = true
                    id = item.id
                    key = item.key
                    name = item.titleEn
                    nameAR = item.titleAr
                    nickName = ""
                }
            )
        }
        val productListInputOut = ProductListInputOut().apply {
            filterObj = brand
            // Copies a default Category with only the two titles set, so every other category
            // field keeps its default.
            category = ProductResponse.Product.Category().copy(
                name = item.titleEn,
                nameAR = item.titleAr
            )
        }
        // The screen title comes from resolveTitle, while the source value is the item id, with
        // BrandsHome as the landing source.
        val intent = ProductsListVC.createIntent(
            this,
            productListInputOut,
            LandingSource.BrandsHome,
            item.resolveTitle(this),
            item.id.toString()
        )
        launch(intent)
    }

    private fun setupSearchBar() {
        // Reacts to the IME search action or to a hardware Enter key-down. Either one is consumed
        // (returns true) even when the text is empty, and any other action returns false so
        // default handling proceeds.
        binding.searchEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                // Empty input triggers no analytics, navigation or clearing.
                if (binding.searchEditText.text.toString().isNotEmpty()) {
                    AnalyticsManager.Mixpanel.searchQueryEvent(
                        binding.searchEditText.text.toString(),
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
                    )
                    val userSettings = requestAnalyticsUserSettings(this@CatalogueActivity)
                    AnalyticsManager.Mixpanel.buttonClickEvent(
                        userSettings,
                        "Search",
                        "Catalog Tab",
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
                    )

                    // Algolia is used only when both the search flag is on and the preference
                    // reports it working; otherwise this falls back to the native text search.
                    if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ALGOLIA_SEARCH) && Preferences.isAlgoliaWorking()) {
                        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FLUTTER_PLP)) {
                            openProductListFlutter(
                                userSearchKey = binding.searchEditText.text.toString(),
                                searchScreenTitle = binding.searchEditText.text.toString(),
                                userOrigin = UserOrigin.Search,
                                landingSource = LandingSource.SearchHome,
                                sourceName = "",
                                sourceValue = binding.searchEditText.text.toString()
                            )
                        } else {
                            openAlgoliaList(
                                userSearchKey = binding.searchEditText.text.toString(),
                                landingSource = LandingSource.SearchHome,
                                sourceName = "",
                                sourceValue = binding.searchEditText.text.toString(),
                            )
                        }
                    } else {
                        // Native fallback that passes the raw query text straight to
                        // ProductsListVC.
                        val intent = ProductsListVC.createIntent(
                            this@CatalogueActivity, binding.searchEditText.text.toString()
                        )
                        launch(intent)
                    }
                    // Sent after navigation on every branch. It reads the text again, so it must
                    // stay before the clear below.
                    AnalyticsManager.Segment.trackProductSearched(
                        context = this@CatalogueActivity,
                        queryString = binding.searchEditText.text.toString(),
                        source = "Catalog Tab",
                        analyticsUserSettings = requestAnalyticsUserSettings(this@CatalogueActivity),
                        isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                    )
                    // Clearing has to come last: moving it above the reads would send an empty
                    // query to navigation and analytics.
                    binding.searchEditText.setText("")
                }
                true
            } else false
        }
    }

    private fun setupPager() {
        binding.catalogPager.adapter = pagerAdapter
        // Casts each adapter item to MegaMenuTabItemModel, so any other item type at a position
        // throws ClassCastException when that tab is configured. attach() links tab taps and page
        // swipes.
        TabLayoutMediator(binding.tabLayout, binding.catalogPager) { tab, position ->
            tab.text = (pagerAdapter.getItemTyped(position) as MegaMenuTabItemModel).resolveTitle(this)
        }.attach()
    }

    /**
     * Positional arguments: the three empty strings fill SearchActivity's unused slots, and
     * sourceValue is passed before sourceName, the reverse of this method's parameter order.
     */
    private fun openAlgoliaList(
        userSearchKey: String = "",
        searchQueries: String = "",
        searchScreenTitle: String = "",
        landingSource: LandingSource,
        sourceName: String,
        sourceValue: String
    ) {
        // Hides the keyboard first so it does not stay open over the next screen.
        hideKeyboard()
        startActivity(
            SearchActivity.createIntent(
                this,
                userSearchKey,
                searchQueries,
                searchScreenTitle,
                "",
                "",
                "",
                landingSource,
                sourceValue,
                sourceName
            )
        )
    }

    /**
     * The argument order differs from the parameter order: the title goes before categoryKey and
     * userSearchKey, sourceCategory before sourceId, and sourceValue before sourceName. UserOrigin
     * is passed as its property value.
     */
    private fun openProductListFlutter(
        userSearchKey: String = "",
        searchScreenTitle: String = "",
        categoryKey: String = "",
        bannerImage: String = "",
        userOrigin: UserOrigin,
        source: String = "",
        sourceId: String = "",
        sourceCategory: String = "",
        landingSource: LandingSource,
        sourceName: String,
        sourceValue: String
    ) {
        hideKeyboard()
        startActivity(
            ProductListFlutterContainerActivity.createIntent(
                this,
                searchScreenTitle,
                categoryKey,
                userSearchKey,
                bannerImage,
                userOrigin.property,
                source,
                sourceCategory,
                sourceId,
                landingSource,
                sourceValue,
                sourceName
            )
        )
    }

    private fun setupTabTextAppearance() {
        // Posted so it runs after pending layout. If no tab exists at index 0 by then, getTabAt
        // returns null and nothing is styled; later selections are handled by the listener below.
        binding.tabLayout.post {
            val selectedTab = binding.tabLayout.getTabAt(0)
            if (selectedTab != null) {
                setTabTextAppearance(selectedTab, true)
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { setTabTextAppearance(it, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setTabTextAppearance(it, false) }
            }

            // Reselecting keeps the already-applied selected style, so nothing needs to change.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setTabTextAppearance(tab: TabLayout.Tab, isSelected: Boolean) {
        // Depends on TabLayout's internal layout: its first child is the strip ViewGroup that
        // holds one tab view per position. If that shape or the TextView lookup does not match, an
        // as? cast yields null and the call does nothing.
        val tabView = (binding.tabLayout.getChildAt(0) as? ViewGroup)?.getChildAt(tab.position) as? ViewGroup
        val textView = tabView?.children?.firstOrNull { it is TextView } as? TextView
        textView?.let {
            val textAppearance = if (isSelected) {
                com.q8.flowers.app.R.style.CatalogueTabTextAppearance_Selected
            } else {
                com.q8.flowers.app.R.style.CatalogueTabTextAppearance
            }
            // The single-argument setTextAppearance needs API 23 or later.
            it.setTextAppearance(textAppearance)
        }
    }
    /**
     * Sends two Segment events per menu click, both gated by the same flag. The item key is passed
     * as landingSourcePart, and the id and name become the source value and name.
     */
    fun trackMenuItemClicked(name: String, key: String,
                             id: String) {
        AnalyticsManager.Segment.trackCatalogItemClicked(
            context      = this,
            itemName = name,
            analyticsUserSettings = requestAnalyticsUserSettings(this),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
        AnalyticsManager.Segment.trackCatalogListClicked(
            context      = this,
            landingSourcePart = key,
            sourceValue = id,
            sourceName = name,
            analyticsUserSettings = requestAnalyticsUserSettings(this),
            isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }
}
