/*
 * Runs the login screen with three ways in: email and password, Google, and Facebook. Each path
 * ends in a call to the injected AuthRemoteDataSource, and any LoginResponse with a body is passed
 * to updateLoginResult. That method stores the session in Preferences, identifies the user with
 * Mixpanel, Segment, Firebase and Braze, and then either opens the phone number screen or calls
 * handleDataAndFinishActivity. The isSocialLogin and socialPlatform fields are written before a
 * request starts and read when the login is reported. onResume finishes the screen whenever
 * Preferences already says the user is logged in, so returning here after a login that was saved
 * elsewhere closes it.
 */
package com.q8.flowers.app.Views.kotlin.accounts.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.facebook.GraphResponse
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.q8.flowers.app.R
import com.q8.flowers.app.UserValidator
import com.q8.flowers.app.Views.TabBarSetup.NewCreateAccountVC
import com.q8.flowers.app.core.data.request.user.SocialLoginRequest
import com.q8.flowers.app.core.data.request.user.SocialLoginUserProfileRequest
import com.q8.flowers.app.core.data.response.user.LoginResponse
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.kotlin.braze.BrazeManager
import com.q8.flowers.app.core.utilities.socialIntegrationHelper.FBLoginManager
import com.q8.flowers.app.core.utilities.socialIntegrationHelper.GoogleLoginHelper
import com.q8.flowers.app.databinding.ActivityLoginWithSocialIntegrationBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.address.AddressScreen
import com.q8.flowers.app.presentation.address.AddressVariants
import com.q8.flowers.app.presentation.address.RecipientDetailsActivity
import com.q8.flowers.app.presentation.recipientaddress.RecipientBasicInfoVC
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.NavigationBetweenActivitiesAndFragment
import com.q8.flowers.app.util.extentions.asAnalyticsUserData
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.view.KeyEvent

/**
 * Implements the click listener and both social sign-in listener interfaces, and passes itself to
 * the helpers as their callback target.
 */
