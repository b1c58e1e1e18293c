/*
 * Exercises the login screen against the in-process backend: email and password from the settings
 * tab, a refused login, the error log's treatment of credentials, the Segment age trait, and
 * Google and Facebook sign-in followed by the phone-number step. Social sign-ins are finished by
 * handing the login screen the result each provider's own screen would return, and the backend's
 * socialAccounts map decides which provider tokens it accepts. Facebook's profile requests are
 * answered by the FacebookGraph shadow from its profiles map, keyed by access token.
 */
package com.q8.flowers.app.account

import com.q8.flowers.app.waitUntil
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.dralenia.marketinganalytics.datadog.IDatadogLogger
import com.dralenia.marketinganalytics.model.DatadogLoggerData
import com.facebook.AccessToken
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.Views.kotlin.accounts.user.PhoneNumberVC
import com.q8.flowers.app.core.data.request.user.LogInRequest
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.di.backendUrl
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.network.UserApi
import com.q8.flowers.app.network.interceptors.ErrorLogInterceptor
import com.q8.flowers.app.presentation.settings.SettingsVC
import com.segment.analytics.Analytics
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import retrofit2.Retrofit
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/** Log in from the profile tab with email and password, or with Google or Facebook and then a phone number. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FacebookGraph::class])
class LoginTest : AccountTestSupport() {

    /**
     * The click only starts the login call, so callers wait for its outcome afterwards.
     */
    private fun LoginActivity.type(email: String, password: String) {
        findViewById<EditText>(R.id.txtEmail).setText(email)
        findViewById<EditText>(R.id.txtPassword).setText(password)
        findViewById<View>(R.id.btnLogin).performClick()
    }

    @Test
    fun `email and password log the user in from the profile tab, which then shows them`() {
        // The controller is kept rather than just the activity, so the tab can be paused and
        // resumed later.
        val profile = Robolectric.buildActivity(SettingsVC::class.java, Intent(app, SettingsVC::class.java)).setup()
        profile.get().findViewById<View>(R.id.signInSignUpLayout).performClick()
        // The tab starts login for a result; the same intent is reused below so the result is
        // delivered against it.
        val started = shadowOf(profile.get()).nextStartedActivityForResult.intent
        val login = open(LoginActivity::class.java, started)
        login.type("sara@example.com", "secret123")
        waitUntil { login.isFinishing }

        assertEquals("sara@example.com", Preferences.getUserObj().email)
        assertNotNull(backend.store.userByToken(Preferences.getUserToken()))
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // Delivers the login's result to the tab, then pauses and resumes it so that it shows the
        // signed-in user.
        shadowOf(profile.get()).receiveResult(started, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        profile.pause().resume()
        assertNotNull(profile.get().window.decorView.shownText("Sara Ali"))
        assertEquals(View.GONE, profile.get().findViewById<View>(R.id.signInSignUpLayout).visibility)
    }

    @Test
    fun `a wrong password shows the stand-in's error and a blank field is refused before any call`() {
        val login = open(LoginActivity::class.java, LoginActivity.createIntent(app))
        login.type("sara@example.com", "wrong")
        waitUntil { onScreen("The email or password is incorrect") }
        assertFalse(Preferences.isLoggedIn())

        // If the token count is unchanged after the blank attempt, no login request reached the
        // backend.
        val sessions = backend.store.tokens.size
        login.type("", "secret123")
        assertEquals(login.getString(R.string.required), login.findViewById<EditText>(R.id.txtEmail).error)
        assertEquals(sessions, backend.store.tokens.size)
        assertFalse(login.isFinishing)
    }

    @Test
    fun `a failed log-in's error log for the remote log service keeps the e-mail and password out`() {
        // The logger records only the requestModel of errors, which is the text the remote log
        // service would receive.
        val logged = mutableListOf<String>()
        val logger = object : IDatadogLogger {
            override fun setup(isFeatureEnabled: Boolean) = Unit
            override fun logError(key: String, message: String, attributes: Map<String, Any>, userHeaderData: DatadogLoggerData?, requestModel: String, throwable: Throwable?) {
                logged += requestModel
            }
            override fun logInfo(key: String, message: String, attributes: Map<String, Any>, userHeaderData: DatadogLoggerData?, requestModel: String, throwable: Throwable?) = Unit
            override fun logWarning(key: String, message: String, attributes: Map<String, Any>, userHeaderData: DatadogLoggerData?, requestModel: String, throwable: Throwable?) = Unit
        }
        val koin = GlobalContext.get()
        // The app's own client, with ErrorLogInterceptor added on top.
        val client = koin.get<OkHttpClient>().newBuilder().addInterceptor(ErrorLogInterceptor(logger, app)).build()
        // The app's Retrofit for the user endpoint, rebuilt on the client above, so the call goes
        // through the interceptor.
        val api = koin.get<Retrofit> { parametersOf(backendUrl("", "user")) }.newBuilder().client(client).build().create(UserApi::class.java)

        // single() also fails unless exactly one error entry was logged.
        assertEquals(400, api.login(LogInRequest("sara@example.com", "wrong-secret")).execute().code())
        assertFalse(logged.single().contains("wrong-secret"))
        assertFalse(logged.single().contains("sara@example.com"))
    }

    @Test
    fun `the log-in tells Segment the user's age, as the sign-up does`() {
        // The flags map is the one startApp handed to AppHost.addTestFlags, so a flag set here is
        // seen by the app.
        flag(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER, true)
        // A birth date thirty years and one day ago gives an age of exactly 30, even when the
        // birthday falls on the day the test runs.
        val user = newUser("nadia@example.com").also { it.birthDate = LocalDate.now().minusYears(30).minusDays(1).toString() }
        val login = open(LoginActivity::class.java, LoginActivity.createIntent(app))
        login.type("nadia@example.com", "secret123")
        waitUntil { login.isFinishing }

        val traits = Analytics.with(app).analyticsContext
        // Segment's traits are filled after the login finishes, so the test waits for the user id
        // before it reads the age.
        waitUntil { traits.traits().userId() == user.uuid }
        assertEquals(30, traits.traits()["age"])
    }

    @Test
    fun `a Google account the provider confirms logs in and a new user adds a phone number`() {
        // Maps the id token to the account's email, so the backend accepts this Google sign-in.
        backend.store.socialAccounts["google-id-token"] = "lina@example.com"
        val login = open(LoginActivity::class.java, LoginActivity.createIntent(app))
        login.findViewById<View>(R.id.googleLoginView).performClick()
        val picker = shadowOf(login).nextStartedActivityForResult
        // the account Google's picker would hand back, in the library's own stored (JSON) form
        val account = GoogleSignInAccount.zab(
            """{"id":"1","tokenId":"google-id-token","email":"lina@example.com","displayName":"Lina","expirationTime":"4102444800","obfuscatedIdentifier":"1","grantedScopes":[]}"""
        )
        // Returns the account as the picker's result, under the extra the login screen reads.
        shadowOf(login).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        waitUntil { Preferences.isLoggedIn() }

        assertEquals("lina@example.com", Preferences.getUserObj().email)
        // follow passes over other starts, and fails if the login screen never started the
        // phone-number screen.
        val phone = login.follow(PhoneNumberVC::class.java)
        phone.findViewById<EditText>(R.id.txtPhone).setText("55598765")
        phone.findViewById<View>(R.id.signInBtn).performClick()
        waitUntil { phone.isFinishing }
        // The number entered is saved on the backend's user record.
        assertEquals("55598765", backend.store.users.single { it.email == "lina@example.com" }.phone)
    }

    /** Clicks Facebook and hands back the session [token] as Facebook's log-in screen does. */
    private fun LoginActivity.facebookHandsBack(token: String) {
        findViewById<View>(R.id.fbLoginView).performClick()
        val facebook = shadowOf(this).nextStartedActivityForResult
        // Reads the request the SDK packed into the launch intent, so the returned token carries
        // that request's application id and permissions.
        val request = facebook.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // The user id 7 matches the id in the profile the Facebook test registers.
        val session = AccessToken(token, request.applicationId, "7", request.permissions, null, null, null, null, null, null)
        // Returns a token result for that request, as Facebook's login screen would.
        shadowOf(this).receiveResult(facebook.intent, Activity.RESULT_OK,
            Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, session)))
    }

    @Test
    fun `a Facebook log-in for email and profile logs the user in once its result is handed back`() {
        // The backend accepts this token for the email, and FacebookGraph answers the SDK's
        // profile request for it.
        backend.store.socialAccounts["facebook-token"] = "omar@example.com"
        FacebookGraph.profiles["facebook-token"] = """{"id":"7","name":"Omar","email":"omar@example.com"}"""
        val login = open(LoginActivity::class.java, LoginActivity.createIntent(app))
        login.facebookHandsBack("facebook-token")
        waitUntil { Preferences.isLoggedIn() }

        assertEquals("omar@example.com", Preferences.getUserObj().email)
        // The current token keeps the permissions the login screen asked for.
        assertTrue(AccessToken.getCurrentAccessToken()!!.permissions.containsAll(listOf("email", "public_profile")))
    }

    @Test
    fun `a Google token the provider does not confirm, or a Facebook session Facebook does not know, signs nobody in`() {
        val login = open(LoginActivity::class.java, LoginActivity.createIntent(app))
        login.findViewById<View>(R.id.googleLoginView).performClick()
        val account = GoogleSignInAccount.zab(
            """{"id":"2","tokenId":"forged","email":"eve@example.com","displayName":"Eve","expirationTime":"4102444800","obfuscatedIdentifier":"2","grantedScopes":[]}"""
        )
        // The backend has no socialAccounts entry for this token, so it must refuse the sign-in.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        waitUntil { onScreen("Sign-in was not confirmed") }

        // FacebookGraph has no profile for this token, so it answers with its OAuth error, whose
        // message must reach the screen.
        login.facebookHandsBack("forged")
        waitUntil { onScreen("Invalid OAuth access token.") }
        // Neither refused attempt may leave anyone logged in.
        assertFalse(Preferences.isLoggedIn())
    }
}

