/*
 * Collects a phone number and sends it, with the selected country's id, to the auth remote data
 * source. When the response carries a user, it saves the user, token and login flag, identifies
 * the user to Mixpanel and Braze, and then either opens an address step (when started from
 * checkout) or closes. The country starts as the saved city's country and can be replaced by the
 * result of the country picker. The "FromCheckout" extra written by createIntent is read back in
 * initData, so both must use the same key.
 */
package com.q8.flowers.app.Views.kotlin.accounts.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.operation.CountryVCContract
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.user.LoginResponse
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.kotlin.braze.BrazeManager
import com.q8.flowers.app.databinding.ActivityCollectPhoneNumberBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.address.AddressScreen
import com.q8.flowers.app.presentation.address.AddressVariants
import com.q8.flowers.app.presentation.address.RecipientDetailsActivity
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import org.json.JSONObject
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PhoneNumberVC : CoreVC(), View.OnClickListener {
    /**
     * An unsynchronised lazy; it is first read by setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCollectPhoneNumberBinding.inflate(layoutInflater)
    }

    private val authRemoteDataSource by inject<AuthRemoteDataSource>()

    /**
     * Set from the "FromCheckout" extra; it decides where updateLoginResult goes after a
     * successful login.
     */
    var isCheckout = false

    /**
     * Its code is shown in the country field and its id is sent with the phone number; the picker
     * replaces the whole object.
     */
    var country = Country()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity starts. A null result, such as a cancelled picker, leaves the current
     * country unchanged.
     */
    private val countryVCLauncher = registerForActivityResult(CountryVCContract()) { result ->
        result?.let { onPassCountry(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.txtCountryCode.setOnClickListener(this)
        binding.signInBtn.setOnClickListener(this)

        initToolbar()
        initData()
    }

    private fun initToolbar() {
        binding.customToolbar.titleTV.text = ""
        binding.customToolbar.backArrow.setOnClickListener {
            finish()
        }
    }

    private fun initData() {
        // Any exception while reading the extra or the saved city is printed and ignored, leaving
        // isCheckout false and country at its default.
        try {
            // GET SCREEN PARAMETERS FROM BUNDLE
            isCheckout = intent.getBooleanExtra("FromCheckout", false)

            initCountryData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initCountryData() {
        // Only id and code are copied from the saved city's country.
        val city = Preferences.getCity()
        country.id = city.countryID
        country.code = city.country.code

        setCountry()
    }

    private fun onPassCountry(country: Country) {
        this.country = country

        setCountry()
    }

    private fun setCountry() {
        binding.txtCountryCode.setText(country.code)
        // Absolute left/right drawable slots are used, so the arrow's side is chosen here: left
        // for Arabic, right otherwise.
        if (Preferences.isArabic()) {
            binding.txtCountryCode.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.down_arrow,
                0,
                0,
                0
            )
        } else {
            binding.txtCountryCode.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.down_arrow,
                0
            )
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.txtCountryCode -> {
                countryVCLauncher.launch(null)
            }

            R.id.signInBtn -> {
                validateFields()
            }
        }
    }

    private fun validateFields() {
        val phoneNumber: String = binding.txtPhone.text.toString()
        // Only an empty field is rejected here; any other text is sent as entered.
        if (phoneNumber.isEmpty()) {
            showErrorSnackBar("Please enter your phone number")
        } else {
            submitPhoneNumber(phoneNumber)
        }
    }

    private fun submitPhoneNumber(phoneNumber: String) {

        // API CALL
        authRemoteDataSource.submitUserPhoneNumber(phoneNumber, country.id, object : Callback<LoginResponse> {
            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                // A body means the call succeeded. Otherwise the error body is parsed as JSON and
                // its "message" is shown. A missing body or field, or invalid JSON, is only
                // printed.
                if (response.body() != null) {
                    updateLoginResult(response.body()!!)
                } else {
                    try {
                        val jsonObj = JSONObject(response.errorBody()!!.string())
                        this@PhoneNumberVC.showErrorSnackBar(
                            jsonObj.getString("message")
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                hideProgress()
                this@PhoneNumberVC.showErrorSnackBar(
                    t.localizedMessage ?: "Something went wrong, please try again"
                )
            }
        })
    }

    private fun updateLoginResult(loginResult: LoginResponse) {
        // A response without a user leaves the screen open and shows nothing.
        if (loginResult.user != null) {
            val user = loginResult.user
            val token = loginResult.accessToken

            Preferences.setUserDetails(user!!)
            Preferences.setUserToken(token!!)
            Preferences.setLogin(true)

            // The numeric user id becomes a string by concatenation. The flag value decides
            // whether Mixpanel event tracking is enabled for this identify.
            AnalyticsManager.Mixpanel.identify(
                "" + user.id,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            // Read after identify, so the stored id belongs to the newly identified user.
            Preferences.setMixPanelId(
                AnalyticsManager.Mixpanel.getDistinctId()
            )
            BrazeManager.getInstance(this).assignUserId(user.uuid)
            BrazeManager.getInstance(this).setUserData()

            if (isCheckout) {
                // The remote int flag picks the address flow: a value equal to OLD_ADDRESS opens
                // AddressScreen, and any other value opens RecipientDetailsActivity.
                if (FeatureFlagEnabler.getRemoteValueForInt(
                        FeatureFlag.ADDRESS_VARIANTS
                    ) == AddressVariants.OLD_ADDRESS.value
                ) {
                    launch(
                        AddressScreen.createIntent(
                            this
                        )
                    )
                } else {
                    launch(
                        RecipientDetailsActivity.createIntent(
                            this
                        )
                    )
                }
            } else {
                finish()
            }
        }
    }

    /**
     * COMPANION OBJECT TO CREATE INTENT
     */
    companion object {
        /**
         * With the default false, a successful login simply closes this screen.
         */
        fun createIntent(context: Context, isFromCheckout: Boolean = false): Intent {
            val intent = Intent(context, PhoneNumberVC::class.java)
            intent.putExtra("FromCheckout", isFromCheckout)
            return intent
        }
    }
}
