/*
 * Runs a login screen that signs a user in with email and password, Facebook or Google. Taps go
 * through onClick, which validates fields or starts a sign-in helper. Helper results come back
 * through onActivityResult and the listener callbacks, and each path ends in a call to
 * AuthRemoteDataSource. A successful response saves the user and token in Preferences and closes
 * the screen, or, for social login when a phone number is required, opens the phone-number screen.
 * The order passed in through createIntent is kept in orderData and forwarded to that phone
 * screen.
 */
package com.q8.flowers.app.premium.views.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.facebook.GraphResponse
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.textfield.TextInputLayout
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.request.user.SocialLoginRequest
import com.q8.flowers.app.core.data.request.user.SocialLoginUserProfileRequest
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.user.LoginResponse
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.kotlin.braze.BrazeManager
import com.q8.flowers.app.core.utilities.socialIntegrationHelper.FBLoginManager
import com.q8.flowers.app.core.utilities.socialIntegrationHelper.GoogleLoginHelper
import com.q8.flowers.app.databinding.PremActivityLoginBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.NavigationBetweenActivitiesAndFragment
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own click listener and as the listener for both social sign-in helpers, so every
 * result arrives back at this activity.
 */
class PremiumLoginVC : CoreVC(), View.OnClickListener,
    FBLoginManager.OnFbSignInListener, GoogleLoginHelper.OnGoogleSignInListener {
    /**
     * Created on first access in onCreate, on the main thread, so no thread-safe lazy is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PremActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * Request code that routes activity results: this value goes to the Google helper and any
     * other code goes to the Facebook manager.
     */
    private val RC_SIGN_IN: Int = 1000

    private val fbLoginManager: FBLoginManager by lazy {
        FBLoginManager(this, this)
    }

    private val googleLoginHelper: GoogleLoginHelper by lazy {
        GoogleLoginHelper(this, this)
    }

    /**
     * Supplied by Koin; used by both the password and the social login calls.
     */
    private val authRemoteDataSource: AuthRemoteDataSource by inject()

    /**
     * Set to true only when the passed order has an id above zero, for example id 42; an order
     * with id 0 leaves it false.
     */
    var isCheckout: Boolean = false

    /**
     * Starts as an empty OrderResponse and is replaced by the "order" extra; it is passed on to
     * the phone-number screen after social login.
     */
    var orderData: OrderResponse = OrderResponse()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the other init steps touch the binding's views.
        setContentView(binding.root)
        initClickListener()
        initToolbar()
        setFieldTheme()
        initData()
    }

    private fun initClickListener() {
        binding.toolbarLayout.frameLayout3.setOnClickListener(this)
        binding.createACcountBtn.setOnClickListener(this)
        binding.forgotPwdBtn.setOnClickListener(this)
        binding.loginBtn.setOnClickListener(this)
        binding.applePayLoginView.setOnClickListener(this)
        binding.googleLoginView.setOnClickListener(this)
        binding.fbLoginView.setOnClickListener(this)
    }

    private fun initToolbar() {
        binding.toolbarLayout.titleTV.text = resources.getString(R.string.login)
        // For Arabic, the back arrow and social icons are mirrored horizontally to suit
        // right-to-left layout.
        if (Preferences.isArabic) {
            binding.toolbarLayout.backArrowDark.scaleX = -1f
            binding.fbIcon.scaleX = -1f
            binding.googleIcon.scaleX = -1f
        } else {
            binding.toolbarLayout.backArrowDark.rotationX = 1f
            binding.fbIcon.rotationX = 1f
            binding.googleIcon.rotationX = 1f
        }
    }

    private fun initData() {
        try {
            // The extra key must match the one written in createIntent. A missing extra throws
            // here and is caught below, which leaves orderData empty and isCheckout false.
            orderData = intent.getParcelableExtra<OrderResponse>("order")
                ?: throw IllegalArgumentException("Order argument is required")

            // Set isCheckout property based on the order data
            isCheckout = orderData.id > 0

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setFieldTheme() {
        val emailTIL = binding.emailTIL
        setTILTheme(emailTIL)
        val passwordTIL = binding.passwordTIL
        setTILTheme(passwordTIL)
    }

    private fun setTILTheme(textInputLayout: TextInputLayout) {
        try {
            // Sets TextInputLayout's private defaultStrokeColor by reflection. If the field is
            // absent or not writable, only a warning is logged and the default outline stays.
            val field = TextInputLayout::class.java.getDeclaredField("defaultStrokeColor")
            field.isAccessible = true
            field[textInputLayout] = getColor(R.color.premium_sub_txt)
        } catch (e: NoSuchFieldException) {
            Log.w("TAG", "Failed to change box color, item might look wrong")
        } catch (e: IllegalAccessException) {
            Log.w("TAG", "Failed to change box color, item might look wrong")
        }
    }

    private fun validateFields() {
        // Email is checked first, so if both fields are empty only the email error is set; login
        // runs only when both have text.
        if (binding.emailET.text.isNullOrEmpty()) {
            binding.emailTIL.error = getString(R.string.required)
        } else if (binding.passwordET.text.isNullOrEmpty()) {
            binding.passwordTIL.error = getString(R.string.required)
        } else {
            login()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.frameLayout3 -> {
                finishActivity()
            }

            R.id.createACcountBtn -> {
                launch(PremiumCreateAccountVC::class.java)
            }

            R.id.loginBtn -> {
                validateFields()
            }

            R.id.forgotPwdBtn -> {
                // Reset-password is opened as a fragment route rather than an activity launch.
                NavigationBetweenActivitiesAndFragment().navigateFromActivityToFragment(
                    this,
                    ConstantMember.NAV_PREM_RESET_PWD
                )
            }

            R.id.applePayLoginView -> {
                finishActivity()
            }

            R.id.googleLoginView -> {
                signInWithGoogle()
            }

            R.id.fbLoginView -> {
                connectFB()
            }
        }
    }

    private fun connectFB() {
        fbLoginManager.connect()
    }

    private fun signInWithGoogle() {
        googleLoginHelper.signIn()

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both helpers start activities for results, so this result must be handed back to the
        // right helper for its sign-in to complete.
        if (requestCode == RC_SIGN_IN) {
            googleLoginHelper.onActivityResult(requestCode, resultCode, data)
        } else {
            fbLoginManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun login() {
        val emailKey = binding.emailET.text.toString()
        val passwordKey = binding.passwordET.text.toString()


        showProgress()

        // The callback hides the progress indicator on every outcome, because showProgress was
        // called just before.
        authRemoteDataSource.login(emailKey, passwordKey, object : Callback<LoginResponse> {
            override fun onResponse(
                call: Call<LoginResponse>, response: Response<LoginResponse>
            ) {
                hideProgress()
                // Any non-null body counts as success. The login flag is set first, then the user
                // details if present, then the token, and the screen closes.
                if (response.body() != null) {
                    val loginResult = response.body()
                    Preferences.setLogin(true)
                    if (loginResult != null) {
                        loginResult.user?.let { Preferences.setUserDetails(it) }
                    }
                    Preferences.setUserToken(loginResult?.accessToken.toString())
                    finishActivity()
                } else {
                    // Handle unsuccessful login (e.g., display an error message)
                    try {
                        // The error body is expected to be JSON with a "message" key. A missing
                        // body or any parse failure shows the HTTP status message instead.
                        val jObjError = JSONObject(response.errorBody()?.string())
                        showErrorSnackBar(
                            jObjError.getString("message")
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                        showErrorSnackBar(
                            response.message().ifEmpty { response.code().toString() }
                        )
                    }
                }
            }

            // On a network failure the progress indicator is hidden and no message is shown.
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                hideProgress()
            }

        })
    }

    override fun OnFbSuccess(response: GraphResponse?, fb_access_token: String) {
        try {
            // The Graph response JSON is read for "name" and "email". A missing key throws
            // JSONException, which is caught, and then no login request is sent.
            val obj = JSONObject(response!!.rawResponse)
            // Login provider 1: Facebook
            socialLogin(
                1,
                fb_access_token,
                obj["name"].toString(),
                obj["email"].toString()
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun OnFbError(error: String) {

    }

    override fun OnGSignInSuccess(account: GoogleSignInAccount?) {
        // A null account is ignored. Otherwise the ID token, display name and email are all
        // required to be non-null.
        if (account != null) {
            val google_access_token = account.idToken
            // Login provider 2: Google
            socialLogin(
                2,
                google_access_token!!,
                account.displayName!!,
                account.email!!
            )
        }
    }

    override fun OnGSignInError(error: String) {
        showErrorSnackBar(
            error
        )
    }

    private fun socialLogin(
        loginProvider: Int,
        accessToken: String,
        name: String,
        email: String
    ) {
        // The profile object carries name and email inside the request, next to the token and the
        // numeric provider.
        showProgress()
        val request = SocialLoginRequest()
        val userProfileRequest = SocialLoginUserProfileRequest().apply {
            Name = name
            Email = email
        }
        request.apply {
            AccessToken = accessToken
            LoginProvider = loginProvider
            userProfile = userProfileRequest
        }

        authRemoteDataSource.socialLogin(request, object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                hideProgress()
                // A non-null body hands the result to updateLoginResult. A missing or non-JSON
                // error body is only printed, with no snackbar.
                if (response.body() != null) {
                    updateLoginResult(response.body()!!)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        showErrorSnackBar(
                            jObjError.getString("message") + ""
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                hideProgress()
            }
        })
    }

    private fun updateLoginResult(loginResult: LoginResponse) {
        // Nothing is stored and the screen stays open when the response has no user.
        if (loginResult.user != null) {
            Preferences.setUserDetails(loginResult!!.user!!)
            Preferences.setUserToken(loginResult.accessToken)
            Preferences.setPhoneRequired(loginResult.isRequiredPhoneNumber)


            // Identify the user in Mixpanel
            AnalyticsManager.Mixpanel.identify(
                "${loginResult.user!!.id}",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            // This runs after identify, so the stored distinct id is the one for the user just
            // identified.
            Preferences.setMixPanelId(AnalyticsManager.Mixpanel.getDistinctId())
            // The Braze user id is assigned before setUserData, so the data is attached to this
            // user.
            BrazeManager.getInstance(this).assignUserId(loginResult.user!!.uuid)
            BrazeManager.getInstance(this).setUserData()


            // When a phone number is required, the login flag is not set here and this screen
            // stays open beneath the phone screen. Otherwise the user is marked logged in and the
            // screen finishes.
            if (loginResult.isRequiredPhoneNumber) {
                runOnUiThread {
                    launch(PremiumPhoneNumberVC.createIntent(this, orderData))
                }
            } else {
                Preferences.setLogin(true)
                finish()
            }
        }
    }

    companion object {
        /**
         * Stores the order under the "order" key that initData reads back.
         */
        fun createIntent(context: Context, order: OrderResponse): Intent {
            return Intent(context, PremiumLoginVC::class.java).apply {
                putExtra("order", order)
            }
        }
    }


}
