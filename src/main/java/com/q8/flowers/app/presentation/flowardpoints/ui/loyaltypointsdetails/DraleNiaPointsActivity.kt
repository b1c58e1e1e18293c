/*
 * Shows a two-page pager of loyalty point screens, one per user type, with tabs above it. onCreate
 * applies the stored language first, then inflates the layout, wires the pager and tabs, opens the
 * page picked by the intent extras and logs a screen view. Hosted fragments can call
 * showErrorAlertWithAction to show a snackbar whose action closes the screen.
 */
package com.q8.flowers.app.presentation.flowardpoints.ui.loyaltypointsdetails

import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.material.tabs.TabLayoutMediator
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.request.loyalty.LoyaltyGardenRequestModel
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.ActivityDraleniaPointsBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.util.extentions.showErrorSnackBarWithAction
import java.util.Locale

class DraleNiaPointsActivity : FragmentActivity() {
    /**
     * Inflated on first access, which is in onCreate on the main thread, so the lazy needs no
     * locking.
     */
    internal val binding : ActivityDraleniaPointsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDraleniaPointsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the layout first inflates under the chosen language and
        // layout direction.
        setLocale()
        setContentView(binding.root)


        val data =
            intent.extras?.getInt("USERTYPE")
                ?: LoyaltyGardenRequestModel.UserType.NORMAL.userTypeValue
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // One page per UserType value; any value beyond the two mapped positions gets a NORMAL
            // page and no tab title.
            override fun getItemCount(): Int = LoyaltyGardenRequestModel.UserType.values().size

            override fun createFragment(position: Int): Fragment {
                return loyaltyDraleniaFragment(position)
            }
        }

        // Pages slide vertically by their distance from the centre when the pager is horizontal
        val isHorizontal = binding.viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.setPageTransformer { page, position ->
            val absPos = Math.abs(position)
            // For example, a page half a screen off centre (position 0.5) drops 250 px, while the
            // centred page (0) stays in place.
            page.translationY = if (isHorizontal) absPos * 500 else 0f
        }
        // Reapplies the transformer to pages already attached rather than waiting for the first
        // scroll.
        binding.viewPager.requestTransform()
        // The USERTYPE value is used directly as the page index, so it must match the position
        // order in loyaltyDraleniaFragment (NORMAL at 0, VIP at 1). A bundle without the key gives
        // 0; the fallback applies only when there are no extras.
        binding.viewPager.setCurrentItem(data)
        // Must come after the adapter is set, since attach fails on a pager without one.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.setText(resources.getString(R.string.settings_loyalty_points))
                1 -> tab.setText(resources.getString(R.string.dralenia_vip_title))
            }
        }.attach()
        // The flag value decides whether the Segment screen view is recorded.
        AnalyticsManager.Segment.trackScreenView(this,"Dralenia Points Activity",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))
    }

    fun showErrorAlertWithAction(message: String) {
        // The snackbar action closes this activity.
        showErrorSnackBarWithAction(message) { finish() }
    }

    private fun loyaltyDraleniaFragment(position: Int): LoyaltyDraleniaFragment {
        return when (position) {
            0 -> LoyaltyDraleniaFragment.create(LoyaltyGardenRequestModel.UserType.NORMAL)
            1 -> LoyaltyDraleniaFragment.create(LoyaltyGardenRequestModel.UserType.VIP)
            else -> LoyaltyDraleniaFragment.create(LoyaltyGardenRequestModel.UserType.NORMAL)
        }
    }

    fun setLocale() {
        val lang = if (Preferences.isArabic)
            "ar"
        else
            "en"
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        config.locale = locale
        // Both the activity's and the base context's resources get the same config, so lookups
        // through either return the chosen language.
        this.resources.updateConfiguration(config, this.resources.displayMetrics)
        baseContext.resources.updateConfiguration(
            config,
            baseContext.resources.displayMetrics
        )
    }
}
