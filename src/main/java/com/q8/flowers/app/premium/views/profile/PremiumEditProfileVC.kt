/*
 * Lets the signed-in user edit their profile: it shows the stored user, takes edits from text
 * fields, pickers and bottom sheets, and sends the result to the server. onCreate fills the form
 * from Preferences and registers fragment-result listeners, so the country and image-source bottom
 * sheets reply through those listeners. A picked or captured photo comes back through
 * onActivityResult, is shown at once and is uploaded on its own. Saving copies the fields, country
 * and birth date into userObj, posts it, stores the returned user and closes the screen. userObj,
 * country and birthDate hold the pending edits between these steps.
 */
package com.q8.flowers.app.premium.views.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.textfield.TextInputLayout
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.MyDatePickerFragment
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.user.LoginResponse
import com.q8.flowers.app.core.data.response.user.ProfileEditResponse
import com.q8.flowers.app.core.data.response.user.UserResponse
import com.q8.flowers.app.core.domain.dataSource.UserRemoteDataSource
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.PremActivityEditProfileBinding
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetCountryList
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetOpenGallery
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetUpdatePassword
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

class PremiumEditProfileVC : CoreVC(), View.OnClickListener {
    /**
     * Built on first access, which is setContentView in onCreate. NONE skips locking, so the
     * binding must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PremActivityEditProfileBinding.inflate(layoutInflater)
    }

    private val userRemoteDataSource: UserRemoteDataSource by inject()

    /**
     * Pending edits: loaded from Preferences in setUserData, changed by the pickers, and copied
     * together in validateFields before upload.
     */
    var userObj = UserResponse()
    var country = Country()
    /**
     * Seeded with the stored birth date, so saving without picking a new date sends the old value
     * back unchanged.
     */
    var birthDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initClickListener runs before setToolbar, so setToolbar's own listener on frameLayout3
        // replaces the one set here; both paths end in finishActivity.
        initClickListener()
        setToolbar()
        setTILTheme()
        setUserData()
        // The int posted under this key is one of the request-code constants in the companion
        // object; onPassUploadImageType maps it to gallery or camera.
        supportFragmentManager.setFragmentResultListener("GALLERY_IMAGE_TYPE_CODE_RESULT", this)
        { _: String?, bundle: Bundle ->
            onPassUploadImageType(bundle.getInt("GALLERY_IMAGE_TYPE_CODE_RESULT"))
        }
    }

    private fun initClickListener() {
        supportFragmentManager.setFragmentResultListener("BOTTOM_SHEET_COUNTRY_RESULT", this)
        { _: String?, result: Bundle ->
            val countryObj = result.getParcelable<Country>("BOTTOM_SHEET_COUNTRY_RESULT")
            // A result without a Country parcelable is ignored, so the current country stays
            // selected.
            countryObj?.let {
                onPassCountry(countryObj)
            }
        }
        binding.apply {
            toolbarLayout.frameLayout3.setOnClickListener(this@PremiumEditProfileVC)
            editProfileIV.setOnClickListener(this@PremiumEditProfileVC)
            profileIV.setOnClickListener(this@PremiumEditProfileVC)
            dobET.setOnClickListener(this@PremiumEditProfileVC)
            pwdET.setOnClickListener(this@PremiumEditProfileVC)
            changeBtn.setOnClickListener(this@PremiumEditProfileVC)
            saveBtn.setOnClickListener(this@PremiumEditProfileVC)
            countryCodeLayout.setOnClickListener(this@PremiumEditProfileVC)
        }
    }

    private fun setTILTheme() {
        setTILTheme(binding.fNameTIL )
        setTILTheme(binding.phoneTil )
        setTILTheme(binding.emailTIL )
        setTILTheme(binding.dobTIL )
        setTILTheme(binding.genderTIL )
    }

    private fun setToolbar() {
        binding.toolbarLayout.apply {
            titleTV.setText(resources.getString(R.string.edit_profile))
            // The back arrow is mirrored horizontally for Arabic, a right-to-left layout.
            if (Preferences.isArabic) {
                backArrowDark.scaleX = -1F
            } else {
                backArrowDark.rotationX = 1F
            }
            frameLayout3.setOnClickListener {
                finishActivity()
            }
        }
    }

    /**
     * Uses reflection to write TextInputLayout's private defaultStrokeColor field, giving the idle
     * outline the premium_sub_txt colour. If the field is missing or cannot be accessed, it only
     * logs a warning and the layout keeps its default stroke.
     */
    private fun setTILTheme(textInputLayout: TextInputLayout) {
        try {
            val cl = TextInputLayout::class.java
            val boxStrokeColorField = cl.getDeclaredField("defaultStrokeColor")
            boxStrokeColorField.isAccessible = true
            boxStrokeColorField.set(textInputLayout, getColor(R.color.premium_sub_txt))
        } catch (ignored: NoSuchFieldException) {
            // No such field, leave it as it is
            Log.w("TAG", "Failed to change box color, item might look wrong")
        } catch (ignored: IllegalAccessException) {
            Log.w("TAG", "Failed to change box color, item might look wrong")
        }
    }

    private fun setUserData() {
        userObj = Preferences.getUserObj()
        birthDate = userObj.birthDate.orEmpty()
        // Picks the country by id from the cached country list, then falls back to the user's
        // embedded country, then to an empty Country, so onPassCountry always gets a value.
        onPassCountry(Preferences.getCountryList().firstOrNull { it.id == userObj.countryID } ?: userObj.country ?: Country())
        binding.apply {
            fNameET.setText(userObj.name)
            lNameET.setText(userObj.lastName)
            phoneET.setText(userObj.phone)
            emailET.setText(userObj.email)
            // The date field is filled only when the user has set a birth date and it is
            // non-empty; otherwise the field stays blank while birthDate still holds the stored
            // string.
            if (userObj.isBirthDateSeted && userObj.birthDate.isNotEmpty()) {
                binding.dobET.setText(dateConvert(userObj.birthDate))
            }
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                this@PremiumEditProfileVC, ImageUtility.imagePlaceholder,
                Preferences.getUserObj().profileImage, profileIV
            )
        }
    }

    /**
     * Turns a server timestamp into a date-only string, e.g. "1990-03-05T00:00:00" gives
     * "1990-03-05". Text after the seconds is ignored by parse; input that does not match the
     * pattern is returned unchanged.
     */
    private fun dateConvert(dateStr: String): String {
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val targetFormat = SimpleDateFormat("yyyy-MM-dd")
        var converted = dateStr
        try {
            val date = originalFormat.parse(dateStr)
            converted = targetFormat.format(date!!)
        } catch (e: ParseException) {
        }
        return converted
    }

    /**
     * Gallery picks are limited to PNG and JPEG, cropped and capped at 1080x1920; the result comes
     * back to onActivityResult under GALLERY_IMAGE_REQ_CODE.
     */
    fun pickGalleryImage() {
        ImagePicker.with(this)
            .crop()
            .galleryOnly()
            .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
            .maxResultSize(1080, 1920)
            .start(GALLERY_IMAGE_REQ_CODE)
    }

    /**
     * Camera shots are cropped, compressed to about 1024 KB and saved in an ImagePicker folder on
     * external storage before returning under CAMERA_IMAGE_REQ_CODE.
     */
    fun pickCameraImage() {
        ImagePicker.with(this)
            .cameraOnly()
            .crop()
            .compress(1024)
            .saveDir(File(Environment.getExternalStorageDirectory(), "ImagePicker"))
            .start(CAMERA_IMAGE_REQ_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch depends only on resultCode, not requestCode, so any successful result here is
        // treated as a profile image. Any result code other than OK or ImagePicker's error code
        // shows "Task Cancelled".
        when (resultCode) {
            Activity.RESULT_OK -> {
                //Image Uri will not be null for RESULT_OK
                Log.e(
                    "TAG",
                    "Path:" + ImagePicker.getFilePath(data)
                )
                // The !! throws if ImagePicker returns no file for an OK result.
                val mFile = ImagePicker.getFile(data)!!
                val uri = Uri.fromFile(mFile)
                // The local file is shown at once; the upload runs on its own and the preview is
                // not rolled back if it fails.
                binding.profileIV.setImageURI(uri)
                uploadProfilePic(mFile)

            }

            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }

            else -> {
                Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }

    }


    override fun onClick(view: View?) {
        when (view?.id) {
            // In practice frameLayout3 is handled by the listener set in setToolbar, which
            // replaces this activity as its click listener.
            R.id.frameLayout3 -> {
                finishActivity()
            }
            R.id.dobET -> {
                selectBirthDay()
            }
            R.id.pwdET -> {
                openUpdatePasswordPopup()
            }
            R.id.changeBtn -> {
                openUpdatePasswordPopup()
            }
            R.id.countryCodeLayout -> {
                openCountryListPopup()
            }
            R.id.saveBtn -> {
                validateFields()
            }
            R.id.editProfileIV -> {
                openImageOption()
            }
            R.id.profileIV -> {
                openImageOption()
            }
        }
    }

    private fun openUpdatePasswordPopup() {
        val bottomSheetDialogFragment = PremiumCustomBottomSheetUpdatePassword()
        bottomSheetDialogFragment.show(
            supportFragmentManager,
            bottomSheetDialogFragment.tag
        )
    }

    private fun selectBirthDay() {
        val myDatePickerFragment = MyDatePickerFragment()
        // Builds a day/month/year string; DatePicker months start at zero, so day 5, month index
        // 2, year 1990 gives "5/3/1990". It is passed through Converter.NumberArabicToEnglish,
        // then shown and kept as birthDate.
        myDatePickerFragment.selectedDateListener =
            DatePickerDialog.OnDateSetListener { datePicker, i, i1, i2 ->
                val dob = Converter.NumberArabicToEnglish(
                    datePicker.dayOfMonth.toString() + "/" +
                            (datePicker.month + 1) + "/" +
                            datePicker.year
                )!!
                binding.dobET.setText(dob)
                birthDate = dob
            }
        myDatePickerFragment.show(supportFragmentManager, "date picker")
    }


    private fun openCountryListPopup() {
        val bottomSheetDialogFragment = PremiumCustomBottomSheetCountryList()
        bottomSheetDialogFragment.show(
            supportFragmentManager,
            bottomSheetDialogFragment.tag
        )
    }

    private fun openImageOption() {
        val bottomSheetDialogFragment = PremiumCustomBottomSheetOpenGallery()
        bottomSheetDialogFragment.show(
            supportFragmentManager,
            bottomSheetDialogFragment.tag
        )
    }

    /**
     * Checks first name, last name, email and phone in that order and stops at the first empty
     * one, so each tap marks at most one field. Only when all four are filled are the edits copied
     * into userObj and sent.
     */
    private fun validateFields() {

        if (binding.fNameET.text.isNullOrEmpty()) {
            binding.fNameTIL.error = getString(R.string.required)
        } else if (binding.lNameET.text.isNullOrEmpty()) {
            binding.lNameTIL.error = getString(R.string.required)
        } else if (binding.emailET.text.isNullOrEmpty()) {
            binding.emailTIL.error = getString(R.string.required)
        } else if (binding.phoneET.text.isNullOrEmpty()) {
            binding.phoneTil.error = getString(R.string.required)
        } else {
            userObj.apply {
                name = binding.fNameET.text.toString()
                lastName = binding.lNameET.text.toString()
                email = binding.emailET.text.toString()
                phone = binding.phoneET.text.toString()
                // The user's own country and birth date unless others were picked on this screen.
                countryID = this@PremiumEditProfileVC.country.id
                birthDate = this@PremiumEditProfileVC.birthDate
            }
            updateMyAccount()
        }
    }

    private fun updateMyAccount() {
        // The progress indicator is hidden in onResponse, for both success and error bodies.
        showProgress()
        userRemoteDataSource.updateProfile(
            userObj,
            false,
            object : Callback<LoginResponse> {
                override fun onResponse(
                    call: Call<LoginResponse>,
                    response: Response<LoginResponse>
                ) {
                    hideProgress()
                    // A non-null body counts as success: the returned user replaces the stored one
                    // and the screen closes.
                    if (response.body() != null) {
                        val obj = response.body()!!
                        Preferences.setUserDetails(obj.user)
                        finish()
                    } else {
                        // Error bodies are read as JSON and their "message" is shown in a
                        // snackbar; any parse problem, including a missing error body, is only
                        // printed.
                        try {
                            val jsonObject = JSONObject(
                                response.errorBody()!!.string()
                            )
                            this@PremiumEditProfileVC.showErrorSnackBar(
                                jsonObject.getString("message")
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(
                    call: Call<LoginResponse>,
                    t: Throwable
                ) {
                }
            })
    }

    /**
     * Keeps the chosen country for the next save and shows its code beside the phone field.
     */
    private fun onPassCountry(countryObj: Country) {
        country = countryObj
        binding.countryCodeTV.text = country.code
    }

    /**
     * Uploads the image without a progress indicator. On success, only the stored user in
     * Preferences is replaced with the returned one. Error bodies are handled the same way as in
     * updateMyAccount.
     */
    private fun uploadProfilePic(mFile: File) {
        userRemoteDataSource.uploadProfileImage(
            mFile,
            object : Callback<ProfileEditResponse> {
                override fun onResponse(
                    call: Call<ProfileEditResponse>,
                    response: Response<ProfileEditResponse>
                ) {
                    if (response.body() != null) {
                        val obj = response.body()!!
                        Preferences.setUserDetails(obj.user)
                    } else {
                        try {
                            val jsonObject = JSONObject(
                                response.errorBody()!!.string()
                            )
                            this@PremiumEditProfileVC.showErrorSnackBar(
                                jsonObject.getString("message")
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(
                    call: Call<ProfileEditResponse>,
                    t: Throwable
                ) {

                }
            })

    }

    private fun onPassUploadImageType(type: Int) {
        // Any value other than the gallery or camera code is ignored.
        when (type) {
            GALLERY_IMAGE_REQ_CODE -> {
                pickGalleryImage()
            }

            CAMERA_IMAGE_REQ_CODE -> {
                pickCameraImage()
            }
        }
    }

    companion object {
        private const val PROFILE_IMAGE_REQ_CODE = 101
        /**
         * The gallery and camera codes serve both as ImagePicker request codes and as the
         * image-source values received from the gallery bottom sheet.
         */
        const val GALLERY_IMAGE_REQ_CODE: Int = 102
        const val CAMERA_IMAGE_REQ_CODE: Int = 103
    }
}
