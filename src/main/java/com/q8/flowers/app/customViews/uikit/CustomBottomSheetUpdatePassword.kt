/*
 * Checks three password fields and, once they pass, sends the change through the injected
 * AuthRemoteDataSource with a Retrofit callback. A tap on update either marks one field's error or
 * starts the request, and a progress marker stays visible until the reply arrives. Every reply
 * shows a snackbar on the host activity; only a reply with a body also dismisses the sheet.
 */
package com.q8.flowers.app.customViews.uikit

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.auth.UpdatePasswordResponse
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.databinding.CustomBottomSheetPasswordUpdateBinding
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import com.q8.flowers.app.util.viewBinding
import org.json.JSONObject
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Changes the logged-in user's password: the current one, the new one and its confirmation. The
 * server's message is shown on the activity; on success the sheet closes.
 */
class CustomBottomSheetUpdatePassword : BottomSheetDialogFragment(R.layout.custom_bottom_sheet_password_update) {

    private val binding by viewBinding(CustomBottomSheetPasswordUpdateBinding::bind)
    private val authRemoteDataSource: AuthRemoteDataSource by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.updateBtn.setOnClickListener { validate() }
    }

    /** Only the first failing check, in this order, is shown. */
    private fun validate() {
        val currentPassword = binding.edtCurrentPwd.text.toString()
        val newPassword = binding.edtNewPwd.text.toString()
        when {
            currentPassword.isEmpty() -> binding.currentPWDTIL.error = getString(R.string.required)
            newPassword.isEmpty() -> binding.newPWDTIL.error = getString(R.string.required)
            // Only empty text fails the first two checks, so a password of spaces passes them. The
            // confirmation is compared exactly as typed.
            newPassword != binding.edtConfirmPassword.text.toString() ->
                binding.confirmPwdTIL.error = getString(R.string.does_not_match)
            else -> updatePassword(currentPassword, newPassword)
        }
    }

    private fun updatePassword(currentPassword: String, newPassword: String) {
        binding.markerProgress.visibility = View.VISIBLE
        authRemoteDataSource.updatePassword(currentPassword, newPassword, object : Callback<UpdatePasswordResponse> {
            override fun onResponse(call: Call<UpdatePasswordResponse>, response: Response<UpdatePasswordResponse>) {
                // The reply can arrive after the sheet is gone; with no activity it is dropped
                // before the binding is touched.
                val activity = activity ?: return
                binding.markerProgress.visibility = View.GONE
                val body = response.body()
                // Retrofit gives a body only for a successful status. The server's message is
                // shown even on success, since the snackbar is the only feedback.
                if (body != null) {
                    activity.showErrorSnackBar(body.message)
                    dismiss()
                } else {
                    try {
                        // An error body is expected to be JSON with a "message" field. A null
                        // body, unreadable JSON or a missing key throws and goes to the catch.
                        activity.showErrorSnackBar(JSONObject(response.errorBody()!!.string()).getString("message"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Falls back to the HTTP reason phrase, or to the status code such as
                        // "422" when the phrase is blank.
                        activity.showErrorSnackBar(response.message().ifBlank { response.code().toString() })
                    }
                }
            }

            override fun onFailure(call: Call<UpdatePasswordResponse>, t: Throwable) {
                val activity = activity ?: return
                binding.markerProgress.visibility = View.GONE
                // A network or conversion failure shows its localized message, or its toString
                // when it has none.
                activity.showErrorSnackBar(t.localizedMessage ?: t.toString())
            }
        })
    }
}
