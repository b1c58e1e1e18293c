/*
 * Loads the stored user into the form and keeps the chosen country, birth date and gender in
 * fields beside it. Save checks the four text fields, copies the form and those fields into
 * userObj, and sends it; a response with a body is stored as the new user and closes the screen.
 * The photo goes through ImagePicker, comes back in onActivityResult and is uploaded on its own,
 * storing the returned user. Server error bodies are shown through showServerError.
 */
package com.q8.flowers.app.Views.kotlin.settings

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.github.dhaval2404.imagepicker.ImagePicker
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.MyDatePickerFragment
import com.q8.flowers.app.Views.kotlin.operation.CountryVCContract
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.user.LoginResponse
import com.q8.flowers.app.core.data.response.user.ProfileEditResponse
import com.q8.flowers.app.core.data.response.user.UserResponse
import com.q8.flowers.app.core.domain.dataSource.UserRemoteDataSource
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetUpdatePassword
import com.q8.flowers.app.databinding.ActivityEditProfileBinding
import com.q8.flowers.app.models.Gender
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import org.json.JSONObject
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * Edits the logged-in user's profile: name, email, phone with country, date of birth and gender
 * are saved together; the photo is uploaded as soon as it is picked and the password is changed
 * in its own sheet.
 */
class EditProfileVC : CoreVC(), View.OnClickListener {
    /**
     * Unsynchronised lazy binding, used only on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditProfileBinding.inflate(layoutInflater)
    }

    private val userRemoteDataSource: UserRemoteDataSource by inject()

    /**
     * Copy of the stored user, read in setUserData and changed in place only when a save passes
     * validation.
     */
    var userObj = UserResponse()
    /**
     * Country for the phone code; set from the stored user and replaced by the country picker.
     */
    var country = Country()
    /**
     * Holds the stored value as loaded until the date picker replaces it with a d/M/yyyy string,
     * and is sent as it stands.
     */
    var birthDate = ""
    /**
     * Starts as None and is overwritten by the stored user's gender in setUserData.
     */
    var gender = Gender.None.value

    /**
     * A null result, as when the picker closes without a choice, keeps the current country.
     */
    private val countryVCLauncher = registerForActivityResult(CountryVCContract()) { result ->
        result?.let { onPassCountry(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbarLayout.titleTV.text = resources.getString(R.string.edit_profile)
        binding.toolbarLayout.backArrow.setOnClickListener(this)
        binding.apply {
            // All eight views share onClick, which dispatches on the view id.
            listOf(editProfileIV, profileIV, dobET, genderET, passwordET, changeBtn, countryCodeLayout, saveBtn)
                .forEach { it.setOnClickListener(this@EditProfileVC) }
        }
        setUserData()
    }

    private fun setUserData() {
        userObj = Preferences.getUserObj()
        // The country is taken in this order: the stored country-list entry matching the user's
        // countryID, else the user's own country, else an empty Country.
        country = Preferences.getCountryList().firstOrNull { it.id == userObj.countryID } ?: userObj.country ?: Country()
        birthDate = userObj.birthDate.orEmpty()
        gender = userObj.gender
        binding.apply {
            fNameET.setText(userObj.name)
            lNameET.setText(userObj.lastName)
            phoneET.setText(userObj.phone)
            emailET.setText(userObj.email)
            // The date field stays empty unless the user has set a birth date and it is non-empty;
            // only its date part is shown.
            if (userObj.isBirthDateSeted && birthDate.isNotEmpty()) {
                dobET.setText(dateConvert(birthDate))
            }
            genderET.setText(genderName(gender))
            setCountry()
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                this@EditProfileVC, ImageUtility.profileImagePlaceholder,
                userObj.profileImage, profileIV
            )
        }
    }

    private fun setCountry() {
        binding.countryCodeTV.text = "+" + country.code
        // With no flag path the flag image is hidden instead of loading a placeholder.
        if (country.flagFullPath.isNullOrEmpty()) {
            binding.countryIV.visibility = View.GONE
        } else {
            binding.countryIV.visibility = View.VISIBLE
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                this, ImageUtility.bannerImagePlaceholder, country.flagFullPath, binding.countryIV
            )
        }
    }

