/*
 * Sets the MainActivity toolbar title and makes its back arrow finish the activity with a slide
 * whose direction follows the Arabic setting.
 */
package com.q8.flowers.app.util.extentions

import androidx.fragment.app.Fragment

import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper
import com.q8.flowers.app.core.utilities.Preferences

fun Fragment.initToolbar(title: String) {
    requireActivity().apply {
        (this as MainActivity).binding.customToolbar.titleTV.text = title
        binding.customToolbar.backArrow.setOnClickListener {
            requireActivity().finish()
            if (Preferences.isArabic()) {
                ActivityTransitionHelper.Builder(requireContext()).performSlideToLeft()
            }else{
                ActivityTransitionHelper.Builder(requireContext()).performSlideToRight()
            }

        }
    }
}
