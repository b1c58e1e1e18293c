/*
 * Bottom sheet where the user enters a first and last name and sends them as a profile update.
 * Tapping the update button runs validation, writes the names into the stored user object and
 * passes it to the remote data source with a Retrofit callback. The progress bar is shown before
 * the call and hidden in both callback paths. A failed response is shown to the user only when its
 * error body carries a readable message.
 */
package com.q8.flowers.app.presentation.checkout

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.user.LoginResponse
import com.q8.flowers.app.core.data.response.user.UserResponse
import com.q8.flowers.app.core.domain.dataSource.UserRemoteDataSource
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.DialogFragmentFullNameUpdateBinding
import com.q8.flowers.app.util.viewBinding
import org.json.JSONObject
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bottom sheet that collects first and last name. On success, the stored user is replaced with the
 * server's copy and the listener is notified before the sheet closes. An answer that comes after the
 * sheet has closed is ignored. One the framework restores has no listener and closes at once.
 */
class FullNameUpdatePopup(val fullNameUpdatePopupListener: FullNameUpdatePopupInterface? = null) : BottomSheetDialogFragment(R.layout.dialog_fragment_full_name_update) {

    private val binding by viewBinding(DialogFragmentFullNameUpdateBinding::bind)

    private val userRemoteDataSource: UserRemoteDataSource by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeDialogIv.setOnClickListener { dismiss() }

        binding.updateButton.setOnClickListener {
            updateFullNameDetails()
        }

        // Only the first-name field is filled in, from the stored name, and the last-name field
        // starts empty.
        val user = Preferences.getUserObj()

        user.let {
            binding.firstNameText.setText(user.name)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
        }.apply {
            // Resizing for the soft keyboard keeps the fields and the update button above it while
            // typing.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            window?.attributes?.windowAnimations = R.style.AnimationPopup
            // The sheet opens fully expanded, skips the collapsed state when hiding and cannot be
            // dragged, so the close icon is the visible way out.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isDraggable = false
        }
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialogStyle
    }

    private fun updateFullNameDetails() {
        // The first name is checked before the last name, so at most one field shows an error per
        // tap. Whitespace-only input counts as empty, but the saved text at the assignments below
        // is not trimmed, so " Ali " is stored with its spaces.
        if (binding.firstNameText.text?.trim().isNullOrEmpty()) {
            binding.firstNameText.error = resources.getString(R.string.required)
        } else {
            if (binding.lastNameText.text?.trim().isNullOrEmpty()) {
                binding.lastNameText.error = resources.getString(R.string.required)
            } else {
                val user = Preferences.getUserObj()
                user.apply {
                    this.name = binding.firstNameText.text.toString()
                    lastName = binding.lastNameText.text.toString()
                }
                updateFullNameRequest(user)
            }
        }
    }

    private fun updateFullNameRequest(user: UserResponse) {
        // The progress bar is hidden again in both onResponse and onFailure, unless the view is
        // gone by then.
        binding.progressBar.visibility = View.VISIBLE

        userRemoteDataSource.updateProfile(user, false, object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (view == null) return

                binding.progressBar.visibility = View.GONE
                val loginResponse = response.body()

                // Retrofit gives a null body for non-2xx responses, and also for a 2xx response
                // with no body, so both cases reach the error branch.
                if (loginResponse != null) {
                    val userResponse: UserResponse = loginResponse.user
                    Preferences.setUserDetails(userResponse)
                    fullNameUpdatePopupListener?.onFullNameUpdateFinished()
                    dismiss()
                } else {
                    // A missing error body, non-JSON text or a missing "message" key all throw
                    // here and are only printed, so no alert appears and the sheet stays open.
                    try {
                        //if any error, message key will be used
                        val result = response.errorBody()!!.string()
                        val jsonObject = JSONObject(result)
                        val message = jsonObject.getString("message")
                        showErrorAlert(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // A network or conversion failure only hides the progress bar, which leaves the sheet
            // open for another try with no message shown.
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                if (view == null) return
                binding.progressBar.visibility = View.GONE
            }
        })
    }

    /**
     * The alert is not cancelable, so it closes only through its Close button.
     */
    private fun showErrorAlert(message: String) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setMessage(message).setCancelable(false).setNegativeButton(requireContext().getString(R.string.close))
        { dialogInterface: DialogInterface, i: Int ->
            dialogInterface.dismiss()
        }.show()
    }
}
