/*
 * Declares the Retrofit endpoints for sign-in, registration, profile, wallet and saved addresses.
 * The methods come in three forms. Most return a Call to be executed or enqueued, and
 * resetPassword is a suspend function that returns the body and throws on failure. deleteMyAddress
 * returns an RxJava Single that sends the request on subscription, which needs an RxJava call
 * adapter on the Retrofit instance. Six calls return the same LoginResponse type: email login,
 * phone submission, social login, profile update and both registration routes.
 */
package com.q8.flowers.app.network

import com.q8.flowers.app.core.data.request.user.CreateAddressRequest
import com.q8.flowers.app.core.data.request.user.FastRegistrationRequest
import com.q8.flowers.app.core.data.request.user.LogInRequest
import com.q8.flowers.app.core.data.request.user.ResetPasswordRequest
import com.q8.flowers.app.core.data.request.user.SendPremiumInvitationRequest
import com.q8.flowers.app.core.data.request.user.SignUpRequest
import com.q8.flowers.app.core.data.request.user.SocialLoginRequest
import com.q8.flowers.app.core.data.request.user.SubmitUserPhoneNumberRequest
import com.q8.flowers.app.core.data.request.user.UpdateProfileRequest
import com.q8.flowers.app.core.data.response.user.LoginResponse
import com.q8.flowers.app.core.data.response.user.PremInvitationCodeResponse
import com.q8.flowers.app.core.data.response.user.ProfileEditResponse
import com.q8.flowers.app.core.data.response.user.RegistrationResponse
import com.q8.flowers.app.core.data.response.user.ResetPasswordResponse
import com.q8.flowers.app.core.data.response.user.UniqueIdResponse
import com.q8.flowers.app.core.data.response.user.WalletResponse
import com.q8.flowers.app.network.interceptors.RemoteLogErrors
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface UserApi {

    /**
     * The request body is serialized by the Retrofit converter. This call and socialLogin share
     * the PREMIUM_LOGIN_SCREEN key, and only the message tells them apart.
     */
    @RemoteLogErrors(
        key = "PREMIUM_LOGIN_SCREEN",
        message = "API error occurred while login with email."
    )
    @POST("api/authentication/Login")
    fun login(@Body body: LogInRequest): Call<LoginResponse>

    @RemoteLogErrors(
        key = "PHONE_NUMBER_SCREEN",
        message = "API error occurred while trying to submit user's phone number."
    )
    @POST("api/federated/phonenumber")
    fun submitUserPhoneNumber(@Body body: SubmitUserPhoneNumberRequest): Call<LoginResponse>

    @RemoteLogErrors(
        key = "PREMIUM_LOGIN_SCREEN",
        message = "API error occurred while social login."
    )
    @POST("api/federated/login")
    fun socialLogin(@Body body: SocialLoginRequest): Call<LoginResponse>

    @RemoteLogErrors(
        key = "PREMIUM_VALIDATION_SCREEN",
        message = "API error occurred while sending premium invitation request."
    )
    @POST("api/invitations/premium/check")
    fun sendPremiumInvitation(@Body body: SendPremiumInvitationRequest): Call<PremInvitationCodeResponse>


    @PUT("api/authentication/UpdateProfile")
    @RemoteLogErrors(
        key = "CREATE_ACCOUNT",
        message = "API error occurred while trying to update account."
    )
    fun updateProfile(@Body body: UpdateProfileRequest): Call<LoginResponse>


    /**
     * A MultipartBody.Part carries its own form-field name and file content, which is why the Part
     * annotation names nothing here. The Multipart annotation is required for any Part parameter.
     */
    @Multipart
    @POST("api/me/profileimage")
    @RemoteLogErrors(
        key = "PREMIUM_EDIT_PROFILE_SCREEN",
        message = "API error occurred while upload user profile picture."
    )
    fun uploadProfilePic(@Part file: MultipartBody.Part): Call<ProfileEditResponse>


    @POST("api/authentication/fastregisteration")
    fun fastRegistration(@Body body: FastRegistrationRequest): Call<LoginResponse>


    @POST("api/authentication/UniqueId")
    fun createUniqueId(): Call<UniqueIdResponse>

    @POST("api/authentication/signup")
    @RemoteLogErrors(
        key = "CREATE_ACCOUNT",
        message = "API error occurred while trying to create account."
    )
    fun createAccount(@Body body: SignUpRequest): Call<LoginResponse>


    @POST("api/forgetpassword")
    suspend fun resetPassword(@Body resetPasswordRequestModel: ResetPasswordRequest): ResetPasswordResponse


    @GET("api/me/wallet/balance")
    fun getWalletBalance(): Call<WalletResponse>

    @POST("api/authentication/validateuseraccess")
    fun validateUserAccess(): Call<RegistrationResponse>

    @RemoteLogErrors(
        key = "PREMIUM_SAVED_ADDRESS_SCREEN",
        message = "API error occurred while remove saved address data."
    )
    /**
     * This returns the raw ResponseBody without conversion, and an OkHttp ResponseBody must be
     * closed by whoever reads it. deleteMyAddress sends the same DELETE with no log key and
     * returns a Single.
     */
    @DELETE("api/address/{addressId}")
    fun removeMySavedAddress(@Path("addressId") addressId: Int): Call<ResponseBody>

    /**
     * addressId picks the address in the path while the body carries the new fields. Like the
     * delete call, this returns an unconverted ResponseBody.
     */
    @PUT("api/address/{addressId}/update")
    @RemoteLogErrors(
        key = "PREMIUM_ADD_ADDRESS_SCREEN",
        message = "API error occurred while update address."
    )
    fun updateMyAddress(
        @Path("addressId") addressId: Int,
        @Body createAddressRequestBody: CreateAddressRequest
    ): Call<ResponseBody>


    /**
     * This is the same request as removeMySavedAddress, but as a Single it is sent only when
     * subscribed, and it emits the body or an error rather than returning a Call.
     */
    @DELETE("api/address/{addressId}")
    fun deleteMyAddress(@Path("addressId") addressId: Int): Single<ResponseBody>

}
