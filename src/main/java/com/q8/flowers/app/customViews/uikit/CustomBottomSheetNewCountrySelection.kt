package com.q8.flowers.app.customViews.uikit

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.Adapters.AdapterNewOpsCenter
import com.q8.flowers.app.Adapters.AdapterOpsCityList
import com.q8.flowers.app.Adapters.CountrySelectionListener
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.ui.view.AnimatedRecyclerView
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.oneSignal.OneSignalNotificationManager
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.isAvailable
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import org.koin.android.ext.android.inject

/**
 * Bottom sheet that lists countries and, for countries with several branches, their cities.
 * Picking an entry stores the chosen operation center in preferences, reports it to analytics and
 * tells the parent fragment manager through a fragment result.
 */
class CustomBottomSheetNewCountrySelection : BottomSheetDialogFragment() {

    // region Inject Preferences Provider
    private val preferencesProvider: PreferencesProvider by inject()

    // region Class Variables
    private var behavior: CoordinatorLayout.Behavior<*>? = null

    // Views
    private lateinit var cityLayout: LinearLayout
    /**
     * The country and city lists share the same slide-in layout animation, which is set in
     * loadAnimation.
     */
    private lateinit var countryList: AnimatedRecyclerView
    private lateinit var cityList: AnimatedRecyclerView

    // Bottom Sheet Behavior Callback
    private var bottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            // Hiding the sheet by dragging it down also closes the fragment, so it does not stay
            // around as an invisible dialog.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
    // endregion

    // region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the dialog is created so that the DialogStyle theme applies to it.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    /**
     * setupDialog is a restricted API of the dialog fragment, so the lint warning is suppressed.
     */
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(
            requireContext(),
            R.layout.custom_bottom_popup_country_selection,
            null
        )
        // The content view must be attached before its parent is read below, because that parent
        // is the bottom sheet container carrying the CoordinatorLayout behavior.
        dialog.setContentView(contentView)

        // Load views
        loadControl(contentView)

