/*
 * Checks the app's start: session tracking from the splash, the crash screen reached through the
 * default uncaught-exception handler, the manifest's androidx.startup provider, and the user agent
 * attached to Algolia requests. androidx.startup keeps one AppInitializer per process, so its
 * private instance is cleared after each test and before the provider runs, giving each test's
 * application a fresh registry.
 */
package com.q8.flowers.app.sdk

import com.q8.flowers.app.nextScreen
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.algolia.search.configuration.clientUserAgent
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.PreferencesType
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.featureflag.FirebaseFeatureFlagProvider
import com.q8.flowers.app.home.HomeTestSupport
import com.q8.flowers.app.home.poll
import com.q8.flowers.app.home.waitUntil
import com.q8.flowers.app.initializers.FlutterStartupInitializer
import com.q8.flowers.app.presentation.crash.CrashActivity
import com.q8.flowers.app.presentation.searchscreen.SearchActivity
import com.q8.flowers.app.presentation.splash.SplashScreen
import io.flutter.embedding.engine.FlutterEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The application's start, the manifest's start-up initializers, and the Algolia agent plug-in. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest : HomeTestSupport() {

    /** androidx.startup's one registry per process, which here outlives each test's application. */
    private val startupRegistry = AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }

    @After
    fun forgetStartup() = startupRegistry.set(null, null)

    @Test
    fun `opening the app over 30 minutes after leaving it starts one session, coming back sooner none`() {
        // The last open is set 31 minutes back, just past the 30 minutes named in the test, so the
        // splash must start a new session.
        Preferences.saveLong(PreferencesType.appOpenedTime, System.currentTimeMillis() - 31 * 60 * 1000)
        segmentTracks(app) { tracked ->
            val splash = Robolectric.buildActivity(SplashScreen::class.java).setup()
            waitUntil { tracked.any { it.event() == "FLSessionStart" } }
            // The splash also stores the checkNetwork preference as true.
            assertTrue(Preferences.sharedPreferences!!.getBoolean(PreferencesType.checkNetwork.name, false))

            // Pausing, stopping and starting the splash again returns to the app at once. No
            // second session start may arrive within two seconds.
            splash.pause().stop().start()
            assertNull(poll(2_000) { tracked.filter { it.event() == "FLSessionStart" }.takeIf { it.size > 1 } })
        }
    }

    @Test
    fun `an uncaught exception opens the crash screen with its trace`() {
        forgetStarted()
        // The default handler installed at start is called directly, with the current thread and a
        // known message.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("broken"))

        val crash = nextScreen()
        assertEquals(CrashActivity::class.java.name, crash.component?.className)
        // The "Error" extra carries the trace, which must include the exception's message.
        assertTrue("broken" in crash.getStringExtra("Error")!!)
    }

    @Test
    fun `the manifest's start-up provider readies settings, flags, Koin and a warm Flutter engine`() {
        // As on a device's process start: none of the host's start-up, then the provider the manifest declares.
        stopKoin()
        // Clearing Koin, the shared preferences and the startup registry leaves the process as it
        // is before any start-up code has run.
        Preferences.sharedPreferences = null
        startupRegistry.set(null, null)
        // The current provider count is saved so that only providers added by the start-up
        // provider are inspected below.
        val flags = FeatureFlagEnabler.providers.size
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")

        assertNotNull(Preferences.sharedPreferences)
        assertTrue(FeatureFlagEnabler.providers.drop(flags).any { it is FirebaseFeatureFlagProvider })
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(FlutterStartupInitializer::class.java))
        assertNotNull(GlobalContext.get().get<FlutterEngine>())
    }

    @Test
    fun `a search reaches the Algolia service with the agent the plug-in adds`() {
        backend.store.algoliaAgents.clear()
        Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.createIntent(app, "rose", "", "", "", "", "", LandingSource.SearchHome, "rose", "")).setup()

        waitUntil { backend.store.algoliaAgents.isNotEmpty() }
        // The agent recorded from the first request must contain the string Algolia's client
        // builds for that version.
        assertTrue(clientUserAgent("2.1.6") in backend.store.algoliaAgents.first())
    }
}
