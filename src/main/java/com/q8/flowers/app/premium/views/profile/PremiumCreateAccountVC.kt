/*
 * Runs a sign-up form that collects name, email, password, phone, country and an optional birth
 * date, then submits them through the injected AuthRemoteDataSource. onCreate sets the content
 * view, registers the country-result listener, themes the fields, wires the click listener and
 * sets the default country. Every click goes through onClick, which opens the country sheet or
 * date picker or starts validation. The chosen country and birth date are kept in fields and
 * copied into userObj only after validation passes, just before createAccount sends the request.
 * On success the user is stored and sent to Braze, and the screen closes.
 */
package com.q8.flowers.app.premium.views.profile

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.TextInputLayout
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.MyDatePickerFragment
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.user.LoginResponse
import com.q8.flowers.app.core.data.response.user.UserResponse
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.kotlin.braze.BrazeManager
import com.q8.flowers.app.databinding.PremActivityCreateAccountBinding
import com.q8.flowers.app.models.GenderItem
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetCountryList
import com.q8.flowers.app.premium.views.adapter.AdapterPremGenderList
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Field

class PremiumCreateAccountVC : CoreVC(),View.OnClickListener {

    /**
     * NONE skips locking, so the binding must only be touched on the main thread; it is first
     * built inside onCreate by setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PremActivityCreateAccountBinding.inflate(layoutInflater)
    }
    var adapterPremGenderList: AdapterPremGenderList? = null
    val dataList = mutableListOf<GenderItem>()


    /**
     * Replaced by setCountryDefault at startup and again by each bottom-sheet result, so its id
     * always goes with the request.
     */
    var country: Country = Country()
    var userObj = UserResponse()
    /**
     * Stays empty unless a date is picked, and is sent as is, so a birth date is not required.
     */
    var birthDate = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initToolbar()
        setFieldTheme()
        initClickListener()
        setCountryDefault()

    }

    private fun initClickListener() {
        binding.toolbarLayout.frameLayout3.setOnClickListener(this)
        binding.countryCodeTIL.setOnClickListener(this)
        binding.dobTIL.setOnClickListener(this)
        binding.getStartedBtn.setOnClickListener(this)
    }

    private fun setCountryDefault() {
        country.code ="+965"
        // The id sent with the request; it stays 1 until a country is picked in the sheet.
        country.id =1
        // The default code already carries its "+" prefix
        binding.countryCodeTV.text = country.code
    }

    private fun initToolbar() {
        // Receives the country picked in the bottom sheet
        supportFragmentManager.setFragmentResultListener(
            "BOTTOM_SHEET_COUNTRY_RESULT",
            this
        ) { _, bundle ->
            val result: Country? = bundle.getParcelable("BOTTOM_SHEET_COUNTRY_RESULT")
            // A result bundle without a Country under that key is ignored, leaving the current
            // country unchanged.
            result?.let {
                onPassCountry(it)
            }
        }
        binding.toolbarLayout.titleTV.text = resources.getString(R.string.create_account)


        // Mirrors the back arrow for right-to-left Arabic layouts, and resets it otherwise.
        if (Preferences.isArabic()){
            binding.toolbarLayout.backArrowDark.scaleX=-1.0f
        }
        else{
            binding.toolbarLayout.backArrowDark.scaleX=1.0f
        }

    }


    private fun setFieldTheme() {
        setTILTheme(binding.nameTIL)
        setTILTheme(binding.emailTIL)
        setTILTheme(binding.passwordTIL)
        setTILTheme(binding.phoneTIL)
    }

    // Sets the box stroke color through reflection on TextInputLayout's private field
    private fun setTILTheme(txtTIL: TextInputLayout) {

        // Only NoSuchFieldException and IllegalAccessException are caught and logged, leaving the
        // default stroke color; any other exception thrown here is not caught.
        try {
            val declaredField: Field =
                TextInputLayout::class.java.getDeclaredField("defaultStrokeColor")
            declaredField.isAccessible = true
            declaredField[txtTIL] = getColor(R.color.premium_sub_txt)
        } catch (e: NoSuchFieldException) {
            Log.w("TAG", "Failed to change box color, item might look wrong")
        } catch (e: IllegalAccessException) {
            Log.w("TAG", "Failed to change box color, item might look wrong")
        }
    }




    private fun initGenderList() {
        dataList.add(GenderItem(getString(R.string.male), 0))
        dataList.add(GenderItem(getString(R.string.female), 1))
        // The adapter holds the same list object, so later changes to dataList show in the
        // dropdown.
        adapterPremGenderList = AdapterPremGenderList(this, dataList as ArrayList<GenderItem> )

    }

    private fun openGenderList() {
        binding.genderTIL.visibility = View.GONE
        binding.genderDropDownLayout.visibility = View.VISIBLE
        binding.genderList.setAdapter(adapterPremGenderList)
        // Picking a row copies that row's title into genderTxt and swaps the dropdown back for the
        // field; userObj.gender is not set here.
        binding.genderList.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
                binding.genderTxt.text = dataList[i].title
                binding.genderTIL.visibility = View.VISIBLE
                binding.genderDropDownLayout.visibility = View.GONE

            }

    }

    private fun openCountryListPopup() {
        val bottomSheetFragment = PremiumCustomBottomSheetCountryList()
        bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
    }

    private fun selectBirthDay() {
        val newFragment = MyDatePickerFragment()
        // The picker's month is zero-based, so +1 is needed: day 5 with month index 2 is built as
        // "5/3/" followed by the year, with no zero padding.
        newFragment.selectedDateListener = { view, _, _, _ ->
            val date: String = Converter.NumberArabicToEnglish((view.dayOfMonth.toString() + "/" + (view.month + 1) + "/" + view.year))!!
            binding.dobTxt.setText(date)
            birthDate = date
        }
        newFragment.show(supportFragmentManager, "date picker")
    }

    override fun onClick(view: View?) {
        // A null view or an unlisted id falls through and does nothing.
        when (view?.id) {
            R.id.frameLayout3 -> finishActivity()
            R.id.countryCodeTIL -> openCountryListPopup()
            R.id.dobTIL -> selectBirthDay()
            R.id.getStartedBtn -> validateFields()

        }
    }

    private fun validateFields() {

        // Only the first empty field gets an error, checked in the order name, email, password,
        // phone, so later fields are not checked until earlier ones are filled; none of these
        // errors are cleared here.
        if (binding.fNameET.text.isNullOrEmpty()) {
            binding.nameTIL.error = getString(R.string.required)
        }
        else if (binding.emailET.text.isNullOrEmpty()) {
            binding.emailTIL.error = getString(R.string.required)
        }
        else if (binding.passwordET.text.isNullOrEmpty()) {
            binding.passwordTIL.error = getString(R.string.required)
        }
        else if (binding.phonedET.text.isNullOrEmpty()) {
            binding.phoneTIL.error = getString(R.string.required)
        }
        else {
            userObj.name = binding.fNameET.text.toString()
            userObj.lastName = binding.fNameET.text.toString()
            userObj.email = binding.emailET.text.toString()
            userObj.phone = binding.phonedET.text.toString()
            userObj.countryID = country.id
            userObj.birthDate = birthDate
            userObj.password = binding.passwordET.text.toString()
            createAccount()
        }
    }

    private fun onPassCountry(countryObj: Country) {
        country = countryObj
        // Shows the picked country's code with a "+" added; the stored country keeps its code as
        // it came from the sheet.
        binding.countryCodeTV.text = "+" + country.code
    }



    /**
     * Resolved by Koin on first access, which happens in createAccount.
     */
    private val authRemoteDataSource by inject<AuthRemoteDataSource>()


    private fun createAccount() {
        // Each path through the callback calls hideProgress before anything else, so the progress
        // shown here is always dismissed.
        showProgress()
        authRemoteDataSource.createAccount(
            userObj.name,
            userObj.email,
            userObj.countryID,
            userObj.phone,
            userObj.password,
            userObj.gender,
            userObj.birthDate,
            object : Callback<LoginResponse> {
                override fun onResponse(
                    call: Call<LoginResponse>,
                    response: Response<LoginResponse>
                ) {
                    hideProgress()
                    // The user is saved to Preferences before Braze gets the user's uuid and
                    // setUserData runs, and the screen closes only after both Braze calls.
                    if (response.body() != null) {
                        val userResponse = response.body()!!.user
                        Preferences.setUserDetails(userResponse)
                        BrazeManager.getInstance(this@PremiumCreateAccountVC).assignUserId(response.body()!!.user.uuid)
                        BrazeManager.getInstance(this@PremiumCreateAccountVC).setUserData()
                        finishActivity()
                    } else {
                        try {
                            // The error body is expected to be JSON with a "message" key. A
                            // missing body, non-JSON text or a missing key all land in the catch,
                            // which shows the HTTP status instead.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            showErrorSnackBar(
                                jObjError.getString("message")
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Falls back to the HTTP status code when the status message is empty,
                            // e.g. a 422 with no reason text shows "422".
                            showErrorSnackBar(response.message().ifEmpty { response.code().toString() })
                        }
                    }
                }

                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    hideProgress()
                    // Covers failures where no HTTP response arrived; toString is used when the
                    // throwable has no localized message.
                    showErrorSnackBar(t.localizedMessage ?: t.toString())
                }
            })
    }
}