        // Configure Bottom Sheet behavior
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        // This is non-null only when the container's layout params carry a behavior; the type
        // check below guards the BottomSheetBehavior calls.
        behavior = params.behavior
        (contentView.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        // Opening the sheet expanded shows the whole list at once instead of only the peek height.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
            (behavior as BottomSheetBehavior<*>).setBottomSheetCallback(bottomSheetBehaviorCallback)
        }
        contentView.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.bottom_to_original
            )
        )

        // Initialize data
        initData()
    }
    // endregion

    // region UI Initialization
    private fun loadControl(contentView: View) {
        // Views are bound before initData, which fills the adapters and may show the city section.
        countryList = contentView.findViewById(R.id.countryList)
        cityList = contentView.findViewById(R.id.cityList)
        cityLayout = contentView.findViewById(R.id.cityLayout)
    }

    /**
     * Uses the country list passed under the "OPS" argument key when it is present and non-empty.
     * Otherwise, or if reading or casting it throws, it falls back to the list stored in
     * Preferences.
     */
    private fun initData() {
        try {
            if (arguments?.getSerializable("OPS") != null &&
                (arguments?.getSerializable("OPS") as List<Country?>?).isNotNullOrEmpty()
            ) {
                val opsCountryList =
                    if (arguments != null) requireArguments().getSerializable("OPS") as ArrayList<Country>? else null

                // A null list here leaves both lists empty without dismissing the sheet.
                if (opsCountryList != null) {
                    initializeLists(opsCountryList)
                }
            } else {
                openFallBackCountryListFromPreferences()
            }
        } catch (e: Exception) {
            openFallBackCountryListFromPreferences()
        }
    }

    /**
     * When nothing is stored either, there is nothing to choose from, so the sheet closes.
     */
    private fun openFallBackCountryListFromPreferences() {
        val countryListFromFallback = Preferences.getDraleniaCountryAndOpsList()
        if (countryListFromFallback.isNotNullOrEmpty()) {
            initializeLists(ArrayList(countryListFromFallback))
        } else {
            dismiss()
        }
    }

    /**
     * Marks as selected only the country whose id equals the saved city's countryID. For example,
     * with a saved countryID of 3, the entry with id 3 is flagged and every other entry is
     * cleared, so flags from earlier selections do not remain.
     */
    private fun initializeLists(opsCountryList: ArrayList<Country>) {
        val city = Preferences.getCity()

        opsCountryList.forEach { it.selected = false }
        val selectedCountry = opsCountryList.find { it.id == city.countryID }
        // The adapter receives the list before the flag is set on the match; the flag is set on
        // the same object the adapter holds.
        setCountryList(opsCountryList)
        selectedCountry?.let {
            it.selected = true
            // Only multi-branch countries get their city list shown when the sheet opens.
            if (it.hasMultiBranches) {
                setCityList(selectedCountry)
            }
        }
        loadAnimation()
    }

    // endregion

    // region Country and City Lists
    private fun setCountryList(opsCountryList: ArrayList<Country>) {
        val adapterNewOpsCenter = AdapterNewOpsCenter(object : CountrySelectionListener {
            override fun onCountrySelected(opsCenter: Country) {
                // A multi-branch country opens the city list for a second choice. Any other
                // country is saved at once with its first operation entry.
                if (opsCenter.hasMultiBranches) {
                    setCityList(opsCenter)
                } else {
                    val opsCity: ListOfDataItemResponse = opsCenter.opsList[0]
                    updateCityWithCountryObject(opsCity, opsCenter)
                    saveOpsData(opsCenter, opsCity)
                }
            }
        })
        adapterNewOpsCenter.dataList = opsCountryList
        countryList.adapter = adapterNewOpsCenter
    }

    /**
     * Builds a fresh city adapter each time a country is chosen. Its click handler captures that
     * country, so the saved city is paired with it.
     */
    private fun setCityList(country: Country) {
        val adapterOpsCityList by lazy {
            AdapterOpsCityList(object : AdapterOpsCityList.OnCityClickListener {
                override fun onCityItemClick(selectedCity: ListOfDataItemResponse) {
                    updateCityWithCountryObject(selectedCity, country)
                    saveOpsData(country, selectedCity)
                }
            })
        }

        cityList.setAdapter(adapterOpsCityList)
        // showCity casts cityList's adapter to AdapterOpsCityList, so the adapter must be set
        // first.
        showCity(country)
    }

    /**
     * Reveals the city section and fills it with the country's operation list; an empty list
     * leaves the section as it was.
     */
    private fun showCity(country: Country) {
        val opsList = country.opsList
        if (opsList.isNotEmpty()) {
            val city = Preferences.getCity()
            // Selection flags are reset only for the country the saved city belongs to; another
            // country's list keeps its flags unchanged.
            if (city.countryID == country.id) {
                opsList.forEach { it ->
                    it.isSelected = false
                }
                val selectedCity = opsList.find { it.id == city.id }
                selectedCity?.isSelected = true
            }

            cityLayout.visibility = View.VISIBLE
            (cityList.adapter as AdapterOpsCityList).dataList = opsList
        }
    }
    // endregion

    // region Animations
    private fun loadAnimation() {
        // Skipped when the fragment has no usable context.
        if (context.isAvailable()) {
            // Arabic layouts slide rows in from the left and all others from the right.
            if (Preferences.isArabic()) {
                val slideinLeft: Animation =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.anim_slide_in_left)
                val countryController = LayoutAnimationController(slideinLeft)
                countryList.setLayoutAnimation(countryController)
                cityList.setLayoutAnimation(LayoutAnimationController(slideinLeft))
            } else {
                val slideinRight: Animation =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.anim_slide_in_right)
                val countryController = LayoutAnimationController(slideinRight)

                countryList.setLayoutAnimation(countryController)
                cityList.setLayoutAnimation(LayoutAnimationController(slideinRight))
            }
        }
    }
    // endregion

    // region Data Handling
    internal fun saveOpsData(country: Country, city: ListOfDataItemResponse) {
        // Saves only when the chosen operation id differs from the stored one and is positive. For
        // example, with 5 stored, choosing 7 saves, while choosing 5 or 0 skips straight to
        // cancelling the dialog.
        val previousOpsId = Preferences.getOperationId()
        if (previousOpsId != city.id && city.id > 0) {
            // Switching operation center resets the cart count and replaces the currency, flag,
            // decimal and exchange settings with those of the chosen country and city.
            preferencesProvider.cartCount = 0
            preferencesProvider.currency = country.currency
            preferencesProvider.tapCurrency = country.currencyISO
            preferencesProvider.countryFlag = country.appFlagFullPath
            preferencesProvider.decimalPoint = country.decimalNumber
            preferencesProvider.opsHasMultipleBranches = country.hasMultiBranches
            preferencesProvider.shouldShowCities = false
            preferencesProvider.usdExchangeRate = city.usdExchangeRate
            preferencesProvider.city = city
            AnalyticsManager.DatadogLogger.logInfo(
                "COUNTRY_SELECTION_WIDGET",
                "Ops Id from backend response -> ${city.id}"
            )
            // Notification tags are sent after the new city is stored, so they reflect the new
            // selection.
            OneSignalNotificationManager.sendOpsTags()

            // Track analytics events
            AnalyticsManager.Mixpanel.mixPanelTrackChangeOps(
                requestAnalyticsUserSettings(requireContext()),
                "Menu",
                city.titleString,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )

            // Notify fragment and dismiss dialog
            parentFragmentManager.setFragmentResult(OLD_LOCATION_PICKER_SELECTION_FINISHED, Bundle())
            // The parent is notified before dismissal through the
            // OLD_LOCATION_PICKER_SELECTION_FINISHED key with an empty bundle.
            dialog?.dismiss()

            // The Segment event receives both the previous and the new operation id.
            AnalyticsManager.Segment.trackChangingOpsCenter(
                requireContext(),
                previousOpsId,
                city.id,
                requestAnalyticsUserSettings(requireContext()),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }
        // This runs on every path, so picking the current city or a non-positive id also closes
        // the sheet.
        dialog!!.cancel()
    }

    /**
     * Attaches a copy of the country to the city before saving, so the stored city carries its
     * country's currency, id and codes.
     */
    internal fun updateCityWithCountryObject(
        city: ListOfDataItemResponse,
        opsCenter: Country
    ) {
        // Builds a new Country from the chosen one's fields; the flag comes from flagFullPath, and
        // the eighth argument is an empty string.
        city.country = Country(
            opsCenter.currencyAr,
            opsCenter.decimalNumber,
            opsCenter.currencyISO,
            opsCenter.currency,
            opsCenter.flagFullPath,
            opsCenter.id,
            opsCenter.code,
            "",
            opsCenter.name,
            opsCenter.nameAR,
            opsCenter.selected,
            opsCenter.hasMultiBranches,
            opsCenter.defaultOpsId,
            opsCenter.iSOCode
        )
    }
    // endregion

    // region Show Dialog
    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        // Adds the sheet only when no fragment already holds the tag, so repeated calls do not
        // stack sheets. Committing with state loss allowed lets the sheet show even after state is
        // saved.
        val ft = fragmentManager.beginTransaction()
        if (fragmentManager.findFragmentByTag(tag) == null) {
            ft.add(this, tag)
            ft.commitNowAllowingStateLoss()
        }
    }
    // endregion

    companion object {
        /**
         * Fragment result key that the parent listens for to learn that a selection has finished.
         */
        const val OLD_LOCATION_PICKER_SELECTION_FINISHED = "OLD_LOCATION_PICKER_SELECTION_FINISHED"
    }
}