class LoginActivity : CoreVC(), View.OnClickListener, FBLoginManager.OnFbSignInListener, GoogleLoginHelper.OnGoogleSignInListener {
    /**
     * Created lazily on first access, which is setContentView in onCreate; NONE skips locking
     * because the binding is used from the UI thread.
     */
    private val binding: ActivityLoginWithSocialIntegrationBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginWithSocialIntegrationBinding.inflate(layoutInflater) }
    /**
     * Read by handleDataAndFinishActivity to choose the checkout path. It defaults to false and is
     * separate from the isFromCheckout intent extra, so the checkout branch runs only if a caller
     * sets this field.
     */
    var isCheckout = false

    /**
     * onActivityResult sends results with this request code to the Google helper and every other
     * request code to the Facebook manager.
     */
    private val RC_SIGN_IN = 1000
    /**
     * Set to true by the Google and Facebook buttons and to false by emailLogin, then reported to
     * Segment in updateLoginResult.
     */
    private var isSocialLogin = false
    /**
     * Stays empty until a social success callback sets it to "Google" or "Facebook".
     */
    private var socialPlatform = ""

    /**
     * Built on the first Facebook click, with this activity acting as both host and listener.
     */
    private val fbLoginManager: FBLoginManager by lazy {
        FBLoginManager(this, this)
    }

    private val googleLoginHelper: GoogleLoginHelper by lazy {
        GoogleLoginHelper(this, this)
    }

    private val authRemoteDataSource: AuthRemoteDataSource by inject()


    companion object {
        // Puts both flags into the intent as extras. The keys must match the ones the lazy
        // isFromFlorist and isFromCheckout properties read.
        fun createIntent(
            context: Context,
            isFromFlorist: Boolean = false,
            isFromCheckout: Boolean = false,
        ): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra(ConstantMember.IS_FROM_FLORIST, isFromFlorist)
                putExtra("FromCheckout", isFromCheckout)
            }
        }
    }

    /**
     * Read from the intent on first use; it is false when the extra is missing.
     */
    private val isFromFlorist: Boolean by lazy {
        intent.getBooleanExtra(ConstantMember.IS_FROM_FLORIST, false)
    }

    private val isFromCheckout: Boolean by lazy {
        intent.getBooleanExtra("FromCheckout", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding views are inflated before the init methods run, so listeners and visibility
        // are applied to the views that are shown.
        setContentView(binding.root)

        initClick()

        initToolbar()

        initData()

        // The screen view is sent together with the Segment feature flag, so whether it is tracked
        // depends on that flag.
        AnalyticsManager.Segment.trackScreenView(this, "Login Screen",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))
    }

    private fun initClick() {
        binding.googleLoginView.setOnClickListener(this)
        binding.fbLoginView.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.btnForgetPassword.setOnClickListener(this)
        binding.btnCreateAccount.setOnClickListener(this)
        binding.btnAsGuest.setOnClickListener(this)
        // The keyboard Done action, or a hardware Enter key-down, clicks the login button so the
        // input goes through the same emailLogin validation. Returning true consumes the event;
        // other actions return false so the default handling runs.
        binding.txtPassword.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                binding.btnLogin.performClick()
                true
            } else {
                false
            }
        }

    }

    private fun initToolbar() {
        binding.customToolbar.titleTV.text = resources.getString(R.string.login)
        // In Arabic the social icons are mirrored horizontally by setting a scaleX of -1.
        if (Preferences.isArabic()) {
            binding.fbIcon.scaleX = -1f
            binding.googleIcon.scaleX = -1f
        } else {
            binding.fbIcon.rotationX = 1f
            binding.googleIcon.rotationX = 1f
        }

        binding.customToolbar.backArrow.setOnClickListener {
            finishActivity()
        }
    }


    override fun onClick(v: View?) {
        // A null view or an unknown id matches no branch, so nothing happens.
        when (v?.id) {
            R.id.googleLoginView -> {
                signInWithGoogle()
            }
            R.id.fbLoginView -> {
                connectFB()
            }
            R.id.btnLogin -> {
                emailLogin()
            }
            R.id.btnForgetPassword -> {
                val navigationBetweenActivitiesAndFragment = NavigationBetweenActivitiesAndFragment()
                navigationBetweenActivitiesAndFragment.navigateFromActivityToFragment(this,
                    ConstantMember.NAV_RESET_PWD)
            }
            R.id.btnCreateAccount -> {
                launch(NewCreateAccountVC.createIntent(this@LoginActivity, 0))
            }

            R.id.btnAsGuest -> {
                expressCheckout()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (Preferences.isLoggedIn()) {
            handleDataAndFinishActivity()
        }
    }

    private fun initData() {
        // The guest button is shown only when the screen was opened with the checkout extra.
        binding.btnAsGuest.visibility = if (isFromCheckout) View.VISIBLE else View.GONE
    }

    private fun expressCheckout() {
        // Mixpanel and Segment each receive the click along with their own feature flag.
        AnalyticsManager.Mixpanel.buttonClickEvent(
            requestAnalyticsUserSettings(), "Guest User Button", "Login",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )

        AnalyticsManager.Segment.trackButtonClicked(
            this@LoginActivity, "Guest User Button", "Login",
            requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
        // Continue to the recipient screen as a guest
        launch(RecipientBasicInfoVC.createIntent(this@LoginActivity))
        // Finishing removes the login screen from the back stack, so Back from the recipient
        // screen does not return here.
        finish()
    }

    private fun connectFB() {
        // Set before connecting so that a later success is reported to analytics as a social
        // login.
        isSocialLogin = true
        fbLoginManager.connect()
    }

    private fun signInWithGoogle() {
        isSocialLogin = true
        googleLoginHelper.signIn()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Google path hands the result to googleLoginHelper, which is expected to call
        // OnGSignInSuccess or OnGSignInError.
        if (requestCode == RC_SIGN_IN) {
            if (data != null) {
                Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            }
            googleLoginHelper.onActivityResult(requestCode, resultCode, data)

        } else {
            fbLoginManager.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Checks only that both fields are non-empty; no email format check is done here. Any empty
     * field gets a "required" error and no request is sent.
     */
    fun emailLogin() {
        isSocialLogin = false
        AnalyticsManager.Segment.trackButtonClicked(this@LoginActivity,
            "Login Button",
            "Login",
            requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))

        val email = binding.txtEmail.text.toString()
        val password = binding.txtPassword.text.toString()
        if (email.isNotEmpty() && password.isNotEmpty()) {
            // The progress indicator is hidden in both onResponse and onFailure, so it is cleared
            // whatever the outcome.
            showProgress()
            authRemoteDataSource.login(email, password, object : Callback<LoginResponse> {
                override fun onResponse(
                    call: Call<LoginResponse>,
                    response: Response<LoginResponse>,
                ) {
                    hideProgress()
                    // A non-null body counts as success. Otherwise the error body is parsed as
                    // JSON and its "message" is shown. If the error body is absent, is not JSON or
                    // has no "message", the exception is only printed and the user sees no
                    // message.
                    if (response.body() != null) {
                        updateLoginResult(response.body()!!)
                    } else {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            showErrorSnackBar(jObjError.getString("message"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    hideProgress()
                    // A transport failure shows the throwable's localized message, or its toString
                    // when there is none.
                    showErrorSnackBar(t.localizedMessage ?: t.toString())
                }

            })
        } else {
            if (email.isEmpty()) {
                binding.txtEmail.error = resources.getString(R.string.required)
            }
            if (password.isEmpty()) {
                binding.txtPassword.error = resources.getString(R.string.required)
            }
        }
    }

    /**
     * A null account is ignored. The id token, display name and email are all force-unwrapped, so
     * if any of them is null the call throws before the request is made.
     */
    override fun OnGSignInSuccess(account: GoogleSignInAccount?) {
        if (account != null) {
            val idToken = account.idToken
            val displayName = account.displayName
            val userEmail = account.email
            socialPlatform = "Google"
            // Provider code 2 is sent for Google here, and 1 for Facebook in OnFbSuccess.
            socialLogin(2, idToken!!, displayName!!, userEmail!!)
        }
    }

    override fun OnGSignInError(error: String) {
        showErrorSnackBar(error)
    }

    override fun OnFbSuccess(response: GraphResponse?, token: String) {
        // A null response, or one without a raw body, is ignored without any message.
        if (response != null) {
            try {
                val rawResponse = response.rawResponse
                if (rawResponse != null) {
                    val jsonObject = JSONObject(rawResponse)
                    // JSONObject.get throws JSONException when "email" or "name" is missing. That
                    // is caught below, so the login is skipped and the error is shown.
                    val userEmail = jsonObject["email"].toString()
                    val userName = jsonObject["name"].toString()
                    socialPlatform = "Facebook"
                    socialLogin(1, token, userName, userEmail)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                showErrorSnackBar(e.localizedMessage ?: e.toString())
            }
        }
    }

    override fun OnFbError(error: String) {
        showErrorSnackBar(error)
    }

    /**
     * Name and email go into a nested profile object, and the provider token is sent as
     * AccessToken.
     */
    private fun socialLogin(loginProvider: Int, token: String, name: String, email: String) {

        val socialLoginRequest = SocialLoginRequest()
        val userProfileRequest = SocialLoginUserProfileRequest()

        userProfileRequest.Name = name
        userProfileRequest.Email = email

        socialLoginRequest.AccessToken = token
        socialLoginRequest.LoginProvider = loginProvider
        socialLoginRequest.userProfile = userProfileRequest

        showProgress()
        authRemoteDataSource.socialLogin(socialLoginRequest, object : Callback<LoginResponse> {
            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>,
            ) {
                hideProgress()
                if (response.body() != null) {
                    updateLoginResult(response.body()!!)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        showErrorSnackBar(jObjError.getString("message"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // A transport failure only clears the progress indicator; unlike emailLogin, no
            // message is shown.
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                hideProgress()
            }

        })
    }

    private fun updateLoginResult(loginResult: LoginResponse) {
        // A response whose user is null changes nothing: no session is stored and the screen stays
        // open.
        if (loginResult.user != null) {
            val returnIntent = Intent()
            returnIntent.putExtra("Login", "Success Login")
            // The result is set before any navigation, so the caller receives RESULT_OK with the
            // "Login" extra when this activity finishes.
            this.setResult(Activity.RESULT_OK, returnIntent)
            Preferences.setLogin(true)
            Preferences.setUserDetails(loginResult.user!!)

            // The user details and login flag are stored before this call. The access token is
            // force-unwrapped, so it must be present whenever a user is returned.
            UserValidator().sendFcmToken()
            Preferences.setUserToken(loginResult.accessToken!!)
            Preferences.setPhoneRequired(loginResult.isRequiredPhoneNumber)

            // Mixpanel identifies the user by the id turned into a string through concatenation.
            AnalyticsManager.Mixpanel.identify("" + loginResult.user!!.id,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER))
            AnalyticsManager.Mixpanel.setLoggedIn(true)
            AnalyticsManager.Mixpanel.setUserProperties(
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER))
            AnalyticsManager.Segment.trackUserLogin(this,
                loginResult.user!!.asAnalyticsUserData(),
                isSocialLogin,
                socialPlatform,
                requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),)

            // Any exception from the Segment identify call is ignored, so the rest of the login
            // continues.
            try {
               AnalyticsManager.Segment.identifyUserLogin(this,
                    loginResult.user!!.asAnalyticsUserData(),
                    isSocialLogin,
                    socialPlatform,
                    requestAnalyticsUserSettings(),
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),)
            } catch (e: Exception) {
            }

            AnalyticsManager.Firebase.setFirebaseUserProperty("isLoggedIn", "true",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER))
            AnalyticsManager.Firebase.setUserId(loginResult.user!!.id,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_SET_USER_ID))

            // Stored after identify so that the saved distinct id belongs to the logged-in user.
            Preferences.setMixPanelId(AnalyticsManager.Mixpanel.distinctId)
            BrazeManager.getInstance(this).assignUserId(loginResult.user!!.uuid)
            BrazeManager.getInstance(this).setUserData()
            // When a phone number is required, this screen stays open under the phone screen.
            // Because the login flag is already saved, onResume finishes it on return.
            if (loginResult.isRequiredPhoneNumber) {
                runOnUiThread { launch(PhoneNumberVC.createIntent(this@LoginActivity, isFromCheckout)) }
            } else {
                handleDataAndFinishActivity()
            }
        }
    }

    /**
     * Can be called from onResume as well as after a fresh login, and re-saving the login flag
     * does no harm in either case.
     */
    private fun handleDataAndFinishActivity() {
        Preferences.setLogin(true)
        // On the checkout path, a celebrity order only returns RESULT_OK. Any other order opens an
        // address screen chosen by the remote ADDRESS_VARIANTS integer: if it equals the
        // OLD_ADDRESS value, AddressScreen opens, otherwise RecipientDetailsActivity.
        if (isCheckout) {
            if (DataHelper.getCurrentOrder().isCelebrityOrder()) {
                // setResult with only a code clears any result data set earlier, so the "Login"
                // extra from updateLoginResult is not returned on this path.
                super@LoginActivity.setResult(RESULT_OK)
            } else {
                runOnUiThread {
                    if(FeatureFlagEnabler.getRemoteValueForInt(FeatureFlag.ADDRESS_VARIANTS)
                        == AddressVariants.OLD_ADDRESS.value){
                        launch(AddressScreen.createIntent(this@LoginActivity))
                    }else{
                        launch(RecipientDetailsActivity.createIntent(this@LoginActivity))
                    }
                }
            }
        } else if (isFromFlorist) {
            // When opened from a florist, the caller gets RESULT_OK without data; when opened from
            // neither, the earlier result is left as it was.
            super@LoginActivity.setResult(RESULT_OK)
        }
        // Every branch ends by finishing this screen.
        finish()
    }


}
