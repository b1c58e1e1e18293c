/*
 * Lets the user pick a country and then a city from two lists, and returns the chosen location to
 * the caller as a fragment result. Item clicks log an analytics event and pass the choice to the
 * view model. The view model emits a picker state, which this fragment draws into both lists, the
 * city section's visibility and the confirm button. Pressing confirm asks the view model to
 * submit, and its submit event is published under LOCATION_SELECTION_RESULT. The list scrolls to
 * the selected country only when the state asks for it, and the view model is then told the scroll
 * was issued.
 */
package com.q8.flowers.app.presentation.locationPicker

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.FragmentLocationPickerBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.locationPicker.list.CitySelectionAdapterDelegate
import com.q8.flowers.app.presentation.locationPicker.list.CountrySelectionAdapterDelegate
import com.q8.flowers.app.presentation.locationPicker.list.CountrySelectionListDecoration
import com.q8.flowers.app.presentation.locationPicker.model.LocationPickerState
import com.q8.flowers.app.presentation.locationPicker.model.LocationSelectionItemModel
import com.q8.flowers.app.util.extentions.observe
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocationPickerFragment : Fragment(R.layout.fragment_location_picker) {

    private val binding by viewBinding { FragmentLocationPickerBinding.bind(it) }

    internal val viewModel: LocationPickerViewModel by viewModel()

    /**
     * Built lazily on first use in onViewCreated, because it needs requireContext() and
     * viewLifecycleOwner, which are only available once the view exists.
     */
    private val countrySelectionAdapter by lazy {
        RecyclerDelegationAdapter(requireContext(), viewLifecycleOwner.lifecycleScope).apply {
            addDelegate(CountrySelectionAdapterDelegate(requireContext(), ::onCountryItemClick))
        }
    }

    private val citySelectionAdapter by lazy {
        RecyclerDelegationAdapter(requireContext(), viewLifecycleOwner.lifecycleScope).apply {
            addDelegate(CitySelectionAdapterDelegate(requireContext(), ::onCityItemClick))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.citySelectionList.adapter = citySelectionAdapter
        binding.countrySelectionList.adapter = countrySelectionAdapter
        binding.countrySelectionList.addItemDecoration(CountrySelectionListDecoration())

        // Keep the city list clear of the confirm button once its height is known
        binding.confirmButtonContainer.doOnLayout {
            binding.citySelectionList.setPadding(0, 0, 0, it.height)
        }

        // Each emitted state replaces both lists in full. The city title and list show or hide
        // together, and the confirm button's graphics are refreshed only while it is shown.
        observe(viewModel.cityOpsCenterFlow) { pickerState ->
            citySelectionAdapter.setItems(pickerState.cities)
            countrySelectionAdapter.setItems(pickerState.countries)
            binding.selectCityTitle.isVisible = pickerState.showCitiesList
            binding.citySelectionList.isVisible = pickerState.showCitiesList
            binding.confirmGroup.isGone = !pickerState.showConfirmButton
            if (pickerState.showConfirmButton) {
                setupConfirmButton(pickerState)
            }

            // The shouldSetScroll flag means the list jumps only when the state requests it, not
            // on every emission. The emptiness check skips the jump when there are no countries.
            if (pickerState.shouldSetScroll && pickerState.countries.isNotEmpty()) {
                setCountryListScroll(pickerState.countries)
            }
        }

        // The selected model is stored under the same constant used as the request key, so a
        // listener reads it back with LOCATION_SELECTION_RESULT.
        observe(viewModel.submitSelectionEventFlow) { selectedLocationModel ->
            setFragmentResult(
                LOCATION_SELECTION_RESULT, bundleOf(
                    LOCATION_SELECTION_RESULT to selectedLocationModel
                )
            )
        }

        binding.confirmButtonContainer.onClickListener = {
            viewModel.onConfirmClicked()
        }
    }

    /**
     * indexOfFirst gives the position of the first country marked selected, or -1 if none is
     * marked.
     */
    private fun setCountryListScroll(countries: List<LocationSelectionItemModel>) {
        binding.countrySelectionList.scrollToPosition(
            countries.indexOfFirst { it.isSelected }
        )
        // Called after the scroll request so the view model knows the requested scroll has been
        // issued.
        viewModel.onScrollSet()
    }

    private fun setupConfirmButton(pickerState: LocationPickerState) {
        // With no selected ops center, the button keeps whatever graphics it already had.
        pickerState.selectedOpsCenter?.let { opsCenter ->
            binding.confirmButtonContainer.setLocationGraphics(
                opsCenter.resolveName(),
                opsCenter.image
            )
        }
    }

    /**
     * The tracker gets the city id, the user's analytics settings and the Segment feature-flag
     * state. The selection then goes to the view model whatever the tracker does.
     */
    private fun onCityItemClick(selectedCity: LocationSelectionItemModel) {
        AnalyticsManager.Segment.trackOpsCitySelected(
            requireContext(),
            selectedCity.id,
            requireContext().requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
        viewModel.selectCity(selectedCity)
    }

    /**
     * Same order as for cities: first the region analytics event with the country id, then the
     * selection is passed on to the view model.
     */
    private fun onCountryItemClick(selectedCountry: LocationSelectionItemModel) {
        AnalyticsManager.Segment.trackOpsRegionSelected(
            requireContext(),
            selectedCountry.id,
            requireContext().requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
        viewModel.selectCountry(selectedCountry)
    }

    companion object {
        /**
         * Serves both as the fragment result request key and as the bundle key that holds the
         * selected location.
         */
        const val LOCATION_SELECTION_RESULT = "LOCATION_SELECTION_RESULT"
    }
}
