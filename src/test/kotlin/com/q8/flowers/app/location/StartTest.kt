/*
 * Plays SplashScreen with the new picker flag on and checks where the first launch goes. The
 * helper sets the telephony network country, waits for the location permission request and grants
 * or denies it. It then delivers the result to the splash and returns the first started intent
 * that has a component. HandedGeocoder answers with the address a test sets, and one test sets the
 * device.location property. Both are cleared after every test so that no location leaks into the
 * next.
 */
package com.q8.flowers.app.location

import com.q8.flowers.app.waitUntil
import android.content.Intent
import android.location.Address
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.ItemType
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.home.sections
import com.q8.flowers.app.presentation.home.HomeScreen
import com.q8.flowers.app.presentation.locationPicker.OnboardingActivity
import com.q8.flowers.app.presentation.splash.SplashScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** The first launch detects the country and routes by what it finds. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HandedGeocoder::class])
class StartTest : LocationTestSupport() {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun locationOff() {
        // The property and the geocoder's companion fields are static and outlive a single test,
        // so they are reset after every one.
        System.clearProperty("device.location")
        HandedGeocoder.address = null
        HandedGeocoder.asked = null
    }

    /** Plays the splash with the new picker on, answers the location prompt, and returns the screen started. */
    private fun launchWithNetworkCountry(iso: String, allowLocation: Boolean = false): Intent {
        flag(FeatureFlag.ENABLE_NEW_LOCATION_PICKER, true)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso(iso)
        // showWindow reports the window as visible, so the splash's work that waits on visibility
        // can start.
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get().apply { showWindow() }
        // The permission request is made asynchronously, hence the wait.
        waitUntil { shadowOf(splash).lastRequestedPermission != null }
        val request = shadowOf(splash).lastRequestedPermission
        // Allowing grants what was asked, as the system does when the user taps Allow.
        if (allowLocation) shadowOf(app).grantPermissions(*request.requestedPermissions)
        // The shadow only records the request, so the result is handed to the activity directly,
        // with the same granted or denied code for every requested permission.
        @Suppress("DEPRECATION")
        splash.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) {
                if (allowLocation) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            }
        )
        var next: Intent? = null
        // Intents without a component are skipped, so the returned intent names the screen that
        // was routed to.
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.also { next = it } != null }
        return next!!
    }

    @Test
    fun `location denied falls back to the network country and goes home with it, with the sections Algolia serves`() {
        // Only this test turns the flow on; the MostSelling check at the end depends on it.
        flag(FeatureFlag.ENABLE_POST_ALGOLIA_VALIDATED_HOME_FLOW, true)
        // The permission is denied, so the network country "kw" is the one used.
        val next = launchWithNetworkCountry("kw")

        assertEquals(HomeScreen::class.java.name, next.component?.className)
        // The extra marks the location as chosen for the user, which is what makes Home show its
        // confirm prompt.
        assertTrue(next.getBooleanExtra("IS_OPS_AUTOMATICALLY_SELECTED", false))
        assertEquals(1, Preferences.getCity().id)
        assertEquals("KD", Preferences.currency)
        // The splash stored the stand-in's Algolia status, which Home's best sellers wait on
        val home = Robolectric.buildActivity(HomeScreen::class.java, next).setup().get()
        waitUntil { ItemType.MostSelling in home.sections() }
    }

    @Test
    fun `location allowed - the device's place picks the country, whatever the network says`() {
        // The device position and the geocoder's answer both point at Kuwait while the network
        // says "fr", to show that the device's place wins.
        System.setProperty("device.location", "29.3759,47.9774")
        HandedGeocoder.address = Address(Locale.UK).apply { countryCode = "KW"; locality = "Kuwait City" }

        val next = launchWithNetworkCountry("fr", allowLocation = true)

        // The geocoder must be asked with the exact coordinates from the property.
        assertEquals(29.3759 to 47.9774, HandedGeocoder.asked)
        assertEquals(HomeScreen::class.java.name, next.component?.className)
        assertEquals(1, Preferences.getCity().id)
        assertEquals("KD", Preferences.currency)
    }

    @Test
    fun `a country the app does not serve opens the picker with nothing chosen`() {
        // With location denied and a network country the app does not serve, nothing can be
        // chosen.
        val next = launchWithNetworkCountry("fr")

        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        // No preselected country is passed to the picker, and none is stored.
        assertFalse(next.hasExtra("SELECTED_COUNTRY_ID"))
        assertFalse(Preferences.didSetCountry())
    }
}
