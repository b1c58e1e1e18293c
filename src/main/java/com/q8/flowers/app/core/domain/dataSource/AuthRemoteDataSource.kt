/*
 * Declares the remote account operations: anonymous unique id, phone-number login, full and fast
 * registration, email login, password update and reset, social login, access validation,
 * push-token sending, logout and account deletion. Two calling styles sit side by side.
 * Non-suspend methods return nothing and report through a Retrofit callback, while suspend methods
 * hand the parsed body straight back to the coroutine. createUniqueId is overloaded across both
 * styles and yields a different result type in each.
 */
package com.q8.flowers.app.core.domain.dataSource

import com.q8.flowers.app.core.data.request.user.ResetPasswordRequest
import com.q8.flowers.app.core.data.request.user.SocialLoginRequest
import com.q8.flowers.app.core.data.response.auth.DeleteAccountResponse
import com.q8.flowers.app.core.data.response.auth.UpdatePasswordResponse
import com.q8.flowers.app.core.data.response.user.LoginResponse
import com.q8.flowers.app.core.data.response.user.RegistrationResponse
import com.q8.flowers.app.core.data.response.user.ResetPasswordResponse
import com.q8.flowers.app.core.data.response.user.UniqueIdResponse

import okhttp3.ResponseBody

interface AuthRemoteDataSource {
    fun createUniqueId(callback: retrofit2.Callback<UniqueIdResponse>)
    fun submitUserPhoneNumber(
        phoneNumber: String,
        countryId: Int,
        callback: retrofit2.Callback<LoginResponse>,
    )

    fun createAccount(
        userName: String,
        email: String,
        countryId: Int,
        phoneNumber: String,
        password: String,
        gender: Int,
        birthDate: String,
        callback: retrofit2.Callback<LoginResponse>,
    )


    fun fastRegistration(
        userName: String,
        email: String,
        phoneNumber: String,
        callback: retrofit2.Callback<LoginResponse>
    )

    fun login(
        email: String,
        password: String,
        callback: retrofit2.Callback<LoginResponse>
    )

    fun updatePassword(
        oldPassword: String,
        newPassword: String,
        callback: retrofit2.Callback<UpdatePasswordResponse>
    )

    suspend fun resetPassword(resetPasswordRequestModel: ResetPasswordRequest): ResetPasswordResponse

    /**
     * Returns the raw ResponseBody, so nothing is parsed into a model.
     */
    suspend fun logoutUser(): ResponseBody

    fun socialLogin(
        body: SocialLoginRequest,
        callback: retrofit2.Callback<LoginResponse>,
    )
    fun validateUserAccess(callback: retrofit2.Callback<RegistrationResponse>)
    suspend fun deleteAccount(): DeleteAccountResponse

    /**
     * With the Void type only success or failure reaches the callback, and no body is parsed.
     */
    fun sendFcmToken(callback: retrofit2.Callback<Void>)

    /**
     * Suspend overload of createUniqueId gives the id as a bare String instead of a
     * UniqueIdResponse.
     */
    suspend fun createUniqueId(): String
}
