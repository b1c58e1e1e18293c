/*
 * Collects a recipient's name, email and phone, checks them, and sends them to a remote
 * fast-registration call. On success it stores the session and user, then opens an address screen.
 * onCreate sets the layout and toolbar title, wires the click listeners and shows a default dial
 * code from the saved city. Tapping the code opens a country picker, whose result replaces both
 * the country field and the shown code. The continue button runs the checks, copies the fields
 * into userObj and then calls fastRegistration, which hides the progress on every callback before
 * handling the outcome.
 */
package com.q8.flowers.app.presentation.recipientaddress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.dralenia.marketinganalytics.AnalyticsManager.Firebase
import com.dralenia.marketinganalytics.AnalyticsManager.Mixpanel
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.operation.CountryVCContract
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.user.LoginResponse
import com.q8.flowers.app.core.data.response.user.UserResponse
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.kotlin.braze.BrazeManager
import com.q8.flowers.app.databinding.ActivityBasicInformationBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler.getRemoteValueForInt
import com.q8.flowers.app.featureflag.FeatureFlagEnabler.isFeatureEnabled
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.address.AddressScreen
import com.q8.flowers.app.presentation.address.AddressVariants.OLD_ADDRESS
import com.q8.flowers.app.presentation.address.RecipientDetailsActivity
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import org.json.JSONObject
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecipientBasicInfoVC : CoreVC(), View.OnClickListener {

    /**
     * Inflated on first access, which happens in onCreate through setContentView; the NONE mode
     * adds no locking, so it must only be touched from the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBasicInformationBinding.inflate(layoutInflater) }
    private val authRemoteDataSource: AuthRemoteDataSource by inject()
    /**
     * Keeps its initial Country() until the picker returns a non-null result, so the default code
     * shown from the saved city does not change it; its id becomes userObj.countryID.
     */
    var country: Country = Country()
    var orderDataObj = OrderResponse()
    var userObj = UserResponse()

    /**
     * Registered as a field initializer so registration happens before the activity starts; a null
     * result, as when the picker is closed without a choice, is ignored and the previous country
     * and code stay.
     */
    private val countryVCLauncher: ActivityResultLauncher<Void?> =
        registerForActivityResult(CountryVCContract()) { result: Country? ->
            if (result != null) {
                onPassCountry(result)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initClickListener()
        initData()
    }

    private fun initToolbar() {
        binding.customToolbar.titleTV.setText(
            resources.getString(
                R.string.settings_personal_info
            )
        )
    }

    private fun initData() {
        orderDataObj = DataHelper.getCurrentOrder()
        // The dial code is shown with a leading plus, so a code of 44 appears as "+44".
        binding.txtCountryCode.setText("+" + Preferences.getCity().country.code)
    }
    private fun initClickListener() {
        binding.customToolbar.backArrow.setOnClickListener(this)
        binding.txtCountryCode.setOnClickListener(this)
        binding.btnContinuePersonalInfo.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        val id = v?.id
        if (id == R.id.backArrow) {
            finishActivity();
        } else if (id == R.id.txtCountryCode) {
            countryVCLauncher.launch(null)
        } else if (id == R.id.btnContinuePersonalInfo) {
            validateInputs()
        }
    }

    /**
     * The checks stop at the first failure, so each tap marks at most one field, in the order
     * name, email, code, phone. Text is not trimmed, so a name of only spaces passes, while an
     * empty email fails the EMAIL_ADDRESS pattern.
     */
    private fun validateInputs() {
        var name = binding.txtFirstName.text.toString()
        var email = binding.txtEmail.text.toString()
        var phone = binding.txtPhone.text.toString()
        var countryCode = binding.txtCountryCode.text.toString()
        if (name.isEmpty()) {
            binding.txtFirstName.error = resources.getString(R.string.required)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.txtEmail.error = resources.getString(R.string.invalidEmail)
        } else if (countryCode.isEmpty()) {
            binding.txtCountryCode.error = resources.getString(R.string.required)
        } else if (phone.isEmpty()) {
            binding.txtPhone.error = resources.getString(R.string.required)
        } else {
            with(userObj) {
                with(userObj) {
                    userObj.name = name
                    // The form has a single name field, so any earlier last name is cleared.
                    userObj.lastName = ""
                    userObj.email = email
                    userObj.phone = phone
                    // Taken from the picked country, not from the code text shown in the field.
                    userObj.countryID = this@RecipientBasicInfoVC.country.id
                }
                // Must run after the assignments above, because the request reads its values back
                // from userObj.
                fastRegistration()
            }
        }
    }

    private fun onPassCountry(result: Country) {
        country = result
        binding.txtCountryCode.setText("+" + result.code)
    }

    private fun fastRegistration() {
        // Both callbacks hide the progress; a network failure shows a general error snackbar.
        showProgress()
        // Only name, email and phone are sent; lastName and countryID stay in userObj and are not
        // passed to this call.
        authRemoteDataSource.fastRegistration(
            userObj.name,
            userObj.email,
            userObj.phone,
            object : Callback<LoginResponse> {
                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    hideProgress()
                    this@RecipientBasicInfoVC.showErrorSnackBar(getString(R.string.some_unexpected_error_occurred))
                }

                override fun onResponse(
                    call: Call<LoginResponse>,
                    response: Response<LoginResponse>
                ) {
                    hideProgress()
                    if (response.body() != null) {
                        val result = response.body()
                        val token = result!!.accessToken
                        // A body with an empty token or a user id of zero or less is dropped
                        // silently: the progress is already hidden, no message is shown and the
                        // user stays on this screen.
                        if (token.length > 0 && result!!.user.id > 0) {
                            Preferences.setUserToken(result.accessToken);
                            Preferences.setUserDetails(result!!.user);
                            // Each analytics call gets its own feature flag as an argument, so the
                            // trackers can be switched off one by one.
                            Firebase.setFirebaseUserProperty(
                                "isLoggedIn",
                                "true",
                                isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER)
                            )
                            Firebase.setUserId(result.user.id, isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_SET_USER_ID));

                            // The numeric user id becomes the Mixpanel identity as text, so id 42
                            // is identified as "42"; the distinct id is read back after this and
                            // stored in preferences.
                            val distinctId: String = (result.user.id).toString();
                            Mixpanel.identify(distinctId, isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER));
                            Mixpanel.setLoggedIn(true);
                            Mixpanel.setUserProperties(isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER));

                            // The Braze user is keyed by the user's uuid rather than the numeric
                            // id used for Firebase and Mixpanel.
                            BrazeManager.getInstance(this@RecipientBasicInfoVC)
                                .assignUserId(result.user.uuid)
                            BrazeManager.getInstance(this@RecipientBasicInfoVC).setUserData();

                            // The login flag is set only after the token and user details are
                            // stored.
                            Preferences.setLogin(true)
                            Preferences.setMixPanelId(Mixpanel.getDistinctId());

                            // The remote address variant decides which address screen follows
                            if (getRemoteValueForInt(FeatureFlag.ADDRESS_VARIANTS) == OLD_ADDRESS.value) {
                                launch(
                                    AddressScreen.createIntent(this@RecipientBasicInfoVC)
                                )
                            } else {
                                launch(
                                    RecipientDetailsActivity.createIntent(this@RecipientBasicInfoVC)
                                )
                            }
                        }
                    } else {
                        try {
                            // The error body is read as JSON with a "message" key; a missing body,
                            // non-JSON text or a missing key is caught and a general error is
                            // shown instead.
                            val strError = response.errorBody()!!.string()
                            val json = JSONObject(strError)
                            this@RecipientBasicInfoVC.showErrorSnackBar(
                                json.getString("message")
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            this@RecipientBasicInfoVC.showErrorSnackBar(
                                getString(R.string.some_unexpected_error_occurred)
                            )
                        }
                    }
                }
            })
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, because the screen reads its state from
         * DataHelper and Preferences instead.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, RecipientBasicInfoVC::class.java)
        }
    }
}
