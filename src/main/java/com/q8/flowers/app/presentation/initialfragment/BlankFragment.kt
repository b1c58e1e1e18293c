/*
 * Acts as a routing stop. On creation it reads pending destination flags on the hosting
 * MainActivity, navigates to the screen that matches and resets the flag to an empty string. If no
 * named flag matches and no subscription-details key is set, it finishes the activity with a slide
 * transition whose direction depends on the language setting. Every branch still inflates and
 * returns the fragment's layout.
 */
package com.q8.flowers.app.presentation.initialfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.presentation.subscription.SubscriptionViewModel
import com.q8.flowers.app.util.ConstantMember
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlankFragment : Fragment() {

    /**
     * Koin-provided view model. Its only use here is clearing its disposables before moving to
     * subscription details.
     */
    private val mViewModel by viewModel<SubscriptionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Route to the destination requested by MainActivity, or close the activity if none is pending
        if ((requireActivity() as MainActivity).mItemBundleFlagName == ConstantMember.NAV_MY_ADDRESS) {
            (requireActivity() as MainActivity).mItemBundleFlagName = ""
            // The flag is reset before navigating, so if this fragment is created again it no
            // longer equals the constant and the same jump is not repeated.
            findNavController().navigate(
                R.id.mySavedAddressFragment
            )
        } else if ((requireActivity() as MainActivity).mItemBundleFlagName == ConstantMember.NAV_RESET_PWD) {
            (requireActivity() as MainActivity).mItemBundleFlagName = ""
            findNavController().navigate(
                R.id.forgotPasswordFragment
            )
        } else if ((requireActivity() as MainActivity).mItemBundleFlagName == ConstantMember.NAV_SUB_LANDING) {
            (requireActivity() as MainActivity).mItemBundleFlagName = ""
            findNavController().navigate(
                R.id.subscriptionLandingFragment
            )
        } else if ((requireActivity() as MainActivity).mItemBundleFlagName == ConstantMember.NAV_PREM_RESET_PWD) {
            (requireActivity() as MainActivity).mItemBundleFlagName = ""
            findNavController().navigate(
                R.id.premiumForgotPasswordFragment
            )
        } else if ((requireActivity() as MainActivity).mItemBundleFlagName == ConstantMember.LOYALTY_VALUE) {
            (requireActivity() as MainActivity).mItemBundleFlagName = ""
            findNavController().navigate(
                R.id.newLoyaltyDraleniaFragment
            )
        } else if ((requireActivity() as MainActivity).mItemBundleFlagName == ConstantMember.FLORIST_APP) {
            (requireActivity() as MainActivity).mItemBundleFlagName = ""
            findNavController().navigate(
                R.id.floristFragment
            )
        } else if ((requireActivity() as MainActivity).mFromWhereComeToSubscriptionDetailsKey != "") {
            // Reached only when none of the named flags matched. Here a non-empty key decides the
            // route, whatever the flag holds.
            mViewModel.disposables.clear()
            // The key is read into the bundle before both fields are cleared below, so the
            // destination still receives it.
            findNavController().navigate(
                R.id.subscriptionDetailsFragment,
                bundleOf(("from_where come_to_subscription_details" to (requireActivity() as MainActivity).mFromWhereComeToSubscriptionDetailsKey))
            )
            (requireActivity() as MainActivity).mItemBundleFlagName = ""
            (requireActivity() as MainActivity).mFromWhereComeToSubscriptionDetailsKey = ""
        } else {
            // No pending destination is left, so the whole activity is closed instead of showing
            // this empty screen.
            requireActivity().finish()
            // Arabic selects the slide-to-left animation. Every other language gets
            // slide-to-right.
            if (Preferences.isArabic()) {
                ActivityTransitionHelper.Builder(requireContext()).performSlideToLeft()
            } else {
                ActivityTransitionHelper.Builder(requireContext()).performSlideToRight()
            }
        }

        // The layout is returned even after navigate or finish has been called, so the method
        // always yields a view.
        return inflater.inflate(R.layout.fragment_blank, container, false)
    }


}
