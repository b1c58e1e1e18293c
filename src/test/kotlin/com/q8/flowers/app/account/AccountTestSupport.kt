package com.q8.flowers.app.account

import com.q8.flowers.app.waitUntil
import com.q8.flowers.app.AppHost
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.q8.flowers.app.core.data.response.user.LoginResponse
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.PreferencesType
import com.q8.flowers.app.featureflag.Feature
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.featureflag.FeatureFlagProvider
import com.q8.flowers.app.featureflag.TEST_PRIORITY
import com.q8.flowers.app.initializers.FeatureFlagInitializer
import com.q8.flowers.app.initializers.KoinInitializer
import com.q8.flowers.app.initializers.SharedPreferencesInitializer
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import standin.backend.BackendStandIn
import standin.backend.User
import java.time.Duration

/** The stand-in backend the app is pointed at, flags a test sets, and the steps the account tests share. */
abstract class AccountTestSupport {
    val app: Application = ApplicationProvider.getApplicationContext()
    private val flags = HashMap<Feature, Any>()

    @Before
    fun startApp() {
        System.setProperty("backend.url", backend.baseUrl)
        // The host's part; the app counts as opened just now.
        AppHost.start(app)
        Preferences.saveLong(PreferencesType.appOpenedTime, System.currentTimeMillis())
        AppHost.addTestFlags(flags)
    }

    fun flag(feature: Feature, value: Any) = flags.put(feature, value)

    @After
    fun resetApp() {
        AppHost.end()
    }

    /** Logs in over the app's data source and keeps the session the way the login screen does. */
    fun signIn(email: String = "sara@example.com", password: String = "secret123") {
        var answer: LoginResponse? = null
        GlobalContext.get().get<AuthRemoteDataSource>().login(email, password, object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                answer = response.body()
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) = throw t
        })
        waitUntil { answer != null }
        Preferences.setLogin(true)
        Preferences.setUserDetails(answer!!.user)
        Preferences.setUserToken(answer!!.accessToken)
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** A user only the calling test uses, so tests that change their account leave the others alone. */
    fun newUser(email: String): User =
        User(backend.store.id(), "Omar", "Z", email, "55500000", "secret123", 1).also { backend.store.users += it }

    /** Opens the [cls] screen this one started, as the system would, passing over earlier starts. */
    fun <T : Activity> Activity.follow(cls: Class<T>): T {
        var started: Intent
        do {
            started = checkNotNull(shadowOf(this).nextStartedActivity) { "${cls.simpleName} was not started" }
        } while (started.component?.className != cls.name)
        return open(cls, started)
    }

    companion object {
        val backend: BackendStandIn by lazy {
            BackendStandIn.start()
        }

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend
        }
    }
}

/** The first shown view under this one that is a text view reading [text]. */
fun View.shownText(text: String): TextView? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> children.firstNotNullOfOrNull { it.shownText(text) }
    else -> null
}

/** Whether any window on screen (activities, dialogs, popups such as the error bar) shows [text]. */
@Suppress("UNCHECKED_CAST")
fun onScreen(text: String): Boolean {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    return views.any { it.shownText(text) != null }
}

/** A request a web page makes, as a web view hands it to its client. */
fun request(url: String) = object : android.webkit.WebResourceRequest {
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}
