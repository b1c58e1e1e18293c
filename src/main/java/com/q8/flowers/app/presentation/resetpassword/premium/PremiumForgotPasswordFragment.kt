/*
 * Collects an email address, checks its format locally, and asks the reset-password view model to
 * send a reset request while the hosting MainActivity shows progress. The view model's success and
 * failure LiveData decide the outcome. Success hides the progress and shows a popup whose OK
 * button or cancel closes the activity. Failure hides the progress and shows an error alert. The
 * host must be a MainActivity, because the fragment casts to it for progress and for finishing.
 */
package com.q8.flowers.app.presentation.resetpassword.premium

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.request.user.ResetPasswordRequest
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper
import com.q8.flowers.app.core.utilities.AfterTextChangedListener
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.FragmentPremiumForgotPasswordBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.base.BaseFragment
import com.q8.flowers.app.presentation.resetpassword.ResetPasswordViewModel
import com.q8.flowers.app.util.viewBinding
import com.q8.flowers.app.util.extentions.isValidEmail
import com.q8.flowers.app.util.extentions.replacementOrValue
import org.koin.android.ext.android.inject

class PremiumForgotPasswordFragment: BaseFragment(R.layout.fragment_premium_forgot_password) {

    private val authRemoteDataSource : AuthRemoteDataSource by inject()

    private val binding by viewBinding(FragmentPremiumForgotPasswordBinding::bind)

    /**
     * Built lazily so the factory receives this fragment and the injected data source.
     * ViewModelProvider scoped to this fragment hands back the same instance when the view is
     * recreated.
     */
    private val resetPasswordViewModel: ResetPasswordViewModel by lazy {
        ViewModelProvider(this,ResetPasswordViewModel.Factory(this,authRemoteDataSource)).get(ResetPasswordViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emailET.addTextChangedListener (object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable) {
                // Any edit clears a previously shown invalid-email error.
                binding.emailTIL.error = ""
            }
        })

        // Both the keyboard Done action and a hardware Enter key-down are sent through the submit
        // button, so validation lives in one place. Returning true consumes the event, and any
        // other action falls through with false.
        binding.emailET.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                binding.btnSubmit.performClick()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.btnSubmit.setOnClickListener {
            resetPassword()
        }

        (requireActivity() as MainActivity).apply {
            // Hides the default toolbar and shows the premium one, without its title.
            binding.customToolbar.root.visibility = View.GONE
            binding.premiumToolbar.root.visibility = View.VISIBLE
            binding.premiumToolbar.titleTV.visibility = View.GONE
            binding.premiumToolbar.backArrowDark.setOnClickListener {
                finish()
                // The closing slide direction comes from Preferences.isArabic(): left when it is
                // true, right otherwise.
                if (Preferences.isArabic()){
                    ActivityTransitionHelper.Builder(this@apply).performSlideToLeft()
                }else {
                    ActivityTransitionHelper.Builder(this@apply).performSlideToRight()
                }
            }
        }

        initialiseObservers()

        context?.let {
            val isSegmentEnable = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            AnalyticsManager.Segment.trackScreenView(
                it,
                "Premium Forgot Fragment", isSegmentEnable
            )
        }

    }

    private fun resetPassword(){
        // An invalid address only sets the field error and sends nothing. Progress is shown only
        // when a request actually goes out, and either observer hides it again.
        if(binding.emailET.text.toString().isValidEmail().not()){
            binding.emailTIL.error = resources.getString(R.string.invalidEmail)
        }else{
            (requireActivity() as MainActivity).showProgress()
            val resetPasswordRequest = ResetPasswordRequest(
                email = binding.emailET.text.toString(),
                sourceSite = "Android")
            resetPasswordViewModel.requestReset(resetPasswordRequest)
        }
    }


    private fun showPopup(msg:String){
        val dialog = Dialog(requireActivity())
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.popup_with_single_buttons)
        // A transparent window background leaves only the popup layout's own drawing visible.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val title = dialog.findViewById<View>(R.id.popupTitleTV) as TextView
        val btnOK = dialog.findViewById<View>(R.id.popupOkBtn) as TextView
        title.text = msg
        btnOK.setOnClickListener {
            requireActivity().finish()
            if (Preferences.isArabic()){
                ActivityTransitionHelper.Builder(requireContext()).performSlideToLeft()
            }else {
                ActivityTransitionHelper.Builder(requireContext()).performSlideToRight()
            }
            dialog.dismiss()
        }
        // Because the dialog is cancelable, back or an outside touch cancels it. Cancelling runs
        // the OK path, so the activity closes either way.
        dialog.setOnCancelListener {
            btnOK.performClick()
        }
        dialog.show()
    }


    private fun initialiseObservers() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        // Observers are therefore not stacked when onViewCreated runs again.
        resetPasswordViewModel.resetPasswordSuccess.observe(viewLifecycleOwner, { msg ->
            (requireActivity() as MainActivity).hideProgress()
            showPopup(msg!!)
        })

        resetPasswordViewModel.resetPasswordFailure.observe(viewLifecycleOwner, { msg ->
            (requireActivity() as MainActivity).hideProgress()
            // The failure message passes through replacementOrValue with the generic
            // unexpected-error string before it is shown.
            showErrorAlert(msg.replacementOrValue(resources.getString(R.string.some_unexpected_error_occurred)))
        })
    }
}
