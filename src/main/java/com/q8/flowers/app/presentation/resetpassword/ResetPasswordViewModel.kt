/*
 * Sends a password-reset request and reports the outcome to the screen through two LiveData
 * fields, one for success and one for failure. requestReset runs the repository call on a
 * background dispatcher inside viewModelScope, then publishes the response message or an error
 * message. For an HTTP error, the message comes from the JSON "message" field of the error body;
 * other failures report an empty string. The nested Factory builds the view model around a
 * repository that wraps the given remote data source.
 */
package com.q8.flowers.app.presentation.resetpassword

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import com.q8.flowers.app.core.data.request.user.ResetPasswordRequest
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.presentation.resetpassword.repository.ResetPasswordRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import retrofit2.HttpException

class ResetPasswordViewModel(private val resetPasswordRepository: ResetPasswordRepository) : ViewModel() {

    var resetPasswordSuccess: MutableLiveData<String> = MutableLiveData()
    var resetPasswordFailure: MutableLiveData<String> = MutableLiveData()

    fun requestReset(resetPasswordRequestModel: ResetPasswordRequest) {
        viewModelScope.launch {
            kotlin.runCatching {
                // Only the repository call runs on Dispatchers.Default; the LiveData values are
                // set back on viewModelScope's main dispatcher, where setting value is allowed.
                withContext(Dispatchers.Default) {
                    resetPasswordRepository.resetPassword(resetPasswordRequestModel)
                }
            }.onSuccess { response ->
                resetPasswordSuccess.value = response.message
            }.onFailure {
                onError(it)
            }
        }
    }

    // Reports the "message" field of an HTTP error body, or an empty string if none can be read.
    private fun onError(throwable: Throwable) {
        resetPasswordFailure.value = if (throwable is HttpException) {
            try {
                // A missing body, non-JSON text or an absent "message" key throws here and falls
                // to the catch, which yields an empty string.
                JSONObject(throwable.response()?.errorBody()?.string()).getString("message")
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
    }

    class Factory(owner: SavedStateRegistryOwner, private val userRemoteDataSource: AuthRemoteDataSource) :
        AbstractSavedStateViewModelFactory(owner, null) {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // The key and SavedStateHandle are not used, and each view model gets its own
            // repository.
            return ResetPasswordViewModel(ResetPasswordRepository(userRemoteDataSource)) as T
        }
    }
}
