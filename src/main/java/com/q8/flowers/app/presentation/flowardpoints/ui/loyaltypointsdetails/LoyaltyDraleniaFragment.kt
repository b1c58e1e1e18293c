/*
 * Shows a loyalty web page for one user type inside a WebView hosted by DraleNiaPointsActivity.
 * onViewCreated registers observers on LoyaltyViewModel, then asks it for the page, and ties the
 * toolbar and back key to the WebView's history. When the URL arrives, inflateWebView sets up a
 * JavaScript bridge and a client that call back into onJSResponse and onPageFinished. The
 * journeycompleted message, or going back from the first page, finishes the activity.
 * onDestroyView destroys the WebView and clears the view model's disposables.
 */
package com.q8.flowers.app.presentation.flowardpoints.ui.loyaltypointsdetails

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.request.loyalty.LoyaltyGardenRequestModel
import com.q8.flowers.app.databinding.FragmentNewLoyaltyDraleniaBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.flowardloyalty.helper.webviewhelper.LoyaltyJSBridge
import com.q8.flowers.app.presentation.flowardloyalty.helper.webviewhelper.LoyaltyWebViewClientImpl
import com.q8.flowers.app.presentation.flowardloyalty.listener.ILoyaltyWebViewClientListener
import com.q8.flowers.app.util.extentions.has
import com.q8.flowers.app.util.extentions.isAvailable
import com.q8.flowers.app.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Argument key for the user type int that create writes and onViewCreated reads.
 */
private const val KEY_USERTYPE = "KEY_URL"

class LoyaltyDraleniaFragment : Fragment(R.layout.fragment_new_loyalty_dralenia),
    ILoyaltyWebViewClientListener {

    private val binding by viewBinding(FragmentNewLoyaltyDraleniaBinding::bind)
    private val mLoyaltyViewModel: LoyaltyViewModel by viewModel<LoyaltyViewModel>()

    companion object {
        // Stores the enum's userTypeValue, so onViewCreated reads back a plain int rather than the
        // enum.
        fun create(urlText: LoyaltyGardenRequestModel.UserType): LoyaltyDraleniaFragment {
            val fragmentFirst = LoyaltyDraleniaFragment()
            val args = Bundle(1)
            args.putInt(KEY_USERTYPE, urlText.userTypeValue)
            fragmentFirst.arguments = args
            return fragmentFirst
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeApiResponses()
        // getInt yields 0 when the bundle exists but lacks the key, so NORMAL is used only when no
        // arguments were set at all.
        callApi(
            arguments?.getInt(KEY_USERTYPE)
                ?: LoyaltyGardenRequestModel.UserType.NORMAL.userTypeValue
        )
        // The host must be DraleNiaPointsActivity. Any other activity makes this cast throw
        // ClassCastException.
        requireActivity().apply {
            (this as DraleNiaPointsActivity).apply {
                binding.customToolbar.root.isVisible = true
                binding.customToolbar.titleTV.isVisible = false
                binding.customToolbar.backArrow.setOnClickListener { handleBackButton() }
            }
        }

        // Releasing back with page history goes back one page and consumes the event. Every other
        // key event, including the back key's press, stops the current load and returns false so
        // the event continues.
        binding.wvLoyaltyGarden.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP &&
                binding.wvLoyaltyGarden.canGoBack()
            ) {
                binding.wvLoyaltyGarden.goBack()
                true
            } else {
                binding.wvLoyaltyGarden.stopLoading()
                false
            }
        }

        context?.let {
            AnalyticsManager.Segment.trackScreenView(
                it,
                "Loyalty Dralenia Fragment",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeWebViewGracefully()
        mLoyaltyViewModel.disposables.clear()
    }

    override fun onJSResponse(data: String) {
        // Finishes the host once the bridge message contains journeycompleted; other messages are
        // ignored.
        if (data.has("journeycompleted")) {
            requireActivity().finish()
        }
    }

    override fun onPageFinished() {
        if (activity.isAvailable()) {
            requireActivity().apply {
                binding.spinKit.isVisible = false
            }
        }
    }

    private fun callApi(usertype: Int) {
        requireContext().also {
            mLoyaltyViewModel.getLoyalty(it, usertype)
        }
    }

    private fun observeApiResponses() {
        // Bound to viewLifecycleOwner, so results are delivered only while this view exists, and a
        // re-created view registers fresh observers.
        mLoyaltyViewModel.loyalty.observe(viewLifecycleOwner) { res ->
            inflateWebView(res.url)
        }

        val activity = requireActivity()
        // Errors raise an alert only when the host is MainActivity or DraleNiaPointsActivity; any
        // other host drops them.
        mLoyaltyViewModel.error.observe(viewLifecycleOwner) { error ->
            if (activity is MainActivity) {
                activity.showErrorAlertWithAction(error)
            } else if (activity is DraleNiaPointsActivity) {
                activity.showErrorAlertWithAction(error)
            }
        }
    }

    private fun inflateWebView(url: String) {
        binding.wvLoyaltyGarden.apply {
            // Clearing history, cache and SSL choices first makes each URL load start with no
            // earlier back stack or cached content.
            clearHistory()
            clearCache(true)
            this.clearSslPreferences()
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // The page reaches onJSResponse through this name, and removeWebViewGracefully removes
            // it by the same string.
            addJavascriptInterface(
                LoyaltyJSBridge(this@LoyaltyDraleniaFragment),
                "DraleniaLoyaltyJSInterface"
            )
            webViewClient = LoyaltyWebViewClientImpl(this@LoyaltyDraleniaFragment)
            loadUrl(url)
        }
    }

    private fun handleBackButton() {
        // The toolbar arrow matches the back key: it steps back in page history, or closes the
        // activity from the first page.
        if (binding.wvLoyaltyGarden.canGoBack()) {
            binding.wvLoyaltyGarden.apply {
                goBack()
            }
        } else {
            binding.wvLoyaltyGarden.apply {
                stopLoading()
            }
            requireActivity().finish()
        }
    }

    private fun removeWebViewGracefully() {
        binding.wvLoyaltyGarden.apply {
            // destroy comes last because the WebView cannot be used after it.
            stopLoading()
            removeAllViews()
            removeJavascriptInterface("DraleniaLoyaltyJSInterface")
            destroy()
        }
    }
}
