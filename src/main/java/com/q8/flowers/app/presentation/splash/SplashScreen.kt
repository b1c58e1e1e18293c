/*
 * Decides where a launch goes and plays the matching splash before leaving. onCreate applies the
 * theme, locale and a UUID, then loadSplash branches on whether a country is stored. If one is,
 * tracking attributes are sent and navigateHome plays a premium GIF or a Lottie animation before
 * opening a home screen. If not, the first-run animation ends by either requesting location or
 * opening the language and country picker. Location outcomes go to the view model, whose
 * navigateToEventFlow is collected here and routes to HomeScreen or OnboardingActivity.
 */
package com.q8.flowers.app.presentation.splash

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.RawRes
import androidx.lifecycle.lifecycleScope
import androidx.activity.ComponentActivity
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.gms.location.LocationServices
import com.q8.flowers.app.R
import com.q8.flowers.app.UserValidator
import com.q8.flowers.app.Views.kotlin.operation.LanguageAndCountrySelectionScreen
import com.q8.flowers.app.config.OperationCountry
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.permissionHelper.Permission
import com.q8.flowers.app.core.utilities.permissionHelper.PermissionManagerForActivity
import com.q8.flowers.app.databinding.ActivitySplashBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.premium.views.home.PremiumHomeVC
import com.q8.flowers.app.presentation.home.HomeScreen
import com.q8.flowers.app.presentation.locationPicker.OnboardingActivity
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import org.koin.android.ext.android.inject
import java.util.Locale

class SplashScreen : ComponentActivity() {

    /**
     * Built when the activity is constructed, before onCreate runs; getUserLocation uses it for
     * the coarse location request.
     */
    private val permissionManager = PermissionManagerForActivity.from(this)
    /**
     * Resolved by Koin on first access, so the view model is created when getUserLocation or the
     * collector first touches it.
     */
    private val viewModel by inject<SplashScreenViewModel>()

    /**
     * The lookup is deferred, so it only works once setContentView(binding.root) has attached the
     * layout; every use sits on paths that start after that call.
     */
    val animation_view: LottieAnimationView by lazy {
        findViewById(R.id.animation_view)
    }

    /**
     * Inflated on first access without synchronization, so it must only be touched from the main
     * thread.
     */
    private val binding: ActivitySplashBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate, and only when a country has already been stored.
        if (Preferences.didSetCountry())
            UserValidator().validateUserAccess()

        super.onCreate(savedInstanceState)
        // The theme must be set before setContentView so the inflated layout picks up the premium
        // or classic splash style.
        setSplashTheme()
        setContentView(binding.root)
        setLocale(this)
        UserValidator().createUUID()
        loadSplash()