    /** "1990-03-05T00:00:00" becomes "1990-03-05"; input that does not parse is kept. */
    private fun dateConvert(dateStr: String): String = try {
        SimpleDateFormat("yyyy-MM-dd").format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateStr)!!)
    } catch (e: ParseException) {
        dateStr
    }

    /**
     * Any value other than male or female, such as None, shows an empty field.
     */
    private fun genderName(value: Int) = when (Gender.fromInt(value)) {
        Gender.Male -> getString(R.string.male)
        Gender.Female -> getString(R.string.female)
        else -> ""
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Leaves without saving, so edits in the form are dropped.
            R.id.backArrow -> finishActivity()
            R.id.dobET -> selectBirthDay()
            R.id.genderET -> selectGender()
            R.id.passwordET, R.id.changeBtn -> CustomBottomSheetUpdatePassword()
                .show(supportFragmentManager, CustomBottomSheetUpdatePassword::class.java.simpleName)
            // No input is passed to the country picker; the result arrives in countryVCLauncher.
            R.id.countryCodeLayout -> countryVCLauncher.launch(null)
            R.id.saveBtn -> validateFields()
            // The picker crops, limits gallery picks to PNG and JPEG, caps the result at 1080 by
            // 1920, and replies in onActivityResult under PROFILE_IMAGE_REQ_CODE.
            R.id.editProfileIV, R.id.profileIV -> ImagePicker.with(this)
                .crop()
                .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
                .maxResultSize(1080, 1920)
                .start(PROFILE_IMAGE_REQ_CODE)
        }
    }

    private fun selectBirthDay() {
        val myDatePickerFragment = MyDatePickerFragment()
        // The picker's month is zero-based: 5 March 1990 becomes "5/3/1990".
        myDatePickerFragment.selectedDateListener = DatePickerDialog.OnDateSetListener { datePicker, _, _, _ ->
            birthDate = Converter.NumberArabicToEnglish(
                "${datePicker.dayOfMonth}/${datePicker.month + 1}/${datePicker.year}"
            ).orEmpty()
            // The field shows the same string that will be sent, e.g. "5/3/1990".
            binding.dobET.setText(birthDate)
        }
        myDatePickerFragment.show(supportFragmentManager, "date picker")
    }

    private fun selectGender() {
        // Only Male and Female are offered; the dialog's index picks from this array.
        val genders = arrayOf(Gender.Male, Gender.Female)
        AlertDialog.Builder(this)
            .setTitle(R.string.gender)
            .setItems(genders.map { genderName(it.value) }.toTypedArray()) { _, which ->
                gender = genders[which].value
                binding.genderET.setText(genderName(gender))
            }
            .show()
    }

    private fun validateFields() {
        // Only the first empty field, in this order, is marked; marks of mended fields go.
        listOf(binding.fNameTIL, binding.LNameTIL, binding.emailTIL, binding.phoneTil).forEach { it.error = null }
        when {
            binding.fNameET.text.isNullOrEmpty() -> binding.fNameTIL.error = getString(R.string.required)
            binding.lNameET.text.isNullOrEmpty() -> binding.LNameTIL.error = getString(R.string.required)
            binding.emailET.text.isNullOrEmpty() -> binding.emailTIL.error = getString(R.string.required)
            binding.phoneET.text.isNullOrEmpty() -> binding.phoneTil.error = getString(R.string.required)
            else -> {
                // The form values are written into userObj only after all four fields pass, and
                // the whole object is then sent.
                userObj.apply {
                    name = binding.fNameET.text.toString()
                    lastName = binding.lNameET.text.toString()
                    email = binding.emailET.text.toString()
                    phone = binding.phoneET.text.toString()
                    countryID = this@EditProfileVC.country.id
                    birthDate = this@EditProfileVC.birthDate
                    gender = this@EditProfileVC.gender
                }
                updateMyAccount()
            }
        }
    }

    private fun updateMyAccount() {
        showProgress()
        userRemoteDataSource.updateProfile(userObj, false, object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                hideProgress()
                // A body means success: the returned user replaces the stored one and the screen
                // closes. Otherwise the error body's message is shown and the form stays.
                if (response.body() != null) {
                    Preferences.setUserDetails(response.body()!!.user)
                    finish()
                } else {
                    showServerError(response)
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                hideProgress()
                // Network failures show the exception's message, or its text when it has none.
                showErrorSnackBar(t.localizedMessage ?: t.toString())
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to super; only the profile image result is handled here.
        if (requestCode != PROFILE_IMAGE_REQ_CODE) return
        when (resultCode) {
            // The picked file is shown at once, before the upload finishes; a null file does
            // nothing.
            Activity.RESULT_OK -> ImagePicker.getFile(data)?.let { file ->
                binding.profileIV.setImageURI(Uri.fromFile(file))
                uploadProfilePic(file)
            }
            // A cancelled pick matches neither branch and changes nothing.
            ImagePicker.RESULT_ERROR -> Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
        }
    }

    private fun uploadProfilePic(file: File) {
        // The upload uses its own loader instead of the screen progress, and the loader is hidden
        // again on every outcome.
        binding.imageLoder.visibility = View.VISIBLE
        userRemoteDataSource.uploadProfileImage(file, object : Callback<ProfileEditResponse> {
            override fun onResponse(call: Call<ProfileEditResponse>, response: Response<ProfileEditResponse>) {
                binding.imageLoder.visibility = View.GONE
                if (response.body() != null) {
                    // The returned user is stored, and the form is not reloaded.
                    Preferences.setUserDetails(response.body()!!.user)
                } else {
                    showServerError(response)
                }
            }

            override fun onFailure(call: Call<ProfileEditResponse>, t: Throwable) {
                // A failed upload only hides the loader; the picked image stays on screen.
                binding.imageLoder.visibility = View.GONE
            }
        })
    }

    /** Shows the "message" of an error body; a body that cannot be read is only logged. */
    private fun showServerError(response: Response<*>) {
        try {
            // A missing error body, non-JSON text or a body without "message" throws, and the
            // catch only prints the trace.
            showErrorSnackBar(JSONObject(response.errorBody()!!.string()).getString("message"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onPassCountry(countryItem: Country) {
        country = countryItem
        setCountry()
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the image picker result.
         */
        const val PROFILE_IMAGE_REQ_CODE = 101
    }
}
