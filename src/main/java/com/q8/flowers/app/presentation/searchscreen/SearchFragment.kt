/*
 * Hosts a Compose search or product-listing screen and sends Segment analytics events about it.
 * newInstance packs the launch arguments into a Bundle, and lazy properties read them back on
 * first use. Inside the composition, each new Success state from the view model is reported as a
 * product list view. onViewCreated subscribes to the view model's price-filter, A/B-test and
 * restart-app streams, and starts a keyboard listener. That listener writes a Compose state which
 * SearchContent reads through a lambda.
 */
package com.q8.flowers.app.presentation.searchscreen

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.q8.flowers.app.GlobalApplication
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.searchscreen.data.SearchViewState
import com.q8.flowers.app.presentation.searchscreen.ui.theme.DraleniaAndroidTheme
import com.q8.flowers.app.util.KeyboardVisibilityHelper
import com.q8.flowers.app.util.ProductDetailsFromSource
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.observe
import com.q8.flowers.app.util.extentions.activityCoreVC
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bundle keys written by newInstance and read by the lazy properties; both sides must use the same
 * string, or the reader silently gets null.
 */
private const val KEY_INITIAL_QUERY = "KEY_INITIAL_QUERY"
private const val KEY_FILTER_STRING = "KEY_FILTER_STRING"
private const val KEY_SOURCE_NAME = "KEY_SOURCE_NAME"
private const val KEY_SOURCE_ID_STRING = "KEY_SOURCE_ID_STRING"
private const val KEY_SOURCE_CATEGORY_STRING = "KEY_SOURCE_CATEGORY_STRING"
private const val KEY_SOURCE_STRING = "KEY_SOURCE_STRING"
private const val KEY_SOURCE_VALUE = "KEY_SOURCE_VALUE"
private const val KEY_TITLE_STRING = "KEY_TITLE_STRING"
private const val KEY_LANDING_SOURCE = "KEY_LANDING_SOURCE"

class SearchFragment : Fragment() {

    internal val searchViewModel: SearchViewModel by viewModel()
    /**
     * Compose state, so writes from onKeyboardStateChanged recompose whatever reads it inside
     * setContent.
     */
    private val keyboardVisibility = mutableStateOf(false)

