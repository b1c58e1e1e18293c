/*
 * Shows an embedded Flutter view inside a bottom sheet dialog that opens expanded and cannot be
 * dragged. When the view is created, the fragment gives its view model headers built from stored
 * preferences. It then attaches the host activity's Flutter engine to the layout's view and
 * republishes each chat event as a fragment result. The engine is detached in onDestroy, so attach
 * and detach are paired across the fragment's life. Callers build it through createInstance, which
 * stores the flag that later becomes the shouldRefreshData header.
 */
package com.q8.flowers.app.presentation.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.FlutterViewActivity
import com.q8.flowers.app.core.utilities.FlutterViewEngine
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.FloraBottomSheetBinding
import com.q8.flowers.app.presentation.home.viewmodel.FloraBottomSheetViewModel
import com.q8.flowers.app.util.extentions.observe
import com.q8.flowers.app.util.viewBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FloraBottomSheet :
    BottomSheetDialogFragment(R.layout.flora_bottom_sheet) {

    private val binding by viewBinding(FloraBottomSheetBinding::bind)

    private val floraBottomSheetViewModel by viewModel<FloraBottomSheetViewModel>()

    /**
     * The host activity must be a FlutterViewActivity or this cast throws. It is resolved lazily,
     * on first use.
     */
    private val flutterViewEngine: FlutterViewEngine by lazy {
        ((requireActivity()) as FlutterViewActivity).flutterViewEngine
    }

    /**
     * Null arguments or a missing key give false.
     */
    private val shouldRefreshApi by lazy {
        arguments?.getBoolean(FLORA_API_REFRESH)
            ?: false
    }

    override fun getTheme() = R.style.TransparentBottomSheetDialogStyle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.flutterView) {
            // A zero height with weight 0.7 sizes the view from its share of the parent
            // LinearLayout's space instead of a fixed height.
            val lp = layoutParams as LinearLayout.LayoutParams
            lp.height = 0
            lp.weight = 0.7F
            binding.flutterView.layoutParams = lp
        }

        // Every header value is a string, so the flag arrives as "true" or "false".
        floraBottomSheetViewModel.initFlutterData(
            headers = hashMapOf(
                "bearerToken" to Preferences.userToken,
                "opsCountryId" to "${Preferences.city.countryID}",
                "uniqueId" to Converter.toBase64(Preferences.getUUID()),
                "language" to if (Preferences.isArabic()) "ar" else "en",
                "opsId" to "${Preferences.operationId}",
                "shouldRefreshData" to "$shouldRefreshApi"
            )
        )
        flutterViewEngine.attachFlutterView(binding.flutterView)

        // Each event is bundled under the same key it is published with, so a listener for
        // FLORA_SHOW_CART_KEY reads it back by that key.
        observe(floraBottomSheetViewModel.floraChatEventsFlow) { floraChatEvents ->
            setFragmentResult(
                FLORA_SHOW_CART_KEY,
                bundleOf(FLORA_SHOW_CART_KEY to floraChatEvents)
            )
        }
    }

    @SuppressLint("InlinedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // Opening expanded, skipping the collapsed state and disabling drag keep the sheet fully
        // open.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.skipCollapsed = true

        bottomSheetDialog.behavior.isDraggable = false
        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // After showing, the sheet container is looked up by id and forced expanded again. If that
        // lookup or the cast fails, nothing changes.
        bottomSheetDialog.setOnShowListener {
            viewLifecycleOwner.lifecycleScope.launch {
                val bottomSheet = bottomSheetDialog.findViewById<View>(com.zopim.android.sdk.R.id.design_bottom_sheet) as? FrameLayout
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        return bottomSheetDialog
    }


    override fun onDestroy() {
        super.onDestroy()
        flutterViewEngine.detachFlutterView()
    }

    companion object {
        const val FLORA_TAG = "FLORA_BOTTOMSHEET_TAG"
        const val FLORA_API_REFRESH = "FLORA_API_REFRESH"
        const val FLORA_SHOW_CART_KEY = "FLORA_SHOW_CART_KEY"

        fun createInstance(shouldRefreshApi: Boolean = false): FloraBottomSheet {
            val instance = FloraBottomSheet()
            instance.arguments = bundleOf(FLORA_API_REFRESH to shouldRefreshApi)
            return instance
        }
    }
}
