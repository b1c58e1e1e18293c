package com.q8.flowers.app.location

import com.q8.flowers.app.AppHost
import androidx.test.core.app.ApplicationProvider
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.q8.flowers.app.featureflag.Feature
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.featureflag.FeatureFlagProvider
import com.q8.flowers.app.featureflag.TEST_PRIORITY
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import standin.backend.BackendStandIn
import java.time.Duration

/** The stand-in backend the app is pointed at, and flags set by the test, undone after each. */
abstract class LocationTestSupport {
    private val flags = HashMap<Feature, Any>()

    @Before
    fun addTestFlags() {
        AppHost.start(ApplicationProvider.getApplicationContext())
        AppHost.addTestFlags(flags)
    }

    fun flag(feature: Feature, value: Any) = flags.put(feature, value)

    @After
    fun resetApp() {
        AppHost.end()
    }

    companion object {
        val backend: BackendStandIn by lazy {
            BackendStandIn.start()
        }

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Each test class's app talks to its own stand-in.
            System.setProperty("backend.url", backend.baseUrl)
        }
    }
}

/**
 * Reports the activity's window as shown, as the system does once it is on screen; Robolectric
 * leaves every window's visibility GONE, so nothing that waits to be visible (a Lottie
 * animation) would start.
 */
fun Activity.showWindow() {
    val root = window.decorView.parent
    root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
}

/** The shown row (a direct child) that has a text view reading [text]. */
fun ViewGroup.rowWithText(text: String): View? = children.firstOrNull { it.hasText(text) }

private fun View.hasText(text: String): Boolean =
    (this is TextView && this.text.toString() == text) || (this is ViewGroup && children.any { it.hasText(text) })

/**
 * The device's geocoder (a system service there): answers every point with the [address] a test
 * hands it, or with nothing, and keeps the point it was [asked].
 */
@Implements(Geocoder::class)
class HandedGeocoder {
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int, listener: Geocoder.GeocodeListener) {
        asked = lat to lng
        listener.onGeocode(listOfNotNull(address))
    }

    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> {
        asked = lat to lng
        return listOfNotNull(address).take(max)
    }

    companion object {
        var address: Address? = null
        var asked: Pair<Double, Double>? = null
    }
}
