/*
 * Implements AuthRemoteDataSource by turning each call into a request on UserApi or GatewayApi.
 * Callback methods build the request body from their parameters and enqueue the Retrofit call, so
 * the result arrives asynchronously in the given Callback. Suspend methods either await a Call or
 * return the API's suspend result directly, so HTTP failures surface as exceptions in the calling
 * coroutine. Sign-up, login, phone and unique-id calls go to userApi. FCM token, password update,
 * logout and account deletion go to gatewayApi. No state is kept beyond the two API objects.
 */
package com.q8.flowers.app.core.data.remoteDataSource

import com.q8.flowers.app.core.data.request.auth.UpdatePasswordRequest
import com.q8.flowers.app.core.data.request.user.FastRegistrationRequest
import com.q8.flowers.app.core.data.request.user.LogInRequest
import com.q8.flowers.app.core.data.request.user.ResetPasswordRequest
import com.q8.flowers.app.core.data.request.user.SignUpRequest
import com.q8.flowers.app.core.data.request.user.SocialLoginRequest
import com.q8.flowers.app.core.data.request.user.SubmitUserPhoneNumberRequest
import com.q8.flowers.app.core.data.response.auth.DeleteAccountResponse
import com.q8.flowers.app.core.data.response.auth.UpdatePasswordResponse
import com.q8.flowers.app.core.data.response.user.LoginResponse
import com.q8.flowers.app.core.data.response.user.RegistrationResponse
import com.q8.flowers.app.core.data.response.user.ResetPasswordResponse
import com.q8.flowers.app.core.data.response.user.UniqueIdResponse
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.network.GatewayApi
import com.q8.flowers.app.network.UserApi

import okhttp3.ResponseBody

import retrofit2.Callback
import retrofit2.await

class AuthRemoteDataSourceImpl(
    private val userApi: UserApi,
    private val gatewayApi: GatewayApi
    ) :
    AuthRemoteDataSource {

    override fun createAccount(
        userName: String,
        email: String,
        countryId: Int,
        phoneNumber: String,
        password: String,
        gender: Int,
        birthDate: String,
        callback: Callback<LoginResponse>
    ) {
        // SignUpRequest is built positionally, with phoneNumber before countryId, unlike this
        // method's parameter order. The order must follow its constructor.
        userApi.createAccount(
            SignUpRequest(
                userName,
                email,
                phoneNumber,
                countryId,
                password, gender, birthDate
            )
        ).enqueue(callback)
    }

    override fun fastRegistration(
        userName: String,
        email: String,
        phoneNumber: String,
        callback: Callback<LoginResponse>
    ) {
        // The country is not a parameter. It is read from the city stored in Preferences at the
        // moment of the call.
        userApi.fastRegistration(
            FastRegistrationRequest(
                userName,
                email,
                Preferences.city.country.id,
                phoneNumber
            )
        ).enqueue(callback)
    }

    override fun login(email: String, password: String, callback: Callback<LoginResponse>) {
        // Email and password both pass through Converter.toBase64 before they go into
        // LogInRequest.
        userApi.login(
            LogInRequest(
                Converter.toBase64(email),
                Converter.toBase64(password)
            )
        ).enqueue(callback)
    }

    override fun socialLogin(body: SocialLoginRequest, callback: Callback<LoginResponse>) {
        userApi.socialLogin(body).enqueue(callback)
    }

    override fun submitUserPhoneNumber(
        phoneNumber: String,
        countryId: Int,
        callback: Callback<LoginResponse>
    ) {
        userApi.submitUserPhoneNumber(SubmitUserPhoneNumberRequest(phoneNumber, countryId)).enqueue(
            callback
        )
    }

    override fun createUniqueId(callback: Callback<UniqueIdResponse>) {
        userApi.createUniqueId().enqueue(callback)
    }
    /**
     * await throws on network or HTTP failure. A successful response with a null data field yields
     * an empty string, so callers must treat "" as no id.
     */
    override suspend fun createUniqueId(): String {
        return userApi.createUniqueId().await().data ?: ""
    }

    override fun validateUserAccess(callback: Callback<RegistrationResponse>) {
        userApi.validateUserAccess().enqueue(callback)
    }

    /**
     * No token is passed from here; the request carries only what GatewayApi itself sends.
     */
    override fun sendFcmToken(callback: Callback<Void>) {
        gatewayApi.sendFcmToken().enqueue(callback)
    }

    /**
     * Calls the suspend API function directly, so a failed request throws instead of returning a
     * response.
     */
    override suspend fun resetPassword(resetPasswordRequestModel: ResetPasswordRequest): ResetPasswordResponse {
        return userApi.resetPassword(resetPasswordRequestModel)
    }

    override fun updatePassword(oldPassword: String, newPassword: String, callback: Callback<UpdatePasswordResponse>) {
        gatewayApi.updatePassword(UpdatePasswordRequest(oldPassword, newPassword)).enqueue(callback)
    }

    /**
     * The raw ResponseBody is returned unparsed, and the caller is responsible for reading and
     * closing it.
     */
    override suspend fun logoutUser(): ResponseBody {
        return gatewayApi.logoutUser()
    }

    override suspend fun deleteAccount(): DeleteAccountResponse {
        return gatewayApi.deleteAccount()
    }
}
