/*
 * Collects a phone number for an order flow and submits it to sign the user in. onCreate reads a
 * required order extra and fills the country field from the stored city. The country picker's
 * result can replace that country. A non-empty number is sent with the country id through
 * AuthRemoteDataSource. A successful body stores the user session, identifies the user for
 * Mixpanel and Braze, then either opens the recipient address screen, when the order has a
 * positive id, or closes this screen.
 */
package com.q8.flowers.app.premium.views.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.operation.CountryVCContract
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.user.LoginResponse
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.kotlin.braze.BrazeManager
import com.q8.flowers.app.databinding.PremiumActivityCollectPhoneNumberBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.premium.views.order.address.PremiumRecipientAddressActivity
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import org.json.JSONObject
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PremiumPhoneNumberVC : CoreVC(), View.OnClickListener {

    /**
     * Set only in initData; after a successful submit it chooses between opening the address
     * screen and calling finish.
     */
    var isCheckout: Boolean = false

    @OptIn(KoinInternalApi::class)
    private val authRemoteDataSource: AuthRemoteDataSource by lazy {
        this.getKoinScope().get<AuthRemoteDataSource>()
    }

    /**
     * Inflated on first access, which happens in setContentView during onCreate; the lazy uses no
     * locking.
     */
    private val binding: PremiumActivityCollectPhoneNumberBinding by lazy(LazyThreadSafetyMode.NONE) {
        PremiumActivityCollectPhoneNumberBinding.inflate(layoutInflater)
    }
    /**
     * Registered as a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires; a null result, such as a dismissed picker, keeps the
     * current country.
     */
    private val countryVCLauncher = registerForActivityResult(CountryVCContract()) { data ->
        data?.let { onPassCountry(data) }
    }

    /**
     * Replaced field by field in initCountryData, then wholesale by any country the picker
     * returns; its id is what submitPhoneNumber sends.
     */
    var country = Country()
    var orderData = OrderResponse()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.txtCountryCode.setOnClickListener(this)
        binding.signInBtn.setOnClickListener(this)
        initToolbar()
        initData()
    }

    private fun initToolbar() {
        binding.customToolbar.titleTV.text =""
        // A scaleX of -1 mirrors the back arrow horizontally for right-to-left Arabic layout.
        if (Preferences.isArabic()) {
            binding.customToolbar.backArrowDark.scaleX = -1f
        } else {
            binding.customToolbar.backArrowDark.scaleX = 1f
        }
        binding.customToolbar.backArrowDark.setOnClickListener {
            finish()
        }
    }

    private fun initData() {
        try {
            // A missing extra throws here, and the catch below only prints it, so initCountryData
            // is skipped and the country field is never filled.
            intent.getParcelableExtra<OrderResponse>(ARGUMENT_ORDER_OBJECT)?.let {
                orderData = it
                // An order that already has an id means the user came from checkout
                isCheckout = orderData.id > 0
            }
                ?: throw IllegalArgumentException("Order argument is required")
            initCountryData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initCountryData() {
        val currentCity = Preferences.getCity()
        country.apply {
            // If the stored city has countryID 5, id 5 is sent with the phone number and the code
            // is shown in the field.
            id = currentCity.countryID
            code = currentCity.country.code
        }
        setCountry()
    }

    private fun onPassCountry(country: Country) {
        this.country = country
        setCountry()
    }

    private fun setCountry() {
        binding.txtCountryCode.setText(country.code)
        // In Arabic the dropdown arrow goes on the start (left) side, otherwise on the end side,
        // matching the toolbar mirroring.
        if (Preferences.isArabic()) {
            binding.txtCountryCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.down_arrow,0,0,0)
        } else {
            binding.txtCountryCode.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.down_arrow,0)
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The contract takes no input, so null is passed.
            R.id.txtCountryCode -> countryVCLauncher.launch(null)
            R.id.signInBtn -> validateFields()
        }
    }

    private fun validateFields() {
        val phoneNumber = binding.phonedET.text.toString()
        when {
            // Only an empty field is rejected; any other text, including spaces, is sent as-is.
            phoneNumber.isEmpty() -> {
                showErrorSnackBar("Please enter your phone number")
            }

            else -> {
                //Submit phone number
                submitPhoneNumber(phoneNumber)
            }
        }
    }
    private fun submitPhoneNumber(enteredPhone: String) {
        authRemoteDataSource.submitUserPhoneNumber(
            enteredPhone,
            country.id, object : Callback<LoginResponse> {
                override fun onResponse(
                    call: Call<LoginResponse>,
                    response: Response<LoginResponse>
                ) {
                    // A null body covers error statuses; the error body is parsed as JSON, and if
                    // parsing fails or "message" is absent the exception is only printed, with no
                    // snackbar.
                    if (response.body() != null) {
                        //Success
                        updateLoginResult(response.body()!!)
                    } else {
                        try {
                            val jsonString = response.errorBody()!!.string()
                            val json = JSONObject(jsonString)

                            showErrorSnackBar(json.getString("message"))

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    // On a network failure the progress is hidden but no message is shown.
                    hideProgress()
                }
            })
    }

    private fun updateLoginResult(loginResult: LoginResponse) {
        // With a null user nothing is stored and the screen stays open.
        if (loginResult.user != null) {
            Preferences.setUserDetails(loginResult.user!!)
            Preferences.setUserToken(loginResult.accessToken!!)
            Preferences.setPhoneRequired(loginResult.isRequiredPhoneNumber)
            AnalyticsManager.Mixpanel.identify(
                "${loginResult.user!!.id}",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            // Read after identify so the stored id reflects the user just identified.
            Preferences.setMixPanelId(AnalyticsManager.Mixpanel.getDistinctId())
            BrazeManager.getInstance(this).assignUserId(loginResult.user!!.uuid)
            BrazeManager.getInstance(this).setUserData()
            // Login is marked only after the user, token and analytics ids are stored.
            Preferences.setLogin(true)
            if (isCheckout) {
                runOnUiThread {
                    launch(PremiumRecipientAddressActivity::class.java)

                }
            } else {
                finish()
            }
        }
    }

    companion object {
        /**
         * Puts the order under the same private key initData reads, so callers should build the
         * intent here.
         */
        fun createIntent(context: Context, order: OrderResponse): Intent {
            return Intent(context, PremiumPhoneNumberVC::class.java).apply {
                putExtra(ARGUMENT_ORDER_OBJECT, order)
            }
        }

        private const val ARGUMENT_ORDER_OBJECT = "orderObj"
    }
}