    /**
     * Each lazy property reads its argument once, on first access, and yields null when arguments
     * or the key are absent.
     */
    private val analyticsSource by lazy { arguments?.getString("KEY_SOURCE_STRING") }
    private val analyticsSourceId by lazy { arguments?.getString("KEY_SOURCE_ID_STRING") }
    private val analyticsSourceCategory by lazy { arguments?.getString("KEY_SOURCE_CATEGORY_STRING") }
    /**
     * Uses the typed getParcelable on API 33 and up, and the deprecated untyped form below that.
     */
    private val analyticsLandingSource by lazy {
        val landingSource = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("KEY_LANDING_SOURCE", LandingSource::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<LandingSource>("KEY_LANDING_SOURCE")
            }
        }
        // Safe cast keeps the result null when no landing source was stored.
        landingSource as? LandingSource
    }
    private val analyticsSourceValue by lazy { arguments?.getString("KEY_SOURCE_VALUE") }
    private val analyticsSourceName by lazy { arguments?.getString("KEY_SOURCE_NAME") }

    // A non-blank initial query means the screen was opened as a search, otherwise as a listing
    private val pageSource by lazy {
        // A missing query becomes "", so trimming never sees null; for example "  " trims to empty
        // and selects LISTING.
        val initialQuery = arguments?.getString("KEY_INITIAL_QUERY") ?: ""
        if (initialQuery.trim().isNotNullOrEmpty()) ProductDetailsFromSource.SEARCH.pageSource
        else ProductDetailsFromSource.LISTING.pageSource
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the fragment is, so a recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val scaffoldState = rememberScaffoldState()
                val keyboardController = LocalSoftwareKeyboardController.current
                val focusManager = LocalFocusManager.current
                // Passed as a lambda so SearchContent reads the current keyboard value where it
                // needs it, not a copy fixed at this composition.
                val isKeyboardOpen = { keyboardVisibility.value }
                // Reading .value during composition subscribes to the view model state, so this
                // block recomposes when it changes.
                val state = searchViewModel.state.value
                // Keyed on the state, so the effect restarts only when the state changes to a
                // value that is not equal to the last one; a repeated equal Success is not tracked
                // again.
                LaunchedEffect(state) {
                    when (state) {
                        is SearchViewState.Success -> {
                            val context = requireContext()
                            // Arguments are positional, including the three nulls, so their order
                            // must match the tracker's parameter order.
                            AnalyticsManager.Segment.trackProductListViewed(
                                context,
                                analyticsSourceCategory,
                                null,
                                null,
                                null,
                                analyticsSource,
                                analyticsSourceId,
                                analyticsLandingSource,
                                pageSource,
                                analyticsSourceValue,
                                analyticsSourceName,
                                context.requestAnalyticsUserSettings(),
                                FeatureFlagEnabler.isFeatureEnabled(
                                    FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                                )
                            )
                        }
                        else -> {}
                    }
                }

                DraleniaAndroidTheme {
                    SearchContent(
                        fragment = this@SearchFragment,
                        scaffoldState = scaffoldState,
                        keyboardVisibility = isKeyboardOpen,
                        focusManager = focusManager,
                        keyboardController = keyboardController,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The three subscriptions and the keyboard listener start after the view exists, once per
        // view creation.
        super.onViewCreated(view, savedInstanceState)
        subscribeABTestState()
        subscribePriceFilterEvent()
        subscribeRestartApp()
        // Gets the view lifecycle, so the listener is bound to this view, not to the fragment's
        // longer life.
        KeyboardVisibilityHelper.setVisibilityEventListener(
            requireActivity(),
            viewLifecycleOwner.lifecycle,
            ::onKeyboardStateChanged
        )
    }

    private fun subscribeRestartApp() {
        // receiveAsFlow hands each channel element to a single collector, so each restart signal
        // is acted on once; nothing happens if activityCoreVC is null.
        observe(searchViewModel.restartAppIntent.receiveAsFlow()) {
            activityCoreVC?.restartApp()
        }
    }

    private fun subscribePriceFilterEvent() {
        // Sends one price-filter event for each emitted price range, tagged with the same source,
        // sourceId and pageSource as the other events.
        observe(searchViewModel.priceRangeSegmentProperty) { priceRange ->
            val context = requireContext()
            AnalyticsManager.Segment.trackPriceFilterSelected(
                context = context,
                priceRange = priceRange,
                analyticsUserSettings = context.requestAnalyticsUserSettings(),
                source = analyticsSource,
                sourceId = analyticsSourceId,
                pageSource = pageSource,
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                )
            )
        }
    }

    private fun subscribeABTestState() {
        // Reports each A/B test emission with the installation id as the user token and the stored
        // user's id.
        observe(searchViewModel.abTestState) {
            val context = requireContext()
            AnalyticsManager.Segment.sendAlgoliaABTest(
                context,
                userToken = GlobalApplication.installationId,
                userId = Preferences.getUserObj().id,
                abTestId = it.abTestID,
                abTestVariantId = it.abTestVariantID,
                source = analyticsSource,
                sourceId = analyticsSourceId,
                pageSource = pageSource,
                analyticsUserSettings = context.requestAnalyticsUserSettings(),
                isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                )
            )
        }
    }

    /**
     * Called by KeyboardVisibilityHelper; the new value reaches the Compose content through
     * keyboardVisibility.
     */
    private fun onKeyboardStateChanged(isKeyboardOpened: Boolean) {
        keyboardVisibility.value = isKeyboardOpened
    }

    companion object {
        /**
         * Nullable values are stored as null entries, and the lazy readers return null for them;
         * titleString defaults to "" and the filter string is stored unchanged.
         */
        fun newInstance(
            initialQuery: String,
            searchFilterString: String,
            landingSource: LandingSource?,
            titleString: String = "",
            source: String? = null,
            sourceCategory: String? = null,
            sourceId: String? = null,
            sourceValue: String? = null,
            sourceName: String? = null
        ) =
            SearchFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_INITIAL_QUERY", initialQuery)
                    putString("KEY_FILTER_STRING", searchFilterString)
                    putString("KEY_TITLE_STRING", titleString)
                    putString("KEY_SOURCE_STRING", source)
                    putString("KEY_SOURCE_ID_STRING", sourceId)
                    putString("KEY_SOURCE_CATEGORY_STRING", sourceCategory)
                    // A null landingSource is stored as null, which the lazy reader's safe cast
                    // turns back into null.
                    putParcelable("KEY_LANDING_SOURCE", landingSource)
                    putString("KEY_SOURCE_VALUE", sourceValue)
                    putString("KEY_SOURCE_NAME", sourceName)
                }
            }
    }
}
