/*
 * The view model owns all state; the fragment draws one picker state into two lists and the
 * confirm button, and sends taps back. Tapping a country or city row calls selectCountry or
 * selectCity, and the state flow redraws. Confirm calls onConfirmClicked, and the submit event
 * becomes the fragment result before the sheet closes.
 */
package com.q8.flowers.app.presentation.locationPicker

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.FragmenLocationPickerBottomSheetBinding
import com.q8.flowers.app.presentation.locationPicker.LocationPickerFragment.Companion.LOCATION_SELECTION_RESULT
import com.q8.flowers.app.presentation.locationPicker.list.CitySelectionAdapterDelegate
import com.q8.flowers.app.presentation.locationPicker.list.CountrySelectionAdapterDelegate
import com.q8.flowers.app.presentation.locationPicker.list.CountrySelectionListDecoration
import com.q8.flowers.app.util.extentions.observe
import com.q8.flowers.app.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The location picker shown over Home. Its arguments (SELECTED_COUNTRY_ID, SELECTED_CITY_ID) seed
 * the view model's saved state; a confirmed choice goes to the host as LOCATION_SELECTION_RESULT.
 */
class LocationPickerBottomSheetFragment :
    BottomSheetDialogFragment(R.layout.fragmen_location_picker_bottom_sheet) {

    private val binding by viewBinding(FragmenLocationPickerBottomSheetBinding::bind)

    private val viewModel: LocationPickerViewModel by viewModel()

    /**
     * Lazy because requireContext and viewLifecycleOwner are only valid once the view exists;
     * onViewCreated is the first use.
     */
    private val countrySelectionAdapter by lazy {
        RecyclerDelegationAdapter(requireContext(), viewLifecycleOwner.lifecycleScope).apply {
            addDelegate(CountrySelectionAdapterDelegate(requireContext(), viewModel::selectCountry))
        }
    }

    private val citySelectionAdapter by lazy {
        RecyclerDelegationAdapter(requireContext(), viewLifecycleOwner.lifecycleScope).apply {
            addDelegate(CitySelectionAdapterDelegate(requireContext(), viewModel::selectCity))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters are attached before the flows are observed, so the first state emission has
        // lists to fill.
        binding.citySelectionList.adapter = citySelectionAdapter
        binding.countrySelectionList.adapter = countrySelectionAdapter
        binding.countrySelectionList.addItemDecoration(CountrySelectionListDecoration())

        // Both lists are refilled on every emission. The city list and its title show only while
        // showCitiesList is true.
        observe(viewModel.cityOpsCenterFlow) { pickerState ->
            citySelectionAdapter.setItems(pickerState.cities)
            countrySelectionAdapter.setItems(pickerState.countries)
            binding.selectCityTitle.isVisible = pickerState.showCitiesList
            binding.citySelectionList.isVisible = pickerState.showCitiesList
            // The confirm button and its shadow become GONE when showConfirmButton is false.
            binding.confirmButtonContainer.isGone = !pickerState.showConfirmButton
            binding.confirmButtonShadow.isGone = !pickerState.showConfirmButton
            // The graphics change only when a center is selected; a null keeps whatever was shown
            // before.
            pickerState.selectedOpsCenter?.let {
                binding.confirmButtonContainer.setLocationGraphics(it.resolveName(), it.image)
            }
        }

        observe(viewModel.submitSelectionEventFlow) { selectedLocationModel ->
            setFragmentResult(
                LOCATION_SELECTION_RESULT,
                bundleOf(LOCATION_SELECTION_RESULT to selectedLocationModel)
            )
            // The sheet is dismissed only after the result is set, so the host receives it even
            // though this fragment is going away.
            dismiss()
        }

        // Confirm taps go straight to the view model, which decides whether to emit a submit
        // event.
        binding.confirmButtonContainer.onClickListener = viewModel::onConfirmClicked
    }
}
