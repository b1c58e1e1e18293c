/*
 * Runs the forgot-password screen. The user types an email, and either the reset button or the
 * keyboard's done/enter key validates it and asks the view model to send a reset request. A
 * progress indicator on the hosting MainActivity is shown before each request and is hidden by
 * whichever observer fires, success or failure. Success shows a popup whose dismissal closes the
 * whole activity. Failure shows an error alert.
 */
package com.q8.flowers.app.presentation.resetpassword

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
import com.q8.flowers.app.databinding.FragmentForgotPasswordBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.base.BaseFragment
import com.q8.flowers.app.util.extentions.initToolbar
import com.q8.flowers.app.util.extentions.isValidEmail
import com.q8.flowers.app.util.extentions.replacementOrValue
import com.q8.flowers.app.util.viewBinding
import org.koin.android.ext.android.inject

class ForgotPasswordFragment : BaseFragment(R.layout.fragment_forgot_password) {
    private val binding by viewBinding(FragmentForgotPasswordBinding::bind)
    private val authRemoteDataSource: AuthRemoteDataSource by inject()

    /**
     * Lazy, so the factory receives the injected data source only on first use. The view model is
     * scoped to this fragment, so it survives configuration changes.
     */
    private val resetPasswordViewModel by lazy {
        ViewModelProvider(this,
            ResetPasswordViewModel.Factory(this, authRemoteDataSource)
        ).get(ResetPasswordViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted, so toolbar setup runs from the view's message queue after this method returns.
        view.post { initToolbar("") }
        // Both the IME done action and an Enter key-down go through the button click, so keyboard
        // and button submission share one validation path. Returning true consumes the event.
        binding.txtEmail.setOnEditorActionListener { _view: View?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            ) {
                binding.btnReset.performClick()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.txtEmail.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so the invalid-email message set by resetPassword stays only
                // until the user changes the text.
                binding.emailTIL.error = ""
            }
        })

        binding.btnReset.setOnClickListener {
            resetPassword()
        }
        // Bound to viewLifecycleOwner, so the observers stop with the view and are registered
        // again if the view is recreated.
        initialiseObservers()
        context?.let {
            AnalyticsManager.Segment.trackScreenView(it, "Forgot password Fragment", FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))
        }
    }

    private fun resetPassword() {
        val emailAddress = (binding.txtEmail.text.toString()).trim()
        if (!emailAddress.isValidEmail()) {
            binding.emailTIL.error = resources.getString(R.string.invalidEmail)
        } else {
            (requireActivity() as MainActivity).showProgress()
            // The progress indicator just shown stays until one of the observers in
            // initialiseObservers hides it.
            resetPasswordViewModel.requestReset(ResetPasswordRequest(emailAddress, "Android"))
        }
    }


    private fun showPopup(msg: String) {
        var dialog: Dialog? = Dialog(requireActivity())
        dialog?.let { dlg ->
            dlg.setCancelable(true)
            dlg.setContentView(R.layout.popup_with_single_buttons)
            dlg.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            val popupTitleTV = dlg.findViewById<TextView>(R.id.popupTitleTV)
            val popupOkBtn = dlg.findViewById<TextView>(R.id.popupOkBtn)

            popupTitleTV.text = msg

            popupOkBtn.setOnClickListener {
                // Finishes the host activity instead of popping the fragment. The slide goes left
                // for Arabic and right otherwise, following reading direction.
                requireActivity().finish()
                if (Preferences.isArabic()) {
                    ActivityTransitionHelper.Builder(requireContext())
                        .performSlideToLeft()
                } else {
                    ActivityTransitionHelper.Builder(requireContext())
                        .performSlideToRight()
                }
                dlg.dismiss()
            }
            // Because the dialog is cancelable, back or an outside tap would bypass OK; routing
            // cancel through the OK click makes every exit close the activity.
            dlg.setOnCancelListener {
                popupOkBtn.performClick()
            }
            dlg.show()
        }
    }

    private fun initialiseObservers() {
        resetPasswordViewModel.resetPasswordSuccess.observe(viewLifecycleOwner) {
            (requireActivity() as MainActivity).hideProgress()
            showPopup(it)
        }
        resetPasswordViewModel.resetPasswordFailure.observe(viewLifecycleOwner) {
            (requireActivity() as MainActivity).hideProgress()
            // The failure value goes through replacementOrValue, with the generic unexpected-error
            // string as its alternative.
            showErrorAlert(it.replacementOrValue(resources.getString(R.string.some_unexpected_error_occurred)))
        }
    }
}
