/*
 * Runs the onboarding screen, where the user switches the app language and picks a location. On
 * first start the location picker fragment gets an optional preselected country from the launching
 * intent. The fragment returns its choice as a fragment result. That choice is stored through
 * OnboardingViewModel, sent to OneSignal tags and Segment analytics, and then the app restarts at
 * SplashScreen.
 */
package com.q8.flowers.app.presentation.locationPicker

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.oneSignal.OneSignalNotificationManager
import com.q8.flowers.app.databinding.ActivityOnboardingBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.locationPicker.model.LocationPickerResult
import com.q8.flowers.app.presentation.splash.SplashScreen
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class OnboardingActivity : CoreVC() {

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOnboardingBinding.inflate(layoutInflater)
    }

    val viewModel: OnboardingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Arguments are set only on a fresh start, so a recreation such as the one after the
        // language switch does not assign them again.
        if (savedInstanceState == null) {
            setSelectedCountry()
        }
        // Runs on every onCreate; the use case itself decides whether a UUID already exists.
        viewModel.setUserUUID()
        binding.currentLanguage.text = getString(if (Preferences.isArabic()) R.string.arabic else R.string.english)

        binding.switchLanguage.setOnClickListener {
            // Toggles between the two supported languages: if Arabic is active the target is "en",
            // otherwise "ar".
            val targetLanguage = if (Preferences.isArabic()) "en" else "ar"
            Preferences.setLang(targetLanguage)
            setApplicationLanguage(Locale(targetLanguage))
            // Recreating reloads the views with the new locale, so the label set from Preferences
            // shows the new language name.
            recreate()
        }

        // Set up listener for when a location is selected
        supportFragmentManager.setFragmentResultListener("LOCATION_SELECTION_RESULT", this) { _, bundle ->
            val result = bundle.getParcelable<LocationPickerResult>("LOCATION_SELECTION_RESULT")
            // A missing or null result is ignored and the user stays on this screen.
            result?.let {
                viewModel.onLocationSelected(it)
                OneSignalNotificationManager.sendOpsTags()
                // Segment tracking is gated by the feature flag passed as the last argument.
                AnalyticsManager.Segment.trackSelectedOpsCenter(
                    this@OnboardingActivity,
                    it.city.id,
                    this@OnboardingActivity.requestAnalyticsUserSettings(),
                    FeatureFlagEnabler.isFeatureEnabled(
                        FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                    )
                )
                AnalyticsManager.Segment.trackUserLocation(
                    this@OnboardingActivity,
                    it.country.nameEn,
                    it.city.titleEn,
                    this@OnboardingActivity.requestAnalyticsUserSettings(),
                    FeatureFlagEnabler.isFeatureEnabled(
                        FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                    )
                )
                // Runs only after the selection is stored, so the splash flow sees the new
                // location.
                restartFromSplashScreen()
            }
        }
    }

    private fun setSelectedCountry() {
        // A -1 or absent extra becomes null; for example id 5 gives SELECTED_COUNTRY_ID 5 with
        // SHOULD_SET_SCROLL true, while no id gives null and false.
        val selectedCountryIntentId = intent.extras?.run {
            val id = getInt("SELECTED_COUNTRY_ID", -1)
            if (id == -1) null else id
        }
        binding.locationPicker.getFragment<LocationPickerFragment>().arguments = bundleOf(
            "SELECTED_COUNTRY_ID" to selectedCountryIntentId,
            "SHOULD_SET_SCROLL" to (selectedCountryIntentId != null)
        )
    }

    /**
     * The application resources' configuration is changed in place, so every later lookup through
     * applicationContext uses the new locale.
     */
    private fun setApplicationLanguage(newLocale: Locale) {
        val res = applicationContext.resources
        val configuration = res.configuration
        configuration.setLocale(newLocale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            applicationContext.createConfigurationContext(configuration)
            res.updateConfiguration(configuration, res.displayMetrics)
        } else {
            res.updateConfiguration(configuration, res.displayMetrics)
        }
    }

    private fun restartFromSplashScreen() {
        startActivity(
            Intent(this, SplashScreen::class.java)
        )
        // Finishing removes onboarding from the back stack, so pressing back from SplashScreen
        // does not return here.
        finish()
    }

}