        // Collection runs only while the activity is at least started, so navigation happens only
        // while the screen is in the foreground.
        lifecycleScope.launchWhenStarted {

            viewModel.navigateToEventFlow.collect {

                when (it) {

                    // Tracking attributes are sent again here before HomeScreen opens with a flag
                    // marking the operation as chosen automatically.
                    SplashScreenViewModel.NavigateTo.Home -> {

                        sendTrackingAttributes()
                        Intent(this@SplashScreen, HomeScreen::class.java).apply {
                            putExtra(
                                "IS_OPS_AUTOMATICALLY_SELECTED",
                                true
                            )
                        }.run {
                            startActivity(this)
                            finish()
                        }
                    }
                    is SplashScreenViewModel.NavigateTo.LocationPicker -> {
                        // The country id from the event is forwarded; a null id adds no extra to
                        // the intent.
                        navigateToOnboarding(it.countryId)
                    }

                }

            }

        }
    }

    /**
     * Records the screen view, then picks the path: a stored country goes straight to
     * navigateHome, otherwise the first-run animation plays and its end decides the next screen.
     */
    private fun loadSplash() {

        AnalyticsManager.Segment.trackScreenView(
            this,
            "SplashScreen",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )

        if (Preferences.didSetCountry()) {
            sendTrackingAttributes()
            navigateHome()
        } else
            setAnimationAndScreenTransitionTo(R.raw.new_splash_anim) {

                // With the new picker enabled, the next screen comes from the view model after a
                // location attempt rather than from this method.
                if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_NEW_LOCATION_PICKER)) {
                    getUserLocation()
                } else {
                    Intent(this, LanguageAndCountrySelectionScreen::class.java).apply {
                        startActivity(this)
                        finish()
                    }
                }

            }
    }

    private fun navigateHome() {

        // For premium users the black background and logo view are shown, the GIF load starts, and
        // the Lottie view is hidden so only the GIF plays.
        if (Preferences.isPremiumEnabled)
            binding.apply {
                parentLayout.setBackgroundColor(
                    getColor(
                        R.color.black
                    )
                )
                logoIV.visibility = View.VISIBLE
            }.also {
                loadPremiumGif()
            }.run {
                animation_view.visibility = View.GONE
            }
        else {
            // Country 8 gets its own splash animation
            val lottieFile: Int =
                if (Preferences.city.countryID == OperationCountry.UK) R.raw.logo_uk else R.raw.new_splash_anim
            // HomeScreen opens only after the Lottie animation reports its end, and this activity
            // finishes at the same time.
            setAnimationAndScreenTransitionTo(lottieFile) {
                Intent(this@SplashScreen, HomeScreen::class.java).apply {
                    startActivity(this)
                    finish()
                }
            }
        }
    }

    /**
     * Pushes operation id, login state, language ("ar" or "en") and user properties to Mixpanel,
     * then starts a Segment session; each tracker receives its own feature flag state.
     */
    fun sendTrackingAttributes(){
        AnalyticsManager.Mixpanel.apply {
            setOpsId(Preferences.operationId)
            setLoggedIn(Preferences.isLoggedIn)
            setLanguage(if(Preferences.isArabic) "ar" else "en")
            setUserProperties(FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER))
            sessionEvent(
                requestAnalyticsUserSettings(this@SplashScreen),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
        }

        AnalyticsManager.Segment.trackSessionStarting(
            this,
            com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings(this@SplashScreen),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    /**
     * Asks for coarse location; when it is granted, the last known fix is read and its latitude
     * and longitude are handed to the view model. A failed task, a null last location or a refused
     * permission all end in onLocationDenied, so the view model always gets one of the two calls.
     */
    private fun getUserLocation() =
        permissionManager
            .request(Permission.CoarseLocation)
            .checkPermission { granted ->
                if (granted) {
                    LocationServices.getFusedLocationProviderClient(this)
                        .lastLocation.addOnCompleteListener {
                            if (it.isSuccessful && it.result != null)
                                viewModel.onLastLocationAcquired(
                                    it.result.latitude,
                                    it.result.longitude
                                )
                            else
                                viewModel.onLocationDenied()
                        }
                } else
                    viewModel.onLocationDenied()
            }

    /**
     * Opens onboarding and finishes this activity; the country extra is added only when an id is
     * given.
     */
    fun navigateToOnboarding(countryId: Int? = null) {
        Intent(this, OnboardingActivity::class.java).apply {
            if (countryId != null)
                putExtra("SELECTED_COUNTRY_ID", countryId)
            startActivity(this)
            finish()
        }
    }


    /**
     * Registers the end callback before loading the animation file, so the transition fires once
     * the animation finishes; cancel, repeat and start are ignored. Each call adds another
     * listener to the same view.
     */
    private fun setAnimationAndScreenTransitionTo(
        @RawRes lottiefile: Int,
        onAnimationEnd: () -> Unit
    ) {
        binding.parentLayout.setBackgroundColor(
            getColor(
                R.color.ic_launcher_background
            )
        )

        animation_view.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationEnd(animator: Animator) =
                onAnimationEnd.invoke()

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
        })

        // The logo view is hidden so only the Lottie animation is visible during the classic
        // splash.
        binding.logoIV.visibility = View.GONE
        animation_view.apply {
            visibility = View.VISIBLE
            setAnimation(lottiefile)
        }

    }

    /**
     * Loads the premium GIF into the logo view and opens PremiumHomeVC either when the GIF
     * finishes or when loading fails; neither path finishes this activity.
     */
    private fun loadPremiumGif() {

        GlideHelper.loadGif(this, R.raw.prem_logo_, binding.logoIV,
            object : RequestListener<GifDrawable> {
                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // A loop count of 1 makes the GIF play once, which is what lets onAnimationEnd
                    // fire and trigger navigation.
                    resource.setLoopCount(1)
                    resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable) {
                            startActivity(Intent(this@SplashScreen, PremiumHomeVC::class.java))
                        }
                    })
                    // Returning false lets Glide continue and place the drawable into the logo
                    // view as usual.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On a failed load the premium home opens immediately, so the user is not left
                    // on the splash.
                    startActivity(Intent(this@SplashScreen, PremiumHomeVC::class.java))
                    return false
                }
            })
    }

    private fun setSplashTheme() {
        if (Preferences.isPremiumEnabled) setTheme(R.style.SplashPremiumTheme) else setTheme(R.style.SplashClassicTheme)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, so the splash draws
        // under the system bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * Builds a configuration copy with Arabic or English from preferences, makes that locale the
     * JVM default and applies it to the base context's resources. It is only called with this
     * activity, so both updates target the same resources.
     */
    private fun setLocale(context: Activity) {
        val locale = Locale(if (Preferences.isArabic) "ar" else "en")
        val configuration: Configuration = Configuration(context.resources.configuration)
        Locale.setDefault(locale)
        configuration
            .setLocale(locale)

        context.baseContext.resources.updateConfiguration(
            configuration,
            context.baseContext.resources.displayMetrics
        )
        baseContext.resources.updateConfiguration(
            configuration,
            baseContext.resources.displayMetrics
        )
    }

}
