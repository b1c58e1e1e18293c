/*
 * Shows the premium wallet balance. onCreate requests the balance, shows a progress indicator,
 * then observes walletBalance; each emission hides the indicator and fills in the amount. Tapping
 * the transaction-history label logs a button click to Mixpanel and to Segment, each behind its
 * own feature flag, and then opens PremiumTransactionHistoryVC.
 */
package com.q8.flowers.app.premium.views.profile

import android.os.Bundle
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.databinding.PremiumActivityFlwWalletBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings

class PremiumWalletVC : CoreVC() {

    /**
     * Created on first use, which is the setContentView call in onCreate. NONE skips locking, so
     * only the main thread should touch it.
     */
    private val binding: PremiumActivityFlwWalletBinding by lazy(LazyThreadSafetyMode.NONE) {
        PremiumActivityFlwWalletBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initToolbar()

        fetchDraleniaWalletBalance()
        // Only the walletBalance observer set up below hides this indicator, so it stays visible
        // until the first emission.
        showProgress()
        setWalletData()

        binding.transactionHistoryTV.setOnClickListener {

            // Mixpanel
            AnalyticsManager.Mixpanel.buttonClickEvent(this.requestAnalyticsUserSettings(), "Transaction History Button", "Dralenia Wallet", FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER))


           //Segment
            AnalyticsManager.Segment.trackButtonClicked(this, "Transaction History Button","Dralenia Wallet", this.requestAnalyticsUserSettings(),  FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))


            launch(PremiumTransactionHistoryVC::class.java)
        }
    }

    private fun initToolbar() {
        binding.toolbarLayout.titleTV.text = resources.getString(R.string.dralenia_wallet)

        // Mirrors the back arrow horizontally for the right-to-left Arabic layout.
        if (Preferences.isArabic())
            binding.toolbarLayout.backArrowDark.scaleX = -1f
        else
            binding.toolbarLayout.backArrowDark.rotationX = 1f

        binding.toolbarLayout.frameLayout3.setOnClickListener {
            finishActivity()
        }
    }

    private fun setWalletData() {
        // The activity is the lifecycle owner here. Every emission hides the progress indicator,
        // including null, but the amount text changes only for a non-null balance.
        walletBalance.observe(this, {
            hideProgress()
            it?.let {
                binding.balanceAmountTV.text = Utilities.PriceWithCurrency(this, it)
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishActivity()
    }
}
