/*
 * Declares the remote contract for account data: address update and removal, wallet balance,
 * premium invitation codes, profile image upload and profile edits. Six calls report through
 * retrofit2 Callbacks. deleteMyAddress returns an RxJava Single, and getWalletBalance also has a
 * suspend overload.
 */
package com.q8.flowers.app.core.domain.dataSource

import com.q8.flowers.app.core.data.request.user.CreateAddressRequest
import com.q8.flowers.app.core.data.response.user.LoginResponse
import com.q8.flowers.app.core.data.response.user.PremInvitationCodeResponse
import com.q8.flowers.app.core.data.response.user.ProfileEditResponse
import com.q8.flowers.app.core.data.response.user.UserResponse
import com.q8.flowers.app.core.data.response.user.WalletResponse
import io.reactivex.Single
import java.io.File
import okhttp3.ResponseBody
import retrofit2.Callback

interface UserRemoteDataSource {
    fun updateMyAddress(addressId: Int, requestBody: CreateAddressRequest, callback: Callback<ResponseBody>)
    /**
     * Takes an addressId like deleteMyAddress below, but reports through a callback instead of a
     * Single.
     */
    fun removeMySavedAddress(addressId: Int, callback: Callback<ResponseBody>)
    fun getWalletBalance(callback: Callback<WalletResponse>)
    fun sendPremiumInvitation(code: String, callback: Callback<PremInvitationCodeResponse>)
    fun uploadProfileImage(file: File, callback: Callback<ProfileEditResponse>)
    /**
     * Sends the whole user object together with the isUpdateLoyalty flag, and the result is a
     * LoginResponse, not a ProfileEditResponse.
     */
    fun updateProfile(userObj: UserResponse,isUpdateLoyalty: Boolean, callback: Callback<LoginResponse>)
    fun deleteMyAddress(addressId: Int): Single<ResponseBody>
    suspend fun getWalletBalance(): WalletResponse
}