/**
 * Facebook's Graph server, which can't be had here: each request the SDK makes is answered with
 * the profile the test hands it for the request's access token, or refused as an invalid token.
 */
@Implements(className = "com.facebook.GraphRequest\$Companion", isInAndroidSdk = false)
class FacebookGraph {
    @Implementation
    fun createConnection(url: URL): HttpURLConnection = object : HttpURLConnection(url) {
        // A profile is found only for a path ending in /me whose access_token query matches a
        // registered token; any other request gets null and so a 400.
        private val profile = profiles[Uri.parse(url.toString()).getQueryParameter("access_token")]
            ?.takeIf { url.path.endsWith("/me") }
        override fun getResponseCode() = if (profile != null) 200 else 400
        override fun getInputStream() = profile!!.byteInputStream()
        // Every refused request gets the same OAuth error body.
        override fun getErrorStream() =
            """{"error":{"message":"Invalid OAuth access token.","type":"OAuthException","code":190}}""".byteInputStream()
        // Whatever the SDK writes as a request body is accepted and not read.
        override fun getOutputStream() = ByteArrayOutputStream()
        override fun connect() = Unit
        override fun disconnect() = Unit
        override fun usingProxy() = false
    }.apply { setRequestProperty("User-Agent", "FBAndroidSDK") }

    companion object {
        /**
         * Kept for the whole process and shared across tests: each access token maps to the
         * profile JSON returned for it.
         */
        val profiles = mutableMapOf<String, String>()
    }
}
