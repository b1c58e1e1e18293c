/*
 * Offers four sort orders for a product list. onViewCreated decodes the current filter and ticks
 * the check of the order it already has. It then wires each row so that a tap writes that order
 * into the filter, posts the filter to the parent fragment manager and dismisses the sheet.
 */
package com.q8.flowers.app.customViews.uikit

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.databinding.SortByCustomBottomSheetBinding
import com.q8.flowers.app.models.Filter.FilterObj
import com.q8.flowers.app.models.SortBy
import com.q8.flowers.app.util.viewBinding

/**
 * Sort order of a product list. The list's filter comes as JSON under "FILTER"; picking an order
 * sends the filter back with it under "FILTER_RESULT" and closes the sheet.
 */
class CustomBottomSheetSortBy : BottomSheetDialogFragment(R.layout.sort_by_custom_bottom_sheet) {

    private val binding by viewBinding(SortByCustomBottomSheetBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "FILTER" argument, or a null result from fromJSON, falls back to a fresh
        // FilterObj.
        val filterObj = arguments?.getString("FILTER")?.let { Converter.fromJSON(it, FilterObj::class.java) } ?: FilterObj()
        val options = with(binding) {
            // Each triple ties a SortBy to its row and its check mark, so a single loop sets up
            // all four options.
            listOf(
                Triple(SortBy.Recommended, sortRecommendedLayout, sortRecommendedIV),
                Triple(SortBy.PriceLow, sortPriceLowLayout, sortPriceLowIV),
                Triple(SortBy.PriceHigh, sortPriceHighLayout, sortPriceHighIV),
                Triple(SortBy.sortNew, sortNewLayout, sortNewIV)
            )
        }
        options.forEach { (sortBy, layout, check) ->
            check.isChecked = filterObj.sortBy == sortBy
            layout.setOnClickListener {
                // All four listeners share this one filterObj; a tap changes only its sortBy
                // before the whole filter is sent back.
                filterObj.sortBy = sortBy
                setFragmentResult(FILTER_RESULT, bundleOf(FILTER_RESULT to filterObj))
                dismiss()
            }
        }
    }

    private companion object {
        const val FILTER_RESULT = "FILTER_RESULT"
    }
}
