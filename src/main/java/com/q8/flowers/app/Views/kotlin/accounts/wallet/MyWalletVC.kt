/*
 * Shows the user's wallet balance and links to the transaction history screen. onCreate sets up
 * the toolbar and its screen analytics event, triggers the balance fetch, shows a progress
 * indicator and subscribes to walletBalance, whose values hide the indicator and fill in a
 * currency-formatted amount. Tapping the transaction history label sends Mixpanel and Segment
 * click events before launching MyTransactionHistoryVC.
 */
package com.q8.flowers.app.Views.kotlin.accounts.wallet

import android.os.Bundle
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.databinding.ActivityWalletBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import kotlin.LazyThreadSafetyMode

class MyWalletVC: CoreVC() {

    private val binding: ActivityWalletBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWalletBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        fetchDraleniaWalletBalance()
        // The indicator stays visible until walletBalance delivers a value, since only the
        // observer in setWalletData hides it.
        showProgress()
        setWalletData()
        binding.transactionHistoryTV.setOnClickListener {
            // Each tracker has its own feature flag, so Mixpanel and Segment can be turned off
            // independently without blocking the navigation below.
            AnalyticsManager.Mixpanel.buttonClickEvent(
                requestAnalyticsUserSettings(this),
                "Transaction History Button", "Dralenia Wallet",
                FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER
                )
            )
            AnalyticsManager.Segment.trackButtonClicked(
                this,
                "Transaction History Button", "Dralenia Wallet",
                requestAnalyticsUserSettings(this),
                FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                )
            )
            launch(MyTransactionHistoryVC::class.java)
        }

    }

    private fun initToolbar() {
        AnalyticsManager.Mixpanel.screenEvent(
            requestAnalyticsUserSettings(this@MyWalletVC),
            "Dralenia Wallet",
            FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER
            )
        )
        binding.customToolbar.titleTV.text = resources.getString(R.string.my_wallet)
        binding.customToolbar.backArrow.setOnClickListener { finishActivity() }
    }

    /**
     * System back uses the same finishActivity call as the toolbar arrow, so both exits behave
     * alike.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishActivity()
    }


    private fun setWalletData(){
        // Observed with this activity as owner; a null value still hides the progress but leaves
        // the previous balance text unchanged.
        walletBalance.observe(this) {
            hideProgress()
            it?.let{
                binding.balanceAmountTV.text = Utilities.PriceWithCurrency(this, it)
            }
        }
    }


}
