/*
 * Base fragment that gives subclasses shared lifecycle behaviour: on create it keeps the soft
 * keyboard hidden, once the view exists it sets the host toolbar's back arrow to navigate up, and
 * on each resume it logs a screen view when the analytics flag is on. Helpers start activities or
 * finish the host, each followed by a slide transition.
 */
package com.q8.flowers.app.presentation.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.ContentView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.util.extentions.showErrorSnackBar

open class BaseFragment : Fragment {
    private var mContext: Context? = null

    constructor()

    @ContentView
    constructor(@LayoutRes contentLayout: Int) : super(contentLayout)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs after attach, so requireActivity has a host here; the mode is set on the
        // whole activity window, so it stays for later screens.
        hideKeyboardForFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pressBackWithinMainActivity()
    }

    override fun onResume() {
        super.onResume()

        // The runtime class name is used, so each subclass reports its own name, for example
        // HomeFragment. The flag is read again on each resume.
        AnalyticsManager.Firebase.fireScreenView(
            this::class.java.simpleName,
            FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER
            ),
            requireContext()
        )
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    //region common

    fun showErrorAlert(message: String) { requireActivity().showErrorSnackBar(message) }

    fun launch(intent: Intent) {
        startActivity(intent)
        ActivityTransitionHelper.Builder(requireContext()).performHorizontalSlide()
    }

    fun finishActivity() {
        requireActivity().finish()
        if (Preferences.isArabic()) {
            ActivityTransitionHelper.Builder(requireContext()).performSlideToLeft()
        } else {
            ActivityTransitionHelper.Builder(requireContext()).performSlideToRight()
        }
    }

    /**
     * Null when detached or being removed, so callers use safe calls. The cast throws if the host
     * is not a MainActivity.
     */
    fun getParentActivity(): MainActivity? =
        if (activity == null || !isAdded || isRemoving) null
        else requireActivity() as MainActivity

    //endregion

    //region main

    private fun hideKeyboardForFragment() {
        //to hide the keyboard every time you reach the fragment
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    private fun pressBackWithinMainActivity() {
        val activity = getParentActivity()
        // Each fragment that creates its view replaces this listener, so the arrow navigates up in
        // the latest fragment's nav controller.
        activity?.binding?.customToolbar?.backArrow?.setOnClickListener { findNavController().navigateUp() }
    }

    //endregion
}
