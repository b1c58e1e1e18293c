package com.q8.flowers.app.productdetails

import com.q8.flowers.app.waitUntil
import com.q8.flowers.app.AppHost
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.PreferencesType
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.model.algolia.AlgoliaStatus
import com.q8.flowers.app.featureflag.Feature
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.featureflag.FeatureFlagProvider
import com.q8.flowers.app.featureflag.TEST_PRIORITY
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.initializers.FeatureFlagInitializer
import com.q8.flowers.app.initializers.KoinInitializer
import com.q8.flowers.app.initializers.SharedPreferencesInitializer
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.backend.Order
import java.time.Duration

/** The stand-in backend the app is pointed at, and flags set by a test, undone after each. */
abstract class ProductTestSupport {
    val app: android.app.Application = ApplicationProvider.getApplicationContext()
    private val flags = HashMap<Feature, Any>()

    @Before
    fun addTestFlags() {
        startApp(app)
        DataHelper.clear()
        // Kuwait City, as the operation picker stores it
        Preferences.setCityObj(Gson().fromJson(
            """{"Id":1,"CountryID":1,"Country":{"Id":1,"Code":"965","ISOCode":"KW","Currency":"KD","CurrencyAr":"د.ك","CurrencyISO":"KWD","DecimalNumber":3}}""",
            ListOfDataItemResponse::class.java
        ))
        AppHost.addTestFlags(flags)
    }

    fun flag(feature: Feature, value: Any) = flags.put(feature, value)

    @After
    fun resetApp() {
        backend.store.orders.clear()
        AppHost.end()
    }

    /** A product as a list hands it on: its id, name and price only; the page loads the rest. */
    fun listed(id: Int) = backend.store.product(id)!!.let { ProductResponse.Product(id = it.id, name = it.nameEn, price = it.price, type = it.type) }

    fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** The open cart the app's calls wrote into. */
    fun cart(): Order? = backend.store.orders.firstOrNull { it.status == 0 }

    companion object {
        val backend: BackendStandIn by lazy { BackendStandIn.start() }

        /** Points the app at this stand-in; another package's tests in this process may have pointed it elsewhere. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("backend.url", backend.baseUrl)
        }
    }
}

/**
 * The host's part of a start: the start-up initializers the app's provider runs on a device (the
 * ones these screens need), and the permissions a device grants at install.
 */
fun startApp(app: Application) {
    AppHost.start(app)
    // Opened a moment ago: Segment's client lives once per process, which here outlasts the app
    Preferences.saveLong(PreferencesType.appOpenedTime, System.currentTimeMillis())
    // What the splash stores from the stand-in's Algolia status
    Preferences.algoliaStatus = AlgoliaStatus.WORKING
}

/** Lets the app run for [millis] (for checking that nothing happens). */
fun waitUntil(millis: Long) {
    val end = System.currentTimeMillis() + millis
    waitUntil { System.currentTimeMillis() >= end }
}

