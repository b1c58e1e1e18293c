/*
 * Forwards user-account operations to UserApi: profile edits, wallet balance, premium invitations,
 * saved addresses and the profile photo upload. Most methods build a request body, get a Retrofit
 * Call and enqueue it, so the result arrives asynchronously on the given Callback. The wallet
 * balance also has a suspend form that awaits the same endpoint. Address deletion returns an
 * RxJava Single instead. The class holds no state besides the API.
 */
package com.q8.flowers.app.core.data.remoteDataSource

import com.q8.flowers.app.core.data.request.user.CreateAddressRequest
import com.q8.flowers.app.core.data.request.user.SendPremiumInvitationRequest
import com.q8.flowers.app.core.data.request.user.UpdateProfileRequest
import com.q8.flowers.app.core.data.response.user.LoginResponse
import com.q8.flowers.app.core.data.response.user.PremInvitationCodeResponse
import com.q8.flowers.app.core.data.response.user.ProfileEditResponse
import com.q8.flowers.app.core.data.response.user.UserResponse
import com.q8.flowers.app.core.data.response.user.WalletResponse
import com.q8.flowers.app.core.domain.dataSource.UserRemoteDataSource
import com.q8.flowers.app.network.UserApi
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Callback
import retrofit2.await
import java.io.File
import java.net.URLEncoder

class UserRemoteDataSourceImpl(private val userApi: UserApi) : UserRemoteDataSource {

    override fun updateProfile(
        userObj: UserResponse,
        isUpdateLoyalty: Boolean,
        callback: Callback<LoginResponse>
    ) {
        // Copies the user's profile fields into the request by position, so this argument order
        // must match the UpdateProfileRequest constructor. The loyalty flag comes from the caller,
        // not from the user object.
        with(userObj) {
            userApi.updateProfile(
                UpdateProfileRequest(
                    name,
                    lastName,
                    email,
                    birthDate,
                    phone,
                    gender,
                    countryID,
                    isUpdateLoyalty
                )
            ).enqueue(callback)
        }
    }

    override fun getWalletBalance(callback: Callback<WalletResponse>) {
        userApi.getWalletBalance().enqueue(callback)
    }

    /**
     * Suspends until the response arrives. With Retrofit's await, a non-2xx status or a network
     * failure is thrown instead of being passed to a callback.
     */
    override suspend fun getWalletBalance(): WalletResponse =
        userApi.getWalletBalance().await()

    override fun sendPremiumInvitation(code: String, callback: Callback<PremInvitationCodeResponse>) {
        userApi.sendPremiumInvitation(SendPremiumInvitationRequest(code)).enqueue(callback)
    }

    override fun removeMySavedAddress(addressId: Int, callback: Callback<ResponseBody>) {
        userApi.removeMySavedAddress(addressId).enqueue(callback)
    }

    override fun updateMyAddress(addressId: Int, requestBody: CreateAddressRequest, callback: Callback<ResponseBody>) {
        userApi.updateMyAddress(addressId, requestBody).enqueue(callback)
    }

    override fun uploadProfileImage(file: File, callback: Callback<ProfileEditResponse>) {
        // Sends the image as a multipart part named "file" and labels it image/jpeg whatever the
        // file holds. The file name is URL-encoded in UTF-8, so "my photo.jpg" is sent as
        // "my+photo.jpg".
        userApi.uploadProfilePic(
            MultipartBody.Part.createFormData(
                "file",
                URLEncoder.encode(file.name, "utf-8"),
                file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            )
        )
            .enqueue(callback)
    }

    /**
     * Unlike removeMySavedAddress, this returns the API's Single directly without enqueuing
     * anything.
     */
    override fun deleteMyAddress(addressId: Int): Single<ResponseBody> {
        return userApi.deleteMyAddress(addressId)
    }

}
