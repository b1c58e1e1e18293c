package com.q8.flowers.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import android.os.Looper
import com.clevertap.android.sdk.CleverTapAPI
import com.q8.flowers.app.featureflag.Feature
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.featureflag.FeatureFlagProvider
import com.q8.flowers.app.featureflag.TEST_PRIORITY
import com.q8.flowers.app.initializers.BrazeInitializer
import com.q8.flowers.app.initializers.ClevertapInitializer
import com.q8.flowers.app.initializers.FacebookInitializer
import com.q8.flowers.app.initializers.FeatureFlagInitializer
import com.q8.flowers.app.initializers.FirebaseInitializer
import com.q8.flowers.app.initializers.FlutterStartupInitializer
import com.q8.flowers.app.initializers.KoinInitializer
import com.q8.flowers.app.initializers.LottieStartupInitializer
import com.q8.flowers.app.initializers.NotificationInitializer
import com.q8.flowers.app.initializers.OneSignalInitializer
import com.q8.flowers.app.initializers.SharedPreferencesInitializer
import com.google.firebase.FirebaseApp
import com.segment.analytics.Analytics
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ActivityReflector
import org.robolectric.util.reflector.Reflector.reflector
import java.time.Duration
import java.util.concurrent.CompletableFuture

/**
 * The host's part of a process start, which Robolectric's one long process does only once:
 * the payment key the app shares with its backend, the permissions granted at install, and the
 * start-up initializers the screens rest on, which the manifest's InitializationProvider runs on a
 * device (Robolectric creates no manifest provider, and androidx.startup's registry would outlive
 * each test's application here).
 */
object AppHost {

    /** Whether this process has started the SDKs that keep their state for the whole process. */
    private var sdksStarted = false

    /** The screens the tests opened; Robolectric leaves them alive when a test ends. */
    private val opened = mutableListOf<ComponentActivity>()

    fun start(app: Application) {
        // The test's screens, which [end] ends.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { (activity as? ComponentActivity)?.let(opened::add) }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        // The backend's shared payment key (Base64 AES), set as backend.url is; the stand-in reads the same setting.
        if (System.getProperty("backend.paymentKey") == null)
            System.setProperty("backend.paymentKey", java.util.Base64.getEncoder().encodeToString(ByteArray(32).also { java.security.SecureRandom().nextBytes(it) }))
        // On the device Retrofit sees the Dalvik VM and answers its callbacks on the main thread.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        System.setProperty("java.vm.name", vm)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // The manifest declares no Firebase sessions service, so binding to it fails as on a device
        // (the host would otherwise connect it with no binder).
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // The provider's order (each after what it depends on); what an SDK keeps for the whole
        // process starts once in it, as in one device process.
        SharedPreferencesInitializer().create(app)
        if (GlobalContext.getOrNull() == null) {
            FeatureFlagInitializer().create(app)
            KoinInitializer().create(app)
        }
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseInitializer().create(app)
        if (!sdksStarted) {
            LottieStartupInitializer().create(app)
            FacebookInitializer().create(app)
            BrazeInitializer().create(app)
            // The host reaches no CleverTap server: its instance is offline, keeping what it takes in its queue.
            CleverTapAPI.getDefaultInstance(app)?.setOffline(true)
            ClevertapInitializer().create(app)
            OneSignalInitializer().create(app)
            sdksStarted = true
        }
        // androidx.startup's registry keeps the warm engine, as the Koin module reads it.
        AppInitializer.getInstance(app).initializeComponent(FlutterStartupInitializer::class.java)
        NotificationInitializer().create(app)
        segmentWithoutSettings()
    }

    /**
     * Takes the opened screens not yet destroyed through pause, stop and destroy, as Robolectric's
     * ActivityController does, so that each screen's own code ends what it started (its timers,
     * coroutines and view models) and none collects the process's shared flows or calls the
     * network through a stopped Koin.
     */
    private fun endOpenedScreens() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        opened.forEach {
            if (it.lifecycle.currentState == Lifecycle.State.DESTROYED) return@forEach
            if (it.lifecycle.currentState == Lifecycle.State.RESUMED) instrumentation.callActivityOnPause(it)
            if (it.lifecycle.currentState == Lifecycle.State.STARTED) reflector(ActivityReflector::class.java, it).performStop(true, "end")
            instrumentation.callActivityOnDestroy(it)
        }
        opened.clear()
    }

    /** Flags the test sets, answered ahead of every other provider until [end]. */
    fun addTestFlags(flags: Map<Feature, Any>) = FeatureFlagEnabler.addProvider(object : FeatureFlagProvider {
        override val priority = TEST_PRIORITY
        override fun considerFeature(feature: Feature) = feature in flags
        override fun isFeatureEnabled(feature: Feature) = flags[feature] as Boolean
        override fun getRemoteInt(feature: Feature) = flags[feature] as Int
        override fun getRemoteString(feature: Feature) = flags[feature] as String
    })

    /** Ends what the test's screens run, the process's Koin and the test's flags, so that the next test starts afresh. */
    fun end() {
        // Answers still on their way land on this test's screens, not in the next test's app; an
        // answer that lands may start another call, which is waited for too.
        val client = GlobalContext.getOrNull()?.getOrNull<OkHttpClient>()
        fun answered() {
            val end = System.currentTimeMillis() + 5_000
            while (System.currentTimeMillis() < end) {
                val none = client == null || client.dispatcher.runningCallsCount() == 0
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                if (none && (client == null || client.dispatcher.runningCallsCount() == 0)) break
                Thread.sleep(5)
            }
        }
        answered()
        // What the test's screens still run ends before Koin does, so that it calls no network
        // through the stopped Koin.
        endOpenedScreens()
        answered()
        FeatureFlagEnabler.removeAllFeatureFlagProviders(TEST_PRIORITY)
        stopKoin()
    }

    /**
     * Runs a suspending call to the app's own data layer off the main thread, turning the main
     * looper (where Retrofit answers, as on a device) until it ends.
     */
    fun <T> await(block: suspend () -> T): T {
        val result = CompletableFuture<T>()
        Thread {
            try { result.complete(runBlocking { block() }) } catch (e: Throwable) { result.completeExceptionally(e) }
        }.start()
        while (!result.isDone) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        return result.get()
    }

    /**
     * Segment's client lives for the whole test process, and with no network its settings arrive
     * as a main-looper message that a test ending first drops; it then has no integrations to
     * hand events to. It gets none, as with empty settings.
     */
    private fun segmentWithoutSettings() {
        val client = Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.get(null) ?: return
        Analytics::class.java.getDeclaredField("integrations").apply { isAccessible = true }.let {
            if (it.get(client) == null) it.set(client, LinkedHashMap<String, Any>())
        }
    }
}

/** Runs the main looper (and its clock) until [done], while the network answers. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}

/** The next screen the app starts, waiting for it. */
fun nextScreen(): Intent {
    var next: Intent? = null
    waitUntil { shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity?.also { next = it } != null }
    return next!!
}
